/*
 * Shows the user's balance on a two-page pager, one page for recharge and one for earnings, and
 * lets the user convert earnings. getMoney runs on every resume and whenever the recharge fragment
 * calls onMoney. It caches the reply in loadMoney, fills the header for the current page, and
 * copies the money figure into the saved user info. The page listener switches the header between
 * money and gain and shows the convert button only on the earnings page, where transform sends the
 * whole gain and then reloads.
 */
package com.jalronor.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.base.manager.DialogManager;
import com.base.model.LoadMoney;
import com.base.model.UserInfo;
import com.base.utils.ToastUtils;
import com.jalronor.R;
import com.jalronor.adapter.CommPagerAdapter;
import com.jalronor.databinding.ActivityPayRechargeBinding;
import com.jalronor.fragment.PayRechargeFragment;
import com.jalronor.fragment.ShouYiFragment;
import com.misarex.BaseData;
import com.misarex.SendRequest;
import com.misarex.callbacks.GenericsCallback;
import com.misarex.sample_okhttp.JsonGenericsSerializator;

import java.util.ArrayList;

import okhttp3.Call;

public class PayRechargeActivity extends BaseActivity implements PayRechargeFragment.OnCallEvents {
    private ActivityPayRechargeBinding binding;

    private CommPagerAdapter pagerAdapter;
    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Last successful balance reply. It is null until the first getMoney success, and the convert
     * click and page handlers skip their value work until it is set.
     */
    private LoadMoney loadMoney;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pay_recharge);
        setStatusBarHeight();

        setTabLayout();

        binding.zhangdanView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The label is set by onPageSelected, so type 0 goes with the first page and 1
                // with the second; before any page change the label comes from the layout.
                if (binding.moneyTypeView.getText().equals("我的C币")) {
                    bundle.putInt("type", 0);
                } else {
                    bundle.putInt("type", 1);
                }
                openActivity(ZhangDanActivity.class, bundle);
            }
        });

        binding.transformView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (loadMoney == null) return;

                // A gain of exactly 0 only shows a toast. Any other value, negative included,
                // opens the confirm dialog, and only its right button calls transform.
                if (loadMoney.getData().getGain() == 0) {
                    ToastUtils.showShort(PayRechargeActivity.this, "当前收益不足，暂时无法兑换哦~");
                } else {
                    DialogManager.showConfirmDialog(PayRechargeActivity.this, "确定兑换？", new DialogManager.Listener() {
                        @Override
                        public void onItemLeft() {

                        }

                        @Override
                        public void onItemRight() {
                            transform();
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        getMoney();
    }

    /**
     * The two titles, two fragments and two tabs line up by index: position 0 is the recharge page
     * and position 1 the earnings page, which onPageSelected and getMoney rely on.
     */
    private void setTabLayout() {
        String[] strings = new String[]{"充值", "收益"};
        // Cleared first so the fragment list holds exactly the two pages paired with the titles.
        fragments.clear();
        fragments.add(new PayRechargeFragment());
        fragments.add(new ShouYiFragment());

        for (int i = 0; i < strings.length; i++) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(strings[i]));
        }
        pagerAdapter = new CommPagerAdapter(getSupportFragmentManager(), fragments, strings);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }


            @Override
            public void onPageSelected(int position) {
                // Position 0 shows money with its icon and hides the convert button; any other
                // position shows gain and the button. The value and icon change only once a reply
                // is cached.
                binding.moneyTypeView.setText(position == 0 ? "我的C币" : "我的收益");
                if (loadMoney != null) {
                    binding.moneyView.setText(position == 0 ? loadMoney.getData().getMoney() + "" : loadMoney.getData().getGain() + "");
                    binding.iconView.setImageResource(position == 0 ? R.drawable.cb_w : R.drawable.meibiaoqian);
                }
                binding.transformView.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Called by PayRechargeFragment through OnCallEvents, so that page can ask for the header to
     * be reloaded.
     */
    @Override
    public void onMoney() {
        getMoney();
    }

    /**
     * Fetches the balance with the stored token. On success it replaces the cache, shows money or
     * gain by the current page, and writes the new money into the saved user info. On failure it
     * toasts the server message; network errors are ignored.
     */
    public void getMoney() {
        SendRequest.loadMoney(getUserInfo().getData().getToken(), new GenericsCallback<LoadMoney>(new JsonGenericsSerializator()) {
            @Override
            public void onResponse(LoadMoney response, int id) {
                if (response.isSuccess()) {
                    loadMoney = response;
                    if (binding.viewPager.getCurrentItem() == 0) {
                        binding.moneyView.setText(response.getData().getMoney() + "");
                    } else {
                        binding.moneyView.setText(response.getData().getGain() + "");
                    }
                    UserInfo userInfo = getUserInfo();
                    userInfo.getData().setMoney(response.getData().getMoney());
                    setUserInfo(userInfo);
                } else {
                    ToastUtils.showShort(PayRechargeActivity.this, response.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }

    /**
     * Runs only from the confirm dialog, when loadMoney is already set, and asks to convert the
     * full cached gain. On success the cached gain is zeroed at once, so a second tap before the
     * reload lands on the zero-gain toast; getMoney then refreshes the figures.
     */
    private void transform() {
        SendRequest.transform(getUserInfo().getData().getToken(), loadMoney.getData().getGain(), new GenericsCallback<BaseData>(new JsonGenericsSerializator()) {
            @Override
            public void onResponse(BaseData response, int id) {
                if (response.isSuccess()) {
                    loadMoney.getData().setGain(0);
                    ToastUtils.showShort(PayRechargeActivity.this, "兑换成功");
                    getMoney();
                } else {
                    ToastUtils.showShort(PayRechargeActivity.this, response.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(PayRechargeActivity.this, "操作失败");
            }
        });
    }


}
