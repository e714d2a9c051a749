/*
 * Stand-in for the AMap map SDK (com.amap.api.maps, not served here): turns pixels of the map view
 * into points and back, with the camera's centre at the view's centre and the web-map scale of
 * its zoom.
 */
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class Projection {
    private static final double METRES_PER_DEGREE = 111320;
    private final CameraPosition camera;
    private final int width, height;

    Projection(CameraPosition camera, int width, int height) {
        this.camera = camera;
        this.width = width;
        this.height = height;
    }

    private double metresPerPixel() {
        return 156543.03392 * Math.cos(Math.toRadians(camera.target.latitude)) / Math.pow(2, camera.zoom);
    }

    private double cosLatitude() {
        return Math.max(0.01, Math.cos(Math.toRadians(camera.target.latitude)));
    }

    public LatLng fromScreenLocation(Point point) {
        double metres = metresPerPixel();
        return new LatLng(camera.target.latitude - (point.y - height / 2.0) * metres / METRES_PER_DEGREE,
                camera.target.longitude + (point.x - width / 2.0) * metres / (METRES_PER_DEGREE * cosLatitude()));
    }

    public Point toScreenLocation(LatLng latLng) {
        double metres = metresPerPixel();
        return new Point((int) Math.round(width / 2.0 + (latLng.longitude - camera.target.longitude) * METRES_PER_DEGREE * cosLatitude() / metres),
                (int) Math.round(height / 2.0 - (latLng.latitude - camera.target.latitude) * METRES_PER_DEGREE / metres));
    }
}
