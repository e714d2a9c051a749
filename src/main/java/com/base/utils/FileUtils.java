/*
 * Finds the app's temp and picture folders, preferring app-specific external storage and falling
 * back to internal storage, then creates files in them. createTempFile and saveBlurBitmap write
 * into the temp folder. DownLoadFile copies an http resource or a local file to any path,
 * reporting through DownloadListener on the calling thread.
 */
package com.base.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import com.base.BaseApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 应用的临时目录、图片保存目录与文件下载。
 */
public class FileUtils {

    /**
     * Callbacks run on the thread that called DownLoadFile; onDownloading fires once per buffer
     * written and carries no byte count.
     */
    public interface DownloadListener {
        void onDownloadSuccess(String path);

        void onDownloadFailed();

        void onDownloading();
    }

    /**
     * 临时文件目录（拍照、截图等），以分隔符结尾。
     */
    public static String getTempPath() {
        return dirPath("temp");
    }

    /**
     * 保存图片的目录，以分隔符结尾。
     */
    public static String getAppPath() {
        return dirPath(Environment.DIRECTORY_PICTURES);
    }

    private static String dirPath(String type) {
        Context context = BaseApplication.getInstance();
        // getExternalFilesDir returns null when shared storage is unavailable, hence the fallback
        // to a folder of the same name under internal files.
        File dir = context.getExternalFilesDir(type);
        if (dir == null) {
            dir = new File(context.getFilesDir(), type);
        }
        // The mkdirs result is ignored, so an existing folder is fine. The path ends with a
        // separator, such as ".../files/temp/", so callers can append a file name directly.
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }

    /**
     * 在临时目录中新建文件；无法创建时返回 null。
     */
    public static File createTempFile(String name) {
        try {
            File file = new File(getTempPath(), name);
            // createNewFile returns false when the name already exists, and that existing file is
            // then returned; null results only when nothing exists afterwards.
            file.createNewFile();
            return file.exists() ? file : null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 把待模糊的截图存为临时文件，返回其路径；失败时返回 null。
     */
    public static String saveBlurBitmap(Bitmap bitmap) {
        File file = createTempFile("blur_" + System.currentTimeMillis() + ".jpg");
        if (file == null) {
            return null;
        }
        try (OutputStream out = new FileOutputStream(file)) {
            // JPEG quality is 90 out of 100, and try-with-resources closes the stream before the
            // path reaches the caller.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 在当前线程下载 url（http 地址或本地文件）到 destPath，结果通过 listener 回调。
     */
    public static void DownLoadFile(Context context, String url, String destPath, DownloadListener listener) {
        File dest = new File(destPath);
        dest.getParentFile().mkdirs();
        HttpURLConnection connection = null;
        try {
            InputStream in;
            // Any string starting with "http", https included, goes over the network; every other
            // string is opened as a local file path.
            if (url.startsWith("http")) {
                connection = (HttpURLConnection) new URL(url).openConnection();
                // A status other than 200 reports failure before dest is opened, and the finally
                // block still disconnects.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    listener.onDownloadFailed();
                    return;
                }
                in = connection.getInputStream();
            } else {
                in = new FileInputStream(url);
            }
            try (InputStream input = in; OutputStream out = new FileOutputStream(dest)) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = input.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                    listener.onDownloading();
                }
            }
            listener.onDownloadSuccess(dest.getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
            // Deleting dest removes a partly written copy, so a failed copy leaves no truncated
            // file at destPath.
            dest.delete();
            listener.onDownloadFailed();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
