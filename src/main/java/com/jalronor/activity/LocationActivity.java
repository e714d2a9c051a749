/*
 * Lets the user pick a place on an AMap map and returns it together with its city. A one-shot
 * location fix stores latitude, longitude and city, and typing runs a keyword POI search within
 * 5000 m of that fix. Each time the camera stops moving, the map center is reverse-geocoded and
 * its nearby POIs replace the list. Both paths feed the same LocationAdapter, and its selected
 * PoiItem is returned with the city under RESULT_OK, from either the confirm view or an item tap.
 * MapView lifecycle calls are forwarded from the activity, and location permission is requested
 * through EasyPermissions.
 */
package com.jalronor.activity;

import android.Manifest;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationClientOption.AMapLocationMode;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.base.manager.RecycleViewManager;
import com.base.utils.CommonUtil;
import com.base.utils.GsonUtils;
import com.base.utils.LogUtil;
import com.callador.OnClickListener;
import com.jalronor.R;
import com.jalronor.adapter.LocationAdapter;
import com.jalronor.databinding.ActivityLocationBinding;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class LocationActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener,
        AMapLocationListener, AMap.OnCameraChangeListener, GeocodeSearch.OnGeocodeSearchListener {

    private static final int REQUEST_LOCATION = 100;
    private static final String TAG = "LocationActivity";
    private ActivityLocationBinding binding;

    /**
     * 当前搜索页码
     */
    private int currentPage = 0;
    //当前搜索的结果
    private PoiResult poiResult;
    //当前搜索条件
    private PoiSearch.Query query;
    //搜索API
    private PoiSearch poiSearch;
    /**
     * 定位
     */
    //定位
    public AMapLocationClient mlocationClient;
    //定位的可用参数
    public AMapLocationClientOption mLocationOption = null;
    //定位可变化的图标
    public MyLocationStyle myLocationStyle;

    /**
     * 地图坐标转化
     */
    private GeocodeSearch geocodeSearch;

    /**
     * Created once by addMarkersToMap on the first camera stop and reused afterwards; it is null
     * until then.
     */
    private Marker marker;
    /**
     * City sent back with the result. A location fix sets it and each reverse-geocode reply
     * overwrites it, so whichever of the two arrives last wins.
     */
    private String city;

    /**
     * Holds the latest keyword-search POIs. Reverse-geocode POIs go straight to the adapter
     * without passing through this field.
     */
    private List<PoiItem> poiItems = new ArrayList<>();
    private LocationAdapter adapter;
    //定位所得经纬度
    private double latitude = 0.0f;
    /**
     * Both stay 0.0 until the first successful fix, so a search typed before then is bounded
     * around latitude 0, longitude 0.
     */
    private double longitude = 0.0f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_location);

        // 此方法必须重写
        binding.mapView.onCreate(savedInstanceState);
        //展示普通类型地图
        binding.mapView.getMap().setMapType(AMap.MAP_TYPE_NORMAL);
        binding.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Starts another one-shot fix. With setOnceLocation(true), each call yields a single
        // update to latitude, longitude and city.
        binding.locationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mlocationClient != null) {
                    mlocationClient.startLocation();
                }
            }
        });
        binding.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every text change starts a new search and replaces query and poiSearch.
                // onPoiSearched drops replies to earlier keystrokes because their query no longer
                // equals the current one.
                doSearchQuery(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.confirmTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getPoiItem returns the adapter's current selection. When it is null no result is
                // set, so after finish the caller sees the default canceled result.
                PoiItem poiItem = adapter.getPoiItem();
                if (poiItem != null) {
                    Intent intent = new Intent();
                    intent.putExtra("city", city);
                    intent.putExtra("poiItem", poiItem);
                    setResult(RESULT_OK, intent);
                }
                finish();
            }
        });


        adapter = new LocationAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view, Object object) {
                // The tapped object only decides whether this branch runs; the returned item is
                // read from the adapter's selection, as on the confirm view.
                if (object instanceof PoiItem) {
                    PoiItem poiItem = adapter.getPoiItem();
                    if (poiItem != null) {
                        Intent intent = new Intent();
                        intent.putExtra("city", city);
                        intent.putExtra("poiItem", poiItem);
                        setResult(RESULT_OK, intent);
                    }
                    finish();
                }
            }

            @Override
            public void onLongClick(View view, Object object) {

            }
        });

        //权限管理
        permissionsManager();

        // requestPermissions returns without waiting, so openLocation and initMapView run right
        // away whether or not permission has been granted yet.
        CommonUtil.openLocation(this);

        initMapView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView must receive the activity's lifecycle calls; this and onPause pair with the
        // mapView.onCreate call in onCreate.
        binding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the map and the location client together with the activity.
        binding.mapView.onDestroy();
        mlocationClient.onDestroy();
    }

    /**
     * Creates the one-shot location client and starts it, styles the blue location dot, hides the
     * built-in locate and zoom controls, and zooms to level 18. It then registers this activity
     * for camera-change and reverse-geocode callbacks, creating geocodeSearch here before any
     * camera-stop handler can use it.
     */
    private void initMapView() {

        //初始化定位
        mlocationClient = new AMapLocationClient(this);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(this);
        //高精度定位
        mLocationOption.setLocationMode(AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒,默认为2000ms
        mLocationOption.setInterval(2000);
        //是否只定位一次
        mLocationOption.setOnceLocation(true);

        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);

        // 此方法为每隔固定时间会发起一次定位请求，为了减少电量消耗或网络流量消耗，
        // 注意设置合适的定位时间的间隔（最小间隔支持为2000ms），并且在合适时间调用stopLocation()方法来取消定位请求
        // 在单次定位情况下，定位无论成功与否，都无需调用stopLocation()方法移除请求，定位sdk内部会移除
        // 启动定位
        mlocationClient.startLocation();


        //显示我的位置
        //初始化定位蓝点样式类
        myLocationStyle = new MyLocationStyle();
        //只定位一次。
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);

        myLocationStyle.interval(2000);

        // A transparent stroke and fill hide the accuracy circle, leaving only the location icon
        // visible.
        myLocationStyle.strokeColor(getResources().getColor(R.color.transparent));// 设置圆形弧线的颜色trans
        myLocationStyle.radiusFillColor(getResources().getColor(R.color.transparent));// 设置圆形的填充颜色trans
        binding.mapView.getMap().setMyLocationStyle(myLocationStyle);

        //是否显示定位按钮
        binding.mapView.getMap().getUiSettings().setMyLocationButtonEnabled(false);
        //是否显示地图放大缩小的控键
        binding.mapView.getMap().getUiSettings().setZoomControlsEnabled(false);
        //显示我的位置
        binding.mapView.getMap().setMyLocationEnabled(true);
        //设置地图等级
        binding.mapView.getMap().moveCamera(CameraUpdateFactory.zoomTo(Float.valueOf("18")));
        //设置地图等级变化监听
        binding.mapView.getMap().setOnCameraChangeListener(this);

        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);

    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Only error code 0 updates latitude, longitude and city. A failed fix keeps the previous
        // values, so later searches use the last good point, or 0.0, 0.0 if there never was one.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {

                Log.i(TAG, "onLocationChanged: " + GsonUtils.toJson(aMapLocation));

                //可在其中解析amapLocation获取相应内容。
                //定位类型
                aMapLocation.getLocationType();
                //获取纬度
                latitude = aMapLocation.getLatitude();
                //获取经度
                longitude = aMapLocation.getLongitude();
                //获取城市
                city = aMapLocation.getCity();

                Log.i(TAG, "onLocationChanged: getLatitude " + aMapLocation.getLatitude());

            } else {
                //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息，详见错误码表。
                Log.e(TAG, "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
    }

    /**
     * 开始进行poi搜索
     */
    protected void doSearchQuery(String s) {
        Log.i(TAG, "doSearchQuery: " + s);
        query = new PoiSearch.Query(s, "", "");
        query.setPageSize(30);// 设置每页最多返回多少条poiitem
        // currentPage is never changed in this class, so every search asks for page 0 of at most
        // 30 items.
        query.setPageNum(currentPage);// 设置查第一页
        poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        // The circle is centered on the last stored fix, not on the map center the user may have
        // panned to.
        LatLonPoint point = new LatLonPoint(latitude, longitude);
        // 设置搜索区域为以point点为圆心，其周围5000米范围
        poiSearch.setBound(new PoiSearch.SearchBound(point, 5000, true));
        poiSearch.searchPOIAsyn();// 异步搜索
    }

    /**
     * 搜索结果
     *
     * @param result PoiResult
     * @param rcode  int
     */
    @Override
    public void onPoiSearched(PoiResult result, int rcode) {
        Log.i(TAG, "onPoiSearched: rcode = " + rcode);
        Log.i(TAG, "onPoiSearched: result = " + GsonUtils.toJson(poiItems));
        // On success, a reply is used only when its query equals the current one, so a slow reply
        // to an older keystroke cannot overwrite a newer list. A null or empty POI list leaves the
        // adapter showing its previous items. Any other result code clears the list by passing an
        // empty ArrayList.
        if (rcode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                if (result.getQuery().equals(query)) {// 是否是同一条
                    poiResult = result;
                    // 取得第一页的poiitem数据，页数从数字0开始
                    poiItems = poiResult.getPois();
                    // 当搜索不到poiitem数据时，会返回含有搜索关键字的城市信息
                    poiResult.getSearchSuggestionCitys();
                    if (poiItems != null && poiItems.size() > 0) {
                        for (int i = 0; i < poiItems.size(); i++) {
                            PoiItem poiItem = poiItems.get(i);
                            LogUtil.i(TAG, "\n\nonPoiSearched: getTitle " + poiItem.getTitle() +
                                    "  , getProvinceName = " + poiItem.getProvinceName() +
                                    "  , getCityName = " + poiItem.getCityName() +
                                    "  , getDistance = " + poiItem.getDistance());
                        }

                        adapter.refreshData(poiItems);
                    }
                }
            }
        }else{
            List<PoiItem> list = new ArrayList<>();
            adapter.refreshData(list);
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rcode) {
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    /**
     * 添加一个marker到地图中
     */
    private void addMarkersToMap() {
        // The marker is built only on the first call; later camera stops keep the existing one.
        if (marker == null) {
            Bitmap bMap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.location);
            BitmapDescriptor des = BitmapDescriptorFactory.fromBitmap(bMap);
            MarkerOptions options = new MarkerOptions().icon(des).draggable(true);
            marker = binding.mapView.getMap().addMarker(options);
            marker.setRotateAngle(0);
            // Placed at the pixel at the view's center, for example 540, 960 in a 1080 by 1920
            // view, so it sits over the point that getMapCenterPoint converts.
            marker.setPositionByPixels(binding.mapView.getWidth() / 2, binding.mapView.getHeight() / 2);
            marker.showInfoWindow();
        }
    }

    /**
     * 得到地图中心点的经纬度
     */
    public LatLng getMapCenterPoint() {
        // The view's width and height come from right minus left and bottom minus top and are
        // halved with integer division: the projection takes pixels of the map view itself, so for
        // a view spanning 0 to 1080 and 200 to 1800, x = 540 and y = 800 wherever the view lies.
        int left = binding.mapView.getLeft();
        int top = binding.mapView.getTop();
        int right = binding.mapView.getRight();
        int bottom = binding.mapView.getBottom();
        // 地图中心的屏幕位置
        int x = (right - left) / 2;
        int y = (bottom - top) / 2;
        return binding.mapView.getMap().getProjection().fromScreenLocation(new Point(x, y));
    }

    /**
     * 地图移动的结束事件
     *
     * @param cameraPosition 位置
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        Log.i(TAG, "onCameraChangeFinish: ");
        // Runs after each camera move ends: it reverse-geocodes the center first, then makes sure
        // the marker exists.
        getAddressByLatLng(getMapCenterPoint());
        addMarkersToMap();
    }

    /**
     * 坐标转地址
     *
     * @param latLng 坐标
     */
    private void getAddressByLatLng(LatLng latLng) {

        // 定位经纬度
        LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude,
                latLng.longitude);

        // 5000 is the radius in meters searched around the point, and GeocodeSearch.AMAP is the
        // coordinate type. The answer arrives asynchronously in onRegeocodeSearched.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 5000,
                GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(query);
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rcode) {

        // The POIs near the geocoded address replace the adapter's items, and the address's city
        // replaces the one from the location fix. Scrolling to position 0 then brings the new
        // first entry into view. A failed search (e.g. no network) leaves both as they were.
        if (rcode != AMapException.CODE_AMAP_SUCCESS) {
            return;
        }
        RegeocodeAddress regeocodeAddress = result.getRegeocodeAddress();
        List<PoiItem> list = regeocodeAddress.getPois();

        city = regeocodeAddress.getCity();

        adapter.refreshData(list);
        RecycleViewManager.smoothMoveToPosition(binding.recyclerView, 0);

    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int rcode) {
        Log.i(TAG, "onGeocodeSearched: ");
    }

/**
     * 权限初始化
     */
    private String[] permissions = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
    };
    private final int requestCode = REQUEST_LOCATION;

    @AfterPermissionGranted(REQUEST_LOCATION)
    private void permissionsManager() {
        // Asks only when a permission is missing. After a grant, EasyPermissions calls this method
        // again; the check then passes and the fix that failed without permission is taken again.
        if (!EasyPermissions.hasPermissions(getApplication(), permissions)) {
            EasyPermissions.requestPermissions(this, "请同意下面的权限", requestCode, permissions);
        } else if (mlocationClient != null) {
            mlocationClient.startLocation();
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result is what lets EasyPermissions find and run the
        // @AfterPermissionGranted method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
