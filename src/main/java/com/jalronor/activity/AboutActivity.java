package com.jalronor.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.base.BaseApplication;
import com.base.utils.CommonUtil;
import com.jalronor.R;
import com.jalronor.databinding.ActivityAboutBinding;

/**
 * The app's name and version, with the "about us" text (extras "title" and "html") below.
 */
public class AboutActivity extends BaseActivity {

    private ActivityAboutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about);
        String title = getIntent().getStringExtra("title");
        if (!CommonUtil.isBlank(title)) {
            binding.titleTextView.setText(title);
        }
        binding.appNameTextView.setText(R.string.app_name);
        binding.versionTextView.setText("V" + BaseApplication.getInstance().getMetaData("versionName"));
        String html = getIntent().getStringExtra("html");
        if (!CommonUtil.isBlank(html)) {
            binding.webView.loadData(html, "text/html; charset=UTF-8", "UTF-8");
        }
    }
}
