/*
 * Lets the signed-in user edit their profile and send the whole of it to the server in one
 * request. onCreate takes the stored profile into friendBean and shows it. Each field view then
 * opens an editor screen for a result, or a date picker, and onActivityResult writes what comes
 * back into friendBean, interestsJson or the albums list. Tapping a photo slot records its index
 * in position, checks storage and camera permissions, and offers the gallery or the camera; the
 * chosen image is uploaded and the returned path fills that slot. The confirm button gathers
 * friendBean, albums and interestsJson into one form map, and a successful save posts an update
 * message and closes the screen.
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
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;

import com.base.MessageBus;
import com.cjt2325.cameralibrary.LoadingManager;
import com.base.model.BaseData;
import com.base.model.FriendBean;
import com.base.utils.CommonUtil;
import com.base.utils.FileUtils;
import com.base.utils.GsonUtils;
import com.base.utils.ToastUtils;
import com.callador.OnClickListener;
import com.jalronor.R;
import com.jalronor.databinding.ActivityEditUserInfoBinding;
import com.jalronor.view.PickerDatePopupWindow;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.media.MediaActivity;
import com.misarex.SendRequest;
import com.misarex.callbacks.GenericsCallback;
import com.misarex.callbacks.StringCallback;
import com.misarex.sample_okhttp.JsonGenericsSerializator;
import com.misarex.utils.OkHttpUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 基本信息修改
 */
public class EditUserInfoActivity extends BaseActivity {
    private static final String TAG = "EditUserInfoActivity";
    private static final int requestCode = 1100;

    /**
     * Request codes passed to openActivity and startActivityForResult; onActivityResult switches
     * on them to decide which field the returned data belongs to, so each must stay distinct.
     */
    private static final int request_name = 100;
    private static final int request_info = 200;
    private static final int request_label = 300;
    private static final int request_image = 400;
    private static final int request_camera = 500;
    private static final int request_pet = 600;
    private ActivityEditUserInfoBinding binding;
    /**
     * Photo file that the camera app writes into; openCamera sets it and the request_camera result
     * reads it back.
     */
    private File outputImage;
    private String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};
    private FriendBean friendBean;
    /**
     * Nine photo slots, where an empty string marks an unused one; after initView slot 0 holds the
     * profile icon. On save only entries beginning with "http" are sent, so empty slots are
     * dropped.
     */
    private List<String> albums = new ArrayList<>(Arrays.asList("", "", "", "", "", "", "", "", ""));
    /**
     * Index of the photo slot tapped last; uploadFile writes the uploaded path into this slot, and
     * slot 0 also becomes the icon.
     */
    private int position = 0;
    /**
     * Interests as JSON array text: set from the profile in initView, replaced by the label
     * screen's result and sent unchanged on save.
     */
    private String interestsJson = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_user_info);
        // Edits are made on the profile object returned by getUserInfo(), and the save request
        // reads it field by field.
        friendBean = getUserInfo().getData();
        // The camera app in front may have the screen recreated: the photo's file and slot are kept.
        if (savedInstanceState != null) {
            outputImage = (File) savedInstanceState.getSerializable("outputImage");
            position = savedInstanceState.getInt("position");
        }
        initView();
        // Each text editor gets a type code (0 name, 1 info, 3 pet name), the current value as
        // "content" and its own request code, so the edited text comes back to the matching case
        // in onActivityResult.
        binding.nickNameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type",0);
                bundle.putString("content",
                        friendBean.getName());
                openActivity(EditTextActivity.class, bundle,request_name);
            }
        });

        binding.infoTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type",1);
                bundle.putString("content",
                        friendBean.getInfo());
                openActivity(EditTextActivity.class, bundle,request_info);
            }
        });
        binding.petNameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type",3);
                bundle.putString("content",
                        friendBean.getPetName());
                openActivity(EditTextActivity.class, bundle,request_pet);
            }
        });
        binding.sexTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        binding.birthDateTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker is shown at the bottom of the window. A selection is stored only when
                // it is a String, but the label is reset from friendBean either way, so any other
                // value just shows the old birthdate again.
                PickerDatePopupWindow pickerDatePopupWindow = new PickerDatePopupWindow(EditUserInfoActivity.this);
                pickerDatePopupWindow.showAtLocation(getWindow().getDecorView(),
                        Gravity.BOTTOM, 0, 0);
                pickerDatePopupWindow.setTitle("出生日期");

                pickerDatePopupWindow.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view, Object object) {
                        if (object instanceof String) {
                            friendBean.setBirthdate(String.valueOf(object));
                        }
                        binding.birthDateTextView.setText(friendBean.getBirthdate());
                    }

                    @Override
                    public void onLongClick(View view, Object object) {

                    }
                });
            }
        });
        binding.labelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label screen returns the chosen interests as JSON under "interestsJson" with
                // request_label.
                openActivity(LabelActivity.class,request_label);
            }
        });
        binding.userPhotosView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on the first layout pass, so it runs only once.
                binding.userPhotosView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
        binding.userPhotosView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view, Object object) {
                // The photo view passes the tapped slot index as an Integer; it is stored before
                // the permission check because the upload, reached later through the dialog and
                // another screen, reads it from this field.
                position = (Integer) object;
                permissionsManager();
            }

            @Override
            public void onLongClick(View view, Object object) {

            }
        });
        binding.confirmTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text fields go into the map only when CommonUtil.isBlank says they are not
                // blank, so an empty name or info is left out rather than sent empty; sex,
                // province, city and push are always sent through String.valueOf.
                Map<String, String> map = new HashMap<>();
                if (!CommonUtil.isBlank(friendBean.getIcon())) {
                    map.put("icon", friendBean.getIcon());
                }
                if (!CommonUtil.isBlank(friendBean.getName())) {
                    map.put("name", friendBean.getName());
                }
                if (!CommonUtil.isBlank(friendBean.getInfo())) {
                    map.put("info", friendBean.getInfo());
                }
                if (!CommonUtil.isBlank(friendBean.getSetBackgroundImage())) {
                    map.put("cover", friendBean.getSetBackgroundImage());
                }
                if (!CommonUtil.isBlank(friendBean.getBirthdate())) {
                    map.put("birthdate", friendBean.getBirthdate());
                }
                if (!CommonUtil.isBlank(friendBean.getPetName())) {
                    map.put("petName", friendBean.getPetName());
                }
                //相册
                List<String> urls = new ArrayList<>();
                // Only remote paths are kept: if slot 0 holds a path beginning with "http" and the
                // other eight are empty, the JSON list sent as "album" has one entry.
                for (int i = 0; i < albums.size(); i++) {
                    if (albums.get(i).startsWith("http")) {
                        urls.add(albums.get(i));
                    }
                }
                map.put("album", GsonUtils.toJson(urls));
                map.put("interestsJson", interestsJson);
                map.put("sex", String.valueOf(friendBean.getSex()));
                map.put("provinceId", String.valueOf(friendBean.getProvinceId()));
                map.put("cityId", String.valueOf(friendBean.getCityId()));
                map.put("push", String.valueOf(friendBean.getPush()));
                // The token comes from the stored profile; the loading dialog is shown in onBefore
                // and hidden in onAfter, whatever the outcome.
                SendRequest.updateUserInfo(getUserInfo().getData().getToken(), map, new GenericsCallback<BaseData>(new JsonGenericsSerializator()) {
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        LoadingManager.showLoadingDialog(EditUserInfoActivity.this);
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        LoadingManager.hideLoadingDialog(EditUserInfoActivity.this);
                    }

                    @Override
                    public void onResponse(BaseData response, int id) {
                        // On success updateUserInfo is called, a MessageBus with codeType
                        // "updateUserInfo" is posted on the default EventBus for any subscriber,
                        // and the screen closes; otherwise the server's message is shown as a
                        // toast.
                        if (response.isSuccess()) {
                            updateUserInfo();
                            MessageBus mMessageBus = new MessageBus.Builder().codeType("updateUserInfo").build();
                            EventBus.getDefault().post(mMessageBus);
                            finish();
                        } else {
                            ToastUtils.showShort(EditUserInfoActivity.this, response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Network or parse errors show one generic toast, and the screen stays
                        // open with the edits kept.
                        ToastUtils.showShort(EditUserInfoActivity.this, "操作失败");
                    }

                });
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // File is Serializable, so it can be stored in the Bundle; onCreate reads both values back
        // before initView runs.
        outState.putSerializable("outputImage", outputImage);
        outState.putInt("position", position);
    }

    /**
     * Fills every view from friendBean and seeds the state that is sent on save: pet name, the
     * photo slots and interestsJson.
     */
    private void initView() {
        binding.userIdTextView.setText(String.valueOf(friendBean.getId()));
        binding.nickNameView.setText(friendBean.getName());
        binding.infoTextView.setText(friendBean.getInfo());
        // Sex code 1 shows as man, 2 as woman, and any other value as "未知".
        binding.sexTextView.setText(friendBean.getSex() == 1 ? getString(R.string.Man) : (friendBean.getSex() == 2 ? getString(R.string.Woman) : "未知"));
        binding.birthDateTextView.setText(friendBean.getBirthdate());
        binding.userPhotosView.setIcon(friendBean.getIcon());
        if (friendBean.getPet() != null) {
            // The pet's name is copied into petName so that a save without editing still sends it.
            friendBean.setPetName(friendBean.getPet().getName());
            binding.petNameView.setText(friendBean.getPet().getName());
        }
        friendBean.setAlbum(friendBean.getAlbum());
        if (friendBean.getAlbum().size() > 0) {
            // Album entries are copied into the slots with the same index, starting at slot 0.
            for (int i = 0; i < friendBean.getAlbum().size(); i++) {
                albums.set(i, friendBean.getAlbum().get(i));
            }
        }
        // Slot 0 is then overwritten with the profile icon, so the album's first entry is neither
        // shown nor sent.
        albums.set(0, getUserInfo().getData().getIcon());
        binding.userPhotosView.setData(albums);
        //兴趣
        interestsJson = GsonUtils.toJson(friendBean.getInterests());
        if (friendBean.getInterests().size() > 0) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < friendBean.getInterests().size(); i++) {
                stringBuffer.append(friendBean.getInterests().get(i));
                stringBuffer.append(i == friendBean.getInterests().size() - 1 ? "" : "、");
            }
            binding.labelTextView.setText(stringBuffer.toString());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as backing out of an editor, changes nothing.
        if (resultCode == RESULT_OK){
            switch (requestCode){
                case request_label:
                    if (data != null){
                        // The returned JSON is kept as it is for saving and parsed into a list
                        // only for display, joined as in initView; an empty list leaves the old
                        // label text, although interestsJson has already been replaced.
                        interestsJson = data.getStringExtra("interestsJson");
                        List<String> interests = new Gson().fromJson(interestsJson, new TypeToken<List<String>>() {
                        }.getType());
                        if (interests.size() > 0){
                            StringBuffer stringBuffer = new StringBuffer();
                            for(int i = 0 ; i < interests.size(); i++){
                                stringBuffer.append(interests.get(i));
                                stringBuffer.append(i==interests.size()-1?"":"、");
                            }
                            binding.labelTextView.setText(stringBuffer.toString());
                        }
                    }
                    break;
                case request_name:
                    if (data != null){
                        friendBean.setName(data.getStringExtra("content"));
                        binding.nickNameView.setText(friendBean.getName());
                    }
                    break;
                case request_info:
                    if (data != null){
                        friendBean.setInfo(data.getStringExtra("content"));
                        binding.infoTextView.setText(friendBean.getInfo());
                    }
                    break;
                case request_image:
                    if (data != null){
                        // The media screen returns JSON with "type" and "imageList"; only type
                        // "img" with at least one entry is uploaded, and only the first entry. A
                        // JSONException is printed and nothing is uploaded.
                        String resultJson = data.getStringExtra("resultJson");
                        try {
                            JSONObject jsonObject = new JSONObject(resultJson);
                            String type = jsonObject.optString("type");
                            if (type.equals("img")) {
                                JSONArray jsonArray = jsonObject.optJSONArray("imageList");
                                if (jsonArray.length() > 0) {
                                    String fileUrl = String.valueOf(jsonArray.get(0));
                                    uploadFile(fileUrl);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                // The camera returns no data, so the file set up in openCamera is used; it is kept
                // across a recreation of this screen.
                case request_camera:
                    uploadFile(outputImage.getPath());
                    break;
                case request_pet:
                    if (data != null){
                        friendBean.setPetName(data.getStringExtra("content"));
                        binding.petNameView.setText(friendBean.getPetName());
                    }
                    break;
            }
        }
    }

    @AfterPermissionGranted(requestCode)
    private void permissionsManager(){
        // With all three permissions granted, a dialog lists the items of media_list_dialog: index
        // 0 opens the gallery and 1 the camera, while any other index does nothing. Otherwise the
        // permissions are requested, and on a grant the annotation calls this method again.
        if (EasyPermissions.hasPermissions(this, permissions)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // 指定下拉列表的显示数据
            builder.setTitle("");
            builder.setItems(R.array.media_list_dialog,new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which){
                        case 0:
                            // 从相册中选取
                            Intent intent = new Intent(EditUserInfoActivity.this, MediaActivity.class);
                            // The media screen is asked for images only, at most one.
                            intent.putExtra("type","img");
                            intent.putExtra("maxNum",1);
                            startActivityForResult(intent,request_image);
                            break;
                        case 1:
                            // 从拍照获得
                            openCamera();
                            break;
                        default:
                            break;
                    }
                }
            });
            builder.show();
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "请同意下面的权限",
                    requestCode, permissions);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Handing the result to EasyPermissions is what lets it call the @AfterPermissionGranted
        // method once the permissions are granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults
                ,EditUserInfoActivity.this);
    }

    private void openCamera() {
        // The file name is the current time in milliseconds plus ".jpg". If FileUtils gives back
        // no file, or one that does not exist, no camera is launched and outputImage keeps its old
        // value.
        File file = FileUtils.createTempFile(System.currentTimeMillis() + ".jpg");
        if (null != file && file.exists()) {
            outputImage = file;
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                ContentValues contentValues = new ContentValues(1);
                contentValues.put(MediaStore.Images.Media.DATA, outputImage.getAbsolutePath());
                Uri uri = getApplication()
                        .getContentResolver()
                        .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                contentValues);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            } else {
                Uri uri = Uri.fromFile(outputImage);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            }
            startActivityForResult(intent, request_camera);
        }
    }

    private void uploadFile(String uploadPathString) {
        // The upload name is the text after the last "/": "/sdcard/DCIM/1700.jpg" gives
        // "1700.jpg". A path without "/" gives the whole string, because lastIndexOf returns -1
        // and the substring then starts at 0.
        String fileName = uploadPathString.substring(uploadPathString.lastIndexOf("/") + 1);
        // Sent as a multipart POST with the image under the form field "file"; the loading dialog
        // covers the request.
        OkHttpUtils.post()//
                .addFile("file", fileName, new File(uploadPathString))
                .url("https://api.petapp.example/storage/handle")
                .build()//
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(Request request, int id) {
                        LoadingManager.showLoadingDialog(EditUserInfoActivity.this);
                    }

                    @Override
                    public void onAfter(int id) {
                        LoadingManager.hideLoadingDialog(EditUserInfoActivity.this);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // The response's "ok" string is taken as the stored path and written
                            // into the slot tapped last. If the JSON cannot be parsed or has no
                            // "ok", the exception is printed and the slot is left as it was.
                            JSONObject jsonObject = new JSONObject(response);
                            String filePath = jsonObject.getString("ok");
                            Log.i(TAG, "onResponse: "+position);
                            albums.set(position,filePath);
                            binding.userPhotosView.setData(albums);
                            //头像
                            if (position == 0){
                                friendBean.setIcon(filePath);
                            }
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
