/*
 * Shows a QR code for a fixed address and offers sharing of a per-user invite link. Tapping the
 * share view opens a SharePopupWindow at the bottom of the screen. The popup's callback builds the
 * link from the current user's id and passes it to WXManager.send. The id of the tapped view picks
 * the second argument, 0 or 1.
 */
package com.jalronor.activity;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.base.manager.ZxingManager;
import com.callador.OnClickListener;
import com.jalronor.R;
import com.jalronor.databinding.ActivityShareBinding;
import com.jalronor.share.WXManager;
import com.jalronor.view.SharePopupWindow;

public class ShareActivity extends BaseActivity {

    private ActivityShareBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share);

        // Generated once in onCreate from a constant, so the code is the same for every user and
        // is not refreshed later.
        Bitmap qrCode = ZxingManager.getInstance(ShareActivity.this).createQRCode("http://api.appsite.example/");
        binding.qrCodeImageView.setImageBitmap(qrCode);

        binding.shareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new popup is built on each tap and anchored to the decor view with zero
                // offsets at the bottom edge.
                SharePopupWindow window = new SharePopupWindow(ShareActivity.this);
                window.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                window.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view, Object o) {
                        // Built at tap time, so it carries the id of whichever user getUserInfo
                        // returns at that moment. Title and description both use the app name.
                        String url = "http://203.0.113.10:20000/share_view/invite.html?uid=" + getUserInfo().getData().getId();
                        String title = getResources().getString(R.string.app_name);
                        String desc = getResources().getString(R.string.app_name);
                        // No thumbnail is supplied, so send always gets a null bitmap here.
                        Bitmap bitmap = null;

                        // weixinView passes 0 and pengyouquanView passes 1 as the second argument.
                        // Any other view id falls through and sends nothing.
                        switch (view.getId()) {
                            case R.id.weixinView:
                                WXManager.send(ShareActivity.this, 0, url, title, desc, bitmap);
                                break;
                            case R.id.pengyouquanView:
                                WXManager.send(ShareActivity.this, 1, url, title, desc, bitmap);
                                break;
                        }
                    }

                    @Override
                    public void onLongClick(View view, Object o) {

                    }
                });
                window.setComplaint(false);
            }
        });

    }
}
