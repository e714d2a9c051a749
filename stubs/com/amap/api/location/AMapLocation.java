/*
 * Stand-in for the AMap location SDK (com.amap.api.location, not served here): one fix, or an
 * error code (0 for a fix) with its reason.
 */
package com.amap.api.location;

public class AMapLocation {
    public static final int LOCATION_TYPE_GPS = 1;
    public static final int ERROR_CODE_FAILURE_LOCATION = 12;

    private final int errorCode;
    private final String errorInfo;
    private final double latitude, longitude;
    private final String city, aoiName;

    AMapLocation(int errorCode, String errorInfo, double latitude, double longitude, String city, String aoiName) {
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
        this.aoiName = aoiName;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    /**
     * Every fix here counts as GPS, a failure as 0; the real SDK reports the fix's actual source.
     */
    public int getLocationType() {
        return errorCode == 0 ? LOCATION_TYPE_GPS : 0;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }

    public String getAoiName() {
        return aoiName;
    }
}
