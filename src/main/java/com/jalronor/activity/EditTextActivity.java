package com.jalronor.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.base.utils.ToastUtils;
import com.jalronor.R;
import com.jalronor.databinding.ActivityEditTextBinding;

/**
 * Edits one text (type 0 nickname, 1 signature, 2 guild notice, 3 pet name) and returns it as
 * "content"; only the signature may be left empty.
 */
public class EditTextActivity extends BaseActivity {

    private static final String[] TITLES = {"修改昵称", "修改签名", "发布公告", "修改宠物昵称"};

    private ActivityEditTextBinding binding;
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_text);
        type = getIntent().getIntExtra("type", 0);
        binding.titleTextView.setText(TITLES[type]);
        String content = getIntent().getStringExtra("content");
        if (content != null) {
            binding.contentEditText.setText(content);
            binding.contentEditText.setSelection(content.length());
        }
        binding.confirmTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = binding.contentEditText.getText().toString().trim();
                if (text.isEmpty() && type != 1) {
                    ToastUtils.showShort(EditTextActivity.this, "内容不能为空");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("content", text);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
