/*
 * Recharge screen: a grid of fixed amounts, a rate fetched from the server for the adapter, and a
 * confirm button that creates a wallet order and pays it through Alipay or WeChat depending on the
 * radio group. A payment runs through chained requests: walletorder_createOrder, then
 * orderCreateOrderAboutVip, which creates the channel-specific order, asks for its pay parameters
 * and hands them to PayManager. The hosting activity must implement OnCallEvents. paySuccess calls
 * onMoney on it and posts an "openVip" MessageBus event that MainMyFragment handles. A failed
 * request leaves the screen as it was.
 */
package com.jalronor.fragment;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.base.BaseApplication;
import com.base.MessageBus;
import com.base.utils.CommonUtil;
import com.base.utils.ToastUtils;
import com.jalronor.R;
import com.jalronor.activity.WebViewActivity;
import com.jalronor.adapter.PayRechargeAdapter;
import com.jalronor.databinding.FragmentPayrechargeBinding;
import com.jalronor.model.CreateOrder;
import com.jalronor.utils.PayManager;
import com.jalronor.view.GridItemDecoration;
import com.misarex.BaseData;
import com.misarex.SendRequest;
import com.misarex.callbacks.GenericsCallback;
import com.misarex.sample_okhttp.JsonGenericsSerializator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class PayRechargeFragment extends BaseFragment {

    private FragmentPayrechargeBinding binding;
    private PayRechargeAdapter adapter;
    /**
     * Amounts shown in the grid, in this order. The value the adapter reports from getMoney() is
     * multiplied by 100 before it is sent with the order.
     */
    private List<Integer> list = new ArrayList<Integer>(Arrays.asList(1, 6, 30, 68,128,298));

    /**
     * Implemented by the hosting activity and called once a payment is reported successful.
     */
    public interface OnCallEvents{
        void onMoney();
    }

    private OnCallEvents onCallEvents;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // An activity that does not implement OnCallEvents makes this cast throw
        // ClassCastException when the fragment attaches.
        onCallEvents = (OnCallEvents) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_payrecharge, container, false);
        adapter = new PayRechargeAdapter(getActivity());
        GridItemDecoration.Builder builder = new GridItemDecoration.Builder(getActivity());
        builder.color(R.color.transparent);
        builder.size(CommonUtil.dip2px(getActivity(), 10));
        // Adds a transparent 10dp gap between grid cells.
        binding.recyclerView.addItemDecoration(new GridItemDecoration(builder));
        // Three columns, so the six amounts fill two rows.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.recyclerView.setAdapter(adapter);
        // The amounts are shown at once, before the rate request answers.
        adapter.refreshData(list);
        SendRequest.getMoneyRate(getUserInfo().getData().getToken(), new GenericsCallback<BaseData>(new JsonGenericsSerializator()) {
            @Override
            public void onResponse(BaseData response, int id) {
                if (response.isSuccess()){
                    // The rate arrives as data, is parsed as a double and truncated to int. For
                    // example, "6.8" becomes 6. A non-numeric value throws NumberFormatException
                    // here.
                    int rate = (int) Double.parseDouble(response.getData().toString());
                    adapter.setMoneyRate(rate);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });

        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the token and the selected amount times 100. For example, a getMoney() of
                // 30 sends 3000. On success, the created order's id goes on to the channel step;
                // otherwise the server's message is toasted.
                SendRequest.walletorder_createOrder(getUserInfo().getData().getToken(), adapter.getMoney() * 100, new GenericsCallback<CreateOrder>(new JsonGenericsSerializator()){

                    @Override
                    public void onResponse(CreateOrder response, int id) {
                        if (response.isSuccess()){
                            orderCreateOrderAboutVip(response.getData().getId());
                        }else {
                            ToastUtils.showShort(getActivity(),response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
            }
        });

        binding.chargeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("title","虫二充值协议");
                // Wraps the dictionary value stored under "xieyi_charge" in an HTML body with a
                // white background and dark text for WebViewActivity to render.
                bundle.putString("html","<html ><body " +
                        "style='background: white;color: #393942'>"+ BaseApplication.getInstance().getDictionariesValue("xieyi_charge") +"</body></html>");
                openActivity(WebViewActivity.class,bundle);
            }
        });
        return binding.getRoot();
    }

    /**
     * Chooses the channel from the radio group. Only the Alipay button id takes the Alipay path.
     * Any other id, including -1 when nothing is checked, takes the WeChat path.
     */
    private void orderCreateOrderAboutVip(int orderId) {
        if (binding.radioGroupView.getCheckedRadioButtonId() == R.id.radio_button_aliPay) {
            SendRequest.orderCreateAliOrderAboutWallet(getUserInfo().getData().getToken(), orderId, new GenericsCallback<BaseData>(new JsonGenericsSerializator()) {
                @Override
                public void onResponse(BaseData response, int id) {
                    if (response.isSuccess()) {
                        // The returned id is parsed as a double, cast to long and turned back into
                        // a string. For example, "123000.0" becomes 123000 and is sent as
                        // "123000".
                        long orderIds = (long) Double.parseDouble(response.getData().toString());
                        // The pay-parameter response is read as a raw string and parsed with
                        // org.json rather than a model class.
                        SendRequest.order_aliOrderPayParam(getUserInfo().getData().getToken(), Long.toString(orderIds), new GenericsCallback<String>(new JsonGenericsSerializator()) {
                            @Override
                            public void onResponse(String response, int id) {
                                try{
                                    JSONObject jsonObject = new JSONObject(response);
                                    // Proceeds only when "success" is present and true. Otherwise
                                    // nothing is shown to the user.
                                    if (!jsonObject.isNull("success") && jsonObject.getBoolean("success")) {
                                        if (!jsonObject.isNull("msg")) {
                                            String msg = jsonObject.getString("msg");
                                            // Maps the outcomes: success calls paySuccess, while
                                            // failure and cancel both call payFail with different
                                            // toast texts.
                                            PayManager.aliPay(getActivity(),msg,new PayManager.PayListener() {
                                                @Override
                                                public void onSuccess() {paySuccess();}
                                                @Override
                                                public void onFail() {payFail("支付失败");}
                                                @Override
                                                public void onCancel() {payFail("取消支付");}
                                            });

                                        }
                                    }
                                }catch (JSONException e){
                                    // Malformed JSON is only printed, so the user sees no payment
                                    // screen and no message.
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(Call call, Exception e, int id) {

                            }
                        });
                    } else {
                        ToastUtils.showShort(getActivity(), response.getMsg());
                    }
                }

                @Override
                public void onError(Call call, Exception e, int id) {

                }
            });
        }else {
            SendRequest.orderCreateWxOrderAboutWallet(getUserInfo().getData().getToken(), orderId, new GenericsCallback<BaseData>(new JsonGenericsSerializator()) {
                @Override
                public void onResponse(BaseData response, int id) {
                    if (response.isSuccess()) {
                        long orderIds = (long) Double.parseDouble(response.getData().toString());
                        SendRequest.order_wxOrderPayParam(getUserInfo().getData().getToken(), Long.toString(orderIds), new GenericsCallback<String>(new JsonGenericsSerializator()) {
                            @Override
                            public void onResponse(String response, int id) {
                                try{
                                    JSONObject jsonObject = new JSONObject(response);
                                    if (!jsonObject.isNull("success") && jsonObject.getBoolean("success")) {
                                        if (!jsonObject.isNull("data")) {
                                            // The six fields are read by name. Any missing one
                                            // makes getString throw JSONException, which is caught
                                            // below, so WeChat is never started.
                                            JSONObject object = jsonObject.getJSONObject("data");
                                            String appid = object.getString("appid");
                                            String partnerid = object.getString("partnerid");
                                            String prepayid = object.getString("prepayid");
                                            String noncestr = object.getString("noncestr");
                                            String timestamp = object.getString("timestamp");
                                            String sign = object.getString("sign");
                                            // This call takes no listener, so this branch does not
                                            // call paySuccess or payFail itself.
                                            PayManager.WeChatPay(getActivity(),appid,partnerid,prepayid,noncestr,timestamp,sign);
                                        }
                                    }
                                }catch (JSONException e){
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(Call call, Exception e, int id) {

                            }
                        });
                    } else {
                        ToastUtils.showShort(getActivity(), response.getMsg());
                    }
                }

                @Override
                public void onError(Call call, Exception e, int id) {

                }
            });
        }
    }



    /**
     * Notifies the host through onMoney, then posts the "openVip" event, on which MainMyFragment
     * reloads its timeline from the first page.
     */
    private void paySuccess(){
        ToastUtils.showShort(getActivity(),"支付成功");
        ToastUtils.showShort(getActivity(),"支付成功");
        onCallEvents.onMoney();
        MessageBus messageBus = new MessageBus.Builder().codeType("openVip").build();
        EventBus.getDefault().post(messageBus);

    }

    private void payFail(String message){
        ToastUtils.showShort(getActivity(),message);
    }

    private void orderTestSuccess(long orderId) {
        SendRequest.orderTestSuccess(getUserInfo().getData().getToken(), orderId, new GenericsCallback<BaseData>(new JsonGenericsSerializator()) {
            @Override
            public void onResponse(BaseData response, int id) {
                if (response.isSuccess()) {
                    ToastUtils.showShort(getActivity(), "支付成功");
                    onCallEvents.onMoney();
                } else {
                    ToastUtils.showShort(getActivity(), response.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }


}
