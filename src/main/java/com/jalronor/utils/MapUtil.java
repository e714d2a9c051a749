/*
 * Gives the straight-line distance from a user's saved location to a given point, as kilometres
 * with two decimals and a "Km" suffix.
 */
package com.jalronor.utils;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.base.utils.SharedPreferencesUtils;

import java.text.DecimalFormat;

public class MapUtil {

    public static String distance(int userId, double latitude,double longitude){
        // The stored position is read back as floats, so it has less precision than the double
        // target coordinates.
        float myLatitude = SharedPreferencesUtils.getInstance().getLatitude(userId);
        float myLongitude = SharedPreferencesUtils.getInstance().getLongitude(userId);
        LatLng myLatLng = new LatLng(myLatitude,myLongitude);
        LatLng otherLatLng = new LatLng(latitude,longitude);

        //计算两个经纬度的距离,并保留小数点后两位
        float distance = AMapUtils.calculateLineDistance(myLatLng,otherLatLng) / 1000;

        // "#0.00" always keeps a leading digit and two decimals; 1234.5 m becomes 1.2345 km, which
        // prints as "1.23", and 3 m prints as "0.00".
        DecimalFormat df = new DecimalFormat("#0.00");
        String result = df.format(distance);
        if (distance == 0.0) {
            return "0.00Km";
        }
        return result+"Km";
    }
}
