/*
 * Shows a swipeable stack of match candidates, loads them from the server batch by batch, and
 * reports the user's location. A right swipe sends a follow request for that friend, and emptying
 * the stack loads the next batch through getMatchUser. getMatchUser resumes from the last
 * response's next value or, without one, from the stored "arriveUid". Location comes from a
 * one-shot fix started in onCreateView or from LocationActivity's result; the city name is mapped
 * to province and city ids and posted to the server. A successful post triggers a match fetch and
 * a user info refresh.
 */
package com.jalronor.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.PoiItem;
import com.base.manager.CityManager;
import com.cjt2325.cameralibrary.LoadingManager;
import com.base.model.BaseData;
import com.base.model.CityData;
import com.base.model.FriendBean;
import com.base.utils.SharedPreferencesUtils;
import com.base.utils.ToastUtils;
import com.jalronor.R;
import com.jalronor.activity.FriendDetailsActivity;
import com.jalronor.activity.LocationActivity;
import com.jalronor.activity.UpdateMatchInfoActivity;
import com.jalronor.adapter.MatchAdapter;
import com.jalronor.databinding.FragmentMainMatchBinding;
import com.jalronor.model.MatchUser;
import com.jalronor.view.PetInfoPopupWindow;
import com.dingmouren.layoutmanagergroup.slide.ItemTouchHelperCallback;
import com.dingmouren.layoutmanagergroup.slide.OnSlideListener;
import com.dingmouren.layoutmanagergroup.slide.SlideLayoutManager;
import com.misarex.SendRequest;
import com.misarex.callbacks.GenericsCallback;
import com.misarex.sample_okhttp.JsonGenericsSerializator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class MainMatchFragment extends BaseFragment implements View.OnClickListener, AMapLocationListener {

    private static final String TAG = "MainMatchFragment";
    /**
     * Shares the value 100 with REQUEST_CODE_LOCATION_SAVE, but one arrives in onActivityResult
     * and the other in onRequestPermissionsResult, so they do not collide.
     */
    private static final int REQUEST_LOCATION = 100;
    private static final int REQUEST_UPDATE = 200;
    private FragmentMainMatchBinding binding;
    private OnCallback mOnCallback;
    private MatchAdapter adapter;
    private SlideLayoutManager mSlideLayoutManager;
    private ItemTouchHelper mItemTouchHelper;
    private ItemTouchHelperCallback mItemTouchHelperCallback;
    /**
     * This same instance is given to ItemTouchHelperCallback. getMatchUser appends each batch to
     * it, and a match-info update clears it.
     */
    private List<FriendBean> list = new ArrayList<>();
    /**
     * Last successful response; its getNext() gives the cursor for the next batch, and null makes
     * getMatchUser read the cursor from preferences.
     */
    private MatchUser matchUser;
    /**
     * Paging cursor sent with each request; 0 is the start, which decides between showing the
     * empty view and restarting.
     */
    private int arriveUid = 0;

    private String[] permissions = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    private final int REQUEST_CODE_LOCATION_SAVE = 100;
    /**
     * "0" ids are sent until CityManager finds a city name; a found city overwrites both, and the
     * values are kept for later updates.
     */
    private String provinceId = "0";
    private String cityId = "0";

    public interface OnCallback {
        String createMatchBlurImage();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mOnCallback = (OnCallback) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_match, container, false);

        binding.topView.setOnClickListener(this);
        adapter = new MatchAdapter(getActivity());
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnClickListener(new com.callador.OnClickListener() {
            @Override
            public void onClick(View v, Object item) {
                // The item is cast to FriendBean unchecked. bottomLayout opens the friend's
                // details by uid, and petView opens a popup over a blurred background.
                FriendBean friend = (FriendBean) item;
                switch (v.getId()) {
                    case R.id.bottomLayout:
                        Intent intent = new Intent(getActivity(), FriendDetailsActivity.class);
                        intent.putExtra("uid", friend.getId());
                        startActivity(intent);
                        break;

                    case R.id.petView:
                        // Relies on the activity cast in onAttach; the returned path becomes the
                        // popup's blurred background.
                        String path = mOnCallback.createMatchBlurImage();
                        PetInfoPopupWindow popupWindow = new PetInfoPopupWindow(getActivity());
                        popupWindow.createBlurImage(path);
                        popupWindow.setFriend(friend);
                        popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0, false);
                        break;
                }
            }

            @Override
            public void onLongClick(View v, Object item) {

            }
        });

        // The callback needs the adapter already set on the view and the shared list, and the
        // layout manager needs the helper, so adapter, callback, helper and manager are created in
        // this order.
        mItemTouchHelperCallback = new ItemTouchHelperCallback<>(binding.recyclerView.getAdapter(), list);
        mItemTouchHelper = new ItemTouchHelper(mItemTouchHelperCallback);
        mSlideLayoutManager = new SlideLayoutManager(binding.recyclerView, mItemTouchHelper);
        mItemTouchHelper.attachToRecyclerView(binding.recyclerView);
        binding.recyclerView.setLayoutManager(mSlideLayoutManager);
        mItemTouchHelperCallback.setOnSlideListener(new OnSlideListener() {
            @Override
            public void onSliding(RecyclerView.ViewHolder viewHolder, float ratio, int direction) {
                //正在滑动中
                int position = viewHolder.getAdapterPosition();
                // The swipe ratio and direction are forwarded to the adapter for the card at that
                // position.
                adapter.onSliding(position, ratio, direction);
            }

            @Override
            public void onSlided(RecyclerView.ViewHolder viewHolder, Object o, int direction) {
                //滑动删除之后
                adapter.onSlided();
                //这里对数据进行操作
                switch (direction) {
                    case 1://向左删除

                        break;

                    // Of the two labelled directions, only this one, marked as a right swipe,
                    // acts, and only when the removed item is a FriendBean.
                    case 4://向右喜欢
                        if (o instanceof FriendBean) {
                            FriendBean friend = (FriendBean) o;
                            focusfansAdd(friend);
                        }
                        break;
                }
            }

            @Override
            public void onClear() {
                //全部滑完后加载下一批
                getMatchUser();
            }

        });

        binding.locationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result comes back in onActivityResult under REQUEST_LOCATION.
                openActivity(LocationActivity.class, REQUEST_LOCATION);
            }
        });

        binding.updateMatchInfoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result comes back in onActivityResult under REQUEST_UPDATE.
                openActivity(UpdateMatchInfoActivity.class, REQUEST_UPDATE);
            }
        });

        // The permission request is asynchronous. initMapView runs right away below, and again on
        // grant through its @AfterPermissionGranted annotation.
        permissionsManager();

        initMapView();
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds every card when the fragment resumes or, below, is shown again.
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    /**
     * 获取配对用户
     */
    private void getMatchUser() {
        // Prefers the in-memory next value; after a restart or a reset, matchUser is null and the
        // stored cursor is used.
        if (matchUser != null && matchUser.getData() != null) {
            arriveUid = matchUser.getData().getNext();
        } else {
            arriveUid = SharedPreferencesUtils.getInstance().getIntValue("arriveUid");
        }
        SendRequest.getMatchUser(getUserInfo().getData().getToken(), arriveUid, new GenericsCallback<MatchUser>(new JsonGenericsSerializator()) {
            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                LoadingManager.showLoadingDialog(getActivity());
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                LoadingManager.hideLoadingDialog(getActivity());
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(MatchUser response, int id) {
                if (response.isSuccess()) {
                    matchUser = response;
                    // Saves the cursor that was just requested, not getNext(), so a later start
                    // with matchUser null requests this same batch again.
                    SharedPreferencesUtils.getInstance().setIntValue("arriveUid", arriveUid);
                    // Appends rather than replaces, so list.size() below counts every item
                    // gathered so far, not only this batch.
                    list.addAll(response.getData().getData());
                    adapter.refreshData(list);

                    // With cursor 0 and nothing gathered, the empty view is shown. With, say,
                    // cursor 37 and nothing gathered, the cursor is reset to 0 in memory and
                    // preferences and the first batch is fetched; if that is empty too, the first
                    // branch shows the empty view.
                    if (arriveUid == 0 && list.size() <= 0) {
                        binding.emptyView.setVisibility(View.VISIBLE);
                        binding.emptyImageView.setImageResource(R.drawable.ic_logo);
                        binding.emptyTextView.setText(getString(R.string.NoFriend));
                    } else if (arriveUid != 0 && list.size() <= 0) {
                        matchUser = null;
                        SharedPreferencesUtils.getInstance().setIntValue("arriveUid", 0);
                        getMatchUser();
                    }
                } else {
                    // A failed response shows the server's message instead of changing the list.
                    ToastUtils.showShort(getActivity(), response.getMsg());
                }
            }
        });
    }

    private void focusfansAdd(FriendBean friend) {
        // Posts the follow with the fixed value 1 and the friend's id.
        SendRequest.focusfansAdd(getUserInfo().getData().getToken(), 1, friend.getId(), new GenericsCallback<BaseData>(new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(BaseData response, int id) {
                response.isSuccess();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Canceled results fall through, leaving the location text and the match list unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_LOCATION:
                    if (data != null) {
                        // Expects LocationActivity to return a PoiItem extra and a city name;
                        // coordinates come from the POI and ids from the city lookup.
                        PoiItem poiItem = data.getParcelableExtra("poiItem");
                        String city = data.getStringExtra("city");

                        double latitude = poiItem.getLatLonPoint().getLatitude();
                        double longitude = poiItem.getLatLonPoint().getLongitude();
                        poiItem.getTitle();

                        binding.locationView.setText(city);

                        // Lookup by city name; on a miss the previous ids, initially "0", are kept
                        // and posted.
                        CityData.FirstChildrenBean cityData = CityManager.getInstance().getCity(city);
                        if (cityData != null) {
                            provinceId = cityData.getParentId();
                            cityId = cityData.getId();
                        }

                        updateUserLocation(latitude, longitude, provinceId, cityId);
                    }
                    break;
                case REQUEST_UPDATE:
                    // Clearing matchUser makes getMatchUser take the cursor from preferences
                    // rather than from the old response.
                    list.clear();
                    matchUser = null;
                    getMatchUser();
                    break;
            }
        }
    }

    private void permissionsManager() { //位置权限
        // Asks only when either location permission is missing; the answer arrives in
        // onRequestPermissionsResult with code 100.
        if (!EasyPermissions.hasPermissions(getActivity(), permissions)) {// 申请没有的权限
            requestPermissions(permissions, REQUEST_CODE_LOCATION_SAVE);
        }

    }

    /**
     * Forwarding to EasyPermissions lets it call initMapView, which carries the same request code,
     * once every requested permission is granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 将请求结果传递EasyPermission库处理
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

    }

    /**
     * Starts a high-accuracy fix with setOnceLocation(true), so a single result is delivered to
     * onLocationChanged below.
     */
    @AfterPermissionGranted(REQUEST_CODE_LOCATION_SAVE)
    private void initMapView() {
        AMapLocationClient amapLocationClient = new AMapLocationClient(getActivity());
        AMapLocationClientOption option = new AMapLocationClientOption();
        amapLocationClient.setLocationListener(this);
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);  //高精度定位模式
        option.setInterval(2000); // 设置定位间隔,单位毫秒
        option.setOnceLocation(true); //单次定位
        amapLocationClient.setLocationOption(option);
        amapLocationClient.startLocation();
    }

    //定位结果回调
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Logs the error code, or null when no location object was delivered.
        Log.i(TAG, "onLocationChanged: " + (amapLocation != null ? amapLocation.getErrorCode() : null));
        if (amapLocation != null) {
            // Error code 0 marks a usable fix; the city name drives both the displayed text and
            // the id lookup.
            if (amapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容
                amapLocation.getLocationType();
                double latitude = amapLocation.getLatitude();
                double longitude = amapLocation.getLongitude();
                amapLocation.getAoiName();
                binding.locationView.setText(amapLocation.getCity());

                CityData.FirstChildrenBean cityData = CityManager.getInstance().getCity(amapLocation.getCity());
                if (cityData != null) {
                    provinceId = cityData.getParentId();
                    cityId = cityData.getId();
                }

                updateUserLocation(latitude, longitude, provinceId, cityId);
            } else {
                // A failed fix still posts coordinates 0 and 0 with the current ids, so the server
                // update and the match fetch that follows it still run.
                double latitude = 0;
                double longitude = 0;
                updateUserLocation(latitude, longitude, provinceId, cityId);
            }
        }
    }

    //更新用户位置坐标
    private void updateUserLocation(double latitude, double longitude, String provinceId, String cityId) {
        Log.i(TAG, "updateUserLocation: latitude " + latitude + " longitude " + longitude + " provinceId " + provinceId + " cityId " + cityId);
        // Every value is sent as a string, e.g. a latitude of 30.5 becomes "30.5".
        Map<String, String> postParams = new HashMap<>();
        postParams.put("provinceId", provinceId);
        postParams.put("cityId", cityId);
        postParams.put("latitude", String.valueOf(latitude));
        postParams.put("longitude", String.valueOf(longitude));
        SendRequest.updateUserLocation(getUserInfo().getData().getToken(), postParams, new GenericsCallback<BaseData>(new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(BaseData response, int id) {
                // Only success chains into loading matches and calling updateUserInfo; this is how
                // the first batch is requested after a location report.
                if (response.isSuccess()) {
                    getMatchUser();
                    updateUserInfo();
                }
            }
        });
    }
}
