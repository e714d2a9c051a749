/*
 * Stand-in for the AMap map SDK (com.amap.api.maps, not served here; a renderer): keeps the
 * camera, the markers and the device's position (from the location stand-in once my-location is
 * on) that its MapView draws, and tells the camera listener of each move and of its end.
 */
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public static final int MAP_TYPE_NORMAL = 1;

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    private final MapView mapView;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(39.908722, 116.397499), 10);
    private int mapType = MAP_TYPE_NORMAL;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private AMapLocationClient locationClient;
    private LatLng myLocation;
    private OnCameraChangeListener cameraChangeListener;

    AMap(MapView mapView) {
        this.mapView = mapView;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
        mapView.invalidate();
    }

    int getMapType() {
        return mapType;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    LatLng getMyLocation() {
        return myLocation;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationEnabled(boolean enabled) {
        if (locationClient != null) locationClient.stopLocation();
        locationClient = null;
        myLocation = null;
        if (enabled) {
            locationClient = new AMapLocationClient(mapView.getContext());
            AMapLocationClientOption option = new AMapLocationClientOption()
                    .setOnceLocation(myLocationStyle.getMyLocationType() == MyLocationStyle.LOCATION_TYPE_LOCATE)
                    .setInterval(myLocationStyle.getInterval());
            locationClient.setLocationOption(option);
            locationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation location) {
                    if (location.getErrorCode() != 0) return;
                    myLocation = new LatLng(location.getLatitude(), location.getLongitude());
                    // Every fix re-centres the camera whatever the style's type, while the real
                    // map keeps the camera still for types such as LOCATION_TYPE_SHOW and the
                    // NO_CENTER ones.
                    moveCamera(new CameraUpdate(myLocation, Float.NaN));
                }
            });
            locationClient.startLocation();
        }
        mapView.invalidate();
    }

    void pauseLocation() {
        if (locationClient != null) locationClient.stopLocation();
    }

    void resumeLocation() {
        if (locationClient != null) locationClient.startLocation();
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.applyTo(camera);
        mapView.invalidate();
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(camera);
            cameraChangeListener.onCameraChangeFinish(camera);
        }
    }

    /** A drag of the map view by pixels: the camera follows; finishDrag ends the move. */
    void dragBy(float dx, float dy) {
        Point centre = new Point(mapView.getWidth() / 2 - Math.round(dx), mapView.getHeight() / 2 - Math.round(dy));
        camera = new CameraPosition(getProjection().fromScreenLocation(centre), camera.zoom);
        mapView.invalidate();
        if (cameraChangeListener != null) cameraChangeListener.onCameraChange(camera);
    }

    void finishDrag() {
        if (cameraChangeListener != null) cameraChangeListener.onCameraChangeFinish(camera);
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(mapView, options);
        markers.add(marker);
        mapView.invalidate();
        return marker;
    }

    List<Marker> getMarkers() {
        return markers;
    }

    public Projection getProjection() {
        return new Projection(camera, mapView.getWidth(), mapView.getHeight());
    }
}
