/*
 * Stand-in for the AMap map SDK (com.amap.api.maps, not served here): what a new marker looks
 * like.
 */
package com.amap.api.maps.model;

public class MarkerOptions {
    BitmapDescriptor icon;

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    /** The stand-in's markers stay where the code puts them, so none is dragged by hand. */
    public MarkerOptions draggable(boolean draggable) {
        return this;
    }
}
