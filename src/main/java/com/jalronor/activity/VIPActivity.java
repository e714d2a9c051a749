/*
 * Shows the user's VIP state and takes them through buying a membership period. The user picks a
 * period tile, then either purchase button creates an order for it. The order id is exchanged for
 * a payment order number, which fetches the signed parameters handed to PayManager for Alipay or
 * WeChat, as the radio group selects. The profile header and button labels come from the cached
 * user info and are rebuilt in onResume after a refresh. Two agreement titles in the content text
 * become coloured tappable spans that open their agreement in WebViewActivity.
 */
package com.jalronor.activity;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.base.BaseApplication;
import com.base.MessageBus;
import com.base.utils.GlideLoader;
import com.base.utils.ToastUtils;
import com.jalronor.R;
import com.jalronor.databinding.ActivityVipBinding;
import com.jalronor.model.CreateOrder;
import com.jalronor.utils.PayManager;
import com.jalronor.utils.TimeUtil;
import com.jalronor.view.OnCallback;
import com.misarex.BaseData;
import com.misarex.SendRequest;
import com.misarex.callbacks.GenericsCallback;
import com.misarex.sample_okhttp.JsonGenericsSerializator;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class VIPActivity extends BaseActivity {

    private ActivityVipBinding binding;
    /**
     * This string must match the text inside contentView exactly: it is located there with
     * indexOf, and MyClickableSpan.onClick compares against it to choose which agreement to open.
     */
    private String vipText = "《虫二会员服务协议》";
    private String serviceText = "《虫二会员自动续费服务条款》";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vip);

        // initView reads getUserInfo().getData() without a null check, so the cached record must
        // already be present when this screen opens.
        initView();
        // Preselects the one-month tile, so a purchase click always finds a selected tile.
        getMoneyByMonth(1);


        // Spans are applied to the layout's own text. A title that does not appear in it is
        // skipped by the -1 check.
        String content = binding.contentView.getText().toString();
        SpannableString spannableString = new SpannableString(content);
        if (content.indexOf(vipText) != -1) {
            // Each title gets a colour span and a click span over the same range, covering its
            // first occurrence only. For example, a 10-character title starting at index 10 spans
            // indices 10 to 19.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FD8640")),content.indexOf(vipText), content.indexOf(vipText) + vipText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new MyClickableSpan(vipText), content.indexOf(vipText), content.indexOf(vipText) + vipText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        if (content.indexOf(serviceText) != -1) {
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FD8640")),content.indexOf(serviceText), content.indexOf(serviceText) + serviceText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new MyClickableSpan(serviceText), content.indexOf(serviceText), content.indexOf(serviceText) + serviceText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        binding.contentView.setText(spannableString);
        // Without LinkMovementMethod the ClickableSpans would still be drawn, but taps on them
        // would not fire.
        binding.contentView.setMovementMethod(LinkMovementMethod.getInstance());

        binding.openVipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The month is read from whichever tile is selected, checked in order. If none is
                // selected it stays 1.
                int month = 1;
                if (binding.monthOneLayout.isSelected()) {
                    month = 1;
                } else if (binding.monthThreeLayout.isSelected()) {
                    month = 3;
                } else if (binding.monthSixLayout.isSelected()) {
                    month = 6;
                }

                // Creating the order is the first step of the payment chain; the returned order id
                // goes to orderCreateOrderAboutVip, which picks the payment channel.
                SendRequest.createOrder(getUserInfo().getData().getToken(), month, new GenericsCallback<CreateOrder>(new JsonGenericsSerializator()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(CreateOrder dataBean, int id) {
                        if (dataBean.isSuccess()) {
                            orderCreateOrderAboutVip(dataBean.getData().getId());
                        } else {
                            ToastUtils.showShort(VIPActivity.this, dataBean.getMsg());
                        }
                    }
                });
            }
        });

        // tvConfirm runs exactly the same order flow as openVipView; only the labels initView
        // gives the two views differ.
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int month = 1;
                if (binding.monthOneLayout.isSelected()) {
                    month = 1;
                } else if (binding.monthThreeLayout.isSelected()) {
                    month = 3;
                } else if (binding.monthSixLayout.isSelected()) {
                    month = 6;
                }

                SendRequest.createOrder(getUserInfo().getData().getToken(), month, new GenericsCallback<CreateOrder>(new JsonGenericsSerializator()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(CreateOrder dataBean, int id) {
                        if (dataBean.isSuccess()) {
                            orderCreateOrderAboutVip(dataBean.getData().getId());
                        } else {
                            ToastUtils.showShort(VIPActivity.this, dataBean.getMsg());
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refreshes only when a cached user record exists, because initView would fail on a null
        // one. Once the refresh succeeds, the header and labels are redrawn from the new record.
        if (getUserInfo().getData() != null)
            updateUserInfo(new OnCallback() {
                @Override
                public void onResponse() {
                    initView();
                }

                @Override
                public void onError() {

                }
            });
    }

    private void initView() {
        // All values come from the cached user record. An isVip of 1 switches the end-time line
        // and both button labels to their renewal texts; any other value shows the opening offer.
        binding.userNameTextView.setText(getUserInfo().getData().getName());
        GlideLoader.LoderCircleImage(this, getUserInfo().getData().getIcon(), binding.userIconImageView);

        binding.vipTimeVIew.setText(getUserInfo().getData().getIsVip() == 1 ? "VIP到期时间：" + TimeUtil.getVipTime(getUserInfo().getData().getEndTime()) : "开通VIP，点亮图标，享超值福利");
        binding.tvConfirm.setText(getUserInfo().getData().getIsVip() == 1 ? "VIP续费" : "获取VIP特权");
        binding.openVipView.setText(getUserInfo().getData().getIsVip() == 1 ? "VIP续费" : "立即开通");
    }

    // 请求vip支付订单信息
    private void orderCreateOrderAboutVip(int orderId) {

        // The radio group picks the channel. Only the Alipay button leads to Alipay; any other
        // state, including no selection, goes to WeChat.
        if (binding.radioGroupView.getCheckedRadioButtonId() == R.id.radio_button_aliPay) {
            SendRequest.orderCreateAliOrderAboutVip(getUserInfo().getData().getToken(), orderId, new GenericsCallback<BaseData>(new JsonGenericsSerializator()) {
                @Override
                public void onError(Call call, Exception e, int id) {

                }

                @Override
                public void onResponse(BaseData baseData, int id) {
                    if (baseData.isSuccess()) {

                        // data is read through toString and parsed as a double, so both "123" and
                        // a decoded 1.2345678E9 are accepted. The cast drops any fraction, and
                        // Long.toString sends plain digits; for example 1.2345678E9 becomes
                        // "1234567800".
                        long orderNo = (long) Double.parseDouble(baseData.getData().toString());
                        // The pay-parameter response is taken as a raw String and parsed by hand,
                        // because the Alipay order string arrives in the msg field rather than in
                        // data.
                        SendRequest.order_aliOrderPayParam(getUserInfo().getData().getToken(), Long.toString(orderNo), new GenericsCallback<String>(new JsonGenericsSerializator()) {
                            @Override
                            public void onError(Call call, Exception e, int id) {

                            }

                            @Override
                            public void onResponse(String response, int id) {
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    // Both conditions must hold: success must be present and true,
                                    // and msg must be non-null. Otherwise the method ends without
                                    // starting a payment.
                                    if (!jsonObject.isNull("success") && jsonObject.getBoolean("success")) {
                                        if (!jsonObject.isNull("msg")) {
                                            String msg = jsonObject.getString("msg");

                                            // The outcome comes back through the listener. Success
                                            // refreshes the user and posts the openVip message;
                                            // failure and cancel only show different toasts.
                                            PayManager.aliPay(VIPActivity.this, msg, new PayManager.PayListener() {
                                                @Override
                                                public void onSuccess() {
                                                    //success
                                                    paySuccess();
                                                }

                                                @Override
                                                public void onFail() {
                                                    //fail
                                                    payFail("支付失败");

                                                }

                                                @Override
                                                public void onCancel() {
                                                    //cancel
                                                    payFail("取消支付");
                                                }
                                            });
                                        }

                                    }

                                } catch (JSONException e) {
                                    // A malformed body is only logged, and the screen stays
                                    // unchanged.
                                    e.printStackTrace();
                                }
                            }
                        });
                    } else {
                        ToastUtils.showShort(VIPActivity.this, baseData.getMsg());
                    }
                }
            });
        } else {
            // The WeChat path follows the same two requests, but its payment parameters arrive as
            // a data object.
            SendRequest.orderCreateWxOrderAboutVip(getUserInfo().getData().getToken(), orderId, new GenericsCallback<BaseData>(new JsonGenericsSerializator()) {
                @Override
                public void onError(Call call, Exception e, int id) {

                }

                @Override
                public void onResponse(BaseData baseData, int id) {
                    if (baseData.isSuccess()) {
                        // Same double-to-long conversion as in the Alipay branch.
                        long orderNo = (long) Double.parseDouble(baseData.getData().toString());

                        SendRequest.order_wxOrderPayParam(getUserInfo().getData().getToken(), Long.toString(orderNo), new GenericsCallback<String>(new JsonGenericsSerializator()) {
                            @Override
                            public void onError(Call call, Exception e, int id) {

                            }

                            @Override
                            public void onResponse(String response, int id) {
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    if (!jsonObject.isNull("success") && jsonObject.getBoolean("success")) {
                                        // All six fields are required. getString throws
                                        // JSONException when one is missing and the catch below
                                        // logs it, so WeChatPay is only called with a complete
                                        // set.
                                        if (!jsonObject.isNull("data")) {
                                            JSONObject jsonObjectdata = jsonObject.getJSONObject("data");

                                            String appid = jsonObjectdata.getString("appid");
                                            String partnerid = jsonObjectdata.getString("partnerid");
                                            String prepayid = jsonObjectdata.getString("prepayid");
                                            String noncestr = jsonObjectdata.getString("noncestr");
                                            String timestamp = jsonObjectdata.getString("timestamp");
                                            String sign = jsonObjectdata.getString("sign");

                                            // No result comes back to this method on the WeChat
                                            // path, and paySuccess is not called from here.
                                            PayManager.WeChatPay(VIPActivity.this, appid, partnerid, prepayid, noncestr, timestamp, sign);

                                        }

                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    } else {
                        ToastUtils.showShort(VIPActivity.this, baseData.getMsg());
                    }
                }
            });
        }
    }

    private void paySuccess() {
        ToastUtils.showShort(this, "支付成功");
        // The refreshed record rewrites the end time and both labels. Unlike initView, the
        // end-time line is set without checking isVip, since this runs only after a successful
        // payment.
        updateUserInfo(new OnCallback() {
            @Override
            public void onResponse() {
                binding.vipTimeVIew.setText("VIP到期时间：" + TimeUtil.getVipTime(getUserInfo().getData().getEndTime()));
                binding.tvConfirm.setText(getUserInfo().getData().getIsVip() == 1 ? "VIP续费" : "获取VIP特权");
                binding.openVipView.setText(getUserInfo().getData().getIsVip() == 1 ? "VIP续费" : "立即开通");
            }

            @Override
            public void onError() {

            }
        });
        // The openVip message is posted on the default EventBus straight away, without waiting for
        // the user refresh to finish.
        MessageBus messageBus = new MessageBus.Builder().codeType("openVip").build();
        EventBus.getDefault().post(messageBus);
    }

    private void payFail(String msg) {
        ToastUtils.showShort(this, msg);
    }

    /**
     * Reports the order number through orderTestSuccess. On success it runs the same refresh and
     * openVip post as paySuccess.
     */
    private void orderTestSuccess(long data) {
        SendRequest.orderTestSuccess(getUserInfo().getData().getToken(), data, new GenericsCallback<BaseData>(new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(BaseData alipayBaseData, int id) {
                if (alipayBaseData.isSuccess()) {

                    ToastUtils.showShort(VIPActivity.this, "支付成功");
                    updateUserInfo(new OnCallback() {
                        @Override
                        public void onResponse() {
                            binding.vipTimeVIew.setText("VIP到期时间：" + TimeUtil.getVipTime(getUserInfo().getData().getEndTime()));
                            binding.tvConfirm.setText(getUserInfo().getData().getIsVip() == 1 ? "VIP续费" : "获取VIP特权");
                            binding.openVipView.setText(getUserInfo().getData().getIsVip() == 1 ? "VIP续费" : "立即开通");
                        }

                        @Override
                        public void onError() {

                        }
                    });
                    MessageBus messageBus = new MessageBus.Builder().codeType("openVip").build();
                    EventBus.getDefault().post(messageBus);
                } else {
                    ToastUtils.showShort(VIPActivity.this, alipayBaseData.getMsg());
                }
            }
        });
    }

    /**
     * Maps a tile's id to its month count and selects that tile. Views with any other id do
     * nothing.
     */
    public void onClickMonth(View v) {
        if (v.getId() == R.id.monthOneLayout) {
            getMoneyByMonth(1);
        } else if (v.getId() == R.id.monthThreeLayout) {
            getMoneyByMonth(3);
        } else if (v.getId() == R.id.monthSixLayout) {
            getMoneyByMonth(6);
        }
    }

    /**
     * Clears all three tiles and then selects the one for month, so at most one tile is selected
     * and the purchase handlers can read the choice from isSelected. A month other than 1, 3 or 6
     * leaves no tile selected and returns 0.
     */
    public int getMoneyByMonth(int month) {
        binding.monthOneLayout.setSelected(false);
        binding.monthThreeLayout.setSelected(false);
        binding.monthSixLayout.setSelected(false);

        if (month == 6) {
            binding.monthSixLayout.setSelected(true);
            return 2500;
        } else if (month == 3) {
            binding.monthThreeLayout.setSelected(true);
            return 2500;
        } else if (month == 1) {
            binding.monthOneLayout.setSelected(true);
            return 600;
        }
        return 0;

    }

    /**
     * Remembers which title it covers and opens the matching agreement when tapped.
     */
    public class MyClickableSpan extends ClickableSpan {
        private String msg;

        public MyClickableSpan(String s) {
            msg = s;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Turns off the default underline, so only the colour span marks the link.
            ds.setUnderlineText(false);

        }

        @Override
        public void onClick(View widget) {
            // msg is compared with the activity's title fields, so a span built from any other
            // string does nothing when tapped.
            if (msg.equals(vipText)) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "虫二会员服务协议");
                // The agreement body is taken from the application dictionary under its key,
                // wrapped in a minimal white-background html page, and passed to WebViewActivity
                // with a title.
                bundle.putString("html", "<html ><body style='background: white;color: #393942'>"
                        + BaseApplication.getInstance().getDictionariesValue("xieyi_user") + "</body></html>");
                VIPActivity.this.openActivity(WebViewActivity.class, bundle);
            } else if (msg.equals(serviceText)) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "虫二会员自动续费服务条款");
                bundle.putString("html", "<html ><body style='background: white;color: #393942'>"
                        + BaseApplication.getInstance().getDictionariesValue("xieyi_functionIntroduction") + "</body></html>");
                VIPActivity.this.openActivity(WebViewActivity.class, bundle);
            }
        }
    }

}
