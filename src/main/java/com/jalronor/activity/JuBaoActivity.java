/*
 * Builds and submits a report against a target whose type and id arrive in the launching intent.
 * The user picks a reason from a server-loaded list, writes a description and attaches up to nine
 * images from the camera or a gallery picker. datas holds the image paths followed by two
 * placeholder strings, which the grid adapter shows as the add tile and the limit hint.
 * checkEnable keeps the submit button in step with the text, the reason and the images. On submit
 * every image of a copy without the placeholders is uploaded, with its local path swapped for the
 * returned one; only then is the complaint posted with that copy as JSON.
 */
package com.jalronor.activity;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import com.cjt2325.cameralibrary.LoadingManager;
import com.base.model.BaseData;
import com.base.utils.CommonUtil;
import com.base.utils.FileUtils;
import com.base.utils.GsonUtils;
import com.base.utils.ToastUtils;
import com.callador.OnClickListener;
import com.jalronor.R;
import com.jalronor.adapter.JuBaoAdapter;
import com.jalronor.databinding.ActivityJuBaoBinding;
import com.jalronor.model.ComplaintType;
import com.jalronor.view.MediaPopupWindow;
import com.jalronor.view.PickerPopupWindow;
import com.edmodo.cropper.ClipPictureActivity;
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

public class JuBaoActivity extends BaseActivity implements View.OnClickListener {

    private ActivityJuBaoBinding binding;
    JuBaoAdapter adapter;

    /**
     * Shared with the adapter. Real image paths come first and the two placeholder strings stay
     * last while present, which is why new paths are inserted at size() - 2.
     */
    List<String> datas = new ArrayList<>();
    /**
     * Both target fields default to 0 when the intent has no extras, and both are sent unchanged
     * with the complaint.
     */
    private long targetType = 0;
    private long targetTypeId = 0;

    /**
     * Set from the reason-list response; submit uses it to map the chosen reason text back to an
     * id.
     */
    private ComplaintType complaintType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ju_bao);
        setStatusBarHeight();
        if (savedInstanceState != null) {
            outputImage = (File) savedInstanceState.getSerializable("outputImage");
        }
        if (getIntent().getExtras() != null) {
            targetType = getIntent().getExtras().getLong("targetType");
            targetTypeId = getIntent().getExtras().getLong("targetTypeId");
        }
        binding.ivBack.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);
        binding.llReason.setOnClickListener(this);
        // Four-column grid of image tiles.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new JuBaoAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        // Order matters: the add tile comes before the hint, and both sit after every image.
        datas.add("添加图片");
        datas.add("图片最多可传9张");
        adapter.refreshData(datas);
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Re-evaluated on every edit. The same watcher is also on tvReason, whose text the
                // reason picker sets, so picking a reason updates the button too.
                checkEnable();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        binding.etContent.addTextChangedListener(textWatcher);
        binding.tvReason.addTextChangedListener(textWatcher);
        adapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view, Object data) {
                // Tapping the add tile first checks the storage and camera permissions, and opens
                // the source picker only once they are held.
                if ("添加图片".equals(data)) {
                    permissionsManager();
                }
                // A delete in the grid can remove the last image, so the button state is checked
                // again.
                if (view.getId() == R.id.delBtn) {
                    checkEnable();
                }
            }

            @Override
            public void onLongClick(View view, Object data) {

            }
        });
    }

    /**
     * Enabled and selected change together, so the button looks active exactly when a tap is
     * accepted.
     */
    private void checkEnable() {
        if (checkCanSubmit()) {
            binding.tvConfirm.setEnabled(true);
            binding.tvConfirm.setSelected(true);
        } else {
            binding.tvConfirm.setEnabled(false);
            binding.tvConfirm.setSelected(false);
        }
    }

    private boolean checkCanSubmit() {
        String content = binding.etContent.getText().toString();
        String reason = binding.tvReason.getText().toString();
        // Two entries are placeholders, so at least three entries means at least one image. For
        // example, one photo plus both placeholders gives 3 and passes.
        if (datas.size() <= 2) return false;
        if (CommonUtil.isBlank(content)) return false;
        if (CommonUtil.isBlank(reason)) return false;
        return true;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_confirm:
                final String content = binding.etContent.getText().toString();
                // The reason is trimmed but the content is not. The blank checks run in this
                // order, so a missing reason is reported first.
                String reason = binding.tvReason.getText().toString().trim();
                if (CommonUtil.isBlank(reason)) {
                    ToastUtils.showShort(this, "请选择举报理由");
                    return;
                }
                if (CommonUtil.isBlank(content)) {
                    ToastUtils.showShort(this, "请填写你的建议");
                    return;
                }
                // Finds the id of the type whose content equals the picked text. With no match the
                // complaint is sent with 0; if two types share a text, the later one wins.
                int complaintype = 0;
                for (ComplaintType.DataBean type : complaintType.getData()) {
                    if (type.getContent().equals(reason))
                        complaintype = type.getId();
                }
                // Placeholders are left out of a copy so that only image paths are uploaded and
                // serialized; datas keeps them and the local paths for another try after a failure.
                final List<String> images = new ArrayList<>(datas);
                images.remove("添加图片");
                images.remove("图片最多可传9张");
                try {
                    final int typeIdfinal = complaintype;
                    // uploadFiles rewrites images in place, so when this callback runs the list
                    // holds the returned paths in the original order.
                    uploadFiles(images, new UploadFilesFinish() {
                        @Override
                        public void onFinish() {
                            // Sends the content, the resolved type id, the target type and id, and
                            // the image list serialized as JSON.
                            SendRequest.complaintAdd(getUserInfo().getData().getToken(), content, typeIdfinal, targetType, targetTypeId, GsonUtils.toJson(images), new GenericsCallback<BaseData>(new JsonGenericsSerializator()) {
                                @Override
                                public void onResponse(BaseData response, int id) {
                                    if (response.isSuccess()) {
                                        ToastUtils.showShort(JuBaoActivity.this, "提交成功");
                                        // The screen closes only after the server accepts the
                                        // report. A rejection keeps the form open and shows the
                                        // server's message.
                                        finish();
                                    } else {
                                        ToastUtils.showShort(JuBaoActivity.this, response.getMsg());
                                    }
                                }

                                @Override
                                public void onError(Call call, Exception e, int id) {

                                }
                            });
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.ll_reason:
                // The popup is shown before its list arrives; the reasons are filled in when the
                // complaintType request returns.
                final PickerPopupWindow pickerPopupWindow = new PickerPopupWindow(this);
                pickerPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                pickerPopupWindow.setTitle("举报理由");
                pickerPopupWindow.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view, Object data) {
                        // Only a String selection is taken as the reason text.
                        if (data instanceof String) {
                            binding.tvReason.setText(String.valueOf(data));
                        }
                    }

                    @Override
                    public void onLongClick(View view, Object data) {

                    }
                });
                // The reason list is fetched again each time the picker is opened.
                SendRequest.complaintType(getUserInfo().getData().getToken(), new GenericsCallback<ComplaintType>(new JsonGenericsSerializator()) {
                    @Override
                    public void onResponse(ComplaintType response, int id) {
                        List<String> list = new ArrayList<>();
                        if (response.isSuccess()) {
                            // Kept for the submit step, which resolves the reason text to its id.
                            complaintType = response;
                            if (response.getData().size() > 0) {
                                for (ComplaintType.DataBean data : response.getData()) {
                                    list.add(data.getContent());
                                }
                            }
                            // Passes the content strings in server order; an empty list is still
                            // handed over.
                            pickerPopupWindow.setAgeList(list);
                        } else {
                            ToastUtils.showShort(JuBaoActivity.this, response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses any upload progress dialog before the activity is torn down.
        LoadingManager.hideProgress(this);
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("outputImage", outputImage);
    }

    /**
     * Camera target file. It is kept between openCamera and the REQUEST_CAMERA result, also across
     * a recreation while the camera app is in front, so that its path can be added then.
     */
    private File outputImage;
    private static final int REQUEST_IMAGE = 200;
    private static final int REQUEST_CAMERA = 300;
    private static final int REQUEST_CROP = 400;
    private static final int requestCode = 1100;
    private String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission
            .READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    /**
     * 打开相机相册选择
     */
    private void selectPic() {
        final MediaPopupWindow pictureManagerWindow = new MediaPopupWindow(this);
        pictureManagerWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        pictureManagerWindow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view, Object data) {
                switch (view.getId()) {
                    case R.id.tv_camera:
                        openCamera();
                        break;
                    case R.id.tv_gallery:
                        Intent intent = new Intent(JuBaoActivity.this, MediaActivity.class);
                        intent.putExtra("type", "img");
                        // Remaining slots are 9 minus the current entries, plus one for each
                        // placeholder still in the list. For example, 3 images and both
                        // placeholders give 9 - 5 + 2 = 6. The result is then clamped to the range
                        // 1..9.
                        int can = 9 - datas.size();
                        if (datas.contains("添加图片")) can++;
                        if (datas.contains("图片最多可传9张")) can++;
                        if (can < 1) can = 1;
                        intent.putExtra("maxNum", can > 9 ? 9 : can);
                        startActivityForResult(intent, REQUEST_IMAGE);
                        break;
                }
            }

            @Override
            public void onLongClick(View view, Object data) {

            }
        });
    }

    /**
     * 打开相机
     */
    private void openCamera() {
        // A millisecond timestamp keeps each capture file name distinct.
        File file = FileUtils.createTempFile(System.currentTimeMillis() + ".jpg");
        // If no file was created, the camera is not launched.
        if (file != null && file.exists()) {
            outputImage = file;
            // 启动系统相机
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                ContentValues contentValues = new ContentValues(1);
                contentValues.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
                Uri uri = getApplication().getContentResolver().insert(MediaStore.Images.Media
                        .EXTERNAL_CONTENT_URI, contentValues);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            } else {
                Uri fileUri = Uri.fromFile(file);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            }
            startActivityForResult(intent, REQUEST_CAMERA);
        }
    }

    @AfterPermissionGranted(requestCode)
    private void permissionsManager() {
        // With all three permissions held, the picker opens at once. Otherwise permission is
        // requested, and the annotation runs this method again after a full grant.
        if (EasyPermissions.hasPermissions(this, permissions)) {
            selectPic();
        } else {
            EasyPermissions.requestPermissions(this, "请同意下面的权限",
                    requestCode, permissions);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[]
            grantResults) {
        // Forwarding the result lets EasyPermissions match request code 1100 and trigger the
        // annotated method.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //将请求结果传递EasyPermission库处理
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_IMAGE:
                    if (data != null) {
                        // The picker answers with JSON holding a type and an imageList array; only
                        // the img type is handled.
                        String json = data.getStringExtra("resultJson");
                        try {
                            JSONObject object = new JSONObject(json);
                            String pickertype = object.optString("type");
                            if (pickertype.equals("img")) {
                                JSONArray array = object.optJSONArray("imageList");
                                // An empty selection leaves both the list and the button
                                // unchanged.
                                if (array.length() > 0) {
                                    for (int i = 0; i < array.length(); i++) {
                                        // Each picked path is inserted just before the
                                        // placeholders. At 11 entries (nine images plus both
                                        // placeholders) both placeholders are removed. At 10
                                        // entries with only the add tile left, that tile is
                                        // removed.
                                        datas.add(datas.size() - 2, array.getString(i));
                                        if (datas.size() >= 11) {
                                            datas.remove("添加图片");
                                            datas.remove("图片最多可传9张");
                                        }
                                        if (datas.size() == 10 && datas.contains("添加图片") && !datas.contains("图片最多可传9张")) {
                                            datas.remove("添加图片");
                                        }
                                    }
                                    adapter.refreshData(datas);
                                    checkEnable();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case REQUEST_CAMERA:
                    // Uses the same insertion and placeholder trimming as gallery results, with
                    // the file that openCamera prepared.
                    datas.add(datas.size() - 2, outputImage.getPath());
                    if (datas.size() >= 11) {
                        datas.remove("添加图片");
                        datas.remove("图片最多可传9张");
                    }
                    if (datas.size() == 10 && datas.contains("添加图片") && !datas.contains("图片最多可传9张")) {
                        datas.remove("添加图片");
                    }
                    adapter.refreshData(datas);
                    checkEnable();
                    break;
                case REQUEST_CROP:
                    if (data != null) {
                        // A cropped image is uploaded right away instead of being stored as a
                        // local path.
                        String filePath = data.getStringExtra("clipPicture");
                        uploadFile(filePath);
                    }
                    break;
            }
        }
    }

    /**
     * 剪切图片
     */
    private void startPhotoClip(String path) {
        // Opens the crop screen on the given path; its result comes back under REQUEST_CROP.
        Intent intent = new Intent(this, ClipPictureActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("path", path);
        // The crop is held to a fixed 1:1 aspect ratio.
        bundle.putBoolean("fixed_ratio", true);
        bundle.putFloat("width", 1);
        bundle.putFloat("height", 1);
        intent.putExtras(bundle);
        startActivityForResult(intent, REQUEST_CROP);
    }

    /**
     * Count of uploads answered in the current uploadFiles run, shared by all of its callbacks.
     */
    private int progress = 0;

    /**
     * Callback run once every image of the list given to uploadFiles has been uploaded.
     */
    public interface UploadFilesFinish {
        void onFinish();
    }

    /**
     * 多图文件上传
     */
    private void uploadFiles(final List<String> images, final UploadFilesFinish uploadFilesFinish) throws Exception {
        // Reset so that each run counts from zero.
        progress = 0;
        LoadingManager.showProgress(JuBaoActivity.this, String.format("正在上传 %s", progress / images.size()));
        for (int i = 0; i < images.size(); i++) {
            final int fi = i;
            // Each entry is posted as a multipart file named after the text following its last
            // slash. fi pins the index, so each reply updates its own slot whatever order the
            // replies arrive in.
            OkHttpUtils.post().addFile("file", images.get(i).substring(images.get(i).lastIndexOf("/") + 1), new File(images.get(i))).url("https://api.upload.example/storage/handle").build().execute(new StringCallback() {
                @Override
                public void onBefore(Request request, int id) {
                }

                @Override
                public void onAfter(int id) {
                }

                @Override
                public void inProgress(float progress, long total, int id) {
                    super.inProgress(progress, total, id);
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    // Nothing is sent: the dialog closes and the form keeps its pictures.
                    LoadingManager.hideProgress(JuBaoActivity.this);
                    ToastUtils.showShort(JuBaoActivity.this, "上传失败");
                }

                @Override
                public void onResponse(String response, int id) {
                    try {
                        JSONObject object = new JSONObject(response);
                        // The ok field holds the stored path that replaces the local one at the
                        // same index.
                        String path = object.getString("ok");
                        progress++;
                        images.set(fi, path);
                        LoadingManager.updateProgress(JuBaoActivity.this,
                                String.format("正在上传 %s", progress / images.size()));
                        // The dialog is hidden and the complaint sent only when the number of
                        // replies that carry a path equals the list size; any other reply counts
                        // as a failed upload.
                        if (progress == images.size()) {
                            LoadingManager.hideProgress(JuBaoActivity.this);
                            uploadFilesFinish.onFinish();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        onError(null, e, id);
                    }
                }
            });
        }
    }

    /**
     * 单文件上传
     */
    private void uploadFile(String path) {
        // The file name is the text after the last slash of the path.
        String name = path.substring(path.lastIndexOf("/") + 1);
        OkHttpUtils.post().addFile("file", name, new File(path)).url("https://api.upload.example/storage/handle").build().execute(new StringCallback() {
            @Override
            public void onBefore(Request request, int id) {
                // The loading dialog spans this single request, from before sending until after
                // the reply or the error.
                LoadingManager.showLoadingDialog(JuBaoActivity.this);
            }

            @Override
            public void onAfter(int id) {
                LoadingManager.hideLoadingDialog(JuBaoActivity.this);
            }

            @Override
            public void inProgress(float progress, long total, int id) {
                super.inProgress(progress, total, id);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject object = new JSONObject(response);
                    String path = object.getString("ok");
                    // The uploaded path goes before the placeholders, and at 11 entries both
                    // placeholders are removed.
                    datas.add(datas.size() - 2, path);
                    if (datas.size() >= 11) {
                        datas.remove("添加图片");
                        datas.remove("图片最多可传9张");
                    }
                    adapter.refreshData(datas);
                    checkEnable();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
