/*
 * Collects an avatar, a birth date and a nickname during sign-up, then forwards them, together
 * with the extras this screen was started with, to the sex screen. Tapping the avatar checks the
 * camera and storage permissions and then offers either the gallery picker or the camera. Both of
 * those results end in uploadFile, which posts the image and keeps the returned address in icon.
 * Confirming is refused until icon, birth date and nickname are all non-blank. outputImage is
 * shared between openCamera and onActivityResult, and it is carried across recreation in the saved
 * state.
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
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import com.cjt2325.cameralibrary.LoadingManager;
import com.base.model.UserInfo;
import com.base.utils.CommonUtil;
import com.base.utils.FileUtils;
import com.base.utils.GlideLoader;
import com.base.utils.ToastUtils;
import com.callador.OnClickListener;
import com.jalronor.R;
import com.jalronor.databinding.ActivityLoginEditInfoBinding;
import com.jalronor.view.PickerDatePopupWindow;
import com.media.MediaActivity;
import com.misarex.callbacks.StringCallback;
import com.misarex.utils.OkHttpUtils;

import java.io.File;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 完善信息页面
 */
public class LoginEditInfoActivity extends BaseActivity {

    private static final String TAG = "LoginEditInfoActivity";
    private ActivityLoginEditInfoBinding binding;
    private UserInfo userInfo;
    /**
     * Address returned by the upload. It stays empty until an upload succeeds, and while it is
     * empty the confirm check stops at the avatar prompt.
     */
    private String icon = "";

    private static final int request_camera = 200;
    private static final int request_image = 100;
    private static final int requestCode = 0x44c;

    /**
     * All three permissions are checked together; the picker dialog opens only when every one of
     * them is held.
     */
    private String[] permissions = {Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_edit_info);
        // Restores the camera target file, so that a camera result arriving after recreation still
        // knows which file was written.
        if (savedInstanceState != null) {
            outputImage = (File) savedInstanceState.getSerializable("outputImage");
        }

        addActivity(this);

        // 出生日期
        binding.birthDateTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PickerDatePopupWindow popupWindow = new PickerDatePopupWindow(LoginEditInfoActivity.this);
                popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                popupWindow.setTitle("出生日期");
                popupWindow.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view, Object object) {
                        // Only a String selection from the date popup is shown; any other object
                        // it reports is ignored.
                        if (object instanceof String) {
                            binding.birthDateTextView.setText(String.valueOf(object));
                        }
                    }

                    @Override
                    public void onLongClick(View view, Object object) {

                    }
                });
            }
        });

        binding.userIconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                permissionsManager();
            }
        });

        // 确认
        binding.confirmTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateUserIconNameBirthdate();
            }
        });

        // 返回登录
        binding.backLoginView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the login screen and finishes the registration and password screens;
                // this activity itself is not finished here.
                openActivity(LoginActivity.class);
                finishActivity(RegisterActivity.class);
                finishActivity(SettingPasswordActivity.class);
            }
        });

        binding.viewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the background hides the keyboard opened for the nickname field.
                CommonUtil.hideSoftInput(LoginEditInfoActivity.this, binding.userNameView);
            }
        });
    }

    /**
     * The camera app may run long enough for this activity to be recreated; the photo's file is
     * kept across that.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("outputImage", outputImage);
    }

    private void updateUserIconNameBirthdate() {
        // Both values are trimmed, so input made only of spaces counts as blank.
        String birthDate = binding.birthDateTextView.getText().toString().trim();
        String userName = binding.userNameView.getText().toString().trim();

        // The checks run in order (avatar, birth date, nickname), and only the first one that
        // fails shows its toast.
        if (CommonUtil.isBlank(icon)) {
            ToastUtils.showShort(LoginEditInfoActivity.this, "请选择您的头像");
        } else if (CommonUtil.isBlank(birthDate)) {
            ToastUtils.showShort(LoginEditInfoActivity.this, "请选择您的出生日期");
        } else if (CommonUtil.isBlank(userName)) {
            ToastUtils.showShort(LoginEditInfoActivity.this, "请填写昵称，最多15个字符");
        } else {
            // The incoming extras are reused rather than replaced, so values from earlier screens
            // (phone, code, password) travel on to LoginSexActivity and then LoginLabelActivity,
            // which reads them all.
            Bundle bundle = getIntent().getExtras();
            // If the activity was started without extras, confirming does nothing.
            if (bundle != null) {
                bundle.putString("icon", icon);
                bundle.putString("name", userName);
                bundle.putString("birthdate",birthDate);
                openActivity(LoginSexActivity.class, bundle);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case request_image:
                    if (data != null) {
                        // The picker answers with a JSON string holding "type" and "imageList".
                        // Since it was opened with maxNum 1, only the first entry is uploaded.
                        String resultJson = data.getStringExtra("resultJson");

                        try {
                            JSONObject object = new JSONObject(resultJson);
                            String type = object.optString("type");

                            // optString returns an empty string when "type" is missing, so the
                            // comparison falls through rather than throwing.
                            if (type.equals("img")) {
                                JSONArray array = object.optJSONArray("imageList");

                                if (array.length() > 0) {
                                    uploadFile(String.valueOf(array.get(0)));
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                // The camera has written into the file prepared by openCamera, which is why
                // outputImage must still be set here.
                case request_camera:
                    // 相机拍照
                    uploadFile(outputImage.getPath());
                    break;
            }
        }
    }

    @AfterPermissionGranted(requestCode)
    private void permissionsManager() {
        // 检测权限
        if (EasyPermissions.hasPermissions(this, permissions)) {
            // The dialog items come from media_list_dialog: index 0 opens the gallery and index 1
            // opens the camera.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("");
            builder.setItems(R.array.media_list_dialog, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case 0://本地图片
                            Intent intent = new Intent(LoginEditInfoActivity.this, MediaActivity.class);
                            intent.putExtra("type", "img");
                            // Limits the picker to one image, which matches onActivityResult using
                            // only array index 0.
                            intent.putExtra("maxNum", 1);
                            startActivityForResult(intent, request_image);
                            break;
                        case 1://拍摄
                            openCamera();
                            break;
                    }
                }
            });
            builder.show();
        } else {
            // After the user grants the permissions, EasyPermissions calls permissionsManager
            // again through the annotation, and the dialog then opens.
            EasyPermissions.requestPermissions(this, "请同意下面的权限", requestCode, permissions);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without this forwarding EasyPermissions never sees the grant, and the annotated method
        // is not called again.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    private File outputImage;


    /**
     * 调用相机拍照
     */
    private void openCamera() {
        // A timestamped name gives each capture its own file. The camera is only launched when the
        // file was created and exists.
        File file = FileUtils.createTempFile(System.currentTimeMillis() + ".jpg");

        if (file != null && file.exists()) {
            outputImage = file;

            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                ContentValues contentValues = new ContentValues(1);

                contentValues.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
                Uri uri = getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            } else
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
            // outputImage was set before this launch, so onActivityResult can find the photo under
            // request_camera.
            startActivityForResult(intent, request_camera);
        }
    }

    private void uploadFile(String path) {
        Log.i(TAG, "uploadFile: " + path);
        //获取文件名
        File file = new File(path);
        // Takes the text after the last slash: "/a/b/123.jpg" gives "123.jpg". A path with no
        // slash gives index -1 + 1 = 0, so the whole path is used.
        String fileName = path.substring(path.lastIndexOf("/") + 1);
        // Sends the image as a multipart POST in the form field "file".
        OkHttpUtils.post()//
                .addFile("file", fileName, file)//
                .url("http://api.app.example/storage/handle")
                .build()
                .execute(new StringCallback() {
            @Override
            public void onBefore(Request request, int id) {
                // The loading dialog shown here is hidden in onAfter, which surrounds the request.
                LoadingManager.showLoadingDialog(LoginEditInfoActivity.this);
            }

            @Override
            public void onAfter(int id) {
                LoadingManager.hideLoadingDialog(LoginEditInfoActivity.this);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(LoginEditInfoActivity.this, "操作失败");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject object = new JSONObject(response);
                    // The "ok" value of the reply becomes icon and is shown as a circular avatar.
                    // If parsing fails, icon keeps its previous value.
                    icon = object.getString("ok");
                    GlideLoader.LoderCircleImage(LoginEditInfoActivity.this, icon, binding.userIconView);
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
