/*
 * Lets the user supply front and back ID-card photos, upload each one, and submit both for
 * real-name review. On creation, load() fetches the current review status and any stored image
 * URLs, and shows them. Tapping a card image records the side in currentType (0 front, 1 back) and
 * passes a permission check. A popup then offers the camera or the gallery. Either source goes to
 * a square crop screen, and the cropped file goes to uploadFile(), whose returned URL fills the
 * side named by currentType. checkEnable() enables confirm only once both URLs are non-blank, and
 * submit() sends them. currentType and outputImage carry state across these asynchronous steps and
 * are saved if the activity is recreated.
 */
package com.jalronor.activity;

import android.Manifest.permission;
import android.content.ContentValues;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import com.cjt2325.cameralibrary.LoadingManager;
import com.base.model.BaseData;
import com.base.utils.CommonUtil;
import com.base.utils.FileUtils;
import com.base.utils.GlideLoader;
import com.base.utils.GsonUtils;
import com.base.utils.ToastUtils;
import com.callador.OnClickListener;
import com.jalronor.R;
import com.jalronor.databinding.ActivityRealNameBinding;
import com.jalronor.model.AuthName;
import com.jalronor.view.MediaPopupWindow;
import com.edmodo.cropper.ClipPictureActivity;
import com.media.MediaActivity;
import com.misarex.SendRequest;
import com.misarex.callbacks.GenericsCallback;
import com.misarex.callbacks.StringCallback;
import com.misarex.sample_okhttp.JsonGenericsSerializator;
import com.misarex.utils.OkHttpUtils;

import java.io.File;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class RealNameActivity extends BaseActivity {

    private static final int REQUEST_IMAGE = 100;
    private static final int REQUEST_CAMERA = 200;
    private static final int REQUEST_CROP = 300;
    /**
     * File the camera writes the photo into. The REQUEST_CAMERA result reads this path instead of
     * the returned intent, so the field must survive until the camera returns.
     */
    private File outputImage;
    private ActivityRealNameBinding binding;
    /**
     * Remote URLs for the front and back images, set either by load() or by an upload response.
     * Submitting requires both to be non-blank.
     */
    private String idCardImg;
    private String idCardBackImg;
    /**
     * Review status from load(). Going by the toasts, 0 means in review, 1 means passed and 2
     * means rejected. It is only read inside load().
     */
    private int status = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_real_name);
        // Restores the pending camera file and card side saved in onSaveInstanceState, so a camera
        // result after recreation still finds its file and target.
        if (savedInstanceState != null) {
            outputImage = (File) savedInstanceState.getSerializable("outputImage");
            currentType = savedInstanceState.getInt("currentType");
        }

        binding.idCardImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The side chosen here is the one the eventual upload response fills, whatever
                // path the image takes in between.
                currentType = 0;
                permissionsManager();
            }
        });
        binding.idCardBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentType = 1;
                permissionsManager();
            }
        });
        binding.confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        // Prefills any previously stored images. Until both URLs exist, confirm keeps whatever
        // state the layout gives it.
        load();
    }

    /**
     * The camera app may run long enough for this activity to be recreated; the photo's file and
     * the card side it fills are kept across that.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("outputImage", outputImage);
        outState.putInt("currentType", currentType);
    }

    /**
     * Sends the two URLs held at this moment together with the user's token. It is reached through
     * the confirm button, which checkEnable() enables only when both URLs are set. On success it
     * toasts and closes the screen; otherwise it shows the server message and stays open.
     */
    private void submit() {
        SendRequest.authNameSubmit(getUserInfo().getData().getToken(),
                "",
                "",
                idCardImg,
                idCardBackImg,
                new GenericsCallback<BaseData>(new JsonGenericsSerializator()) {
                    @Override
                    public void onResponse(BaseData response, int id) {
                        if (response.isSuccess()) {
                            ToastUtils.showShort(RealNameActivity.this, "已提交审核");
                            RealNameActivity.this.finish();
                        } else {
                            ToastUtils.showShort(RealNameActivity.this, response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }

    private void load() {

        SendRequest.authNameLoad(getUserInfo().getData().getToken(),
                new GenericsCallback<AuthName>(new JsonGenericsSerializator()) {
                    @Override
                    public void onResponse(AuthName response, int id) {
                        Log.i(TAG, "onResponse: ");
                        // Needs both a success flag and non-null data. Otherwise only the server
                        // message is shown, and nothing is prefilled or enabled.
                        if (response.isSuccess() && response.getData() != null) {
                            status = response.getData().getStatus();
                            Log.i(TAG, "onResponse: " + GsonUtils.toJson(response));
                            if (response.getData().getStatus() == 0) {
                                ToastUtils.showShort(RealNameActivity.this, "您的实名认证正在审核中");
                            }
                            if (response.getData().getStatus() == 2) {
                                ToastUtils.showShort(RealNameActivity.this, "您的实名认证未通过，请重新提交");
                            }
                            if (status == 1) {
                                ToastUtils.showShort(RealNameActivity.this, "您的实名认证已通过，不需要再次提交");
                            }
                            // Only a non-blank stored URL replaces the field and reveals its
                            // delete icon. A blank side stays empty, so checkEnable() keeps
                            // confirm disabled.
                            if (CommonUtil.isNotBlank(response.getData().getIdCardImg())) {
                                idCardImg = response.getData().getIdCardImg();
                                GlideLoader.LoderImage(RealNameActivity.this,
                                        response.getData().getIdCardImg(),
                                        binding.idCardImg);
                                binding.delIdCardImg.setVisibility(View.VISIBLE);
                            }
                            if (CommonUtil.isNotBlank(response.getData().getIdCardBackImg())) {
                                idCardBackImg = response.getData().getIdCardBackImg();
                                GlideLoader.LoderImage(RealNameActivity.this,
                                        response.getData().getIdCardBackImg(),
                                        binding.idCardBackImg);
                                binding.delIdCardBackImg.setVisibility(View.VISIBLE);
                            }
                            checkEnable();
                        } else {
                            ToastUtils.showShort(RealNameActivity.this, response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });

    }

    /**
     * Sets the enabled and selected flags together, so the drawn state of the button always
     * matches whether it accepts clicks.
     */
    private void checkEnable() {
        if (checkCanSubmit()) {
            binding.confirmView.setEnabled(true);
            binding.confirmView.setSelected(true);
        } else {
            binding.confirmView.setEnabled(false);
            binding.confirmView.setSelected(false);
        }
    }

    private boolean checkCanSubmit() {
        if (CommonUtil.isBlank(idCardImg)) return false;
        if (CommonUtil.isBlank(idCardBackImg)) return false;
        return true;
    }

    private void uploadFile(String resultPath) {

        // The file name is whatever follows the last '/', so "/a/b/c.jpg" gives "c.jpg". A path
        // with no '/' gives lastIndexOf -1, and -1 + 1 = 0 keeps the whole path.
        String fileName = resultPath.substring(resultPath.lastIndexOf("/") + 1);
        OkHttpUtils.post()
                .addFile("file", fileName, new File(resultPath))
                .url("https://api.storage-host.example/storage/handle")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(Request request, int id) {
                        // The loading dialog is shown before the request starts, and onAfter hides
                        // it however the request ends.
                        LoadingManager.showLoadingDialog(RealNameActivity.this);
                    }

                    @Override
                    public void onAfter(int id) {
                        LoadingManager.hideLoadingDialog(RealNameActivity.this);
                    }

                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        //此方法同样是回调成功，在里面可以进行成功后的相关操作
                        try {
                            // The response is JSON whose "ok" string is the stored image URL.
                            // getString throws if "ok" is missing; the catch below then leaves
                            // both URL fields unchanged.
                            JSONObject data = new JSONObject(response);

                            // currentType is read when the response arrives, so it reflects the
                            // last card tapped. Tapping the other side during an upload would send
                            // the URL to that side.
                            if (currentType == 0) {
                                idCardImg = data.getString("ok");
                                GlideLoader.LoderImage(RealNameActivity.this,
                                        idCardImg,
                                        binding.idCardImg,
                                        8);
                            } else {
                                idCardBackImg = data.getString("ok");
                                GlideLoader.LoderImage(RealNameActivity.this,
                                        idCardBackImg,
                                        binding.idCardBackImg,
                                        8);
                            }
                            // Re-evaluated after every successful upload, so the second side's
                            // upload is what enables confirm.
                            checkEnable();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void inProgress(float progress, long total, int id) {
                        //该方法为上传文件过程中回调的方法，可以根据progress和total设置进度条的相关操作，如果不需要无需重写此方法
                        super.inProgress(progress, total, id);
                    }
                });
    }

    /**
     * Which card side the next upload fills: 0 is the front and any other value is the back.
     */
    private int currentType = 0;
    /**
     * All three are checked as one set. If any is missing, the whole set is requested.
     */
    private String[] permissions = {
            permission.CAMERA,
            permission.WRITE_EXTERNAL_STORAGE,
            permission.READ_EXTERNAL_STORAGE};

    private void openCamera() {
        // The name comes from the current milliseconds, so each capture gets a new file. If the
        // file cannot be created, nothing is launched and the tap has no effect.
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
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
            }
            startActivityForResult(intent, REQUEST_CAMERA);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result from any of the three screens is ignored, and no field
        // changes.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_IMAGE:
                    if (data != null) {
                        String resultJson = data.getStringExtra("resultJson");
                        JSONObject jsonObject;
                        try {
                            jsonObject = new JSONObject(resultJson);
                            // The picker answers with JSON in "resultJson". Only the first entry
                            // of "imageList" is used, which matches the limit of 1 sent as
                            // "maxNum".
                            if (jsonObject.optString("type").equals("img")) {
                                JSONArray jsonArray = jsonObject.optJSONArray("imageList");
                                if (jsonArray.length() > 0) {
                                    // The first list entry is taken as a file path and cropped
                                    // like a camera photo.
                                    String filePath = String.valueOf(jsonArray.get(0));
                                    startPhotoClip(filePath);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case REQUEST_CAMERA:
                    // The camera returns no path, so the file chosen in openCamera() is used. This
                    // is why outputImage is kept in the saved state.
                    startPhotoClip(outputImage.getPath());
                    break;
                case REQUEST_CROP:
                    if (data != null) {
                        // The crop screen returns the cropped file's path under "clipPicture", and
                        // that file is what gets uploaded.
                        uploadFile(data.getStringExtra("clipPicture"));
                    }
                    break;
            }
        }
    }

    /**
     * Opens the crop screen with a fixed 1:1 ratio, so every uploaded card image is square.
     */
    private void startPhotoClip(String filePath) {
        Intent intent = new Intent(this, ClipPictureActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("path", filePath);
        bundle.putBoolean("fixed_ratio", true);
        bundle.putFloat("width", 1);
        bundle.putFloat("height", 1);
        intent.putExtras(bundle);
        startActivityForResult(intent, REQUEST_CROP);
    }

    /**
     * When EasyPermissions reports that every permission requested under REQUEST_IMAGE is granted,
     * it calls this method again, so the popup appears without a second tap.
     */
    @AfterPermissionGranted(REQUEST_IMAGE)
    private void permissionsManager() {
        if (EasyPermissions.hasPermissions(this, permissions)) {
            MediaPopupWindow mediaPopupWindow = new MediaPopupWindow(this);
            mediaPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            mediaPopupWindow.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view, Object o) {
                    // The popup reports which row was tapped by view id. Any other id does
                    // nothing.
                    switch (view.getId()) {
                        case R.id.tv_camera:
                            openCamera();
                            break;
                        case R.id.tv_gallery:
                            Intent intent = new Intent(RealNameActivity.this, MediaActivity.class);
                            intent.putExtra("type", "img");
                            intent.putExtra("maxNum", 1);
                            startActivityForResult(intent, REQUEST_IMAGE);
                            break;
                    }
                }

                @Override
                public void onLongClick(View view, Object o) {

                }
            });
        } else {
            EasyPermissions.requestPermissions(this, "请同意下面的权限", REQUEST_IMAGE, permissions);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the grant results to EasyPermissions, which is what triggers the
        // @AfterPermissionGranted call to permissionsManager().
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, RealNameActivity.this);
    }

    private static final String TAG = "RealNameActivity";
}
