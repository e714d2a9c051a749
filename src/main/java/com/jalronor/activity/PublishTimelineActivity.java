/*
 * Composes and posts a timeline entry: text with a live length counter and an emotion panel, up to
 * four images, and an optional cover picked from a horizontal list. Images come from the gallery
 * picker or the camera once the permissions are granted. Each chosen file is uploaded at once, and
 * the string the upload server returns under "ok" is appended to images, which the grid adapter
 * shows. The cover list loads on create, and picking a cover stores its url in backUrl and
 * switches the text to light colours. Confirm sends the text, images as JSON and backUrl, then
 * finishes with RESULT_OK on success.
 */
package com.jalronor.activity;

import android.Manifest;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.cjt2325.cameralibrary.LoadingManager;
import com.base.model.BaseData;
import com.base.model.UserDressList;
import com.base.utils.CommonUtil;
import com.base.utils.FileUtils;
import com.base.utils.GlideLoader;
import com.base.utils.GsonUtils;
import com.base.utils.ToastUtils;
import com.callador.OnClickListener;
import com.jalronor.R;
import com.jalronor.adapter.ChooseImageAdapter;
import com.jalronor.adapter.DressImageAdapter;
import com.jalronor.databinding.ActivityPublishTimelineBinding;
import com.jalronor.view.GridItemDecoration;
import com.media.MediaActivity;
import com.misarex.SendRequest;
import com.misarex.callbacks.GenericsCallback;
import com.misarex.callbacks.StringCallback;
import com.misarex.sample_okhttp.JsonGenericsSerializator;
import com.misarex.utils.OkHttpUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class PublishTimelineActivity extends BaseActivity implements View.OnClickListener {
    private ActivityPublishTimelineBinding binding;
    /**
     * Request codes for the camera and gallery picker results handled in onActivityResult.
     */
    private static final int REQUEST_CAMERA = 200;
    private static final int REQUEST_IMAGE = 100;
    private static final String TAG = "PublishTimelineActivity";


    /**
     * Values returned by the upload server, in upload order. The list is handed to the grid
     * adapter and sent as JSON when posting, and its size enforces the four-image limit.
     */
    private List<String> images = new ArrayList<>();
    private ChooseImageAdapter imageAdapter;
    /**
     * Target file for the camera photo. openCamera sets it, onSaveInstanceState keeps it, and the
     * REQUEST_CAMERA result reads it.
     */
    private File outputImage;
    private DressImageAdapter dressImageAdapter;
    private UserDressList.DataBean dataBean;
    /**
     * Stays null until a cover is picked and becomes empty when the close button clears it;
     * timelineAdd sends it as it is.
     */
    private String backUrl;//封面

    private String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    private final int requestCode = 100;
    /**
     * Counts finished uploads in the current gallery batch; that batch's callbacks share it.
     */
    private AtomicInteger progress;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_publish_timeline);
        setStatusBarHeight();
        // The camera app in front may have the screen recreated: the photo's file is kept.
        if (savedInstanceState != null) {
            outputImage = (File) savedInstanceState.getSerializable("outputImage");
        }
        setStatusBarDarkTheme(true);
        binding.baseEmotionView.setEditText(binding.contentEditText);

        binding.backView.setOnClickListener(this);
        binding.confirmTextView.setOnClickListener(this);

        imageAdapter = new ChooseImageAdapter(this);

        GridItemDecoration.Builder builder = new GridItemDecoration.Builder(this);
        builder.color(R.color.transparent);
        builder.size(CommonUtil.dip2px(this, 2));
        // Transparent 2dp spacing between the grid cells.
        binding.imageRecyclerView.addItemDecoration(new GridItemDecoration(builder));

        // Four columns, the same as the image limit.
        binding.imageRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        binding.imageRecyclerView.setAdapter(imageAdapter);

        imageAdapter.setOnClickListener(new com.callador.OnClickListener() {
            @Override
            public void onClick(View v, Object o) {
            }

            @Override
            public void onLongClick(View v, Object o) {

            }
        });

        imageAdapter.refreshData(images);

        dressImageAdapter = new DressImageAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(dressImageAdapter);

        dressImageAdapter.setOnClickListener(new com.callador.OnClickListener() {
            @Override
            public void onClick(View v, Object o) {
                // The clicked item is a UserDressList.DataBean. Its url becomes the cover that
                // timelineAdd sends, and the text switches to the light colours.
                dataBean = (UserDressList.DataBean) o;
                backUrl = dataBean.getUrl();
                GlideLoader.LoderImage(PublishTimelineActivity.this, backUrl, binding.timelineCover);
                setDarkTheme(true);
            }

            @Override
            public void onLongClick(View v, Object o) {

            }
        });


        binding.timelineCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the cover closes both the soft keyboard and the emotion panel.
                CommonUtil.hideSoftInput(PublishTimelineActivity.this, binding.contentEditText);
                binding.baseEmotionView.setVisibility(View.GONE);
            }
        });

        binding.contentEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i(TAG, "onClick: ");
                binding.baseEmotionView.setVisibility(View.GONE);
            }
        });

        //输入框输入文字监听
        binding.contentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (charSequence != null) {
                    // Shows the current length against 500, e.g. 12 characters read "12/500";
                    // nothing here stops typing past 500.
                    binding.txtNumView.setText(charSequence.length() + "/500");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        binding.emotionImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtil.hideSoftInput(PublishTimelineActivity.this, binding.contentEditText);
                // The keyboard is hidden first, then the panel toggles: a shown panel goes, a
                // hidden one appears.
                binding.baseEmotionView.setVisibility(binding.baseEmotionView.isShown() ? View.GONE : View.VISIBLE);
            }
        });

        binding.picturesImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With 0 to 3 images the permission and picker flow starts; at 4 only a toast is
                // shown.
                if (images.size() < 4) {
                    permissionsManager();
                } else {
                    ToastUtils.showShort(PublishTimelineActivity.this, "最多上传4张图片");
                }
            }
        });

        binding.closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the cover. -1 goes to the adapter's position, backUrl is emptied before
                // it can be sent, the emptied url is loaded into the cover view, and the text goes
                // back to the dark colours.
                dressImageAdapter.setmPosition(-1);
                backUrl = "";
                GlideLoader.LoderImage(PublishTimelineActivity.this, backUrl, binding.timelineCover);
                setDarkTheme(false);
            }
        });

        // Loads the cover choices once per creation.
        getTimelineDressList();
    }


    /**
     * 设置字色
     */
    private void setDarkTheme(boolean isDark) {
        // White text and a translucent white hint when a cover is shown; grey tones when there is
        // none.
        if (isDark) {
            binding.contentEditText.setTextColor(Color.parseColor("#ffffff"));
            binding.contentEditText.setHintTextColor(Color.parseColor("#99FFFFFF"));
            binding.txtNumView.setTextColor(Color.parseColor("#ffffff"));
        } else {
            binding.contentEditText.setTextColor(Color.parseColor("#303030"));
            binding.contentEditText.setHintTextColor(Color.parseColor("#585858"));
            binding.txtNumView.setTextColor(Color.parseColor("#9999A2"));
        }
    }

    /**
     * Fetches the cover list with the user's token and fills the horizontal list on success;
     * failures and errors leave the list unchanged.
     */
    private void getTimelineDressList() {
        SendRequest.getTimelineDressList(getUserInfo().getData().getToken(), new GenericsCallback<UserDressList>(new JsonGenericsSerializator()) {
            @Override
            public void onResponse(UserDressList response, int id) {
                if (response.isSuccess()) {
                    dressImageAdapter.refreshData(response.getData());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }


    /**
     * Handles the back and confirm clicks registered in onCreate, chosen by view id.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backView: {
                finish();
                break;
            }
            case R.id.confirmTextView: {
                CommonUtil.hideSoftInput(this);
                // Trimmed so whitespace-only text counts as blank in the check below.
                String content = binding.contentEditText.getText().toString().trim();
                // A post needs non-blank text or at least one uploaded image.
                if (images.size() > 0 || !CommonUtil.isBlank(content)) {
                    timelineAdd(content);
                } else {
                    ToastUtils.showShort(getApplication(), getString(R.string.DynamicContent));
                }
                break;
            }
        }
    }

    /**
     * images goes as a JSON array string and backUrl as it is, which may be null or empty when no
     * cover is set. The loading dialog opens in onBefore and closes in onAfter. On success
     * RESULT_OK is set before finishing; otherwise the server message is toasted and errors are
     * ignored.
     */
    private void timelineAdd(String content) {
        SendRequest.timelineAdd(getUserInfo().getData().getToken(), content, GsonUtils.toJson(images), backUrl, new GenericsCallback<BaseData>(new JsonGenericsSerializator()) {
            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                LoadingManager.showLoadingDialog(PublishTimelineActivity.this);
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                LoadingManager.hideLoadingDialog(PublishTimelineActivity.this);
            }

            @Override
            public void onResponse(BaseData response, int id) {
                if (response.isSuccess()) {
                    ToastUtils.showShort(getApplication(), getString(R.string.ReleaseSuccess));
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtils.showShort(getApplication(), response.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * 权限管理
     */
    @AfterPermissionGranted(100)
    private void permissionsManager() {
        // With all three permissions a dialog offers the media_list_dialog items: index 0 opens
        // the gallery picker and index 1 the camera. Without them EasyPermissions asks, and the
        // annotation brings the call back here once they are granted.
        if (EasyPermissions.hasPermissions(this, permissions)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("");
            builder.setItems(R.array.media_list_dialog, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case 0: {
                            Intent intent = new Intent(PublishTimelineActivity.this, MediaActivity.class);
                            intent.putExtra("type", "img");
                            // Lets the picker return only the free slots, e.g. with 1 image
                            // already held it may return up to 3.
                            intent.putExtra("maxNum", 4 - imageAdapter.getList().size());
                            startActivityForResult(intent, REQUEST_IMAGE);
                            break;
                        }
                        case 1: {
                            openCamera();
                            break;
                        }
                    }
                }
            });
            builder.show();

        } else {
            EasyPermissions.requestPermissions(this, "请同意下面的权限", requestCode, permissions);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded so EasyPermissions can match the request code and re-run the annotated
        // permissionsManager.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK are ignored for both requests.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_IMAGE: {
                    if (data != null) {
                        // The picker returns JSON. Only type "img" with an "imageList" of file
                        // paths is uploaded, and malformed JSON is only logged.
                        String result = data.getStringExtra("resultJson");
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            if (jsonObject.optString("type").equals("img")) {
                                uploadFile(jsonObject.optJSONArray("imageList"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                }
                case REQUEST_CAMERA: {
                    // The photo was written to outputImage, which is restored from the saved state
                    // if the screen was recreated.
                    uploadFile(outputImage.getPath());
                    break;
                }
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored as a Serializable and read back in onCreate under the same key.
        outState.putSerializable("outputImage", outputImage);
    }

    private void openCamera() {
        // The name uses the current time in milliseconds. If the file is not created or does not
        // exist, nothing happens and the camera does not open.
        File file = FileUtils.createTempFile(System.currentTimeMillis() + ".jpg");
        if (file != null && file.exists()) {
            outputImage = file;
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                ContentValues contentValues = new ContentValues(1);
                contentValues.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
                Uri uri = getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            } else {
                Uri uri = Uri.fromFile(file);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            }
            startActivityForResult(intent, REQUEST_CAMERA);
        }
    }

    /**
     * Uploads one file as the multipart field "file", with the loading dialog open for the
     * request. The string under "ok" in the JSON reply is appended to images; a reply without it
     * is logged and nothing is added. Errors are ignored.
     */
    private void uploadFile(String path) {

        // Takes the part after the last slash, e.g. "/sdcard/a/123.jpg" gives "123.jpg"; with no
        // slash lastIndexOf is -1 and the whole path is kept.
        String fileName = path.substring(path.lastIndexOf("/") + 1);

        OkHttpUtils.post().addFile("file", fileName, new File(path))
                .url("https://api.upload.example/storage/handle")
                .build().execute(new StringCallback() {
            @Override
            public void onBefore(Request request, int id) {
                LoadingManager.showLoadingDialog(PublishTimelineActivity.this, getString(R.string.Uploading));
            }


            @Override
            public void onAfter(int id) {
                LoadingManager.hideLoadingDialog(PublishTimelineActivity.this);
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String ok = jsonObject.getString("ok");

                    // Appends at the end of the adapter list, as the gallery path does.
                    images.add(imageAdapter.getList().size(), ok);
                    imageAdapter.notifyDataSetChanged();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void inProgress(float progress, long total, int id) {
                super.inProgress(progress, total, id);
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * Starts one upload per path in the array with one loading dialog for the whole batch. Each
     * callback, success or error, increments progress, and the one that reaches the array length
     * closes the dialog. For example, with 3 paths the dialog closes on the third completion,
     * whichever request it is. Results are appended in completion order, not picker order.
     */
    private void uploadFile(JSONArray jsonArray) {
        try {

            LoadingManager.showLoadingDialog(this, getString(R.string.Uploading));

            // Starts this batch's count at 0.
            progress = new AtomicInteger();

            if (jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Each entry is turned into a string, since the picker's array holds file
                    // paths.
                    String path = String.valueOf(jsonArray.get(i));
                    String fileName = path.substring(path.lastIndexOf("/") + 1);
                    OkHttpUtils.post().addFile("file", fileName, new File(path))
                            .url("https://api.upload.example/storage/handle")
                            .build().execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // a failed last upload must still close the loading dialog
                            if (progress.addAndGet(1) == jsonArray.length()) {
                                LoadingManager.hideLoadingDialog(PublishTimelineActivity.this);
                            }
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            try {
                                // Counted and checked before parsing, so a reply without "ok"
                                // still closes the dialog when it is the last one.
                                if (progress.addAndGet(1) == jsonArray.length()) {
                                    LoadingManager.hideLoadingDialog(PublishTimelineActivity.this);
                                }
                                JSONObject jsonObject = new JSONObject(response);
                                String ok = jsonObject.getString("ok");
                                images.add(imageAdapter.getList().size(), ok);
                                imageAdapter.notifyDataSetChanged();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void inProgress(float progress, long total, int id) {
                            super.inProgress(progress, total, id);
                        }
                    });
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
