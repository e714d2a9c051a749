/*
 * Reads every row of the emotion table once, at construction, keeping a description-to-file map
 * and the descriptions in row order. It shows them in a seven-column grid. The adapter's positions
 * index descrList, and each cell loads its image from the assets folder by looking up its
 * description in emotionKV. A tap inserts the chosen description, turned into a styled string by
 * CommonUtil.getExpressionString, into the MessageEditText set with setEditText; until that is
 * set, taps do nothing.
 */
package com.callador.view;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.base.utils.CommonUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Emotion panel: a grid of the emotions in the emotion table. Picking one inserts its text, e.g.
 * "[微笑]", at the cursor of the message input, shown as its image.
 */
public class BaseEmotionView extends GridView {
    private static final String TAG = "BaseEmotionView";
    /**
     * Maps e_descr to e_name, the image file under assets/emotion. A repeated description keeps
     * the last name.
     */
    private final HashMap<String, String> emotionKV = new HashMap<>();
    /**
     * Holds the grid order; a repeated description appears twice, and both cells show the same
     * image.
     */
    private final List<String> descrList = new ArrayList<>();
    private MessageEditText editText;

    public BaseEmotionView(Context context) {
        super(context);
        init();
    }

    public BaseEmotionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseEmotionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setEditText(MessageEditText editText) {
        this.editText = editText;
    }

    private void init() {
        SQLiteDatabase database = CommonUtil.getEmotionDatabase();
        Cursor cursor = database.rawQuery("select * from emotion", null);
        while (cursor.moveToNext()) {
            String descr = cursor.getString(cursor.getColumnIndex("e_descr"));
            emotionKV.put(descr, cursor.getString(cursor.getColumnIndex("e_name")));
            descrList.add(descr);
        }
        cursor.close();
        // The cursor and the database are closed once the rows are copied; afterwards the grid
        // uses only these collections.
        database.close();

        setNumColumns(7);
        setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return descrList.size();
            }

            @Override
            public Object getItem(int position) {
                return descrList.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses a recycled ImageView when the grid offers one.
                ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(getContext());
                // Each cell is a 40 dp square with a fifth of that, 8 dp, as padding on each side,
                // leaving 24 dp for the image.
                int size = CommonUtil.dip2px(getContext(), 40);
                imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
                imageView.setPadding(size / 5, size / 5, size / 5, size / 5);
                String descr = descrList.get(position);
                imageView.setContentDescription(descr);
                // The image is opened and decoded on every getView call, and try-with-resources
                // closes the stream. A missing file is only logged, and no image is set on the
                // cell.
                try (InputStream is = getContext().getAssets().open("emotion/" + emotionKV.get(descr))) {
                    imageView.setImageDrawable(Drawable.createFromStream(is, null));
                } catch (IOException e) {
                    Log.i(TAG, "getView: " + descr, e);
                }
                return imageView;
            }
        });
        setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (editText != null) {
                    // getSelectionStart is -1 when the field has no cursor; clamping to 0 inserts
                    // at the start instead.
                    int start = Math.max(editText.getSelectionStart(), 0);
                    editText.getText().insert(start, CommonUtil.getExpressionString(getContext(), emotionKV, descrList.get(position), 20));
                }
            }
        });
    }
}
