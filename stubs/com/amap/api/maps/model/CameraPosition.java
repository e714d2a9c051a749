/*
 * Stand-in for the AMap map SDK (com.amap.api.maps, not served here): the point at the centre of
 * the map and the zoom level (3 to 20).
 */
package com.amap.api.maps.model;

public class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = Math.max(3, Math.min(20, zoom));
    }
}
