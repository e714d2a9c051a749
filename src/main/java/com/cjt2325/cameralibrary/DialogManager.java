/*
 * Builds, but does not show, a loading dialog: a custom-themed Dialog whose content is the
 * layout_loading view, with an optional message and a progress image that spins without end.
 * Callers such as LoadingManager keep the returned dialog and show it themselves.
 */
package com.cjt2325.cameralibrary;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

public class DialogManager {
    private static final String TAG = "DialogManager";

    public static Dialog createLoadingDialog(Activity context) {
        // Passing an empty string leaves the text that the layout already puts in the content
        // view.
        return createLoadingDialog(context, "");
    }

    public static Dialog createLoadingDialog(Activity context, String msg) {

        // A null activity gives back null instead of a dialog, so the caller has to check the
        // result before calling show on it.
        if (context != null) {
            Dialog loadingDialog = new Dialog(context, R.style.LoadingDialogTheme);// 创建自定义样式dialog
            LayoutInflater inflater = context.getLayoutInflater();
            View v = inflater.inflate(R.layout.layout_loading, null);// 得到加载view
            loadingDialog.setContentView(v);// 设置布局
            TextView tvMsg = (TextView) v.findViewById(R.id.content);
            ImageView imgProgress = (ImageView) v.findViewById(R.id.progress);

            if (!TextUtils.isEmpty(msg)) {
                tvMsg.setText("" + msg);
            }

            Animation rotateAnimation = AnimationUtils.loadAnimation(context, R.anim.loading_progressbar);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            rotateAnimation.setRepeatCount(Animation.INFINITE); //动画旋转无限循环
            imgProgress.startAnimation(rotateAnimation);

            // Only taps outside the dialog are blocked; cancelling with the back key stays at the
            // Dialog default.
            loadingDialog.setCanceledOnTouchOutside(false);// 点击外部不可取消
            return loadingDialog;
        }
        return null;
    }

}
