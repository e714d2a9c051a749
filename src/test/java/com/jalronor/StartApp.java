/*
 * Runs the app's launcher screen as a one-shot start command. The local backend is started and its
 * address is written to the API system property before any activity exists. The launcher activity
 * is then resolved from the package manager and set up, and the main looper is drained. Finally
 * the decor view is drawn into an ARGB bitmap, with any showing dialog drawn on top, and the
 * bitmap is written as a PNG under target.
 */
package com.jalronor;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import com.jalronor.backend.BackendServer;
import com.misarex.utils.OkHttpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start command (mvn -B test -Dtest=StartApp): the backend stand-in on a loopback port, the
 * app's API setting pointed at it, the manifest's launcher activity started, and the screen it
 * shows (with its dialog, if any) saved as target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        System.setProperty(OkHttpUtils.API_PROPERTY, BackendServer.start());
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // get(0) takes the first match. If the manifest declares no launcher activity for the
        // package, the list is empty and this throws.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, launcher).setup().get();
        // Drains queued main-thread work, such as posted callbacks, so the drawn frame shows the
        // screen as it stands after setup.
        shadowOf(Looper.getMainLooper()).idle();

        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View dialogView = dialog.getWindow().getDecorView();
            // A half-transparent black wash dims the screen behind the dialog. The canvas is then
            // shifted to centre the dialog: for example, a 1080-wide screen and an 800-wide dialog
            // give an x offset of 140.
            canvas.drawColor(Color.argb(0x80, 0, 0, 0));
            canvas.translate((screen.getWidth() - dialogView.getWidth()) / 2f, (screen.getHeight() - dialogView.getHeight()) / 2f);
            dialogView.draw(canvas);
        }
        File file = new File("target/start.png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("start screen: " + type.getSimpleName() + " saved as " + file.getAbsolutePath());
        // Passes whenever the PNG has any bytes; what the picture shows is not checked.
        assertTrue(file.length() > 0);
    }
}
