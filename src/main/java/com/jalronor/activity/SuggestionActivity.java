/*
 * Collects feedback text and up to nine pictures, then submits them. images keeps the pictures in
 * order followed by the "add" placeholder tile. Tapping the tile checks storage and camera
 * permissions, then offers the gallery picker or the camera. Each picked or captured file is
 * inserted before the placeholder and uploaded at once. When an upload answers, its local path in
 * images is replaced by the returned address. submit sends the list without the placeholder, so
 * pictures whose upload has not yet answered are sent as their local paths.
 */
package com.jalronor.activity;

import android.Manifest;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.cjt2325.cameralibrary.LoadingManager;
import com.base.model.ResultClient;
import com.base.utils.CommonUtil;
import com.base.utils.FileUtils;
import com.base.utils.GsonUtils;
import com.base.utils.ToastUtils;
import com.callador.OnClickListener;
import com.jalronor.R;
import com.jalronor.adapter.BigImageAdapter;
import com.jalronor.databinding.ActivitySuggestionBinding;
import com.jalronor.utils.DialogUtil;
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

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class SuggestionActivity extends BaseActivity {

    private ActivitySuggestionBinding binding;
    private BigImageAdapter imageAdapter;
    /**
     * Picture entries followed by the placeholder while fewer than nine pictures are present.
     * Entries start as local paths and become returned addresses after upload.
     */
    private List<String> images = new ArrayList<>();
    /**
     * A marker compared with equals and removed by value. It is never uploaded or sent.
     */
    private String placeholder = "add";

    private final static int requestCode = 1100;
    private String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    private final static int request_image = 100;
    private final static int request_camera = 200;
    /**
     * Set by openCamera and read in onActivityResult to find where the camera wrote the photo.
     */
    private File outputImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_suggestion);
        GridItemDecoration.Builder builder = new GridItemDecoration.Builder(this);
        builder.color(R.color.transparent);
        builder.size(CommonUtil.dip2px(this, 10));
        GridItemDecoration gridItemDecoration = new GridItemDecoration(builder);

        binding.recyclerView.addItemDecoration(gridItemDecoration);
        // Four columns of thumbnails, with the placeholder tile as the last cell while present.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));

        imageAdapter = new BigImageAdapter(this);
        binding.recyclerView.setAdapter(imageAdapter);

        //add数据
        images.add(placeholder);
        imageAdapter.refreshData(images);

        imageAdapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view, Object o) {
                // The adapter passes the tapped position as a boxed int, which indexes images
                // directly.
                int position = (int) o;
                String url = images.get(position);
                if (url.equals(placeholder)) {
                    if (images.contains(placeholder)) {
                        // size - 1 is the picture count because the placeholder is the last entry.
                        // Example: 8 pictures plus the tile is size 9, and 8 < 9 allows another
                        // pick.
                        if ((images.size() - 1) < 9) {
                            permissionsManager();
                        } else {
                            ToastUtils.showShort(SuggestionActivity.this, "图片最多可传9张");
                        }
                    }
                } else {
                    DialogUtil.getInstance().showMoreImageView(SuggestionActivity.this, images, position);
                }
            }

            @Override
            public void onLongClick(View view, Object o) {

            }
        });

        binding.confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                submit();
            }
        });
    }

    private void submit() {
        String content = binding.contentEditText.getText().toString().trim();
        if (CommonUtil.isBlank(content)) {
            ToastUtils.showShort(this, "请输入内容");
            return;
        }

        // The pictures, uploaded as they were picked, are sent as their addresses in a JSON list;
        // the contact stays empty.
        List<String> uploaded = new ArrayList<>(images);
        // remove(Object) deletes the placeholder by value. Working on a copy keeps the tile in
        // images if the submission fails.
        uploaded.remove(placeholder);
        SendRequest.suggestionAdd(getUserInfo().getData().getToken(), content, GsonUtils.toJson(uploaded), "", new GenericsCallback<ResultClient>(new JsonGenericsSerializator()) {

            @Override
            public void onResponse(ResultClient response, int id) {
                if (response.isSuccess()) {
                    ToastUtils.showShort(SuggestionActivity.this, "提交成功");
                    // The screen closes only on success. Otherwise the server message is shown and
                    // the input stays.
                    finish();
                }else {
                    ToastUtils.showShort(SuggestionActivity.this, response.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }


    /**
     * 权限申请管理
     */
    @AfterPermissionGranted(requestCode)
    private void permissionsManager() {
        // With every permission granted, the source chooser opens. Otherwise EasyPermissions asks,
        // and the annotation calls this method again after a grant.
        if (EasyPermissions.hasPermissions(this, permissions)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("");
            builder.setItems(R.array.media_list_dialog, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case 0:
                            // images.size() counts the tile, so the limit is 9 minus the pictures
                            // already held. Example: 3 pictures plus the tile gives 10 - 4 = 6.
                            int max_num = 10 - images.size();
                            Intent intent = new Intent(SuggestionActivity.this, MediaActivity.class);
                            intent.putExtra("type", "img");
                            intent.putExtra("maxNum", max_num);
                            startActivityForResult(intent, request_image);
                            break;
                        case 1:
                            openCamera();
                            break;
                    }
                }
            });
            builder.show();
        } else {
            EasyPermissions.requestPermissions(this, "请同意下面的权限", requestCode, permissions);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result lets EasyPermissions invoke the @AfterPermissionGranted method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and cancelled captures change nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case request_image:
                    if (data != null) {
                        // The picker returns a JSON string with a "type" field and an "imageList"
                        // array of paths.
                        String message = data.getStringExtra("resultJson");
                        try {
                            JSONObject jsonObject = new JSONObject(message);
                            String type = jsonObject.optString("type");
                            if (type.equals("img")) {
                                JSONArray imageList = jsonObject.optJSONArray("imageList");
                                if (imageList.length()>0) {
                                    for (int i = 0; i < imageList.length(); i++) {
                                        // Inserting at size - 1 keeps the placeholder last. Each
                                        // upload starts immediately and runs alongside the others.
                                        images.add(images.size()-1,imageList.getString(i));
                                        uploadFile(imageList.getString(i));
                                    }
                                    // More than 9 entries means 9 pictures plus the tile. Example:
                                    // 8 pictures plus the tile plus 1 new picture is 10, so the
                                    // tile is dropped and no more can be added.
                                    if (images.size()>9){
                                        images.remove(placeholder);
                                    }
                                    imageAdapter.refreshData(images);
                                }
                            }
                        } catch (JSONException e) {
                            // A malformed result is logged and the list stays as it was.
                            e.printStackTrace();
                        }
                    }
                    break;
                case request_camera:
                    // The camera writes to the file chosen in openCamera, so its path is added
                    // just like a picked image.
                    String path = outputImage.getPath();
                    images.add(images.size()-1,path);
                    uploadFile(path);
                    if (images.size()>9){
                        images.remove(placeholder);
                    }
                    imageAdapter.refreshData(images);
                    break;
            }
        }
    }

    /**
     * 打开相机
     */
    private void openCamera() {
        // The file is named from the current time in milliseconds. Capture starts only if
        // createTempFile produced an existing file.
        File file = FileUtils.createTempFile(System.currentTimeMillis() + ".jpg");
        if (file != null && file.exists()) {
            outputImage = file;
            Intent it = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                ContentValues contentValues = new ContentValues(1);
                contentValues.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
                Uri uri = getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                it.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            } else {
                it.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
            }
            startActivityForResult(it, request_camera);
        }
    }

    private void uploadFile(String imgPath) {
        // Takes the text after the last "/". A path without a slash gives lastIndexOf -1, so the
        // whole path becomes the name.
        String fileName = imgPath.substring(imgPath.lastIndexOf("/") + 1);

        // 上传文件
        OkHttpUtils
                .post()
                .addFile("file", fileName, new File(imgPath))
                .url("http://api.appsite.example/storage/handle")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(Request request, int id) {
                        // Each upload shows the loading dialog and hides it in onAfter.
                        LoadingManager.showLoadingDialog(SuggestionActivity.this);
                    }

                    @Override
                    public void onAfter(int id) {
                        LoadingManager.hideLoadingDialog(SuggestionActivity.this);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // The stored address takes the place of the local path.
                            images.set(images.indexOf(imgPath), jsonObject.getString("ok"));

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
