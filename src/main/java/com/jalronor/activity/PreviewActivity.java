/*
 * Displays the activity_preview layout and has no behaviour of its own.
 */
package com.jalronor.activity;

import android.os.Bundle;

import com.jalronor.R;

public class PreviewActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
    }
}
