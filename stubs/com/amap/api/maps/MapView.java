/*
 * Stand-in for the AMap map SDK (com.amap.api.maps, not served here; a renderer): a plain view
 * that draws no map tiles, only a background, the device's position and the markers of its AMap;
 * a drag moves the camera.
 */
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MyLocationStyle;

public class MapView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private AMap map;
    private float lastX, lastY;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onCreate(Bundle savedInstanceState) {
        getMap();
    }

    public void onResume() {
        getMap().resumeLocation();
    }

    public void onPause() {
        getMap().pauseLocation();
    }

    /**
     * Only turns my-location off, and the view stays usable afterwards; the real onDestroy frees
     * the map's resources.
     */
    public void onDestroy() {
        getMap().setMyLocationEnabled(false);
    }

    public AMap getMap() {
        if (map == null) map = new AMap(this);
        return map;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        AMap map = getMap();
        canvas.drawColor(map.getMapType() == AMap.MAP_TYPE_NORMAL ? 0xFFF2EFE9 : 0xFF3A4A3A);
        if (map.getMyLocation() != null) {
            MyLocationStyle style = map.getMyLocationStyle();
            Point point = map.getProjection().toScreenLocation(map.getMyLocation());
            float radius = 12 * getResources().getDisplayMetrics().density;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(style.getRadiusFillColor());
            canvas.drawCircle(point.x, point.y, radius * 3, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(style.getStrokeColor());
            canvas.drawCircle(point.x, point.y, radius * 3, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFF3C78FF);
            canvas.drawCircle(point.x, point.y, radius / 2, paint);
        }
        for (Marker marker : map.getMarkers()) {
            if (marker.getIcon() == null) continue;
            canvas.save();
            canvas.rotate(marker.getRotateAngle(), marker.getX(), marker.getY());
            // The marker's point is the bottom centre of its picture.
            canvas.drawBitmap(marker.getIcon(), marker.getX() - marker.getIcon().getWidth() / 2f,
                    marker.getY() - marker.getIcon().getHeight(), paint);
            canvas.restore();
        }
    }

    /**
     * Only one-finger drags move the camera here, and every event is consumed; the real map also
     * zooms by pinch, rotates and flings.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                getMap().dragBy(event.getX() - lastX, event.getY() - lastY);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getMap().finishDrag();
                break;
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }
}
