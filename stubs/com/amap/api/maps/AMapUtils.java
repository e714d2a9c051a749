/*
 * Stand-in for the AMap map SDK (com.amap.api.maps, not served here): the distance in metres
 * between two points along the earth's surface.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.Places;

public class AMapUtils {
    public static float calculateLineDistance(LatLng from, LatLng to) {
        return (float) Places.distance(new LatLonPoint(from.latitude, from.longitude), new LatLonPoint(to.latitude, to.longitude));
    }
}
