package com.media.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Where the picker and the camera keep their files, and a blocking copy of a picture into one.
 */
public class MediaFileUtils {

    private static final String TAG = "MediaFileUtils";

    /**
     * The app's own pictures folder, with a trailing separator, made if missing.
     */
    public static String getAppPath(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }

    /**
     * Copies the picture at url (http(s) or a local path) to destPath and lets the media scanner
     * see it. Blocks, so it must not run on the main thread; returns false on any failure.
     */
    public static boolean DownLoadFile(Context context, String url, String destPath) {
        try (InputStream in = url.startsWith("http") ? new URL(url).openStream() : new FileInputStream(url);
             OutputStream out = new FileOutputStream(destPath)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
        } catch (IOException e) {
            Log.w(TAG, "DownLoadFile: " + url, e);
            new File(destPath).delete();
            return false;
        }
        MediaScannerConnection.scanFile(context, new String[]{destPath}, null, null);
        return true;
    }

    /**
     * Saves the bitmap as a JPEG of that name in the app's pictures folder; returns its path, or
     * "" when there is no bitmap or it cannot be written.
     */
    public static String saveJpeg(Context context, Bitmap bitmap, String name) {
        if (bitmap == null) return "";
        String path = getAppPath(context) + name;
        try (OutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
            return path;
        } catch (IOException e) {
            Log.w(TAG, "saveJpeg: " + path, e);
            return "";
        }
    }
}
