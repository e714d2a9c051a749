/*
 * Robolectric tests for dialog, city lookup and QR code helpers. The dialog tests show a dialog in
 * a real activity, fetch it with ShadowAlertDialog and click its views to check which listener
 * methods fire and that the dialog closes. The city test looks cities up by name and id, and the
 * QR test draws a code, writes it to a PNG and reads it back.
 */
package com.base.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class ManagerTest {

    @Test
    public void confirmDialogReportsTheTappedButtonAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> taps = new ArrayList<>();
        // The confirm dialog takes a two-method listener; the taps list records which method ran.
        DialogManager.showConfirmDialog(activity, "确定删除？", new DialogManager.Listener() {
            @Override
            public void onItemLeft() {
                taps.add("left");
            }

            @Override
            public void onItemRight() {
                taps.add("right");
            }
        });
        // Robolectric keeps the most recently shown dialog, which is the one just opened.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_confirm).performClick();
        // Clicking tv_confirm must call onItemRight once and onItemLeft not at all.
        assertEquals("[right]", taps.toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void serviceDialogLinksOpenTheDocumentsAndButtonsReachTheCaller() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> taps = new ArrayList<>();
        // The first listener gets the button taps with the tapped view; the second gets taps on
        // the agreement and privacy links.
        DialogManager.showServiceDialog(activity, new DialogManager.OnClickListener() {
            @Override
            public void onClick(View view, Object item) {
                taps.add(view.getId() == R.id.tv_confirm ? "confirm" : "cancel");
            }
        }, new DialogManager.Listener() {
            @Override
            public void onItemLeft() {
                taps.add("terms");
            }

            @Override
            public void onItemRight() {
                taps.add("privacy");
            }
        });
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_user_agreement).performClick();
        dialog.findViewById(R.id.tv_privacy_policy).performClick();
        dialog.findViewById(R.id.tv_confirm).performClick();
        // The list order matches the click order: both links, then the confirm button.
        assertEquals("[terms, privacy, confirm]", taps.toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void cityManagerFindsCitiesByNameAndId() {
        CityManager manager = CityManager.getInstance();
        // The parent id is asserted exactly as the city manager returns it.
        assertEquals("33", manager.getCity("杭州市").getParentId());
        // A name with or without the trailing 市 must resolve to the same city.
        assertEquals(manager.getCity("杭州").getId(), manager.getCity("杭州市").getId());
        // Looking up the name by the found id gives back the full name.
        assertEquals("杭州市", manager.getCityName(manager.getCity("杭州市").getId()));
        // An unknown name yields null rather than an exception.
        assertNull(manager.getCity("不存在市"));
    }

    /**
     * Native graphics mode gives real bitmap pixels, which encoding and decoding the code need.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void qrCodeDrawnByCreateQRCodeIsReadBackByScanCode() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Bitmap qrCode = ZxingManager.getInstance(context).createQRCode("http://example.test/card?userId=42");
        File file = new File(context.getCacheDir(), "qr.png");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // PNG is lossless, so the file holds exactly the pixels that were drawn.
        qrCode.compress(Bitmap.CompressFormat.PNG, 100, png);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(png.toByteArray());
        }
        assertEquals("http://example.test/card?userId=42", ZxingManager.getInstance(context).ScanCode(file.getPath()));
        // Scanning a path with no file returns null instead of throwing.
        assertNull(ZxingManager.getInstance(context).ScanCode(new File(context.getCacheDir(), "none.png").getPath()));
    }
}
