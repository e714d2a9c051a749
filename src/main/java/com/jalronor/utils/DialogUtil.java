/*
 * A lazily created singleton that shows two dialogs: a full-screen image viewer and a bottom
 * action sheet. showMoreImageView passes one list of image URLs to a swipeable pager and to a
 * horizontal thumbnail strip, and keeps a "current/total" counter in step with the pager. A tap on
 * a page closes the viewer, and a long press opens dialogBottom with that page's URL. The sheet
 * can read a QR code from the image, save the image to app storage, or close. Downloads run on a
 * new thread, and the QR result decides whether a profile, a browser or a toast follows.
 */
package com.jalronor.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.manager.ZxingManager;
import com.base.utils.CommonUtil;
import com.base.utils.FileUtils;
import com.base.utils.ToastUtils;
import com.callador.OnClickListener;
import com.jalronor.R;
import com.jalronor.activity.FriendDetailsActivity;
import com.jalronor.adapter.ImageAdapter;
import com.jalronor.adapter.MyImageAdapter;

import java.util.List;

/**
 * @类名 DialogUtil
 * @类作用描述 单例，弹框公共操作
 */
public class DialogUtil {

    /**
     * Log tag used when the QR action writes the URL it is about to download.
     */
    private static final String TAG = "DialogUtil";
    /**
     * Holds the one shared instance; it stays null until the first getInstance call.
     */
    private static DialogUtil instance = null;

    private DialogUtil() {

    }

    /**
     * Uses double-checked locking: the outer check skips the lock once the instance exists, and
     * the inner check stops two threads that both passed the outer check from each creating one.
     */
    public static DialogUtil getInstance() {
        if (instance == null) {
            synchronized (DialogUtil.class) {
                if (instance == null) {
                    instance = new DialogUtil();
                }
            }
        }
        return instance;
    }

    /**
     * list must be non-null, and position is a zero-based index into it; for position 0 in a list
     * of 5 the counter reads "1" and "/5".
     */
    public void showMoreImageView(final Activity act, List<String> list, final int position)
    {
        // With no activity there is nothing to attach a dialog to, so the call does nothing.
        if (act == null)
            return;
        final android.app.AlertDialog dialog = new AlertDialog.Builder(act, android.app.AlertDialog.THEME_HOLO_DARK).create();
        dialog.setCancelable(true);
        // The window is sized and given its layout after show(), and the views below are looked up
        // from that window, so they only exist once setContentView has run.
        dialog.show();

        Window window = dialog.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        WindowManager.LayoutParams params = window.getAttributes();
        // Width and height both fill the screen, so the viewer covers the whole activity.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        // A transparent decor background lets the layout alone decide what shows behind the
        // images.
        window.getDecorView().setBackgroundColor(act.getResources().getColor(R.color.transparent));
        window.setAttributes(params);
        window.setContentView(R.layout.video_image_view);
        ImageView back = window.findViewById(R.id.back);
        RecyclerView imageRecyclerView = window.findViewById(R.id.imageRecyclerView);
        TextView nowNumTextView = window.findViewById(R.id.nowNumTextView);
        TextView allNumTextView = window.findViewById(R.id.allNumTextView);
        final ViewPager viewPager = window.findViewById(R.id.viewPager);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                dialog.cancel();
            }
        });
        // The counter is one-based while the pager index is zero-based.
        nowNumTextView.setText(String.valueOf(position + 1));

        allNumTextView.setText("/" + list.size());
        final MyImageAdapter myImageAdapter = new MyImageAdapter(list, act);
        viewPager.setAdapter(myImageAdapter);
        // Keeps one page on each side of the current one alive while swiping.
        viewPager.setOffscreenPageLimit(1);
        // Opens on the tapped image rather than the first one.
        viewPager.setCurrentItem(position);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {
            }

            @Override
            public void onPageSelected(int position)
            {
                // This position is the newly selected page and shadows the method parameter. Moves
                // made from the thumbnail strip also pass through here.
                nowNumTextView.setText(String.valueOf(position + 1));
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {
            }

        });
        myImageAdapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view, Object object) {
                // A single tap on any page closes the whole viewer.
                dialog.cancel();
            }

            @Override
            public void onLongClick(View view, Object object) {
                try {
                    View dialogView = LayoutInflater.from(act).inflate(R.layout.dialog_bottom_fileload, null);
                    // The long-pressed page's object is cast to String and used as the image URL.
                    // Any exception from inflating the sheet or from the cast is caught, and then
                    // no sheet appears.
                    dialogBottom(act, dialogView, (String)object);
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        });
        // The thumbnail strip scrolls horizontally and gets the same list as the pager, so a
        // thumbnail's index matches a page index.
        LinearLayoutManager layoutManager = new LinearLayoutManager(act);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        imageRecyclerView.setLayoutManager(layoutManager);
        ImageAdapter imageAdapter = new ImageAdapter(act);
        imageRecyclerView.setAdapter(imageAdapter);
        imageAdapter.refreshData(list);
        imageAdapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view, Object object) {
                // The thumbnail's object is cast to int as a page index. Setting the pager to it
                // fires onPageSelected, which updates the counter.
                viewPager.setCurrentItem((int)object);
            }

            @Override
            public void onLongClick(View view, Object object) {
            }
        });
    }

    /**
     * dialogView must contain tv_dialog_QR, tv_dialog_load and tv_dialog_cancel. url may be null
     * or empty, and each action checks it.
     */
    public void dialogBottom(final Activity activity, View dialogView, final String url)
    {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(dialogView);

        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

        Window window = alertDialog.getWindow();
        // Removing the background drawable drops the dialog's default frame, so only dialogView's
        // own look shows.
        window.setBackgroundDrawable(null);

        WindowManager.LayoutParams params = window.getAttributes();
        // Gravity BOTTOM pins the sheet to the screen's lower edge, and the display width makes it
        // span edge to edge.
        params.gravity = Gravity.BOTTOM;
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        int width = windowManager.getDefaultDisplay().getWidth(); // 给window赋值宽度
        params.width = width;
        window.setAttributes(params);
        // 通过dialog的布局开找控件
        TextView qrcode = dialogView.findViewById(R.id.tv_dialog_QR);
        TextView load = dialogView.findViewById(R.id.tv_dialog_load);
        TextView cancel = dialogView.findViewById(R.id.tv_dialog_cancel);
        //二维码识别
        qrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // The sheet closes first. With an empty url the tap does nothing more.
                alertDialog.dismiss();

                if (!TextUtils.isEmpty(url))
                {
                    Log.i(TAG, "onClick: " + url);
                    new Thread(new Runnable() {
                        @Override
                        public void run()
                        {
                            // The temp file name comes from the current time in milliseconds, so
                            // repeated scans write separate files.
                            final String filePath = FileUtils.getTempPath() + System.currentTimeMillis() + ".jpg";
                            FileUtils.DownLoadFile(activity, url, filePath, new FileUtils.DownloadListener() {
                                @Override
                                public void onDownloadSuccess(String res) {
                                    // The QR text is decoded from the file that was just
                                    // downloaded. A blank result leads to no action.
                                    String result = ZxingManager.getInstance(activity).ScanCode(filePath);
                                    if(!CommonUtil.isBlank(result)) {
                                        // "userId=" is checked before "groupId=", so text
                                        // containing both is handled as a user card.
                                        if(result.indexOf("userId=") != -1){
                                            // The id is everything after the last "userId=", and 7
                                            // is that marker's length; for "…?userId=123" this
                                            // gives "123".
                                            String userId = result.substring(result.lastIndexOf("userId=")+7);
                                            // Only 1 to 9 digits are accepted, so parseInt cannot
                                            // overflow an int. Text like "12a" or ten digits shows
                                            // the "card does not exist" toast instead.
                                            if(userId.matches("\\d{1,9}")) {
                                                Intent intent = new Intent(activity, FriendDetailsActivity.class);
                                                Bundle bundle = new Bundle();
                                                bundle.putInt("uid", Integer.parseInt(userId));
                                                intent.putExtras(bundle);
                                                activity.startActivity(intent);
                                            }
                                            else {
                                                ToastUtils.showShort(activity,"名片不存在");
                                            }
                                        }
                                        else if(result.indexOf("groupId=") != -1){
                                            // 8 is the length of "groupId=". Only a blank id is
                                            // acted on here, with the same not-found toast.
                                            String groupId = result.substring(result.lastIndexOf("groupId=")+8);
                                            if(CommonUtil.isBlank(groupId)) {
                                                ToastUtils.showShort(activity,"名片不存在");
                                            }
                                        }
                                        else{
                                            // Any other text is treated as a URI and opened with a
                                            // browsable VIEW intent. Clearing the component and
                                            // the selector leaves the choice of app to normal
                                            // intent resolution.
                                            Intent intent = new Intent();
                                            intent.setData(Uri.parse(result));
                                            intent.setAction(Intent.ACTION_VIEW);
                                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                                            intent.setComponent(null);
                                            intent.setSelector(null);
                                            try {
                                                activity.startActivity(intent);
                                            } catch (ActivityNotFoundException e) {
                                                // When no app can open the URI, the raw decoded text
                                                // is shown in a toast instead.
                                                ToastUtils.showShort(activity, result);
                                            }
                                        }
                                    }
                                }
                                @Override
                                public void onDownloadFailed() {
                                }
                                @Override
                                public void onDownloading() {
                                }
                            });
                        }
                    }).start();
                }
            }
        });
        //下载图片
        load.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                alertDialog.dismiss();
                // An empty URL cannot be downloaded, so this reports failure at once and starts no
                // thread.
                if (TextUtils.isEmpty(url))
                {
                    ToastUtils.showShort(activity.getApplicationContext(), activity.getString(R.string.DownloadFailed));
                    if (alertDialog.isShowing()) {
                        alertDialog.dismiss();
                    }
                    return;
                }

                String fileName = System.currentTimeMillis() + ".jpg";
                // Unlike the QR scan, the image is saved under the app path and keeps a time-based
                // name.
                final String filePath = FileUtils.getAppPath() + fileName;
                new Thread(new Runnable() {
                    @Override
                    public void run()
                    {
                        FileUtils.DownLoadFile(activity, url, filePath, new FileUtils.DownloadListener() {
                            @Override
                            public void onDownloadSuccess(String res) {
                                // Download callbacks may arrive off the main thread, so the result
                                // toast is posted back to the UI thread.
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run()
                                    {
                                        ToastUtils.showShort(activity.getApplicationContext(), activity.getString(R.string.DownloadSuccess));
                                    }
                                });
                            }

                            @Override
                            public void onDownloadFailed() {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run()
                                    {
                                        ToastUtils.showShort(activity.getApplicationContext(), activity.getString(R.string.DownloadFailed));
                                    }
                                });
                            }

                            @Override
                            public void onDownloading() {
                            }

                        });
                    }
                }).start();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Cancel only dismisses the sheet if it is still showing.
                if (alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
            }
        });
    }
}
