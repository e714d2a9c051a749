/*
 * Loads the province and city table once, on the first getInstance() call, from the area.join text
 * that SharedPreferencesUtils returns, and keeps it in memory as a list of provinces. Each lookup
 * scans the provinces and then their cities in list order and returns the first match: by id in
 * getCityName, or by name with any trailing 市 ignored in getCity.
 */
package com.base.manager;

import com.base.model.CityData;
import com.base.utils.CommonUtil;
import com.base.utils.SharedPreferencesUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 省市数据：读取 assets 中的 area.join（以省 id 为键的省份对象，每个省带 firstChildren 城市列表），
 * 按城市 id 查名称、按城市名称查城市。
 */
public class CityManager {

    private static CityManager mInstance;
    private final List<CityData> provinces = new ArrayList<>();

    /**
     * The instance is created lazily under the class lock, so the JSON is parsed at most once per
     * process.
     */
    public static synchronized CityManager getInstance() {
        if (mInstance == null) {
            mInstance = new CityManager();
        }
        return mInstance;
    }

    private CityManager() {
        try {
            JSONObject areas = new JSONObject(SharedPreferencesUtils.getInstance().getJson("area.join"));
            Iterator<String> keys = areas.keys();
            while (keys.hasNext()) {
                provinces.add(CityData.parseJsonToBean(areas.getJSONObject(keys.next()).toString()));
            }
        } catch (JSONException e) {
            // A parse error is only logged. provinces keeps whatever was added before the error,
            // possibly nothing, and on an empty list every lookup misses.
            e.printStackTrace();
        }
    }

    /**
     * 城市 id 对应的城市名称，未知 id 为空字符串。
     */
    public String getCityName(String cityId) {
        for (CityData province : provinces) {
            for (CityData.FirstChildrenBean city : children(province)) {
                if (city.getId().equals(cityId)) {
                    return city.getName();
                }
            }
        }
        return "";
    }

    /**
     * 按名称（如定位得到的 "杭州市"）查城市，末尾的 "市" 可有可无；找不到时为 null。
     */
    public CityData.FirstChildrenBean getCity(String cityName) {
        if (CommonUtil.isBlank(cityName)) {
            return null;
        }
        String name = trimCity(cityName);
        for (CityData province : provinces) {
            for (CityData.FirstChildrenBean city : children(province)) {
                if (trimCity(city.getName()).equals(name)) {
                    return city;
                }
            }
        }
        return null;
    }

    /**
     * A province without a firstChildren list counts as having no cities, so the lookup loops need
     * no null check.
     */
    private static List<CityData.FirstChildrenBean> children(CityData province) {
        return province.getFirstChildren() != null ? province.getFirstChildren() : new ArrayList<CityData.FirstChildrenBean>();
    }

    /**
     * Trims spaces, then drops one trailing 市, so "杭州市" and "杭州" both become "杭州". A name with the
     * suffix therefore matches a stored name without it, and the other way round.
     */
    private static String trimCity(String name) {
        String trimmed = name.trim();
        return trimmed.endsWith("市") ? trimmed.substring(0, trimmed.length() - 1) : trimmed;
    }
}
