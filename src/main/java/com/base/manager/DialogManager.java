/*
 * Shows AlertDialogs with custom layouts. Each confirm-style entry point goes through
 * createConfirmDialog. That method shows the dialog, swaps in the given layout and fills tv_title,
 * tv_content, tv_cancel and tv_confirm; each of the two buttons closes the dialog and then reports
 * onItemLeft or onItemRight to a Listener. showServiceDialog builds its own dialog that cannot be
 * cancelled: its buttons report to an OnClickListener, and its two agreement links report to a
 * Listener without closing the dialog.
 */
package com.base.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.base.BaseApplication;
import com.base.R;
import com.base.utils.CommonUtil;

/**
 * 通用对话框：确认框、协议同意框、协议内容框。
 */
public class DialogManager {

    /**
     * In createConfirmDialog, left and right mean the tv_cancel and tv_confirm buttons. In
     * showServiceDialog they mean the user agreement and privacy policy links.
     */
    public interface Listener {
        void onItemLeft();

        void onItemRight();
    }

    /**
     * This class always passes null as item. The clicked view's id tells tv_confirm from
     * tv_cancel.
     */
    public interface OnClickListener {
        void onClick(View view, Object item);
    }

    /**
     * 无标题的确认框，左"取消"右"确定"。
     */
    public static void showConfirmDialog(Activity activity, String content, Listener listener) {
        // A null title makes createConfirmDialog hide the title view.
        showConfirmDialog(activity, null, content, listener);
    }

    public static void showConfirmDialog(Activity activity, String title, String content, Listener listener) {
        showConfirmDialog(activity, title, content, activity.getString(R.string.base_cancel), activity.getString(R.string.base_confirm), listener);
    }

    public static void showConfirmDialog(Activity activity, String title, String content, String left, String right, Listener listener) {
        createConfirmDialog(activity, R.layout.base_dialog_confirm, title, content, left, right, listener);
    }

    /**
     * 登录页的协议确认框；content 中可含可点击的文字。
     */
    public static AlertDialog showLoginDialog(Activity activity, String title, CharSequence content, String left, String right, Listener listener) {
        // Unlike the other confirm methods, this one returns the dialog, so the caller keeps a
        // handle it can dismiss.
        return createConfirmDialog(activity, R.layout.base_dialog_confirm, title, content, left, right, listener);
    }

    /**
     * 协议内容框：type 0 用户协议，1 隐私政策（内容取自字典 xieyi_user / xieyi_hide）；
     * 左"不同意"右"同意"。
     */
    public static void showServiceLoginDialog(Activity activity, int type, Listener listener) {
        // Any type other than 0 shows the privacy policy. A missing dictionary value becomes an
        // empty string, so Html.fromHtml never receives null. Links in the HTML respond to taps
        // through the LinkMovementMethod that createConfirmDialog sets.
        String value = BaseApplication.getInstance().getDictionariesValue(type == 0 ? "xieyi_user" : "xieyi_hide");
        createConfirmDialog(activity, R.layout.base_dialog_service_login,
                activity.getString(type == 0 ? R.string.base_user_agreement : R.string.base_privacy_policy),
                Html.fromHtml(value == null ? "" : value),
                activity.getString(R.string.base_disagree), activity.getString(R.string.base_agree), listener);
    }

    /**
     * 首次启动的服务协议框，必须选择：tv_confirm / tv_cancel 交给 onClickListener，
     * 用户协议、隐私政策两个链接分别调用 listener 的 onItemLeft / onItemRight。
     */
    public static void showServiceDialog(Activity activity, final OnClickListener onClickListener, final Listener listener) {
        final AlertDialog dialog = new AlertDialog.Builder(activity).create();
        // The back key and touches outside the dialog don't close it, so the dialog ends only
        // through tv_confirm or tv_cancel.
        dialog.setCancelable(false);
        dialog.show();
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setContentView(R.layout.base_dialog_service);
        // Both buttons share this handler. It closes the dialog before calling back, and the
        // callback tells the buttons apart by view id.
        View.OnClickListener buttonListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onClickListener.onClick(v, null);
            }
        };
        window.findViewById(R.id.tv_confirm).setOnClickListener(buttonListener);
        window.findViewById(R.id.tv_cancel).setOnClickListener(buttonListener);
        // The two links don't dismiss the dialog, so it is still showing when the listener
        // returns.
        window.findViewById(R.id.tv_user_agreement).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemLeft();
            }
        });
        window.findViewById(R.id.tv_privacy_policy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemRight();
            }
        });
    }

    private static AlertDialog createConfirmDialog(Activity activity, int layoutId, String title, CharSequence content,
                                                   String left, String right, final Listener listener) {
        final AlertDialog dialog = new AlertDialog.Builder(activity).create();
        // show() comes before setContentView. The layout set afterwards replaces the content that
        // the AlertDialog puts into its window when shown, and the transparent window background
        // leaves only the layout's own background visible.
        dialog.show();
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setContentView(layoutId);
        TextView titleView = (TextView) window.findViewById(R.id.tv_title);
        TextView contentView = (TextView) window.findViewById(R.id.tv_content);
        TextView leftView = (TextView) window.findViewById(R.id.tv_cancel);
        TextView rightView = (TextView) window.findViewById(R.id.tv_confirm);
        titleView.setText(title);
        // A null or blank title sets the title view to GONE, so it takes no space.
        titleView.setVisibility(CommonUtil.isBlank(title) ? View.GONE : View.VISIBLE);
        contentView.setText(content);
        // Without this movement method, clickable spans in the content would not react to taps.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        leftView.setText(left);
        rightView.setText(right);
        // Each button closes the dialog first and then calls the listener if one was given. With a
        // null listener, both buttons just close the dialog.
        leftView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onItemLeft();
                }
            }
        });
        rightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onItemRight();
                }
            }
        });
        return dialog;
    }
}
