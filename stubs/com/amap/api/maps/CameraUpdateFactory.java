/*
 * Stand-in for the AMap map SDK (com.amap.api.maps, not served here): makes camera changes.
 */
package com.amap.api.maps;

public class CameraUpdateFactory {
    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(null, zoom);
    }
}
