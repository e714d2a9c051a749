/*
 * Turns bracketed emoticon codes in text into inline images. On first use the singleton copies an
 * emoticon SQLite database from the assets into the app's database folder, if it is not already
 * there. It then loads that database into a map from code to image file name. getExpressionString
 * matches codes with a regex and hands them to dealExpression. dealExpression attaches one
 * ImageSpan per known code, loading the image from the assets and sizing it with sp2px.
 */
package com.base.manager;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.style.ImageSpan;

import com.base.BaseApplication;
import com.base.utils.CommonUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 表情管理
 */

public class EmotionManager {

    private static final String EMOTION_DB_NAME = "emotion.db";

    private Context        context;
    private HashMap<String, String> emotionKV;

    private static EmotionManager mInstance;

    /**
     * Every call takes the class lock, so the instance is created once even when threads race.
     */
    public static EmotionManager getInstance(){
        synchronized (EmotionManager.class){
            if(mInstance == null){
                synchronized (EmotionManager.class){
                    if(mInstance == null){
                        mInstance = new EmotionManager();
                    }
                }
            }
            return mInstance;
        }
    }

    /**
     * The map is built only here, so rows added to the database later are not seen until the
     * process restarts.
     */
    private EmotionManager(){
        this.context = BaseApplication.getInstance();

        if(emotionKV == null){
            emotionKV = new HashMap<>();

            SQLiteDatabase db = this.getEmotionDatabase();
            // Without the database the map stays empty and emoticons show as their text.
            if (db == null) {
                return;
            }
            Cursor cursor = db.rawQuery("select * from emotion", null);
            while (cursor.moveToNext()) {
                // Each row maps its e_descr text to its e_name file; if two rows share an e_descr,
                // the later row wins.
                emotionKV.put(cursor.getString(cursor.getColumnIndex("e_descr")),
                        cursor.getString(cursor.getColumnIndex("e_name")));
            }
            cursor.close();
            db.close();
        }
    }

    public SQLiteDatabase getEmotionDatabase() {

        try {

            String dbPath = BaseApplication.getInstance().getDatabasePath(EMOTION_DB_NAME)
                    .getParent();
            File dbp = new File(dbPath);

            if (!dbp.exists()) {
                dbp.mkdirs();
            }
            File emotionDBFile = new File(dbp, EMOTION_DB_NAME);

            // The asset is copied only when no file exists yet, so an existing copy is reused as
            // is.
            if (!emotionDBFile.exists()) {
                emotionDBFile.createNewFile();
                InputStream is = BaseApplication.getInstance().getAssets().open(EMOTION_DB_NAME);
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                FileOutputStream fos = new FileOutputStream(emotionDBFile);
                fos.write(buffer);
                fos.close();
            }
            return SQLiteDatabase.openOrCreateDatabase(BaseApplication.getInstance()
                    .getDatabasePath(EMOTION_DB_NAME), null);

        } catch (Exception e) {
            e.printStackTrace();
            // On failure the partial copy is deleted, so that a later call copies again, and null
            // is returned.
            BaseApplication.getInstance().getDatabasePath(EMOTION_DB_NAME).delete();
            return null;
        }
    }

    public SpannableString getExpressionString(String content,int width) {
        SpannableString spannableString = new SpannableString(content);

        // Matches square brackets around one to three CJK or Latin letters; with CASE_INSENSITIVE,
        // "[Ab]" matches as well as "[ab]".
        String regexSmile = "\\[[\\u4e00-\\u9fa5a-z]{1,3}\\]";
        Pattern patternSmile = Pattern.compile(regexSmile,Pattern.CASE_INSENSITIVE);
        try {
            // If an image fails to load, the exception ends the scan, and the spans already set
            // stay on the returned string.
            dealExpression(spannableString, patternSmile, 0, width);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return spannableString;
    }

    public void dealExpression(SpannableString spannableString, Pattern patten, int start, int width) throws Exception {
        Matcher matcher = patten.matcher(spannableString);
        while (matcher.find()) {
            String key = matcher.group();

            // Each recursive call rescans from the start of the string, so matches before start,
            // which were handled by an earlier call, are skipped.
            if (matcher.start() < start) {
                continue;
            }

            int px = sp2px(width);
            String imgName = emotionKV.get(key);
            // Codes with no entry in the map stay as plain text.
            if(CommonUtil.isBlank(imgName)){
                continue;
            }

            InputStream stream = context.getAssets().open("emotion/" + imgName);
            Drawable drawable = Drawable.createFromStream(stream, null);
            stream.close();
            // The image is a square px wide, for example width 20 at scaledDensity 2 gives 40 by
            // 40 pixels.
            drawable.setBounds(0, 0, px, px);

            ImageSpan span = new ImageSpan(drawable);
            int end = matcher.start() + key.length();
            spannableString.setSpan(span, matcher.start(), end,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // Each call sets at most one span and hands the rest of the string to a new call, so
            // recursion depth grows with the number of images placed.
            if (end < spannableString.length()) {
                dealExpression(spannableString, patten, end, width);
            }
            break;
        }
    }

    public int sp2px(float spValue){
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before truncating rounds to the nearest pixel: 15 sp at scale 1.5 gives 22.5
        // + 0.5, which becomes 23.
        return (int) (spValue * scale + 0.5f);
    }
}
