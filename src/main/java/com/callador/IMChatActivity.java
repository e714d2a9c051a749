/*
 * Runs a one-to-one or group chat screen on top of the Rong IM client. Launch extras pick the
 * conversation and the peer profile, and history is loaded into a reversed RecyclerView. Text,
 * voice, image, video, gift and custom house or read messages are built here, and each newly built
 * message carries a UserInfo whose extra JSON holds the peer's profile. Most send callbacks reload
 * history, so the list always mirrors what the client stored locally, including failed sends that
 * can be tapped to resend. EventBus events can trigger reloads, title renames, house messages or
 * closing the screen. Drafts are saved on pause, and gifts reach the chat only after the server
 * accepts the gift request.
 */
package com.callador;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import com.base.BaseApplication;
import com.base.MessageBus;
import com.base.manager.DialogManager;
import com.base.manager.RecycleViewManager;
import com.base.model.BaseData;
import com.base.model.FriendBean;
import com.base.model.LoadMoney;
import com.base.model.UserInfo;
import com.base.utils.CommonUtil;
import com.base.utils.FileUtils;
import com.base.utils.GsonUtils;
import com.base.utils.ToastUtils;
import com.cjt2325.cameralibrary.CameraActivity;
import com.media.MediaActivity;
import com.misarex.SendRequest;
import com.misarex.callbacks.GenericsCallback;
import com.misarex.callbacks.StringCallback;
import com.misarex.sample_okhttp.JsonGenericsSerializator;
import com.callador.adapter.IMChatAdapter;
import com.callador.databinding.ActivityImchatBinding;
import com.callador.manager.MediaManager;
import com.callador.view.AudioRecorderButton;
import com.callador.view.ChatOnClickListener;
import com.callador.view.GiftPopupWindow;
import com.callador.view.LinearLayoutHasResizeListener;
import com.jalronor.activity.BaseActivity;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MentionedInfo;
import io.rong.imlib.model.Message;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.SightMessage;
import io.rong.message.TextMessage;

import java.io.File;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Serves as the click target for the title bar, for the input panel through ChatOnClickListener,
 * and for finished or cancelled voice recordings through AudioFinishRecorderListener, so one
 * object routes all user actions to the send methods below.
 */
public class IMChatActivity extends BaseActivity implements View.OnClickListener, ChatOnClickListener, AudioRecorderButton.AudioFinishRecorderListener {
    private static final String TAG = "IMChatActivity";
    private ActivityImchatBinding binding;

    private IMChatAdapter adapter;

    private boolean isTop = false;

    /**
     * Defaults to PRIVATE, and initUserData switches it only when the extra is exactly "PRIVATE"
     * or "GROUP". Any other value keeps the previous type, which matters when onNewIntent re-reads
     * the extras.
     */
    private Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
    /**
     * These peer fields are copied into the extra JSON of every outgoing message's UserInfo.
     * startChat sets only the type, targetId, name and icon, so departmentName, job, userRank,
     * isTop and houseInfo stay null, 0 or false unless a caller builds its own intent.
     */
    private String targetId;
    private String name;
    private String icon;
    private String departmentName;
    private String job;
    private int userRank;
    /**
     * Packs the chat target into extras for initUserData to read back. conversationType must be
     * non-null because initUserData calls equals on it, and only "PRIVATE" and "GROUP" change the
     * type.
     */
    public static void startChat(Activity activity, String conversationType, String targetId, String name, String icon) {
        Bundle bundle = new Bundle();
        bundle.putString("conversationType", conversationType);
        bundle.putString("targetId", targetId);
        bundle.putString("name", name);
        bundle.putString("icon", icon);
        Intent intent = new Intent(activity, IMChatActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * Built anew each time a gift panel is opened. onResume and getMoney refresh its balance label
     * only when one already exists.
     */
    private  GiftPopupWindow giftPopupWindow ;
    /**
     * JSON text describing a house. When it is non-blank at launch, initUserData sends it straight
     * away as a house message.
     */
    private String houseInfo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_imchat);
        addActivity(this);

        binding.backView.setOnClickListener(this);
        binding.titleTextView.setOnClickListener(this);
        binding.menuImageView.setOnClickListener(this);
        binding.chatTextView.setmRecorderListener(this);

        // The root layout resizes when the soft keyboard opens or closes. Scrolling to position 0
        // keeps the newest messages visible, because the reversed layout draws position 0 at the
        // bottom.
        binding.rootLayout.setOnResizeListener(new LinearLayoutHasResizeListener.OnResizeListener() {
            @Override
            public void OnResize(int w, int h, int oldw, int oldh) {
                RecycleViewManager.smoothMoveToPosition(binding.recyclerView,0);
            }
        });

        // Touching the message list collapses the input's expanded panel. Returning false leaves
        // the event unconsumed, so the list still scrolls.
        binding.recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                binding.chatTextView.hideChatEdittextView();
                return false;
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        // Together with reverse layout, this anchors item 0 at the bottom edge. getHistoryMessages
        // relies on this: it scrolls to 0 and treats the first message as the latest one.
        layoutManager.setStackFromEnd(true);//列表再底部开始展示，反转后由上面开始展示
        layoutManager.setReverseLayout(true);//列表翻转

        adapter = new IMChatAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        // Tapping a message's send-status icon resends it. sendMessage deletes the local copy and
        // sends the same content again.
        adapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view, Object item) {
                if (view.getId() == R.id.sendStatusImageView) {
                    Log.i(TAG, "onClick: sendStatusImageView ");
                        if(item instanceof Message){
                            sendMessage(item);
                        }

                } else if (view.getId() == R.id.contentTextView) {
                    Log.i(TAG, "onClick: contentTextView ");
                }
            }

            @Override
            public void onLongClick(View view, Object item) {
            }
        });
        // Hands the list and the recording overlay to the input widget so it can coordinate
        // scrolling and the voice UI.
        binding.chatTextView.setMsgRecyclerView(binding.recyclerView);
        binding.chatTextView.setChatOnClickListener(this);
        binding.chatTextView.setAudioRecorderView(binding.audioRecorderView);
        // The order matters. initUserData sets targetId and conversationType, which
        // initChatMessages and every later client call depend on. EventBus registers last, so
        // onEvent only ever sees those fields already filled.
        initUserData();
        initChatMessages();
        EventBus.getDefault().register(this);
    }

    /**
     * Loads history, clears the unread count, then restores any saved draft into the input box
     * with the cursor at its end. A blank draft leaves the box untouched, and draft errors are
     * ignored.
     */
    private void initChatMessages() {
        getHistoryMessages();

        // Passes a null callback, so the result of clearing unread status is not observed.
        RongIMClient.getInstance().clearMessagesUnreadStatus(conversationType, targetId, null);

        RongIMClient.getInstance().getTextMessageDraft(conversationType, targetId, new RongIMClient.ResultCallback<String>() {
            @Override
            public void onSuccess(String draft) {
                if(!CommonUtil.isBlank(draft)){
                    binding.chatTextView.mBinding.messageEditText.setText(draft);
                    binding.chatTextView.mBinding.messageEditText.setSelection(binding.chatTextView.mBinding.messageEditText.getText().length());
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {

            }
        });

    }


    /**
     * Reads the launch extras into fields and sets the title. It does nothing when there are no
     * extras at all. It runs again from onNewIntent, which repeats the VIP lookup and resends any
     * houseInfo present in the new intent.
     */
    private void initUserData() {
        if (getIntent().getExtras() != null) {
            targetId = getIntent().getExtras().getString("targetId");
            // getString returns null when the key is absent, so the extra must be present for this
            // comparison.
            if(getIntent().getExtras().getString("conversationType").equals("PRIVATE")){
                conversationType = Conversation.ConversationType.PRIVATE;
            }else if (getIntent().getExtras().getString("conversationType").equals("GROUP")){
                conversationType = Conversation.ConversationType.GROUP;
                binding.chatTextView.setHintGiftView();
            }
            name = getIntent().getExtras().getString("name");
            icon = getIntent().getExtras().getString("icon");

            departmentName = getIntent().getExtras().getString("departmentName");
            job = getIntent().getExtras().getString("job");
            userRank = getIntent().getExtras().getInt("userRank");
            isTop = getIntent().getExtras().getBoolean("isTop");
            houseInfo = getIntent().getExtras().getString("houseInfo");
            binding.titleTextView.setText(name);
            // The title is "name" alone, or "name-department" when the current user's own rank is
            // not 10 and the department is non-blank. For example, with name "Ann" and department
            // "Sales" it shows "Ann-Sales".
            if (BaseApplication.getInstance().getUserInfo().getData().getUserRank() != 10) {
                if(!CommonUtil.isBlank(departmentName)){
                    binding.titleTextView.setText(name + "-" + departmentName);
                }

            }
            // The VIP lookup runs only for private chats, where targetId is the peer's numeric
            // user id.
            if(conversationType == Conversation.ConversationType.PRIVATE){
                loadUsersInfo();
            }
            // Each time initUserData runs with a non-blank houseInfo, another house message is
            // sent.
            if(!CommonUtil.isBlank(houseInfo)){
                ChatHouseMessage(houseInfo);
            }
        }
    }

    /**
     * Fetches the peer's profile to style the title. Integer.parseInt requires targetId to be a
     * decimal integer, and a non-numeric id throws before the request is made. Request errors
     * leave the title unstyled.
     */
    private void loadUsersInfo() {
        SendRequest.loadUsersInfo(getUserInfo().getData().getToken(), Integer.parseInt(targetId), new GenericsCallback<UserInfo>(new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int i) {

            }

            @Override
            public void onResponse(UserInfo userInfo, int i) {
                if(userInfo.isSuccess()){
                    // isVip == 1 gives an accent-coloured title and shows the VIP badge. Any other
                    // value gives the dark title colour and hides the badge.
                    binding.titleTextView.setTextColor(Color.parseColor(userInfo.getData().getIsVip() == 1 ? "#F85F2E":"#393942"));
                    binding.vipVIew.setVisibility(userInfo.getData().getIsVip() == 1 ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    /**
     * Reloads the whole conversation from the local store, asking for up to 1000 messages starting
     * from message id -1, and replaces the adapter contents with the result. A null result leaves
     * the list unchanged. An empty result clears the list but sends no read receipt. Most send
     * callbacks, onResume and "chatMessage" events call this.
     */
    private void getHistoryMessages() {
        RongIMClient.getInstance().getHistoryMessages(conversationType, targetId, -1, 1000, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                if (messages != null) {
                    adapter.refreshData(messages);
                    RecycleViewManager.smoothMoveToPosition(binding.recyclerView, 0);
                    if (messages.size() > 0) {
                        // The read receipt is stamped with the first message's sent time, which
                        // sits at the bottom of the reversed list as the newest entry.
                        RongIMClient.getInstance().sendReadReceiptMessage(conversationType, targetId, messages.get(0).getSentTime(), null);
                    }

                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    /**
     * Request codes for onActivityResult. They are kept distinct from the permission request codes
     * 1100 and 1200 used by EasyPermissions.
     */
    private static final int REQUEST_IMAGE = 100;
    private static final int REQUEST_CAMERA = 200;
    private static final int REQUEST_WXCAMERA = 300;
    private static final int REQUEST_FRIEND = 400;

    /**
     * Runs on the main thread because it touches views. It dispatches on the event's code type,
     * which must be non-null for equals. "openDetailPage" is accepted and ignored, and any
     * unlisted code type, such as the "groupTask" posted by groupChatTask, falls through with no
     * effect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageBus messageBus) {
        Log.i(TAG, "onEvent: " + messageBus.getCodeType());
        if (messageBus.getCodeType().equals("chatMessage")) {
            // A "chatMessage" event reloads the list and clears unread status, so messages
            // arriving while the screen is open count as read.
            getHistoryMessages();

            RongIMClient.getInstance().clearMessagesUnreadStatus(conversationType, targetId, null);
        }else if(messageBus.getCodeType().equals("updateName")){
             if(messageBus.getMessage() instanceof  String){
                 name = (String) messageBus.getMessage();
                 binding.titleTextView.setText(name);
             }
        }else if(messageBus.getCodeType().equals("houseMessage")){
            if(messageBus.getMessage() instanceof  String){
                ChatHouseMessage((String)messageBus.getMessage());
            }
        }else if(messageBus.getCodeType().equals("openDetailPage")){
        } else if(messageBus.getCodeType().equals("finishChat")){
            finish();
        }
    }


    /**
     * Replacing the stored intent makes initUserData read the new extras. History is not reloaded
     * here, because onResume follows and reloads it.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        initUserData();
    }

    /**
     * Reloads history on every return to the foreground, for example after the media picker or
     * camera closes. The gift balance is refreshed from the cached user info, and group chats also
     * fetch their member count for the title.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getHistoryMessages();
        if(giftPopupWindow != null){
            giftPopupWindow.setMoney(""+BaseApplication.getInstance().getUserInfo().getData().getMoney());
        }

        if(conversationType == Conversation.ConversationType.GROUP){
            SendRequest.getNumber(getUserInfo().getData().getToken(), targetId, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {

                }

                @Override
                public void onResponse(String response, int id) {
                    try {
                        JSONObject obj = new JSONObject(response);
                        // Expects a response of the form {"success":true,"data":12}, which shows
                        // "(12)". optInt yields 0 when data is missing or not a number. Malformed
                        // JSON is only logged.
                        if(obj.optBoolean("success")){
                            int  number = obj.optInt("data");
                            binding.titleNumTextView.setText("("+number+")");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    protected void onPause() {
        // The text is trimmed, so a whitespace-only input clears any stored draft instead of
        // saving blanks.
        String content = binding.chatTextView.mBinding.messageEditText.getText().toString().trim();
        if(!CommonUtil.isBlank(content)){
            RongIMClient.getInstance().saveTextMessageDraft(conversationType, targetId, content, null);
        }else{
            RongIMClient.getInstance().clearTextMessageDraft(conversationType, targetId, null);
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // When the conversation shows no messages but a draft exists, it stores an outgoing
        // message marked SENT through insertOutgoingMessage rather than sending one. The draft
        // lookup is asynchronous and may complete after the activity is gone. Its callback reads
        // only fields, not views.
        if(adapter != null && adapter.getMessageList().size() == 0){
            RongIMClient.getInstance().getTextMessageDraft(conversationType, targetId, new RongIMClient.ResultCallback<String>() {
                @Override
                public void onSuccess(String draft) {
                    if(!CommonUtil.isBlank(draft)){
                        // Creates an empty CustomMessage that carries the usual sender UserInfo
                        // with the peer profile in its extra.
                        CustomMessage msgContent = CustomMessage.obtain(null, null, null, 0);
                        io.rong.imlib.model.UserInfo userInfo = new io.rong.imlib.model.UserInfo(String.valueOf(getUserInfo().getData().getId()), getUserInfo().getData().getName(), Uri.parse(getUserInfo().getData().getIcon()));
                        try {
                            JSONObject obj = new JSONObject();
                            obj.put("ID", targetId);
                            obj.put("name", name);
                            obj.put("icon", icon);
                            obj.put("departmentName", departmentName);
                            obj.put("job", job);
                            obj.put("userRank", userRank);
                            userInfo.setExtra(obj.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        msgContent.setUserInfo(userInfo);
                        RongIMClient.getInstance().insertOutgoingMessage(conversationType, targetId, Message.SentStatus.SENT, msgContent, new RongIMClient.ResultCallback<Message>() {
                            @Override
                            public void onSuccess(Message message) {
                                Log.i(TAG, "insertOutgoingMessage onSuccess: ");
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {
                                Log.i(TAG, "insertOutgoingMessage onError: "+errorCode.getMessage());
                            }
                        });
                    }
                }

                @Override
                public void onError(RongIMClient.ErrorCode e) {
                    Log.i(TAG, "getTextMessageDraft onError: ");
                }
            });
        }

        // Unregisters to balance the register call in onCreate, so the destroyed activity no
        // longer receives events.
        EventBus.getDefault().unregister(this);
        MediaManager.pause();
        super.onDestroy();
    }



    /**
     * Only the back view acts: it finishes the screen. Taps on the menu and the title are accepted
     * but do nothing.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.menuImageView) {
        } else if (id == R.id.titleTextView) {
        } else if (id == R.id.backView) {
            finish();
        }
    }

    /**
     * Handles input-panel buttons. Send passes the raw, untrimmed text. The pictures button opens
     * the media picker in image mode with at most 9 selections, the camera and audio buttons go
     * through permission checks first, and the two gift buttons open a gift panel.
     */
    @Override
    public void onClick(View v, Object item) {
        if (v.getId() == R.id.sendTextView) {
            ChatTextMessage(binding.chatTextView.mBinding.messageEditText.getText().toString());
        } else if (v.getId() == R.id.picturesLayout) {
            Intent intent = new Intent(this, MediaActivity.class);
            intent.putExtra("type", "img");
            intent.putExtra("maxNum", 9);
            startActivityForResult(intent, REQUEST_IMAGE);
        } else if (v.getId() == R.id.cameraLayout) {
            cameraPermissionsManager();
        } else if (v.getId() == R.id.audioImageView) {
            audioPermissionsManager();
        }else if (v.getId() == R.id.giftLayout) {
            // The shop panel uses type 0: the popup is shown at once and filled only when the
            // catalogue request succeeds. A failed request leaves it empty.
            giftPopupWindow = new GiftPopupWindow(this);
            giftPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0, false);

            // Concatenating with an empty string turns the numeric balance into the label text.
            giftPopupWindow. setMoney(""+BaseApplication.getInstance().getUserInfo().getData().getMoney());

            giftPopupWindow.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view, Object gift) {
                    if(view.getId() == R.id.sendTextView){
                        sendGiftMessage(0, gift);
                    }else if(view.getId() == R.id.payView){
                        // Recharge opens through an implicit VIEW intent on a deep-link URI,
                        // resolved by whichever activity declares that scheme.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("scheme://pay/PayRechargeActivity"));
                        startActivity(intent);
                    }
                }

                @Override
                public void onLongClick(View view, Object o) {

                }
            });
            SendRequest.gift_getAllList(BaseApplication.getInstance().getUserInfo().getData().getToken(), 1, new GenericsCallback<GiftData>(new JsonGenericsSerializator()) {
                @Override
                public void onError(Call call, Exception e, int i) {

                }

                @Override
                public void onResponse(GiftData gift, int i) {
                     if(gift.isSuccess()){
                         giftPopupWindow.setGiftData(0, gift);
                     }
                }
            });
        } else if (v.getId() == R.id.myGiftLayout) {
            // The owned-gifts panel uses type 1. That makes sendGiftMessage check the remaining
            // count and decrement it after a successful give.
            giftPopupWindow = new GiftPopupWindow(this);
            giftPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0, false);
            giftPopupWindow. setMoney(""+BaseApplication.getInstance().getUserInfo().getData().getMoney());
            giftPopupWindow.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view, Object gift) {
                    if(view.getId() == R.id.sendTextView){
                        sendGiftMessage(1, gift);
                    }else if(view.getId() == R.id.payView){
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("scheme://pay/PayRechargeActivity"));
                        startActivity(intent);
                    }
                }

                @Override
                public void onLongClick(View view, Object o) {

                }
            });
            SendRequest.usergift_getAllList(BaseApplication.getInstance().getUserInfo().getData().getToken(), 1, new GenericsCallback<GiftData>(new JsonGenericsSerializator()) {
                @Override
                public void onError(Call call, Exception e, int i) {
                    Log.i(TAG, "onError: "+e.getMessage());
                }

                @Override
                public void onResponse(GiftData gift, int i) {
                    if(gift.isSuccess()){
                        giftPopupWindow.setGiftData(1, gift);
                    }
                }
            });
        } else if (v.getId() == R.id.messageEditText) {
        }
    }

    /**
     * The recorder reports the duration in seconds and the file path. Both are passed unchanged to
     * the voice sender.
     */
    @Override
    public void onFinish(float seconds, String FilePath) {
        ChatVoiceMessage(seconds, FilePath);
    }

    /**
     * Shows the cancel hint image for 1000 ms. The Handler is created on the main thread, so the
     * hide step runs on the UI thread.
     */
    @Override
    public void onCancel() {
        Log.i(TAG, "onCancel: ");
        binding.audioHintImageView.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.audioHintImageView.setVisibility(View.GONE);
            }
        }, 1000);
    }

    private final int audioRequestCode = 1100;
    private final int cameraRequestCode = 1200;
    /**
     * The camera set includes RECORD_AUDIO because the camera screen is opened in a mode that can
     * capture both photos and videos. onActivityResult handles both outcomes.
     */
    private String[] audioPermissions = {Manifest.permission.RECORD_AUDIO,Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    private String[] cameraPermissions = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * If all camera permissions are held, it opens the camera screen with REQUEST_WXCAMERA as the
     * result code. Otherwise it asks for them. Because of the annotation, EasyPermissions calls
     * this method again once every permission is granted, and that second call opens the camera.
     */
    @AfterPermissionGranted(cameraRequestCode)
    private void cameraPermissionsManager() {
        if (EasyPermissions.hasPermissions(this, cameraPermissions)) {
            CameraActivity.startCameraActivity(this, 1, 60, "#44bf19", CameraActivity.BUTTON_STATE_BOTH, REQUEST_WXCAMERA);
        } else {
            EasyPermissions.requestPermissions(this, "请同意下面的权限", cameraRequestCode, cameraPermissions);
        }
    }

    /**
     * Only requests missing audio permissions. When all are already held, it takes no further
     * action.
     */
    @AfterPermissionGranted(audioRequestCode)
    private void audioPermissionsManager() {
        if (!EasyPermissions.hasPermissions(this, audioPermissions)) {
            EasyPermissions.requestPermissions(this, "请同意下面的权限", audioRequestCode, audioPermissions);
        } else {

        }
    }
    /**
     * Forwards the result to EasyPermissions, which calls the method annotated with the matching
     * request code once all its permissions are granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
    /**
     * Results other than RESULT_OK are ignored. Each branch turns the returned file path or paths
     * into outgoing messages.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_IMAGE:///返回图片和视频
                    if (data != null) {
                        // The picker returns either {"type":"img","imageList":[paths]} or
                        // {"type":"video","video":path}. Three image paths produce three separate
                        // image sends, each reloading history on its own. A video is sent with a
                        // duration of 1.
                        String resultJson = data.getStringExtra("resultJson");
                        try {
                            JSONObject obj = new JSONObject(resultJson);
                            if (obj.optString("type").equals("img")) {
                                JSONArray imageList = obj.optJSONArray("imageList");
                                if (imageList.length() > 0) {
                                    for (int i = 0; i < imageList.length(); i++) {
                                        String url = String.valueOf(imageList.get(i));
                                        ChatImageMessage(url);
                                    }
                                }
                            } else if (obj.optString("type").equals("video")) {
                                String videoPath = obj.optString("video");
                                ChatVideoMessage(1, videoPath);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case REQUEST_CAMERA:///拍照
                    break;
                case REQUEST_FRIEND:
                    // Inserts an @mention span carrying the friend's name and id. ChatTextMessage
                    // later reads those ids back to build the mention list, and the cursor moves
                    // to the end so typing continues after the mention.
                    if (data != null) {
                        FriendBean friendBean = (FriendBean) data.getSerializableExtra("friendBean");
                        binding.chatTextView.mBinding.messageEditText.addAtSpan(friendBean.getName(), friendBean.getId());
                        binding.chatTextView.mBinding.messageEditText.setSelection(binding.chatTextView.mBinding.messageEditText.getText().length());
                    }
                    break;
                case REQUEST_WXCAMERA:
                    if (data != null) {
                        // "capture" returns a photo path, sent as an image. "record" returns a
                        // video path, sent as a video with a duration of 1.
                        String type = data.getStringExtra("type");
                        if (type.equals("capture")) {
                            String picturePath = data.getStringExtra("picturePath");
                            ChatImageMessage(picturePath);
                        } else if (type.equals("record")) {
                            String videoPath = data.getStringExtra("videoPath");
                            ChatVideoMessage(1, videoPath);
                        }
                    }
                    break;
            }
        }
    }

    private File outputImage;

    private void openCamera() {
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

    /**
     * Reloads the wallet balance after a gift is given. It writes the new balance into the cached
     * user info through setUserInfo and updates the open gift panel's label. Errors are ignored.
     */
    public void getMoney() {
        SendRequest.loadMoney(getUserInfo().getData().getToken(), new GenericsCallback<LoadMoney>(new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int i) {

            }

            @Override
            public void onResponse(LoadMoney loadMoney, int i) {
                if (loadMoney.isSuccess()) {
                    UserInfo userInfo = IMChatActivity.this.getUserInfo();
                    userInfo.getData().setMoney(loadMoney.getData().getMoney());
                    IMChatActivity.this.setUserInfo(userInfo);
                    if(giftPopupWindow != null){
                        giftPopupWindow.setMoney(""+ loadMoney.getData().getMoney());
                    }
                }
            }
        });
    }

    /**
     * A gift item comes in two shapes. An owned gift wraps a catalogue gift in getGift(), so an
     * owned record 57 wrapping gift 3 yields giftId 3 and userGiftId 57. A catalogue item has no
     * inner gift, so it yields its own id and userGiftId 0.
     */
    private void sendGiftMessage(int type, Object data) {
        GiftData.DataBean gift = (GiftData.DataBean)data;
        int giftId , userGiftId;
        if(gift.getGift() != null){
            giftId = gift.getGift().getId();
            userGiftId = gift.getId();
        }else {
            giftId = gift.getId();
            userGiftId = 0;
        }
        // For the owned-gifts panel, a count of zero or less shows a toast and returns before any
        // request is made.
        if(type == 1){
            if(gift.getNum() <= 0){
                ToastUtils.showShort(this,"礼物不足");
                return;
            }
        }

        SendRequest.giftgivewallet(BaseApplication.getInstance().getUserInfo().getData().getToken(), giftId, userGiftId, targetId, 1, new GenericsCallback<BaseData>(new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int i) {

            }

            @Override
            public void onResponse(BaseData baseData, int i) {
                // Only after the server accepts the gift does the chat get a gift message with the
                // gift's icon, name and score. An owned gift's local count also drops by one so
                // the panel shows the new stock. The balance is reloaded afterwards either way.
                if(baseData.isSuccess()){
                    if(gift.getGift() != null){
                        gift.setNum((gift.getNum()-1));
                        if(giftPopupWindow != null){
                            giftPopupWindow.update();
                        }
                        ChatGiftMessage(gift.getGift().getIcon(),gift.getGift().getName(),String.valueOf(gift.getGift().getScore()),"真棒,看到你送的礼物TA一定很开心~ ");
                    }else{
                        ChatGiftMessage(gift.getIcon(),gift.getName(),String.valueOf(gift.getScore()),"真棒,看到你送的礼物TA一定很开心~ ");
                    }

                    getMoney();
                }else{
                    // The insufficient-funds reply opens a recharge dialog whose right button
                    // launches the recharge deep link. Any other failure shows the server's
                    // message as a toast.
                    if(baseData.getMsg() != null &&  baseData.getMsg().equals("金额不足")){
                        DialogManager.showConfirmDialog(IMChatActivity.this, "C币不足", "当前C币不够赠送礼物了哦,快去充值继续·赠送TA吧~", "取消", "立即充值", new DialogManager.Listener() {
                            @Override
                            public void onItemLeft() {

                            }

                            @Override
                            public void onItemRight() {
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("scheme://pay/PayRechargeActivity"));
                                startActivity(intent);
                            }
                        });
                    }else{
                        ToastUtils.showShort(IMChatActivity.this, baseData.getMsg());
                    }
                }
            }
        });

    }

    /**
     * Sends a text message. The sender UserInfo holds the current user's id, name and icon, and
     * its extra is a JSON object with the peer profile. org.json drops keys whose value is null,
     * so with no department, job or icon the extra becomes {"ID":"42","name":"Ann","userRank":0}.
     */
    private void ChatTextMessage(String str) {
        TextMessage messageContent = TextMessage.obtain(str);
        io.rong.imlib.model.UserInfo userInfo = new io.rong.imlib.model.UserInfo(String.valueOf(getUserInfo().getData().getId()), getUserInfo().getData().getName(), Uri.parse(getUserInfo().getData().getIcon()));
        try {
            JSONObject obj = new JSONObject();
            obj.put("ID", targetId);
            obj.put("name", name);
            obj.put("icon", icon);
            obj.put("departmentName", departmentName);
            obj.put("job", job);
            obj.put("userRank", userRank);
            userInfo.setExtra(obj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        messageContent.setUserInfo(userInfo);


        // The input box tracks the user ids of its @mention spans. When any exist, they become a
        // PART mention list, so only those members are notified as mentioned.
        String dataUsers =binding.chatTextView.mBinding.messageEditText.getUserIdString();
        if(!CommonUtil.isBlank(dataUsers)){
            MentionedInfo mentionedInfo = new MentionedInfo();
            mentionedInfo.setType(MentionedInfo.MentionedType.PART);
            List<String> userIdList =  CommonUtil.stringToList(dataUsers);//指定的用户 ID 值列表
            mentionedInfo.setMentionedUserIdList(userIdList);
            messageContent.setMentionedInfo(mentionedInfo);
        }

        // onAttached clears the input once the message is stored locally. Success reloads history
        // and, in groups, reports group chat activity. Failure only reloads, so the stored message
        // shows its failed status and can be resent.
        RongIMClient.getInstance().sendMessage(conversationType, targetId, messageContent, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
                binding.chatTextView.mBinding.messageEditText.setText("");
            }

            @Override
            public void onSuccess(Message message) {
                getHistoryMessages();
                groupChatTask();
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                getHistoryMessages();
            }
        });
    }


    private void ChatVoiceMessage(float seconds, String FilePath) {
        String path = "file://" + FilePath;
        HQVoiceMessage hqVoiceMessage = HQVoiceMessage.obtain(Uri.parse(path), (int) seconds);
        io.rong.imlib.model.UserInfo userInfo = new io.rong.imlib.model.UserInfo(String.valueOf(getUserInfo().getData().getId()), getUserInfo().getData().getName(), Uri.parse(getUserInfo().getData().getIcon()));
        try {
            JSONObject obj = new JSONObject();
            obj.put("ID", targetId);
            obj.put("name", name);
            obj.put("icon", icon);
            obj.put("departmentName", departmentName);
            obj.put("job", job);
            obj.put("userRank", userRank);
            userInfo.setExtra(obj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        hqVoiceMessage.setUserInfo(userInfo);
        // The extra holds just the file name: a path ending in "/rec/123.amr" gives "123.amr".
        hqVoiceMessage.setExtra(path.substring(path.lastIndexOf("/") + 1, path.length()));
        Message msg = Message.obtain(targetId, conversationType, hqVoiceMessage);
        RongIMClient.getInstance().sendMediaMessage(msg, null, null, new IRongCallback.ISendMediaMessageCallback() {
            @Override
            public void onProgress(Message message, int i) {
                Log.i(TAG, "onProgress: " + GsonUtils.toJson(message));
            }

            @Override
            public void onCanceled(Message message) {
                Log.i(TAG, "onCanceled: " + GsonUtils.toJson(message));
            }

            @Override
            public void onAttached(Message message) {
                Log.i(TAG, "onAttached: " + GsonUtils.toJson(message));
            }

            @Override
            public void onSuccess(Message message) {
                Log.i(TAG, "onSuccess: " + GsonUtils.toJson(message));
                getHistoryMessages();
                groupChatTask();
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                Log.i(TAG, "onError: " + GsonUtils.toJson(message));
                getHistoryMessages();
            }
        });
    }

    /**
     * Sends a local image. The same file URI is used for both the thumbnail and the image
     * argument. The callbacks follow the text path, reloading history on success or failure and
     * reporting group activity on success.
     */
    private void ChatImageMessage(String url) {
        Uri uri = Uri.parse("file://"+url);
        ImageMessage imgMsg = ImageMessage.obtain(uri, uri, false);
        io.rong.imlib.model.UserInfo userInfo = new io.rong.imlib.model.UserInfo(String.valueOf(getUserInfo().getData().getId()), getUserInfo().getData().getName(), Uri.parse(getUserInfo().getData().getIcon()));
        try {
            JSONObject obj = new JSONObject();
            obj.put("ID", targetId);
            obj.put("name", name);
            obj.put("icon", icon);
            obj.put("departmentName", departmentName);
            obj.put("job", job);
            obj.put("userRank", userRank);
            userInfo.setExtra(obj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        imgMsg.setUserInfo(userInfo);
        RongIMClient.getInstance().sendImageMessage(conversationType, targetId, imgMsg, null, null, new RongIMClient.SendImageMessageCallback() {
            @Override
            public void onAttached(Message message) {
                Log.i(TAG, "onAttached: "+GsonUtils.toJson(message));
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                Log.i(TAG, "onError: "+errorCode+"  "+GsonUtils.toJson(message));
                getHistoryMessages();
            }

            @Override
            public void onSuccess(Message message) {
                Log.i(TAG, "onSuccess: "+GsonUtils.toJson(message));
                getHistoryMessages();
                groupChatTask();
            }

            @Override
            public void onProgress(Message message, int i) {
                Log.i(TAG, "onProgress: "+GsonUtils.toJson(message));
            }
        });
    }

    /**
     * Sends a local video as a sight message with the given duration. Every caller in this class
     * passes 1. The upload goes through sendMediaMessage with the same reload-on-finish callbacks
     * as the voice sender.
     */
    private void ChatVideoMessage(int seconds, String videoPath) {
        String path = "file://" + videoPath;
        SightMessage msgContent = SightMessage.obtain(
                Uri.parse(path),
                seconds
        );
        io.rong.imlib.model.UserInfo userInfo = new io.rong.imlib.model.UserInfo(String.valueOf(getUserInfo().getData().getId()), getUserInfo().getData().getName(), Uri.parse(getUserInfo().getData().getIcon()));
        try {
            JSONObject obj = new JSONObject();
            obj.put("ID", targetId);
            obj.put("name", name);
            obj.put("icon", icon);
            obj.put("departmentName", departmentName);
            obj.put("job", job);
            obj.put("userRank", userRank);
            userInfo.setExtra(obj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        msgContent.setUserInfo(userInfo);
        Message msg = Message.obtain(targetId, conversationType, msgContent);
        RongIMClient.getInstance().sendMediaMessage(msg, null, null, new IRongCallback.ISendMediaMessageCallback() {
            @Override
            public void onProgress(Message message, int i) {
                Log.i(TAG, "onProgress: "+GsonUtils.toJson(message));
            }

            @Override
            public void onCanceled(Message message) {
                Log.i(TAG, "onCanceled: "+GsonUtils.toJson(message));
            }

            @Override
            public void onAttached(Message message) {
                Log.i(TAG, "onAttached: "+GsonUtils.toJson(message));
            }

            @Override
            public void onSuccess(Message message) {
                Log.i(TAG, "onSuccess: "+GsonUtils.toJson(message));
                getHistoryMessages();
                groupChatTask();
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                Log.i(TAG, "onError: "+errorCode+"  "+GsonUtils.toJson(message));
                getHistoryMessages();
            }
        });
    }


    /**
     * Resends a message from the list. The delete of the local copy is not awaited before the new
     * send starts. The content is re-sent by object name for text, high-quality voice, image and
     * sight messages. Any other object name still deletes the local copy but sends nothing. Resend
     * callbacks reload history but do not report group activity.
     */
    private void sendMessage(Object item) {
        Message msg = (Message)item;
        int[] messageIds = {msg.getMessageId()};
        RongIMClient.getInstance().deleteMessages(messageIds, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                Log.i(TAG, "deleteMessages onSuccess: ");
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Log.i(TAG, "deleteMessages onError: ");
            }
        });
        if(msg.getObjectName().equals("RC:TxtMsg")){
            // The stored content is reused as-is, so the original sender UserInfo and any mention
            // info go out again unchanged.
            TextMessage messageContent = (TextMessage)msg.getContent();
            RongIMClient.getInstance().sendMessage(conversationType, targetId, messageContent, null, null, new IRongCallback.ISendMessageCallback() {
                @Override
                public void onAttached(Message message) {
                    Log.i(TAG, "onAttached: "+ GsonUtils.toJson(message));
                }

                @Override
                public void onSuccess(Message message) {
                    Log.i(TAG, "onSuccess: "+ GsonUtils.toJson(message));
                    getHistoryMessages();
                }

                @Override
                public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                    Log.i(TAG, "onError: "+ GsonUtils.toJson(message));
                    getHistoryMessages();
                }
            });
        }else if(msg.getObjectName().equals("RC:HQVCMsg")){
            HQVoiceMessage msgContent = (HQVoiceMessage)msg.getContent();
            // Voice and sight content is wrapped in a fresh Message, so the media upload runs
            // again from the local file URI inside the content.
            Message message = Message.obtain(targetId, conversationType, msgContent);
            RongIMClient.getInstance().sendMediaMessage(message, null, null, new IRongCallback.ISendMediaMessageCallback() {
                @Override
                public void onProgress(Message message, int i) {
                    Log.i(TAG, "onProgress: "+ GsonUtils.toJson(message));
                }

                @Override
                public void onCanceled(Message message) {
                    Log.i(TAG, "onCanceled: "+ GsonUtils.toJson(message));
                }

                @Override
                public void onAttached(Message message) {
                    Log.i(TAG, "onAttached: "+ GsonUtils.toJson(message));
                }

                @Override
                public void onSuccess(Message message) {
                    Log.i(TAG, "onSuccess: "+ GsonUtils.toJson(message));
                    getHistoryMessages();
                }

                @Override
                public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                    Log.i(TAG, "onError: "+ GsonUtils.toJson(message));
                    getHistoryMessages();
                }
            });
        }else if(msg.getObjectName().equals("RC:ImgMsg")){
            ImageMessage msgContent =(ImageMessage)msg.getContent();
            RongIMClient.getInstance().sendImageMessage(conversationType, targetId, msgContent, null, null, new RongIMClient.SendImageMessageCallback() {
                @Override
                public void onAttached(Message message) {
                    Log.i(TAG, "onAttached: "+ GsonUtils.toJson(message));
                }

                @Override
                public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                    Log.i(TAG, "onError: "+errorCode+"  "+ GsonUtils.toJson(message));
                    getHistoryMessages();
                }

                @Override
                public void onSuccess(Message message) {
                    Log.i(TAG, "onSuccess: "+ GsonUtils.toJson(message));
                    getHistoryMessages();
                }

                @Override
                public void onProgress(Message message, int i) {
                    Log.i(TAG, "onProgress: "+ GsonUtils.toJson(message));
                }
            });
        }else if(msg.getObjectName().equals("RC:SightMsg")){
            SightMessage msgContent = (SightMessage)msg.getContent();
            Message message = Message.obtain(targetId, conversationType, msgContent);
            RongIMClient.getInstance().sendMediaMessage(message, null, null, new IRongCallback.ISendMediaMessageCallback() {
                @Override
                public void onProgress(Message message, int i) {
                    Log.i(TAG, "onProgress: "+ GsonUtils.toJson(message));
                }

                @Override
                public void onCanceled(Message message) {
                    Log.i(TAG, "onCanceled: "+ GsonUtils.toJson(message));
                }

                @Override
                public void onAttached(Message message) {
                    Log.i(TAG, "onAttached: "+ GsonUtils.toJson(message));
                }

                @Override
                public void onSuccess(Message message) {
                    Log.i(TAG, "onSuccess: "+ GsonUtils.toJson(message));
                    getHistoryMessages();
                }

                @Override
                public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                    Log.i(TAG, "onError: "+errorCode+"  "+ GsonUtils.toJson(message));
                    getHistoryMessages();
                }
            });
        }
    }
    /**
     * Sends a custom gift message built from the gift's display fields and a fixed congratulation
     * text. The same fixed string is passed as both push arguments. Success reloads history and
     * reports group activity.
     */
    private void ChatGiftMessage(String giftIcon, String giftName, String score, String giftMsg){
        QKGiftMessage qkMessageContent = QKGiftMessage.obtain(giftIcon,giftName,score,giftMsg);
        io.rong.imlib.model.UserInfo userInfo = new io.rong.imlib.model.UserInfo(String.valueOf(getUserInfo().getData().getId()), getUserInfo().getData().getName(), Uri.parse(getUserInfo().getData().getIcon()));
        try {
            JSONObject obj = new JSONObject();
            obj.put("ID", targetId);
            obj.put("name", name);
            obj.put("icon", icon);
            obj.put("departmentName", departmentName);
            obj.put("job", job);
            obj.put("userRank", userRank);
            userInfo.setExtra(obj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        qkMessageContent.setUserInfo(userInfo);
        Message message = Message.obtain(String.valueOf(targetId), conversationType, qkMessageContent);
        RongIMClient.getInstance().sendMessage(message, "礼物", "礼物", new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }
            @Override
            public void onSuccess(Message message) {
                getHistoryMessages();
                groupChatTask();
            }
            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                getHistoryMessages();
            }
        });
    }

    /**
     * Sends a custom house message. houseType is read from the JSON and stays 0 when the text is
     * not valid JSON or the key is missing. The whole JSON text goes into the message. The
     * callbacks are empty, so the message appears only on the next history reload, such as the one
     * in onResume after onCreate.
     */
    private void ChatHouseMessage(String houseDesc){
        //自定义消息
        int type = 0;
        try {
            JSONObject obj = new JSONObject(houseDesc);
            type = obj.optInt("houseType");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        QKHouseMessage qkMessageContent = QKHouseMessage.obtain(type,houseDesc,null);
        io.rong.imlib.model.UserInfo userInfo = new io.rong.imlib.model.UserInfo(String.valueOf(getUserInfo().getData().getId()), getUserInfo().getData().getName(), Uri.parse(getUserInfo().getData().getIcon()));
        try {
            JSONObject obj = new JSONObject();
            obj.put("ID", targetId);
            obj.put("name", name);
            obj.put("icon", icon);
            obj.put("departmentName", departmentName);
            obj.put("job", job);
            obj.put("userRank", userRank);
            userInfo.setExtra(obj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        qkMessageContent.setUserInfo(userInfo);
        Message message = Message.obtain(String.valueOf(targetId), conversationType, qkMessageContent);
        RongIMClient.getInstance().sendMessage(message, "自定义消息", "自定义消息", new IRongCallback.ISendMessageCallback() {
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
     * Sends a custom read message naming a message id and a content id, then deletes the local
     * copy whether the send succeeds or fails. Such messages therefore never remain in the local
     * history shown by this screen.
     */
    private void ChatReadMessage(String readMessageID, String contentID){
        //自定义消息
        Log.i(TAG, "ChatReadMessage: readMessageID "+readMessageID);
        Log.i(TAG, "ChatReadMessage: contentID "+contentID);
        QKReadMessage qkMessageContent = QKReadMessage.obtain(readMessageID,contentID,null);
        io.rong.imlib.model.UserInfo userInfo = new io.rong.imlib.model.UserInfo(String.valueOf(getUserInfo().getData().getId()), getUserInfo().getData().getName(), Uri.parse(getUserInfo().getData().getIcon()));
        try {
            JSONObject obj = new JSONObject();
            obj.put("ID", targetId);
            obj.put("name", name);
            obj.put("icon", icon);
            obj.put("departmentName", departmentName);
            obj.put("job", job);
            obj.put("userRank", userRank);
            userInfo.setExtra(obj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        qkMessageContent.setUserInfo(userInfo);
        Message message = Message.obtain(String.valueOf(targetId), conversationType, qkMessageContent);
        RongIMClient.getInstance().sendMessage(message, "自定义消息", "自定义消息", new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }
            @Override
            public void onSuccess(Message message) {
                Log.i(TAG, "onSuccess: ");
                int[] messageIds = {message.getMessageId()};
                RongIMClient.getInstance().deleteMessages(messageIds, new RongIMClient.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        Log.i(TAG, "deleteMessages onSuccess: ");
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        Log.i(TAG, "deleteMessages onError: ");
                    }
                });
            }
            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                Log.i(TAG, "onError: ");
                int[] messageIds = {message.getMessageId()};
                RongIMClient.getInstance().deleteMessages(messageIds, new RongIMClient.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        Log.i(TAG, "deleteMessages onSuccess: ");
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        Log.i(TAG, "deleteMessages onError: ");
                    }
                });
            }
        });
    }

    /**
     * Private chats return at once. For groups it reports a chat action to the server, and on
     * success posts a "groupTask" event for other subscribers.
     */
    private void groupChatTask() {
        if(conversationType == Conversation.ConversationType.PRIVATE){
            return;
        }
        SendRequest.chatgroup_chat(getUserInfo().getData().getToken(), targetId, new GenericsCallback<BaseData>(new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int i) {

            }

            @Override
            public void onResponse(BaseData baseData, int i) {
                if(baseData.isSuccess()){
                    MessageBus messageBus = new MessageBus.Builder()
                            .codeType("groupTask")
                            .build();
                    EventBus.getDefault().post(messageBus);
                }
            }
        });

    }

    /**
     * Long clicks from the input panel take no action.
     */
    @Override
    public void onLongClick(View view, Object item) {
    }

}
