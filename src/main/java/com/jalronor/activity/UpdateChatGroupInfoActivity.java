/*
 * Creates or edits a chat group. The screen shows a name, a notice and an icon, filled from the
 * ChatGroup extra when one is passed. Tapping the icon checks permissions and then offers the
 * gallery (MediaActivity) or the camera. The picked image comes back through onActivityResult and
 * goes to uploadFile, which stores the returned address in icon. The confirm button sends whatever
 * icon holds at that moment, so an upload that has not finished yet is not included. A successful
 * create also posts a custom message into the new group's RongIM conversation.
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
import android.view.View;

import com.cjt2325.cameralibrary.LoadingManager;
import com.base.model.BaseData;
import com.base.utils.CommonUtil;
import com.base.utils.FileUtils;
import com.base.utils.GlideLoader;
import com.base.utils.ToastUtils;
import com.jalronor.R;
import com.jalronor.databinding.ActivityUpdateChatGroupInfoBinding;
import com.jalronor.model.ChatGroup;
import com.jalronor.model.ChatGroupInfo;
import com.media.MediaActivity;
import com.misarex.SendRequest;
import com.misarex.callbacks.GenericsCallback;
import com.misarex.callbacks.StringCallback;
import com.misarex.sample_okhttp.JsonGenericsSerializator;
import com.misarex.utils.OkHttpUtils;
import com.callador.CustomMessage;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.io.File;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * The type extra chooses between a create request and an update request. The icon field is shared
 * between the upload callback and the confirm button.
 */
public class UpdateChatGroupInfoActivity extends BaseActivity {
    private ActivityUpdateChatGroupInfoBinding binding;
    /**
     * 1 means create and any other value means update. It is 1 when the extra is absent.
     */
    private int type;
    /**
     * Starts as the incoming group's icon. Each successful upload replaces it, and create or
     * update sends it as the icon.
     */
    private String icon;
    /**
     * Can be null when no group is passed. The update branch reads its id, so an update needs this
     * extra.
     */
    private ChatGroup chatGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_chat_group_info);
        // This restore runs before the rest of onCreate, so a camera result delivered to a
        // recreated activity can still find the file path.
        if (savedInstanceState != null) outputImage = (File) savedInstanceState.getSerializable("outputImage");

        // getExtras() is dereferenced directly, so the starting intent must carry a bundle. A
        // missing "type" key falls back to create.
        type = getIntent().getExtras().getInt("type", 1);
        chatGroup = (ChatGroup) getIntent().getExtras().getSerializable("chatGroup");

        // Without a group, the fields start empty and icon stays null until an upload finishes.
        if (chatGroup != null) {
            icon = chatGroup.getIcon();
            binding.groupNameView.setText(chatGroup.getName());
            binding.groupDescView.setText(chatGroup.getNotice());
            GlideLoader.LoderCircleImage(this, icon, binding.groupIconView);
        }

        binding.groupIconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                permissionsManager();
            }
        });

        // Name and notice are trimmed and each must pass CommonUtil.isBlank before any request is
        // sent. A failing field shows its own toast and stops the click.
        binding.confirmTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = binding.groupNameView.getText().toString().trim();
                String desc = binding.groupDescView.getText().toString().trim();
                if (CommonUtil.isBlank(name)) {
                    ToastUtils.showShort(UpdateChatGroupInfoActivity.this, "请输入名称");
                    return;
                }
                if (CommonUtil.isBlank(desc)) {
                    ToastUtils.showShort(UpdateChatGroupInfoActivity.this, "请输入公告");
                    return;
                }
                // Create sends no group id. The server's reply carries the new group, which is
                // needed for the announcement message.
                if (type == 1) {
                    SendRequest.chatgroup_create(getUserInfo().getData().getToken(), name, icon, desc, new GenericsCallback<ChatGroupInfo>(new JsonGenericsSerializator()) {

                        @Override
                        public void onBefore(Request request, int id) {
                            super.onBefore(request, id);
                            LoadingManager.showLoadingDialog(UpdateChatGroupInfoActivity.this);
                        }

                        @Override
                        public void onAfter(int id) {
                            super.onAfter(id);
                            LoadingManager.hideLoadingDialog(UpdateChatGroupInfoActivity.this);
                        }

                        @Override
                        public void onResponse(ChatGroupInfo response, int id) {
                            // The new group from the reply is the target of the announcement. The
                            // message is sent before finish(), and its send result is not awaited.
                            if (response.isSuccess()) {
                                sendChatCustomMessage(response.getData());

                                ToastUtils.showShort(UpdateChatGroupInfoActivity.this, "创建成功");
                                setResult(RESULT_OK);
                                finish();
                            } else {
                                ToastUtils.showShort(UpdateChatGroupInfoActivity.this, response.getMsg());
                            }
                        }

                        // On a network failure the screen stays open with a message, and the
                        // loading dialog is hidden in onAfter.
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            ToastUtils.showShort(UpdateChatGroupInfoActivity.this, "操作失败");
                        }
                    });
                } else {
                    // The id becomes text by concatenation, for example 42 gives "42". This branch
                    // defines no onBefore or onAfter, so no loading dialog appears.
                    SendRequest.chatgroup_update(getUserInfo().getData().getToken(), chatGroup.getId() + "", name, icon, desc, new GenericsCallback<BaseData>(new JsonGenericsSerializator()) {
                        @Override
                        public void onResponse(BaseData response, int id) {
                            if (response.isSuccess()) {
                                ToastUtils.showShort(UpdateChatGroupInfoActivity.this, "更新成功");
                                setResult(RESULT_OK);
                                finish();
                            } else {
                                ToastUtils.showShort(UpdateChatGroupInfoActivity.this, response.getMsg());
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            ToastUtils.showShort(UpdateChatGroupInfoActivity.this, "操作失败");
                        }
                    });
                }
            }
        });
    }

    /**
     * Builds a CustomMessage from the current user's id and name plus the literal 10. It attaches
     * a UserInfo whose extra is JSON with the group's ID, name and icon, then sends it to the
     * GROUP conversation whose target id is the group id. All three send callbacks are empty, so
     * failures are not reported.
     */
    private void sendChatCustomMessage(ChatGroup chatGroup) {
        CustomMessage chatCustomMessage = CustomMessage.obtain(null, String.valueOf(getUserInfo().getData().getId()), getUserInfo().getData().getName(), 10);
        UserInfo userInfo = new UserInfo(String.valueOf(getUserInfo().getData().getId()), getUserInfo().getData().getName(), Uri.parse(getUserInfo().getData().getIcon()));
        try {
            JSONObject object = new JSONObject();
            object.put("ID", chatGroup.getId());
            object.put("name", chatGroup.getName());
            object.put("icon", chatGroup.getIcon());
            // If building the JSON throws, the extra is left unset and the message is still sent.
            userInfo.setExtra(object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        chatCustomMessage.setUserInfo(userInfo);
        Message message = Message.obtain(String.valueOf(chatGroup.getId()), Conversation.ConversationType.GROUP, chatCustomMessage);
        // RongIMClient takes the two strings as the push content and the push data.
        RongIMClient.getInstance().sendMessage(message, "创建公会", "创建公会", new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {

            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    /**
     * Set by openCamera before the camera intent starts and read back when the request_camera
     * result arrives. It is saved with the instance state, so an activity made again while the
     * camera is in front still finds it.
     */
    private File outputImage;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("outputImage", outputImage);
    }

    /**
     * Only RESULT_OK is handled, so a cancelled pick or photo changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // MediaActivity returns JSON in "resultJson". For example,
                // {"type":"img","imageList":["/sdcard/a.jpg"]} uploads "/sdcard/a.jpg". Only the
                // first entry is used, and a JSON parse error is only logged.
                case request_image:
                    if (data != null) {
                        String resultJson = data.getStringExtra("resultJson");
                        try {
                            JSONObject jsonObject = new JSONObject(resultJson);
                            if (jsonObject.optString("type").equals("img")) {
                                JSONArray array = jsonObject.optJSONArray("imageList");
                                if (array.length() > 0) {
                                    uploadFile(String.valueOf(array.get(0)));
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                // The camera writes into the file chosen by openCamera, so that path is uploaded.
                case request_camera:
                    uploadFile(outputImage.getPath());
                    break;
            }
        }
    }

    //权限管理
    private static final int requestCode = 1100;
    /**
     * These request codes tell the gallery result apart from the camera result in
     * onActivityResult.
     */
    private static final int request_image = 100;
    private static final int request_camera = 200;
    /**
     * The choice dialog opens only when all three permissions are held.
     */
    private String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    /**
     * EasyPermissions calls this method again after every permission in request 1100 is granted,
     * so the dialog opens without a second tap.
     */
    @AfterPermissionGranted(requestCode)
    private void permissionsManager() {
        if (EasyPermissions.hasPermissions(this, permissions)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("");
            // Item 0 opens MediaActivity limited to one image and item 1 opens the camera. Any
            // other index does nothing.
            builder.setItems(R.array.media_list_dialog, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case 0:
                            Intent intent = new Intent(UpdateChatGroupInfoActivity.this, MediaActivity.class);
                            intent.putExtra("type", "img");
                            intent.putExtra("maxNum", 1);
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


    /**
     * Results are forwarded to EasyPermissions so it can run the annotated permissionsManager once
     * access is granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * The temporary file is named from the current milliseconds, for example 1234 gives
     * "1234.jpg". If FileUtils returns null or a file that does not exist, the camera is not
     * started.
     */
    private void openCamera() {
        File file = FileUtils.createTempFile(System.currentTimeMillis() + ".jpg");
        if (file != null && file.exists()) {// 拍照后，会将照片保存到指定格式的临时文件
            outputImage = file;
            Uri imageUri;
            // 拍照获取返回值
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {// 7.0及以上  通过MediaStore创建一个content类型的Uri
                ContentValues contentValues = new ContentValues(1);
                contentValues.put(MediaStore.Images.ImageColumns.DATA, file.getAbsolutePath());
                imageUri = getApplication().getContentResolver()
                        .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            } else {// 7.0以下，之前的方式，直接由文件路径获取Uri
                imageUri = Uri.fromFile(file);
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(intent, request_camera);
        }
    }


    /**
     * The part name is the text after the last '/', for example "/sdcard/DCIM/a.jpg" gives
     * "a.jpg". With no slash, lastIndexOf returns -1 and the whole path is used. The reply's "ok"
     * string becomes the new icon and is drawn at once; if parsing fails, icon keeps its earlier
     * value.
     */
    private void uploadFile(String path) {
        String filename = path.substring(path.lastIndexOf("/") + 1);
        OkHttpUtils.post()
                .addFile("file", filename, new File(path))
                .url("https://api.app-backend.example/storage/handle")
                .build()
                .execute(new StringCallback() {
                    // The loading dialog covers the whole upload and is hidden in onAfter, whether
                    // the upload succeeds or fails.
                    @Override
                    public void onBefore(Request request, int id) {
                        LoadingManager.showLoadingDialog(UpdateChatGroupInfoActivity.this);
                    }

                    @Override
                    public void onAfter(int id) {
                        LoadingManager.hideLoadingDialog(UpdateChatGroupInfoActivity.this);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showShort(UpdateChatGroupInfoActivity.this, "操作失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject result = new JSONObject(response);
                            icon = result.getString("ok");
                            GlideLoader.LoderCircleImage(UpdateChatGroupInfoActivity.this, icon, binding.groupIconView);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    // Progress is passed to the parent class only, so no percentage is shown.
                    @Override
                    public void inProgress(float progress, long total, int id) {
                        super.inProgress(progress, total, id);
                    }
                });
    }
}
