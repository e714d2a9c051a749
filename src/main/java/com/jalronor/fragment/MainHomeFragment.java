/*
 * Hosts HomeFragment and GongHuiFragment in a two-tab pager and wires up a blur image, a rank web
 * page and a monster-attack indicator. The host activity must implement OnCallback, which onAttach
 * casts, and HomeFragment's blur requests pass through this fragment to that activity. On the
 * first layout pass that yields a bitmap, a snapshot of blurredView is saved to a file and its
 * path goes to GongHuiFragment once. GongHuiFragment's group info is refreshed when its page is
 * selected, when this fragment resumes and when it is shown again.
 */
package com.jalronor.fragment;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.base.model.BaseData;
import com.base.utils.CommonUtil;
import com.base.utils.FileUtils;
import com.jalronor.R;
import com.jalronor.activity.WebPageModule;
import com.jalronor.adapter.CommPagerAdapter;
import com.jalronor.databinding.FragmentMainHomeBinding;
import com.misarex.SendRequest;
import com.misarex.callbacks.GenericsCallback;
import com.misarex.sample_okhttp.JsonGenericsSerializator;

import java.util.ArrayList;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class MainHomeFragment extends BaseFragment implements HomeFragment.OnCallback {

    private FragmentMainHomeBinding binding;
    private HomeFragment homeFragment;
    private GongHuiFragment gongHuiFragment;
    private CommPagerAdapter pagerAdapter;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Set in onAttach; createBlurImage dereferences it, so it is usable only after attach.
     */
    private OnCallback mOnCallback;
    /**
     * Makes the global layout listener hand over a snapshot only once, because that listener fires
     * on every layout pass.
     */
    private boolean initConfirm = false;

    public interface OnCallback {
        String createBlurImage();
    }

    /**
     * Satisfies HomeFragment.OnCallback by delegating to the host activity's callback, so this
     * fragment adds no blur logic of its own.
     */
    @Override
    public String createBlurImage() {
        return mOnCallback.createBlurImage();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the activity does not implement this fragment's OnCallback.
        mOnCallback = (OnCallback) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_home, container, false);

        setTabLayout();

        return binding.getRoot();
    }

    private void setTabLayout() {
        String[] titles = {"家园", "公会"};
        homeFragment = new HomeFragment();
        // Registers this fragment before HomeFragment enters the pager, so its blur requests reach
        // createBlurImage above.
        homeFragment.setOnCallback(this);
        gongHuiFragment = new GongHuiFragment();
        fragments.clear();
        fragments.add(homeFragment);
        fragments.add(gongHuiFragment);

        for (int i = 0; i < titles.length; i++) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(titles[i]));
        }
        pagerAdapter = new CommPagerAdapter(getChildFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // The listener stays registered. A null bitmap leaves initConfirm false so a later layout
        // pass tries again, and the first non-null snapshot sets it true.
        binding.blurredView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (!initConfirm) {
                    Bitmap bitmap = CommonUtil.viewToBitmap(binding.blurredView);
                    if (bitmap != null) {
                        String path = FileUtils.saveBlurBitmap(bitmap);
                        gongHuiFragment.createBlurImage(path);
                        initConfirm = true;
                    }
                }
            }
        });

        binding.rankView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The JSON string carries the page name, the user's token and id, and the
                    // domain to the local rank page opened by the web module.
                    JSONObject json = new JSONObject();
                    json.put("url", "rank");
                    json.put("token", getUserInfo().getData().getToken());
                    json.put("id", getUserInfo().getData().getId());
                    json.put("domain", "https://api.petapp.example");
                    WebPageModule.startWebModule(getActivity(), "file:///android_asset/widget/html/rank.html", json.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only index 1, the GongHuiFragment page, triggers a refresh when selected.
                if (position == 1)
                    gongHuiFragment.updateGroupInfo();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //查询怪物是否在攻击群
        SendRequest.chatgroup_monsterAttack(getUserInfo().getData().getToken(), new GenericsCallback<BaseData>(new JsonGenericsSerializator()) {
            @Override
            public void onResponse(BaseData response, int id) {
                if (response.isSuccess() && response.getData() != null) {
                    // The data arrives as an untyped object whose text is parsed as a double and
                    // cast, e.g. "1.0" becomes 1; 0 hides the indicator and any other value shows
                    // it. Text that is not a number throws NumberFormatException here.
                    int attacking = (int) Double.parseDouble(response.getData().toString());
                    binding.monsterAttackView.setVisibility(attacking == 0 ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // gongHuiFragment is assigned only in setTabLayout, so the check covers a resume before
        // the view was built.
        if (gongHuiFragment != null) gongHuiFragment.updateGroupInfo();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Show and hide transactions call onHiddenChanged, not onResume, so the refresh is
        // repeated here for the moment the fragment becomes visible.
        if (!hidden && gongHuiFragment != null) {
            gongHuiFragment.updateGroupInfo();
        }
    }

}
