package com.cjt2325.cameralibrary;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;

public class LoadingManager {
    /**
     * Only one dialog is referenced at a time. Showing a new one overwrites this reference.
     */
    private static Dialog loadingDialog;

    public static void showLoadingDialog(final Activity activity){
        showLoadingDialog(activity, null);
    }

    /**
     * 显示加载框
     */
    public static void showLoadingDialog(final Activity activity, final String msg) {
        try{
            // The dialog work is posted to the UI thread, so callers may call this from any
            // thread.
            activity.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    loadingDialog = null;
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
                    // Does nothing if no dialog is showing. Clearing the reference makes a second
                    // hide do nothing too.
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                        loadingDialog = null;
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
