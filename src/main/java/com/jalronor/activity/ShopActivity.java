/*
 * Shows a shop whose products are grouped by a numeric category chosen through a radio group, with
 * one category loaded at a time into a three-column grid. Tapping a product stores it as dataBean
 * and fills the name, description and price. A TextWatcher keeps the quantity field within 1 to
 * 100 and updates the total as price times quantity. Paying asks for confirmation and then sends a
 * wallet payment with the product id and quantity. A success reloads the current category and the
 * balance. The field `type` links the parts: getAllList sets it, and the pay handler reads it for
 * the member-only check and the reload.
 */
package com.jalronor.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioGroup;

import com.base.manager.DialogManager;
import com.base.utils.CommonUtil;
import com.base.utils.ToastUtils;
import com.callador.OnClickListener;
import com.jalronor.R;
import com.jalronor.adapter.ShopAdapter;
import com.jalronor.databinding.ActivityShopBinding;
import com.jalronor.model.Product;
import com.jalronor.view.GridItemDecoration;
import com.misarex.BaseData;
import com.misarex.SendRequest;
import com.misarex.callbacks.GenericsCallback;
import com.misarex.sample_okhttp.JsonGenericsSerializator;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

public class ShopActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    private ActivityShopBinding binding;
    private ShopAdapter adapter;
    /**
     * The category last requested. It starts at 1 to match the getAllList(1) call at the end of
     * onCreate.
     */
    private int type = 1;
    /**
     * The selected product, or null when nothing is selected. Pay refuses to proceed while it is
     * null, and tab changes reset it.
     */
    private Product.DataBean dataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop);
        binding.radioGroupView.setOnCheckedChangeListener(this);
        adapter = new ShopAdapter(this);

        GridItemDecoration.Builder builder = new GridItemDecoration.Builder(this);
        builder.color(R.color.transparent);
        // The item gap is 10dp converted to pixels, so spacing looks the same across screen
        // densities.
        builder.size(CommonUtil.dip2px(this, 10));
        GridItemDecoration gridItemDecoration = new GridItemDecoration(builder);

        binding.recyclerView.addItemDecoration(gridItemDecoration);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view, Object o) {
                // The adapter hands back the tapped product as the object argument. Storing it
                // lets the quantity watcher and pay handler use it later.
                dataBean = (Product.DataBean) o;
                initView(dataBean);
            }

            @Override
            public void onLongClick(View view, Object o) {

            }
        });

        binding.numView.addTextChangedListener(new TextWatcher() {
            // data holds the last accepted quantity (1 to 100) and is restored when new input
            // falls outside that range.
            String data;//保存之前EditText的内容

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString())) {
                    // The pattern is compiled on every keystroke. An empty string would also match
                    // "[0-9]*", but empty input never reaches this point.
                    Pattern pattern = Pattern.compile("[0-9]*");
                    Matcher isNum = pattern.matcher(s.toString());
                    // "[0-9]*" accepts digits only, so a minus sign or other characters clear the
                    // field. The layout keeps the field to three digits, so Integer.valueOf cannot
                    // overflow.
                    if (isNum.matches()) {
                        int num = Integer.valueOf(s.toString());
                        // "0" or "150" is rejected and the last accepted value is put back.
                        // Setting the text runs this watcher again with the old value, which
                        // passes and recomputes the total. If nothing valid was entered before,
                        // data is null and the field is emptied, which falls to the empty branch.
                        if (num > 100 || num < 1) {
                            ToastUtils.showShort(ShopActivity.this,"请输入范围在1-100之间的整数");
                            binding.numView.setText(data);
                            if (!TextUtils.isEmpty(data)){
                                binding.numView.setSelection(data.length());
                            }
                        } else {
                            if (s != null) {
                                data = s.toString();
                                if (dataBean!=null){
                                    // Example: price 5 and quantity 3 show "15C币". With no product
                                    // selected, only the quantity is remembered.
                                    binding.moneyView.setText((dataBean.getMoney()*Integer.parseInt(data))+"C币");
                                }
                            }
                        }
                    } else {
                        if (!TextUtils.isEmpty(s.toString())){
                            ToastUtils.showShort(ShopActivity.this,"请输入数字");
                        }

                        // Clearing the field runs this watcher again with empty text, which takes
                        // the empty branch and shows the single-unit price.
                        binding.numView.setText("");

                    }
                }else{
                    // An empty quantity shows the price of one unit.
                    if (dataBean != null) {
                        binding.moneyView.setText(dataBean.getMoney()+"C币");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.payView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dataBean != null) {
                    // Sent as the string typed. The watcher keeps it either empty or a number from
                    // 1 to 100, and the blank check below handles empty.
                    String num = binding.numView.getText().toString().trim();
                    if (CommonUtil.isBlank(num)) {
                        ToastUtils.showShort(ShopActivity.this, "请输入购买数量");
                        return;
                    }


                    // Category 3 is the one the VIP radio button loads. Buying from it requires
                    // getIsVip() to be exactly 1.
                    if (type == 3){
                        if (getUserInfo().getData().getIsVip()!=1){
                            ToastUtils.showShort(ShopActivity.this,"会员身份才可购买");
                            return;
                        }
                    }

                    // The payment request goes out only from the right-hand dialog button. The
                    // left one closes without doing anything.
                    DialogManager.showConfirmDialog(ShopActivity.this, "确定购买？", new DialogManager.Listener() {
                        @Override
                        public void onItemRight() {

                            //钱包余额支付
                            SendRequest.product_walletPay(getUserInfo().getData().getToken(), dataBean.getId(), num, new GenericsCallback<BaseData>(new JsonGenericsSerializator()) {
                                @Override
                                public void onResponse(BaseData response, int id) {
                                    if (response.isSuccess()) {
                                        ToastUtils.showShort(ShopActivity.this, "购买成功");
                                        // Reloads the category the user is viewing, then calls
                                        // loadMoney so the shown balance reflects the purchase.
                                        getAllList(type);
                                        loadMoney();
                                    } else {
                                        ToastUtils.showShort(ShopActivity.this, response.getMsg());
                                    }
                                }

                                @Override
                                public void onError(Call call, Exception e, int id) {

                                }
                            });
                        }

                        @Override
                        public void onItemLeft() {

                        }
                    });


                } else {
                    ToastUtils.showShort(ShopActivity.this, "请选择道具");
                }

            }
        });

        getAllList(1);

    }

    /**
     * A product fills the detail area and shows the buy button. Null clears the texts, sets the
     * adapter position to -1 and hides the button.
     */
    private void initView(Product.DataBean bean) {
        if (bean != null) {
            binding.nameView.setText(bean.getName());
            binding.descView.setText(bean.getDesc());

            String num = binding.numView.getText().toString().trim();
            if (!CommonUtil.isBlank(num)) {
                // parseInt relies on the watcher having left only digits in the field.
                binding.moneyView.setText((bean.getMoney() * Integer.parseInt(num)) + "C币");
            } else {
                binding.moneyView.setText(bean.getMoney() + "C币");
            }
            binding.buttonView.setVisibility(View.VISIBLE);
        } else {
            binding.nameView.setText("");
            binding.descView.setText("");
            binding.moneyView.setText("");
            adapter.setPosition(-1);
            binding.buttonView.setVisibility(View.GONE);
        }
    }

    /**
     * The type is stored before the request is sent, so `type` follows the chosen tab even when
     * the request fails.
     */
    private void getAllList(final int type) {
        this.type = type;
        SendRequest.product_getAllList(getUserInfo().getData().getToken(), type,
                new GenericsCallback<Product>(new JsonGenericsSerializator()) {
                    @Override
                    public void onResponse(Product response, int id) {
                        if (response.isSuccess()) {
                            // The grid content is replaced with the returned products. On failure
                            // the old list stays and the server message is shown.
                            adapter.refreshData(response.getData());
                        } else {
                            ToastUtils.showShort(ShopActivity.this, response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }


    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
        // The selection is cleared before the new list loads, so the price and buy button never
        // refer to a product from another tab.
        dataBean = null;
        initView(null);
        // The four buttons map to categories 4, 3, 2 and 1. An unknown id leaves the details
        // cleared but loads nothing.
        switch (checkId) {
            case R.id.radioButtonMeiri:
                getAllList(4);
                break;
            case R.id.radioButtonVIP:
                getAllList(3);
                break;
            case R.id.radioButtonChuangban:
                getAllList(2);
                break;
            case R.id.radioButtonChongwu:
                getAllList(1);
                break;
        }
    }
}
