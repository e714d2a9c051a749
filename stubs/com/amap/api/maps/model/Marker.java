/*
 * Stand-in for the AMap map SDK (com.amap.api.maps, not served here): a picture drawn by the map
 * view at a pixel position, turned by an angle.
 */
package com.amap.api.maps.model;

import android.graphics.Bitmap;
import android.view.View;

public class Marker {
    private final View mapView;
    private final Bitmap icon;
    private float rotateAngle;
    private int x, y;

    public Marker(View mapView, MarkerOptions options) {
        this.mapView = mapView;
        this.icon = options.icon == null ? null : options.icon.getBitmap();
    }

    public Bitmap getIcon() {
        return icon;
    }

    public float getRotateAngle() {
        return rotateAngle;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public void setRotateAngle(float rotateAngle) {
        this.rotateAngle = rotateAngle;
        mapView.invalidate();
    }

    public void setPositionByPixels(int x, int y) {
        this.x = x;
        this.y = y;
        mapView.invalidate();
    }

    /** Markers here have no title or snippet, so their info window holds nothing to show. */
    public void showInfoWindow() {
        mapView.invalidate();
    }
}
