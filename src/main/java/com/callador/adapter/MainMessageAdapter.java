/*
 * Binds Rong IM conversations to list rows. Each row shows unread state, a preview of the latest
 * message, the sender's name, avatar and optional department and job, and the time. The
 * constructor loads an emotion map from a SQLite table once, and onBindItem passes it to
 * CommonUtil.getExpressionString for both message previews and drafts. A tap on the row and a tap
 * on its delete view both reach the same listener with the conversation, so the listener must tell
 * them apart by the view it receives.
 */
package com.callador.adapter;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import com.base.BaseApplication;
import com.base.utils.CommonUtil;
import com.base.utils.GlideLoader;
import com.base.view.BaseRecyclerAdapter;
import com.callador.CustomMessage;
import com.callador.OnClickListener;
import com.callador.R;
import com.callador.databinding.ItemMainMessageBinding;

import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class MainMessageAdapter extends BaseRecyclerAdapter<Conversation, ItemMainMessageBinding> {
    private static final String TAG = "MainMessageAdapter";
    private OnClickListener onClickListener;
    /**
     * Maps each emotion's e_descr column to its e_name column. It stays empty if the emotion
     * database can't be opened.
     */
    private HashMap<String, String> emotionKV=null;

    public MainMessageAdapter( Context context) {
        super(context);
        if (emotionKV == null) {
            emotionKV = new HashMap<>();
            SQLiteDatabase database = CommonUtil.getEmotionDatabase();
            // With no database the map stays empty, and previews still go through the expression
            // conversion with the empty map.
            if (database == null) {
                return;
            }
            Cursor cursor = database.rawQuery("select * from emotion", null);
            // A row with a repeated e_descr overwrites the earlier one, so the last row read wins.
            while (cursor.moveToNext()) {
                emotionKV.put(cursor.getString(cursor.getColumnIndex("e_descr")), cursor.getString(cursor.getColumnIndex("e_name")));
            }
            cursor.close();
            database.close();
        }
    }
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_main_message;
    }

    @Override
    protected void onBindItem(final ItemMainMessageBinding binding, final Conversation data, int position) {
        Log.i(TAG, "onBindItem: conversation " + data.getObjectName());

        // With notifications on, the unread count is shown as a number and hidden when it is zero.
        // A muted conversation shows only the status marker, and only when there are unread
        // messages.
        if (data.getNotificationStatus() == Conversation.ConversationNotificationStatus.NOTIFY) {
            binding.unreadMessageView.setText(String.valueOf(data.getUnreadMessageCount()));
            binding.unreadMessageView.setVisibility(data.getUnreadMessageCount() > 0 ? View.VISIBLE : View.GONE);
            binding.notificationStatusView.setVisibility(View.GONE);
        } else {
            binding.unreadMessageView.setVisibility(View.GONE);
            binding.notificationStatusView.setVisibility(data.getUnreadMessageCount() > 0 ? View.VISIBLE : View.GONE);
        }

        // The preview text is chosen by the latest message's object name. A name not listed here
        // sets no preview text.
        if (data.getObjectName().equals("RC:TxtMsg")) {
            TextMessage textMessage = (TextMessage) data.getLatestMessage();
            // Blank content is shown as it is. Other text goes through the emotion map, with a
            // size of 16 passed along.
            binding.messageTextView.setText(CommonUtil.isBlank(textMessage.getContent()) ? textMessage.getContent() : CommonUtil.getExpressionString(mContext, emotionKV, textMessage.getContent(), 16));
            // The mention marker is set only for text messages.
            binding.chatHintView.setVisibility(data.getMentionedCount() > 0 ? View.VISIBLE : View.GONE);
        } else if (data.getObjectName().equals("RC:VcMsg") || data.getObjectName().equals("RC:HQVCMsg")) {
            binding.messageTextView.setText("[语音]");
        } else if (data.getObjectName().equals("RC:ImgMsg")) {
            binding.messageTextView.setText("[图片]");
        } else if (data.getObjectName().equals("RC:SightMsg")) {
            binding.messageTextView.setText("[视频]");
        } else if (data.getObjectName().equals("QK:GiftMsg")) {
            binding.messageTextView.setText("[礼物]");
        }else if(data.getObjectName().equals("QK:GMMsg")){
            // Group event messages build their text from extType and extNames. For some codes the
            // latest message's sender name is the actor, and username stays empty when the message
            // has no user info. A code outside 1 to 10 clears the text.
            CustomMessage customMessage = (CustomMessage) data.getLatestMessage();
            String username="";
            if(data.getLatestMessage().getUserInfo()!=null){
                username=data.getLatestMessage().getUserInfo().getName();
            }
            if(customMessage.getExtType()==1){
                binding.messageTextView.setText(customMessage.getExtNames()+"”加入了公会");
            }else if(customMessage.getExtType()==2){
                binding.messageTextView.setText( username+"将“"+ customMessage.getExtNames()+"”移出了公会");
            }else if(customMessage.getExtType()==3){
                binding.messageTextView.setText("“"+ customMessage.getExtNames()+"”同意添加好友");
            }else if(customMessage.getExtType()==4){
                binding.messageTextView.setText("“"+ customMessage.getExtNames()+"”通过扫一扫加入了群聊");
            }else if(customMessage.getExtType()==5){
                binding.messageTextView.setText("“"+customMessage.getExtNames()+"”通过搜索加入了群聊");
            }else if(customMessage.getExtType()==6){
                binding.messageTextView.setText("“"+customMessage.getExtNames()+"”修改了群聊名称");
            }else if(customMessage.getExtType()==7){
                binding.messageTextView.setText("“"+customMessage.getExtNames()+"”设置了全员禁言");
            }else if(customMessage.getExtType()==8){
                binding.messageTextView.setText("“"+customMessage.getExtNames()+"”设置了全员解除禁言");
            }else if(customMessage.getExtType()==9){
                // For code 9, blank extNames gives a text with only the actor's name. Otherwise
                // the text also names extNames.
                if(CommonUtil.isBlank(customMessage.getExtNames())){
                    binding.messageTextView.setText(username+"解除禁言");
                }else {
                    binding.messageTextView.setText(username+"指定了“"+customMessage.getExtNames()+"”禁言");
                }
            }else if(customMessage.getExtType()==10){
                binding.messageTextView.setText("“"+username+"”创建了公会");
            }else {
                binding.messageTextView.setText("");
            }
        }else if(data.getObjectName().equals("QK:HouseMsg")){
            binding.messageTextView.setText("[房产]");
        }
        // A non-blank draft replaces any preview set above and shows the draft marker.
        if (!CommonUtil.isBlank(data.getDraft())) {
            binding.messageTextView.setText(CommonUtil.getExpressionString(mContext, emotionKV, data.getDraft(), 16));
            binding.messageDraftView.setVisibility(View.VISIBLE);
        } else {
            binding.messageDraftView.setVisibility(View.GONE);
        }
        // Group rows get a light gray background, and other rows get white.
        binding.viewLayout.setBackgroundColor(Color.parseColor(data.getConversationType() == Conversation.ConversationType.GROUP ? "#FAFAFC" : "#FFFFFF"));

        // Sender details are filled only when the latest message has user info. Otherwise the
        // name, avatar, department and job views keep what they held before.
        if(data.getLatestMessage()!=null&&data.getLatestMessage().getUserInfo()!=null){
            // Compares the sender's id with the logged-in user's id as text. When they match, the
            // name, avatar and id come from the JSON in the sender's extra field, not from the
            // user info.
            if(data.getLatestMessage().getUserInfo().getUserId().equals(String.valueOf(BaseApplication.getInstance().getUserInfo().getData().getId()))){
                if(data.getLatestMessage()!=null&&data.getLatestMessage().getUserInfo()!=null){
                    String extra= data.getLatestMessage().getUserInfo().getExtra();
                    try {
                        // Malformed extra JSON throws here. The exception is only printed, so the
                        // name, avatar, department and job views keep what they held before. Keys
                        // that are missing from valid JSON come back from optString as empty
                        // strings.
                        JSONObject object = new JSONObject(extra);
                        String username= object.optString("name");
                        String usericon=object.optString("icon");
                        String userid=object.optString("ID");
                        if (data.getConversationType() == Conversation.ConversationType.PRIVATE) {
                            username = getFriendName(userid, username);
                            binding.userNameTextView.setText(username);
                        } else if (data.getConversationType() == Conversation.ConversationType.GROUP) {
                            username = getGroupName(userid, username);
                            binding.userNameTextView.setText(username);
                        }
                        GlideLoader.LoderImageHead(mContext,usericon,binding.userIconImageView,4);
                        // Department and job are shown when the logged-in user's rank is not 10,
                        // and each one is hidden when blank. At rank 10 both are hidden.
                        if(BaseApplication.getInstance().getUserInfo().getData().getUserRank()!=10){
                            String departmentName= object.optString("departmentName");
                            String job=object.optString("job");
                            binding.departmentNameTextView.setText(departmentName);
                            binding.jobTextView.setText(job);
                            binding.departmentNameTextView.setVisibility(CommonUtil.isBlank(departmentName)?View.GONE:View.VISIBLE);
                            binding.jobTextView.setVisibility(CommonUtil.isBlank(job)?View.GONE:View.VISIBLE);
                        }else {
                            binding.departmentNameTextView.setVisibility(View.GONE);
                            binding.jobTextView.setVisibility(View.GONE);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }else {
                // For another user's private message, the name and avatar come from the user info.
                // An empty string is the image source when there is no portrait URI. The extra
                // JSON is read only for department and job.
                if (data.getConversationType() == Conversation.ConversationType.PRIVATE) {
                    String username = data.getLatestMessage().getUserInfo().getName();
                    String userId = data.getLatestMessage().getUserInfo().getUserId();
                    username = getFriendName(userId, username);
                    binding.userNameTextView.setText(username);
                    GlideLoader.LoderImageHead(mContext,data.getLatestMessage().getUserInfo().getPortraitUri()==null?"":data.getLatestMessage().getUserInfo().getPortraitUri().toString(),binding.userIconImageView,4);
                    String extra= data.getLatestMessage().getUserInfo().getExtra();
                    try {
                        JSONObject object = new JSONObject(extra);
                        if(BaseApplication.getInstance().getUserInfo().getData().getUserRank()!=10){
                            String departmentName= object.optString("departmentName");
                            String job=object.optString("job");
                            binding.departmentNameTextView.setText(departmentName);
                            binding.jobTextView.setText(job);
                            binding.departmentNameTextView.setVisibility(CommonUtil.isBlank(departmentName)?View.GONE:View.VISIBLE);
                            binding.jobTextView.setVisibility(CommonUtil.isBlank(job)?View.GONE:View.VISIBLE);
                        }else {
                            binding.departmentNameTextView.setVisibility(View.GONE);
                            binding.jobTextView.setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (data.getConversationType() == Conversation.ConversationType.GROUP) {
                    // For another sender in a group, the name and avatar come from the extra JSON,
                    // as they do for the user's own messages. Department and job are not updated
                    // on this path.
                    if(data.getLatestMessage()!=null&&data.getLatestMessage().getUserInfo()!=null){
                        String extra= data.getLatestMessage().getUserInfo().getExtra();
                        try {
                            JSONObject object = new JSONObject(extra);
                            String username= object.optString("name");
                            String usericon=object.optString("icon");
                            String userid=object.optString("ID");
                            username = getGroupName(userid, username);
                            binding.userNameTextView.setText(username);
                            GlideLoader.LoderImageHead(mContext,usericon,binding.userIconImageView,4);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        binding.timeTextView.setText(CommonUtil.getMessageTime(data.getSentTime()));
        // Both click handlers pass the same conversation, so the listener can only tell delete
        // from open by the view.
        binding.deleteTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null) {
                    onClickListener.onClick(view, data);
                }
            }
        });
        binding.viewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null) {
                    onClickListener.onClick(view, data);
                }
            }
        });
    }

    /**
     * Returns the given name unchanged, and the id is not used. The shown friend name is therefore
     * the one from the message or its extra JSON.
     */
    private String getFriendName(String userid, String username) {
        return username;
    }

    /**
     * Returns the given name unchanged, just like getFriendName.
     */
    private String getGroupName(String userid, String username) {
        return username;
    }
}
