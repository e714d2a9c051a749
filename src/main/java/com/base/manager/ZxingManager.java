/*
 * Encodes text into a QR code bitmap, and reads a QR code back out of an image file, both through
 * ZXing. The single instance holds the application context, which is used only to turn the fixed
 * 200 dp code size into pixels. Neither method keeps state between calls, and both report failure
 * by returning null instead of throwing.
 */
package com.base.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.base.utils.CommonUtil;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.EncodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.EnumMap;
import java.util.Map;

/**
 * 二维码：生成二维码图片，识别图片文件中的二维码。
 */
public class ZxingManager {

    private static final int QR_SIZE_DP = 200;

    private static ZxingManager mInstance;
    private Context context;

    /**
     * Stores context.getApplicationContext(), so the singleton holds no reference to the Activity
     * that first asks for it.
     */
    public static synchronized ZxingManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new ZxingManager(context.getApplicationContext());
        }
        return mInstance;
    }

    private ZxingManager(Context context) {
        this.context = context;
    }

    /**
     * 生成内容为 content 的二维码（黑码白底）；失败时返回 null。
     */
    public Bitmap createQRCode(String content) {
        // The bitmap is size by size pixels. At density 3, 200 dp gives 600, so 360000 ints are
        // filled.
        int size = CommonUtil.dip2px(context, QR_SIZE_DP);
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // MARGIN 1 leaves a quiet zone of one module around the code instead of ZXing's wider
        // default.
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    // The index is row-major: pixel (x, y) lands at y * size + x, which is the
                    // order createBitmap reads with a stride of size.
                    pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 识别图片文件中的二维码，返回其内容；没有可识别的二维码时返回 null。
     */
    public String ScanCode(String imagePath) {
        Bitmap bitmap;
        // Try-with-resources closes the stream even when decoding fails. A missing or unreadable
        // file returns null, and decodeStream gives null for a file that is not an image.
        try (InputStream in = new FileInputStream(imagePath)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        // TRY_HARDER spends more time searching the image. Any decode failure, including finding
        // no code at all, still ends in null.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
            return new QRCodeReader().decode(binaryBitmap, hints).getText();
        } catch (Exception e) {
            return null;
        }
    }
}
