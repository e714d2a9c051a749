/*
 * Turns JSON strings stored under fixed keys into country, city and area lists, and resolves a
 * country id and a city id into a "country/city" display name. Each getter reads and parses its
 * string again on every call, with no caching. On a JSONException a getter returns whatever it
 * parsed before the error, so a list may be empty or partial. getCountryCityName uses the area
 * table for countries whose name starts with 中国 and the city table for all others.
 */
package com.jalronor;

import android.content.Context;

import com.base.BaseApplication;
import com.base.model.CityData;
import com.base.utils.CommonUtil;
import com.base.utils.GsonUtils;
import com.base.utils.SharedPreferencesUtils;
import com.jalronor.model.CitiesData;
import com.jalronor.model.CountriesData;
import com.jalronor.model.CountryData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads country, city and area lists from the JSON data files (assets) that
 * SharedPreferencesUtils.getJson returns under fixed names.
 */
public class CountryManager {

    private static CountryManager mInstance = null;
    private Context context;

    public static CountryManager getInstance() {
        synchronized (CountryManager.class) {
            if (mInstance == null) {
                synchronized (CountryManager.class) {
                    if (mInstance == null) {
                        mInstance = new CountryManager();
                    }
                }
            }
        }
        return mInstance;
    }

    private CountryManager() {
        context = BaseApplication.getInstance();
    }

    /**
     * Each array element must be a JSON object; any other element makes the cast throw
     * ClassCastException, which is not caught here.
     */
    public List<CountryData> getCountry() {
        List<CountryData> dataList = new ArrayList<>();
        String json = getJson("country.join");
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                String js = ((JSONObject) array.get(i)).toString();
                dataList.add(GsonUtils.parseJsonToBean(js, CountryData.class));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return dataList;
    }

    /**
     * Scans every country with the given id. If a country matches but the city id is not found,
     * scanning continues and ends at the fallback. For example, a 中国 country whose cityId matches
     * an area returns "country name/area name".
     */
    public String getCountryCityName(String countryId, String cityId) {
        List<CountriesData> dataList = getCountries();
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getId().equals(countryId)) {
                CountriesData data = dataList.get(i);
                // Chinese entries resolve through the province-level area table, and all others
                // through the cities table.
                if (dataList.get(i).getCname().startsWith("中国")) {
                    List<CityData> arealist = getAreas();
                    for (int n = 0; n < arealist.size(); n++) {
                        if (arealist.get(n).getId().equals(cityId)) {
                            return data.getCname() + "/" + arealist.get(n).getName();
                        }
                    }
                } else {
                    List<CitiesData> cityDataList = getCities();
                    for (int n = 0; n < cityDataList.size(); n++) {
                        if (cityDataList.get(n).getId().equals(cityId)) {
                            return data.getCname() + "/" + cityDataList.get(n).getCname();
                        }
                    }
                }
            }
        }
        // Returned when no country and city pair matches, including when the lists failed to
        // parse.
        return "中国/北京";
    }

    public List<CountriesData> getCountries() {
        List<CountriesData> dataList = new ArrayList<>();
        String json = getJson("countries.join");
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                String js = ((JSONObject) array.get(i)).toString();
                dataList.add(GsonUtils.parseJsonToBean(js, CountriesData.class));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return dataList;
    }

    public List<CitiesData> getCities() {
        List<CitiesData> dataList = new ArrayList<>();
        String json = getJson("cities.join");
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                String js = ((JSONObject) array.get(i)).toString();
                dataList.add(GsonUtils.parseJsonToBean(js, CitiesData.class));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return dataList;
    }

    /**
     * Reads objects under the keys "11" to "56", since i runs from 1 to 46 and each key is 10 + i.
     * The result is ordered by key number.
     */
    public List<CityData> getAreas() {
        List<CityData> arealist = new ArrayList<>();
        String json = getJson("area.join");
        try {
            JSONObject arrdata = new JSONObject(json);
            for (int i = 1; i <= 46; i++) {
                JSONObject obj = arrdata.optJSONObject(String.valueOf(10 + i));
                // optJSONObject gives null for an absent key or a non-object value, and such
                // entries are skipped instead of parsed.
                if (!CommonUtil.isBlank(obj)) {
                    arealist.add(CityData.parseJsonToBean(obj.toString()));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return arealist;
    }

    /**
     * Every getter reads its JSON through here, so each call goes back to SharedPreferencesUtils.
     */
    private String getJson(String key) {
        return SharedPreferencesUtils.getInstance().getJson(key);
    }
}
