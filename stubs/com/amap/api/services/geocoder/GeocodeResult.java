/*
 * Stand-in for the AMap search SDK (com.amap.api.services, not served here): the answer type of an
 * address-to-point search, which the app never starts (it only reverse-geocodes).
 */
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
