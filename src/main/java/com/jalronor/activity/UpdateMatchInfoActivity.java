/*
 * Lets the user edit their friend-match filter: the wanted sex (0 to 2), a search scope from a
 * seek bar, and an age range. initData copies the stored values into both the fields and the
 * widgets, and each widget listener writes its changes back into the fields. Cancel reloads the
 * stored values. Confirm posts the fields, then reloads the user profile and stores it before
 * closing with RESULT_OK.
 */
package com.jalronor.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import com.base.model.BaseData;
import com.base.model.UserInfo;
import com.base.utils.StatusBarUtil;
import com.base.utils.ToastUtils;
import com.jalronor.R;
import com.jalronor.databinding.ActivityUpdateMatchInfoBinding;
import com.jaygoo.widget.RangeSeekbar;
import com.misarex.SendRequest;
import com.misarex.callbacks.GenericsCallback;
import com.misarex.sample_okhttp.JsonGenericsSerializator;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class UpdateMatchInfoActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "UpdateMatchInfoActivity";
    private ActivityUpdateMatchInfoBinding binding;

    /**
     * These defaults are what gets sent when the stored user data is null.
     */
    private int searchFriendSex = 0;
    private int searchFriendScope = 0;
    private int searchFriendMinAge = 0;
    private int searchFriendMaxAge = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_match_info);
        StatusBarUtil.setStatusBarColor(this, Color.parseColor("#F8F8F9"));

        binding.backView.setOnClickListener(this);
        binding.cancelTextView.setOnClickListener(this);
        binding.confirmTextView.setOnClickListener(this);

        // Each radio button id maps to a sex code 0, 1 or 2. An unknown id leaves the previous
        // code unchanged.
        binding.radioGroupView.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio_button_sex_0:
                        searchFriendSex = 0;
                        break;
                    case R.id.radio_button_sex_1:
                        searchFriendSex = 1;
                        break;
                    case R.id.radio_button_sex_2:
                        searchFriendSex = 2;
                        break;
                }
            }
        });

        // The scope is the raw progress value, and the label is that number plus the Range string,
        // for example progress 30 gives "30" plus that text.
        binding.progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                searchFriendScope = progress;
                binding.maxProgressTextView.setText(searchFriendScope + getString(R.string.Range));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Only drags by the user are taken. The float ends are cut to int, for example 25.7
        // becomes 25.
        binding.rangeSeekbar.setOnRangeChangedListener(new RangeSeekbar.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekbar view, float min, float max, boolean isFromUser) {
                if (isFromUser) {
                    searchFriendMinAge = (int) min;
                    searchFriendMaxAge = (int) max;
                    binding.ageMinTextView.setText(String.valueOf(searchFriendMinAge));
                    binding.ageMaxTextView.setText(String.valueOf(searchFriendMaxAge));
                }
            }
        });

        initData();
    }

    /**
     * Reading the stored user info here makes cancel a full revert of both the fields and the
     * widgets. If the data is null, the current fields and widgets stay as they are.
     */
    private void initData() {
        if (getUserInfo().getData() != null) {
            this.searchFriendSex = getUserInfo().getData().getSearchFriendSex();
            this.searchFriendScope = getUserInfo().getData().getSearchFriendScope();
            this.searchFriendMinAge = getUserInfo().getData().getSearchFriendMinAge();
            this.searchFriendMaxAge = getUserInfo().getData().getSearchFriendMaxAge();

            binding.rangeSeekbar.setValue(searchFriendMinAge, searchFriendMaxAge);
            binding.ageMinTextView.setText(String.valueOf(searchFriendMinAge));
            binding.ageMaxTextView.setText(String.valueOf(searchFriendMaxAge));

            binding.progress.setProgress(searchFriendScope);
            // The left label always reads zero, while the right label follows the scope.
            binding.minProgressTextView.setText("0" + getString(R.string.Range));
            binding.maxProgressTextView.setText(searchFriendScope + getString(R.string.Range));

            // A stored sex outside 0 to 2 checks no button, but the value is kept and sent as it
            // is.
            if (this.searchFriendSex == 0) binding.radioButtonSex0.setChecked(true);
            else if (this.searchFriendSex == 1) binding.radioButtonSex1.setChecked(true);
            else if (this.searchFriendSex == 2) binding.radioButtonSex2.setChecked(true);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backView:
                finish();
                break;
            case R.id.cancelTextView:
                initData();
                break;
            case R.id.confirmTextView:
                updateMatchInfo();
                break;
        }
    }

    /**
     * The token is sent both inside the map and as a separate argument. The reload starts only
     * after the update reports success.
     */
    private void updateMatchInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("token", getUserInfo().getData().getToken());
        map.put("searchFriendSex", String.valueOf(searchFriendSex));
        map.put("searchFriendScope", String.valueOf(searchFriendScope));
        map.put("searchFriendMinAge", String.valueOf(searchFriendMinAge));
        map.put("searchFriendMaxAge", String.valueOf(searchFriendMaxAge));
        SendRequest.updateMatchInfo(getUserInfo().getData().getToken(), map, new GenericsCallback<BaseData>(new JsonGenericsSerializator()) {
            @Override
            public void onResponse(BaseData response, int id) {
                if (response.isSuccess()) {
                    SendRequest.loadUsersInfo(getUserInfo().getData().getToken(), getUserInfo().getData().getId(), new GenericsCallback<UserInfo>(new JsonGenericsSerializator()) {

                        @Override
                        public void onResponse(UserInfo response, int id) {
                            if (response.isSuccess()) {
                                // The current session token is copied onto the reloaded data, so
                                // the stored user info keeps the same token.
                                response.getData().setToken(getUserInfo().getData().getToken());
                                setUserInfo(response);
                            } else {
                                ToastUtils.showShort(UpdateMatchInfoActivity.this, "设置失败");
                            }
                            // Once the update itself has succeeded, the screen closes with
                            // RESULT_OK even if the reload reports failure.
                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                            finish();
                        }

                        // A network error during the reload shows nothing and leaves the screen
                        // open, even though the update was already saved.
                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }
                    });
                } else {
                    ToastUtils.showShort(UpdateMatchInfoActivity.this, response.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(UpdateMatchInfoActivity.this, "设置失败");
            }
        });
    }

}
