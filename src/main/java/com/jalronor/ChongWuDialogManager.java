/*
 * Builds and shows full-window AlertDialogs for a confirm view, an item inventory, a monthly
 * sign-in calendar and a task list. Each method creates a dialog, shows it, then loads its own
 * layout into the dialog's window, finds its views there and wires click handlers. The inventory
 * dialog keeps its selected item, adapter and empty view in fields of the shared singleton, and
 * the button handler and the request callbacks read and write those fields. The sign-in and task
 * dialogs are static and keep no state between calls. Server calls go through SendRequest, and
 * their callbacks update the views or show a toast with the server message.
 */
package com.jalronor;

import android.app.Activity;
import android.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cjt2325.cameralibrary.LoadingManager;
import com.base.model.BaseData;
import com.base.utils.CommonUtil;
import com.base.utils.ToastUtils;
import com.jalronor.adapter.ShopAdapter;
import com.jalronor.adapter.TaskInfoAdapter;
import com.jalronor.model.Product;
import com.jalronor.model.TaskInfos;
import com.jalronor.utils.TimeUtil;
import com.jalronor.view.GridItemDecoration;
import com.misarex.SendRequest;
import com.misarex.callbacks.GenericsCallback;
import com.misarex.sample_okhttp.JsonGenericsSerializator;

import java.util.Iterator;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class ChongWuDialogManager {

    private static ChongWuDialogManager mInstance = null;

    /**
     * Creates the instance lazily. Every call takes the class lock before checking, so concurrent
     * first calls still produce one instance.
     */
    public static ChongWuDialogManager getInstance() {
        synchronized (ChongWuDialogManager.class) {
            if (mInstance == null) {
                synchronized (ChongWuDialogManager.class) {
                    if (mInstance == null) {
                        mInstance = new ChongWuDialogManager();
                    }
                }
            }
        }
        return mInstance;
    }

    private ChongWuDialogManager() {
    }

    /**
     * Shows the view_chongwudan layout in a cancelable dark-themed dialog. Only the cancel image
     * gets a handler, and it dismisses the dialog.
     */
    public void showConfirmDialog(Activity activity, final Listener listener) {
        final AlertDialog dialog = new AlertDialog.Builder(activity, AlertDialog.THEME_HOLO_DARK).create();
        dialog.setCancelable(true);
        // show() runs before setContentView so that the custom layout replaces the one AlertDialog
        // puts in place when it is first shown.
        dialog.show();
        Window window = dialog.getWindow();
        // The window background is cleared so that only the layout's own drawing is visible around
        // its content.
        window.getDecorView().setBackgroundColor(activity.getResources().getColor(R.color.transparent));
        window.setContentView(R.layout.view_chongwudan);
        ImageView cancelView = window.findViewById(R.id.cancelView);

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Holds the item the use button acts on. It is shared between the grid tap handler, the use
     * handler and both request callbacks, and it belongs to whichever inventory dialog was opened
     * last.
     */
    private Product.DataBean dataBean;
    /**
     * Set anew by each showBaoGuoDialog call. userProduct fills it, so that method must run after
     * this field is assigned.
     */
    private ShopAdapter shopAdapter;
    private LinearLayout emptyView;

    /**
     * 道具包裹弹窗
     */
    public AlertDialog showBaoGuoDialog(final Activity act, final String token, String userpocketsTitle, final String userpockets, final Listener listener) {
        // Clears any selection left from an earlier inventory dialog, because this field lives on
        // the singleton.
        dataBean = null;
        final AlertDialog dialog = new AlertDialog.Builder(act, R.style.TransparentDialog).create();
        dialog.setCancelable(true);
        dialog.show();
        Window window = dialog.getWindow();
        window.getDecorView().setBackgroundColor(act.getResources().getColor(R.color.transparent));
        window.setContentView(R.layout.view_baoguo_dialog);
        TextView titleView = window.findViewById(R.id.titleView);
        ImageView cancelView = window.findViewById(R.id.cancelView);
        RecyclerView recyclerView = window.findViewById(R.id.recyclerView);
        ImageView productUseView = window.findViewById(R.id.productUseView);
        emptyView = window.findViewById(R.id.emptyView);

        if (!CommonUtil.isBlank(userpocketsTitle)) {
            titleView.setText(userpocketsTitle);
        }

        shopAdapter = new ShopAdapter(act);
        GridItemDecoration.Builder builder = new GridItemDecoration.Builder(act);
        builder.color(R.color.transparent);
        // Adds 10dp of transparent spacing, converted to pixels, between the three grid columns.
        builder.size(CommonUtil.dip2px(act, 10));
        recyclerView.addItemDecoration(new GridItemDecoration(builder));
        recyclerView.setLayoutManager(new GridLayoutManager(act, 3));
        recyclerView.setAdapter(shopAdapter);
        // A tap stores the tapped item as the current selection; the use button then consumes from
        // it.
        shopAdapter.setOnClickListener(new com.callador.OnClickListener() {
            @Override
            public void onClick(View v, Object object) {
                dataBean = (Product.DataBean) object;
            }

            @Override
            public void onLongClick(View v, Object object) {

            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        productUseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no selection before the list loads, when the list is empty, or after
                // the last unit of an item has been used.
                if (dataBean == null) {
                    ToastUtils.showShort(act, "请选择道具");
                    return;
                }
                // Sends only the first id in the selected item's upids list, so each successful
                // use consumes one entry.
                SendRequest.userproduct_use(token, dataBean.getUpids().get(0), new GenericsCallback<BaseData>(new JsonGenericsSerializator()) {
                    @Override
                    public void onBefore(Request request, int id) {
                        // Any existing loading dialog is hidden before the "in use" one is shown,
                        // and onAfter hides it when the request ends.
                        LoadingManager.hideLoadingDialog(act);
                        LoadingManager.showLoadingDialog(act, "使用中...");
                    }

                    @Override
                    public void onAfter(int id) {
                        LoadingManager.hideLoadingDialog(act);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(BaseData response, int id) {
                        if (response.isSuccess()) {
                            // Example: with upids [a, b] a success leaves [b] and the item stays
                            // selected. With [a] it leaves [], so the item is removed from the
                            // grid and the selection and highlight position are cleared.
                            if (dataBean != null && dataBean.getUpids().size() > 0) {
                                dataBean.getUpids().remove(0);
                                if (dataBean.getUpids().size() == 0) {
                                    shopAdapter.getList().remove(dataBean);
                                    dataBean = null;
                                    shopAdapter.setPosition(-1);
                                }
                            }
                            // Refreshes the grid after every successful use, whether an entry was
                            // removed or an item disappeared.
                            shopAdapter.notifyDataSetChanged();
                            // Lets the caller react, for example by reloading its own state, after
                            // each successful use.
                            listener.onItemRight();
                            // Shows the server's data as text, or a default "used" message when
                            // data is null.
                            ToastUtils.showShort(act, String.valueOf(response.getData() != null ? response.getData() : "已使用"));

                        } else {
                            ToastUtils.showShort(act, response.getMsg());
                        }
                    }
                });
            }
        });
        userProduct(act, token, userpockets);
        return dialog;
    }

    /**
     * 道具列表
     */
    private void userProduct(final Activity act, String token, final String userpockets) {
        SendRequest.userproduct(token, userpockets, new GenericsCallback<Product>(new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(Product response, int id) {
                if (response.isSuccess()) {
                    shopAdapter.refreshData(response.getData());
                    // The empty placeholder is visible only when the server returns zero items.
                    emptyView.setVisibility(response.getData().size() > 0 ? View.GONE : View.VISIBLE);
                    if (response.getData().size() > 0) {
                        dataBean = response.getData().get(0);
                        // Preselects the first item so that the use button works without a tap.
                        shopAdapter.setPosition(0);
                    }
                } else {
                    ToastUtils.showShort(act, response.getMsg());
                }
            }
        });
    }

    /**
     * Only onItemRight is invoked in this class, after each successful item use.
     */
    public interface Listener {
        void onItemLeft();
        void onItemRight();
    }

    /**
     * 签到弹窗
     */
    public static AlertDialog showSignInDialog(final Activity act, final String token, final String json, final Listener listener) {
        final AlertDialog dialog = new AlertDialog.Builder(act, R.style.TransparentDialog).create();
        dialog.setCancelable(true);
        dialog.show();
        Window window = dialog.getWindow();
        window.getDecorView().setBackgroundColor(act.getResources().getColor(R.color.transparent));
        window.setContentView(R.layout.view_signin_dialog);
        ImageView cancelView = window.findViewById(R.id.cancelView);
        final ImageView siginView = window.findViewById(R.id.siginView);
        final TextView siginNumView = window.findViewById(R.id.siginNumView);
        // Stays disabled unless parsing finds today's key unsigned. A null or malformed json
        // therefore leaves sign-in off.
        siginView.setEnabled(false);

        // Seven day slots, filled in the order that info.keys() yields its keys.
        final Button[] buttons = {window.findViewById(R.id.button1),
                window.findViewById(R.id.button2),
                window.findViewById(R.id.button3),
                window.findViewById(R.id.button4),
                window.findViewById(R.id.button5),
                window.findViewById(R.id.button6),
                window.findViewById(R.id.button7)};

        int signInNum = 0;
        // The key format for today comes from TimeUtil and must match the keys in info for today
        // to be found.
        final String timeSignIn = TimeUtil.getTimeSignIn(System.currentTimeMillis());
        Button todayButton = null;
        if (json != null) {
            try {
                JSONObject data = new JSONObject(json).getJSONObject("data");
                // A missing "data" or "info" object throws JSONException, caught below, so the
                // dialog still shows with what was read before it and signing in disabled.
                signInNum = data.optInt("num");
                siginNumView.setText("本月共签到" + signInNum + "天");

                JSONObject info = data.getJSONObject("info");
                Iterator<String> iterator = info.keys();
                int index = 0;
                // Stops after seven keys even if info has more. With fewer keys, the remaining
                // buttons keep their layout defaults.
                while (iterator.hasNext() && index < buttons.length) {
                    //签到情况
                    String key = iterator.next();
                    boolean value = info.optBoolean(key);
                    if (value) {
                        buttons[index].setBackgroundResource(R.drawable.gou);
                    } else {
                        // An unsigned day shows the last two characters of its key; for example, a
                        // key ending in "15" shows "15". A key shorter than two characters throws
                        // StringIndexOutOfBoundsException, which the JSONException catch does not
                        // handle.
                        buttons[index].setText(key.substring(key.length() - 2));
                    }
                    if (timeSignIn.equals(key) && !value) {
                        siginView.setImageResource(R.drawable.sigin_s);
                        siginView.setEnabled(true);
                    }
                    // Today's button is remembered whether or not it is signed, so that a
                    // successful sign-in can mark it.
                    if (timeSignIn.equals(key)) {
                        todayButton = buttons[index];
                    }
                    index++;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // These final copies let the anonymous click handler capture the parsed values.
        final int finalSignInNum = signInNum;
        final Button finalTodayButton = todayButton;
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        siginView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendRequest.task_signIn(token, new GenericsCallback<BaseData>(new JsonGenericsSerializator()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(BaseData response, int id) {
                        if (response.isSuccess()) {
                            ToastUtils.showShort(act, "签到成功～");
                            // The count is the parsed num plus one, not a fresh server value. For
                            // example, num 4 displays 5 days.
                            siginNumView.setText("本月共签到"+(finalSignInNum+1)+"天");
                            siginView.setImageResource(R.drawable.sigin_n);
                            // Disabled after success so that the same dialog cannot send a second
                            // sign-in.
                            siginView.setEnabled(false);
                            if (finalTodayButton != null) {
                                finalTodayButton.setBackgroundResource(R.drawable.gou);
                                // Clears the day number so that only the check-mark background
                                // shows.
                                finalTodayButton.setText("");
                            }
                        } else {
                            ToastUtils.showShort(act, response.getMsg());
                        }
                    }
                });
            }
        });
        return dialog;
    }


    /**
     * Lists infos.getData() in a vertical list. Tapping a row closes the dialog and passes the
     * view and row object to the caller's listener.
     */
    public static AlertDialog showTaskInfoDialog(Activity activity, String token, TaskInfos infos, final com.callador.OnClickListener onClickListener) {
        final AlertDialog dialog = new AlertDialog.Builder(activity, R.style.TransparentDialog).create();
        dialog.setCancelable(true);
        dialog.show();
        Window window = dialog.getWindow();
        window.getDecorView().setBackgroundColor(activity.getResources().getColor(R.color.transparent));
        window.setContentView(R.layout.view_task_infos_dialog);
        ImageView cancelView = window.findViewById(R.id.cancelView);
        RecyclerView recyclerView = window.findViewById(R.id.recyclerView);

        TaskInfoAdapter adapter = new TaskInfoAdapter(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        adapter.refreshData(infos.getData());
        adapter.setOnClickListener(new com.callador.OnClickListener() {
            @Override
            public void onClick(View v, Object object) {
                // Dismisses first so that the caller's handler runs after the dialog is gone.
                dialog.dismiss();
                onClickListener.onClick(v, object);
            }

            @Override
            public void onLongClick(View v, Object object) {

            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * Callback taking the tapped view and its associated object.
     */
    public interface OnClickListener {
        void onClick(View view, Object o);
    }
}
