/*
 * Stand-in for the AMap map SDK (com.amap.api.maps, not served here): the map's own buttons. The
 * stand-in's map view draws none, so there is nothing to show or hide.
 */
package com.amap.api.maps;

public class UiSettings {
    public void setMyLocationButtonEnabled(boolean enabled) {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }
}
