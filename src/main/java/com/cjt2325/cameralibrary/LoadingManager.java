/*
 * Shows and hides two app-wide loading dialogs, a general one and a progress one whose text can be
 * changed, each held in its own static field. Every change is posted to the activity's UI thread,
 * so these methods can be called from any thread. Each show first dismisses the dialog already
 * held in that field and then builds a new one through DialogManager. Because the fields are
 * static, a hide call acts on whichever dialog was last shown, whatever activity showed it.
 */
package com.cjt2325.cameralibrary;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.TextView;

public class LoadingManager {
    /**
     * Only one dialog is referenced at a time. Showing a new one dismisses the one before.
     */
    private static Dialog loadingDialog;

    public static void showLoadingDialog(final Activity activity){
        // A null message takes the one-argument DialogManager path, which keeps the layout's
        // default text.
        showLoadingDialog(activity, null);
    }

    /**
     * 显示加载框
     */
    public static void showLoadingDialog(final Activity activity, final String msg) {
        // Only two kinds of exception reach this catch: those thrown while posting, such as for a
        // null activity, and those thrown by the runnable when it runs at once on the UI thread.
        try{
            activity.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    if(msg == null){
                        loadingDialog = DialogManager.createLoadingDialog(activity);
                    }else{
                        loadingDialog = DialogManager.createLoadingDialog(activity, msg);
                    }
                    loadingDialog.show();
                    loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                        }
                    });
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 隐藏加载框
     */
    public static void hideLoadingDialog(final Activity activity) {
        try{
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                        // The field is cleared only when the dialog was still showing, so a dialog
                        // that was already dismissed stays referenced until the next show.
                        loadingDialog = null;
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The upload progress dialog, kept apart from the loading dialog so that both can be hidden on
     * their own.
     */
    private static Dialog progressDialog;

    /**
     * 显示进度框
     */
    public static void showProgress(final Activity activity, final String msg) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // Unlike showLoadingDialog, this passes a null msg straight to the two-argument
                // builder, and TextUtils.isEmpty treats it there as empty.
                progressDialog = DialogManager.createLoadingDialog(activity, msg);
                progressDialog.show();
            }
        });
    }

    /**
     * 更新进度框的文字
     */
    public static void updateProgress(final Activity activity, final String msg) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Does nothing before showProgress or after hideProgress, since in both cases the
                // field is null.
                if (progressDialog != null) {
                    ((TextView) progressDialog.findViewById(R.id.content)).setText(msg);
                }
            }
        });
    }

    /**
     * 隐藏进度框
     */
    public static void hideProgress(final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // The field is cleared even when the dialog is no longer showing, so a later
                // updateProgress cannot write into a dialog that was dismissed elsewhere.
                progressDialog = null;
            }
        });
    }
}
