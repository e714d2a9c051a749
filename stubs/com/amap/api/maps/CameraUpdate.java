/*
 * Stand-in for the AMap map SDK (com.amap.api.maps, not served here): a change of the camera's
 * centre and/or zoom (null or NaN keeps the current one).
 */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class CameraUpdate {
    private final LatLng target;
    private final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    CameraPosition applyTo(CameraPosition camera) {
        return new CameraPosition(target == null ? camera.target : target, Float.isNaN(zoom) ? camera.zoom : zoom);
    }
}
