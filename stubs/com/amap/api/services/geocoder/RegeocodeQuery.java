/*
 * Stand-in for the AMap search SDK (com.amap.api.services, not served here): a reverse-geocode
 * request for a point, with the radius in metres of the places to list near it.
 */
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {
    final LatLonPoint point;
    final float radius;

    /** Points are taken as AMap coordinates (GeocodeSearch.AMAP) whatever the type says. */
    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
        this.radius = radius;
    }
}
