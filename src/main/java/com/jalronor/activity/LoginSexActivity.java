/*
 * Lets the user choose a sex value, 1 from the man button or 2 from the woman button, and
 * highlights only the chosen button. Confirming adds the value as the string "sex" to the extras
 * this screen received and opens the interest-tag screen, which sends everything on to
 * registration.
 */
package com.jalronor.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.cjt2325.cameralibrary.LoadingManager;
import com.base.model.UserInfo;
import com.base.utils.ToastUtils;
import com.jalronor.R;
import com.jalronor.databinding.ActivityLoginSexBinding;
import com.misarex.BaseData;
import com.misarex.SendRequest;
import com.misarex.callbacks.GenericsCallback;
import com.misarex.sample_okhttp.JsonGenericsSerializator;

import okhttp3.Call;
import okhttp3.Request;

/**
 * 性别设置页面
 */
public class LoginSexActivity extends BaseActivity {

    private ActivityLoginSexBinding binding;
    private UserInfo userInfo;

    /**
     * Defaults to 1, so confirming without a tap sends the man value.
     */
    private int sex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_sex);
        addActivity(this);

        setStatusBarHeight();

        //男
        binding.manView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sex = 1;
                // Swaps the backgrounds so only the chosen button looks selected; the woman
                // handler does the mirror image.
                binding.manView.setBackgroundResource(R.drawable.button_radius_green_t10);
                binding.womanView.setBackgroundResource(R.drawable.transparent);
            }
        });

        //女
        binding.womanView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sex = 2;
                binding.manView.setBackgroundResource(R.drawable.transparent);
                binding.womanView.setBackgroundResource(R.drawable.button_radius_green_t10);
            }
        });

        //确认
        binding.confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = getIntent().getExtras();
                // Without incoming extras nothing is opened, because the tag screen needs the
                // earlier sign-up values.
                if (bundle!=null){
                    // Stored as the string "1" or "2", which LoginLabelActivity passes straight to
                    // registration.
                    bundle.putString("sex",String.valueOf(sex));
                    openActivity(LoginLabelActivity.class,bundle);
                }
            }
        });
    }

    /**
     * Sends the sex value under the token of userInfo. On success it opens the tag screen with a
     * new bundle holding only userInfo. Errors produce no message.
     */
    private void updateUserSex() {
        SendRequest.updateUserSex(userInfo.getData().getToken(),
                String.valueOf(sex), new GenericsCallback<BaseData>(new JsonGenericsSerializator()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        LoadingManager.showLoadingDialog(LoginSexActivity.this);
                    }

                    @Override
                    public void onAfter(int id) {
                        LoadingManager.hideLoadingDialog(LoginSexActivity.this);
                    }

                    @Override
                    public void onResponse(BaseData response, int id) {
                        if (response.isSuccess()) {
                            Bundle bundle  = new Bundle();
                            bundle.putSerializable("userInfo",userInfo);
                            openActivity(LoginLabelActivity.class,bundle);
                        } else {
                            ToastUtils.showShort(LoginSexActivity.this, response.getMsg());
                        }
                    }
                });
    }
}
