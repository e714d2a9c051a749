/*
 * Turns a list of instant-messaging Message objects into chat rows for a RecyclerView. Sent
 * messages use the own layout and received ones the come layout; a message with neither direction
 * gets the notice layout, which onBindViewHolder leaves unfilled. refreshData or loadMoreData
 * install the list and rebuild the image-URI list that the image viewer pages through, and
 * getItemViewType picks each row's type from the message direction. onBindViewHolder fills the
 * avatar, name, time header and status views, then asks getMessageView for a new bubble chosen by
 * object name, while group-event custom messages get a line of text in place of a bubble.
 */
package com.callador.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.base.BaseApplication;
import com.base.MessageBus;
import com.base.utils.CommonUtil;
import com.base.utils.GlideLoader;
import com.base.utils.ToastUtils;
import com.callador.CompletionListener;
import com.callador.CustomMessage;
import com.callador.HouseNewData;
import com.callador.HouseOldData;
import com.callador.OnClickListener;
import com.callador.QKGiftMessage;
import com.callador.QKHouseMessage;
import com.callador.R;
import com.callador.databinding.ItemChatListComeLayoutBinding;
import com.callador.databinding.ItemChatListNoticeLayoutBinding;
import com.callador.databinding.ItemChatListOwnLayoutBinding;
import com.callador.databinding.MessageCustomHouseNewLayoutBinding;
import com.callador.databinding.MessageCustomHouseOldLayoutBinding;
import com.callador.databinding.MessageGiftLayoutBinding;
import com.callador.databinding.MessageImageLayoutBinding;
import com.callador.databinding.MessageTextLayoutBinding;
import com.callador.databinding.MessageVoiceLayoutBinding;
import com.callador.manager.MediaManager;
import com.jalronor.utils.DialogUtil;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.SightMessage;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Row types come from getItemViewType: 1 for sent, 2 for received, 0 for anything else.
 * onCreateViewHolder and getMessageView both branch on these same numbers.
 */
public class IMChatAdapter extends RecyclerView.Adapter {
    private static final String TAG = "IMChatAdapter";
    /**
     * Rows in display order. refreshData stores the caller's list object itself, so
     * getMessageList, loadMoreData and the caller all share that one list.
     */
    private List<Message> messageList = new ArrayList<>();
    /**
     * Remote URIs of every image message in messageList, in list order. Image taps page through
     * this list, so it must be rebuilt whenever messageList is replaced or extended.
     */
    private List<String> imageList = new ArrayList<>();
    private Context mContext;
    private OnClickListener onClickListener;
    /**
     * Maps an emotion's e_descr column to its e_name column. It is filled once per adapter in the
     * constructor and passed to CommonUtil.getExpressionString for each text bubble.
     */
    private HashMap<String, String> emotionKV = null;

    /**
     * Loads the whole emotion table into emotionKV before any row is bound. The cursor and the
     * database are both closed once the map is full.
     */
    public IMChatAdapter(Context context) {
        mContext = context;
        if (emotionKV == null) {
            emotionKV = new HashMap<>();
            SQLiteDatabase database = CommonUtil.getEmotionDatabase();
            // Without the database (its copy failed) the map stays empty.
            if (database == null) {
                return;
            }
            // Every row of the table is read. A later row with the same e_descr replaces the
            // earlier value in the map.
            Cursor cursor = database.rawQuery("select * from emotion", null);
            while (cursor.moveToNext()) {
                emotionKV.put(cursor.getString(cursor.getColumnIndex("e_descr")), cursor.getString(cursor.getColumnIndex("e_name")));
            }
            cursor.close();
            database.close();
        }
    }

    /**
     * The listener only receives taps on the send-failed icon of sent rows, along with that row's
     * Message. When it is null, those taps do nothing.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Returns the live list rather than a copy. If a caller changes it directly, the caller must
     * notify the adapter and keep imageList in step.
     */
    public List<Message> getMessageList() {
        return messageList;
    }

    /**
     * Replaces the rows with the given list; a null list leaves everything unchanged. The image
     * list is cleared and rebuilt from scratch, so entries from the previous list are dropped.
     */
    public void refreshData(List<Message> list) {
        if (list != null) {
            messageList = list;
            notifyDataSetChanged();
            this.imageList.clear();
            if (messageList.size() > 0) {
                for (int i = 0; i < messageList.size(); i++) {
                    Message message = messageList.get(i);
                    // Only "RC:ImgMsg" messages with a non-blank remote URI are collected. An
                    // image that has only a local URI can still be shown in its row, but it cannot
                    // be opened in the pager.
                    if (message.getObjectName().equals("RC:ImgMsg")) {
                        ImageMessage imageMessage = (ImageMessage) message.getContent();
                        if (!CommonUtil.isBlank(imageMessage.getRemoteUri())) {
                            imageList.add(imageMessage.getRemoteUri().toString());
                        }
                    }
                }
            }
        }
    }

    /**
     * Appends a page of messages. The image list is rebuilt from the whole list, earlier rows
     * included, in message order.
     */
    public void loadMoreData(List<Message> list) {
        if (list != null) {
            // The page is appended to the shared list, so it lands at the end of the caller's list
            // as well.
            messageList.addAll(list);
            notifyDataSetChanged();
            this.imageList.clear();
            if (messageList.size() > 0) {
                for (int i = 0; i < messageList.size(); i++) {
                    Message message = messageList.get(i);
                    if (message.getObjectName().equals("RC:ImgMsg")) {
                        ImageMessage imageMessage = (ImageMessage) message.getContent();
                        if (!CommonUtil.isBlank(imageMessage.getRemoteUri())) {
                            imageList.add(imageMessage.getRemoteUri().toString());
                        }
                    }
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each layout is inflated with the RecyclerView as parent but not attached to it. The
        // RecyclerView attaches the root itself, and the parent still supplies the layout params.
        if (viewType == 1) {
            ItemChatListOwnLayoutBinding ownLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_chat_list_own_layout, parent, false);
            return new ChatViewHolder(ownLayoutBinding.getRoot());

        } else if (viewType == 2) {
            ItemChatListComeLayoutBinding comeLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_chat_list_come_layout, parent, false);
            return new ChatViewHolder(comeLayoutBinding.getRoot());

        } else {
            // Type 0 and any other value fall through to the notice layout.
            ItemChatListNoticeLayoutBinding noticeLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_chat_list_notice_layout, parent, false);
            return new ChatViewHolder(noticeLayoutBinding.getRoot());
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The message is fetched once here. The click listeners created below capture it together
        // with this position.
        Message message = messageList.get(position);
        if (getItemViewType(position) == 1) {
            // The holder keeps only its item view, so the binding is fetched again from that view
            // on every bind.
            ItemChatListOwnLayoutBinding ownLayoutBinding = DataBindingUtil.bind(holder.itemView);
            // Holders are recycled and a new bubble is built on each bind. Clearing the container
            // first keeps bubbles from a previous message from piling up.
            ownLayoutBinding.messageContentLayout.removeAllViews();
            // "QK:GMMsg" rows are group or friend events shown as centered text. The avatar and
            // name are hidden, and the message content is cast to CustomMessage. extType values 1
            // to 10 each choose a sentence, and any other value sets no text.
            if (message.getObjectName().equals("QK:GMMsg")) {
                CustomMessage customMessage = (CustomMessage) message.getContent();
                ownLayoutBinding.customMessageTextView.setVisibility(View.VISIBLE);
                ownLayoutBinding.userNameTextView.setVisibility(View.GONE);
                ownLayoutBinding.userIconImageView.setVisibility(View.GONE);
                if (customMessage.getExtType() == 1) {
                    ownLayoutBinding.customMessageTextView.setText(customMessage.getExtNames()+"”加入了公会");
                } else if (customMessage.getExtType() == 2) {
                    ownLayoutBinding.customMessageTextView.setText("你将“"+customMessage.getExtNames()+"”移出了公会");
                } else if (customMessage.getExtType() == 3) {
                    ownLayoutBinding.customMessageTextView.setText("你同意添加好友");
                } else if (customMessage.getExtType() == 4) {
                    ownLayoutBinding.customMessageTextView.setText("你通过扫一扫加入了群聊");

                } else if (customMessage.getExtType() == 5) {
                    ownLayoutBinding.customMessageTextView.setText("你通过搜索加入了群聊");

                } else if (customMessage.getExtType() == 6) {
                    ownLayoutBinding.customMessageTextView.setText("你修改了群聊名称");

                } else if (customMessage.getExtType() == 7) {
                    ownLayoutBinding.customMessageTextView.setText("你设置了全员禁言");

                }else if (customMessage.getExtType() == 8) {
                    ownLayoutBinding.customMessageTextView.setText("你设置了全员解除禁言");

                }else if (customMessage.getExtType() == 9) {
                    // With no target names, extType 9 reads as lifting a mute. With names, it
                    // reads as muting the people named.
                    if(CommonUtil.isBlank(customMessage.getExtNames()))
                        ownLayoutBinding.customMessageTextView.setText("你解除禁言");
                    else
                        ownLayoutBinding.customMessageTextView.setText("你指定了“"+customMessage.getExtNames()+"”禁言");
                }else if (customMessage.getExtType() == 10) {
                    ownLayoutBinding.customMessageTextView.setText("你创建了公会");
                }
            } else {
                // A normal message shows the sender parts again and hides the event text. This
                // undoes the hiding done above when a recycled holder last showed an event row.
                ownLayoutBinding.customMessageTextView.setVisibility(View.GONE);
                ownLayoutBinding.userIconImageView.setVisibility(View.VISIBLE);
                ownLayoutBinding.userNameTextView.setVisibility(View.VISIBLE);
                View view = getMessageView(message, position);
                ownLayoutBinding.messageContentLayout.addView(view, ownLayoutBinding.messageContentLayout.getChildCount());
                // Sent rows always show the logged-in user's own name and avatar, read from
                // BaseApplication, not the sender info carried in the message.
                ownLayoutBinding.userNameTextView.setText(BaseApplication.getInstance().getUserInfo().getData().getName());
                GlideLoader.LoderImageHead(mContext, BaseApplication.getInstance().getUserInfo().getData().getIcon(), ownLayoutBinding.userIconImageView, 4);
            }

            // The read/unread label follows only whether the sent status is READ. The status block
            // below decides whether the label is shown at all.
            ownLayoutBinding.readStatusTextView.setText(message.getSentStatus() == Message.SentStatus.READ ? "已读" : "未读");

            // The last position always gets a time header. Every other row compares its time with
            // the row at position + 1, so the difference is positive only when later messages sit
            // at lower indices.
            if (position == messageList.size() - 1) {
                ownLayoutBinding.sendTimeTextView.setText(CommonUtil.getMessageTime(message.getSentTime()));
                ownLayoutBinding.sendTimeTextView.setVisibility(View.VISIBLE);
            } else {
                // A header appears when the gap is three minutes (180000 ms) or more. For example,
                // 10:05:00 against 10:01:00 gives 240000 ms, so the header is shown. Received rows
                // use a strict greater-than, so at exactly 180000 ms a sent row shows its header
                // and a received row does not.
                if (messageList.get(position).getSentTime() - messageList.get(position + 1).getSentTime() >= 3 * 60 * 1000) {
                    ownLayoutBinding.sendTimeTextView.setText(CommonUtil.getMessageTime(message.getSentTime()));
                    ownLayoutBinding.sendTimeTextView.setVisibility(View.VISIBLE);
                } else {
                    ownLayoutBinding.sendTimeTextView.setVisibility(View.GONE);
                }
            }

            // A failed send swaps the read label for the failure icon. Otherwise the read label is
            // shown only in private conversations, so group chats never show read state.
            if (message.getSentStatus() == Message.SentStatus.FAILED) {
                ownLayoutBinding.sendStatusImageView.setImageResource(R.mipmap.send_defeated);
                ownLayoutBinding.sendStatusImageView.setVisibility(View.VISIBLE);
                ownLayoutBinding.readStatusTextView.setVisibility(View.GONE);
            } else {
                ownLayoutBinding.sendStatusImageView.setVisibility(View.GONE);
                if (message.getConversationType() == Conversation.ConversationType.PRIVATE) {
                    ownLayoutBinding.readStatusTextView.setVisibility(View.VISIBLE);
                } else {
                    ownLayoutBinding.readStatusTextView.setVisibility(View.GONE);
                }
            }

            // The listener is set on every bind whether or not the icon is visible. It forwards
            // the tap with this row's message so the owner can act on the failed send.
            ownLayoutBinding.sendStatusImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(onClickListener!=null){
                        onClickListener.onClick(view,message);
                    }
                }
            });

        } else if (getItemViewType(position) == 2) {
            ItemChatListComeLayoutBinding comeLayoutBinding = DataBindingUtil.bind(holder.itemView);
            comeLayoutBinding.messageContentLayout.removeAllViews();
            // Received event rows use the same extType numbering as sent ones, but they name the
            // other people involved. The text is built from extNames and the sender's name.
            if (message.getObjectName().equals("QK:GMMsg")) {
                CustomMessage customMessage = (CustomMessage) message.getContent();
                comeLayoutBinding.customMessageTextView.setVisibility(View.VISIBLE);
                comeLayoutBinding.userNameTextView.setVisibility(View.GONE);
                comeLayoutBinding.userIconImageView.setVisibility(View.GONE);
                // The sender name falls back to an empty string when the message carries no user
                // info. Event texts that use it then simply start without a name.
                String name="";
                if(message.getContent().getUserInfo()!=null){
                    name = message.getContent().getUserInfo().getName();
                }
                if (customMessage.getExtType() == 1) {
                    comeLayoutBinding.customMessageTextView.setText(customMessage.getExtNames()+"”加入了公会");
                } else if (customMessage.getExtType() == 2) {
                    comeLayoutBinding.customMessageTextView.setText(name+"将“"+customMessage.getExtNames()+"”移出了公会");
                } else if (customMessage.getExtType() == 3) {
                    comeLayoutBinding.customMessageTextView.setText("“"+customMessage.getExtNames()+"”同意添加好友");
                } else if (customMessage.getExtType() == 4) {
                    comeLayoutBinding.customMessageTextView.setText("“"+customMessage.getExtNames()+"”通过扫一扫加入了群聊");

                } else if (customMessage.getExtType() == 5) {
                    comeLayoutBinding.customMessageTextView.setText("“"+customMessage.getExtNames()+"”通过搜索加入了群聊");

                } else if (customMessage.getExtType() == 6) {
                    comeLayoutBinding.customMessageTextView.setText("“"+customMessage.getExtNames()+"”修改了群聊名称");

                } else if (customMessage.getExtType() == 7) {
                    comeLayoutBinding.customMessageTextView.setText("“"+customMessage.getExtNames()+"”设置了全员禁言");

                }else if (customMessage.getExtType() == 8) {
                    comeLayoutBinding.customMessageTextView.setText("“"+customMessage.getExtNames()+"”设置了全员解除禁言");

                }else if (customMessage.getExtType() == 9) {
                    if(CommonUtil.isBlank(customMessage.getExtNames()))
                        comeLayoutBinding.customMessageTextView.setText(name+"解除禁言");
                    else
                        comeLayoutBinding.customMessageTextView.setText(name+"指定了“"+customMessage.getExtNames()+"”禁言");
                }else if (customMessage.getExtType() == 10) {
                    comeLayoutBinding.customMessageTextView.setText("“"+name+"”创建了公会");

                }
            } else {
                comeLayoutBinding.customMessageTextView.setVisibility(View.GONE);
                comeLayoutBinding.userNameTextView.setVisibility(View.VISIBLE);
                comeLayoutBinding.userIconImageView.setVisibility(View.VISIBLE);
                View view = getMessageView(message, position);
                comeLayoutBinding.messageContentLayout.addView(view, comeLayoutBinding.messageContentLayout.getChildCount());
                // All sender details depend on the user info attached to the message. Without it,
                // the name, avatar, department and job views keep whatever the recycled holder
                // last showed, and no avatar tap listener is set.
                if(message.getContent().getUserInfo()!=null){
                    comeLayoutBinding.userNameTextView.setText(message.getContent().getUserInfo().getName());

                    // The extra field is parsed as a JSON object holding optional "departmentName"
                    // and "job" strings. If it is not valid JSON, the exception is caught and the
                    // department and job views are left untouched.
                    String extra = message.getContent().getUserInfo().getExtra();
                    try {
                        JSONObject extraJson = new JSONObject(extra);
                        String departmentName = extraJson.optString("departmentName");
                        String job = extraJson.optString("job");
                        // Users whose rank is 10 never see department and job. For other users,
                        // each one is shown only when it is not blank.
                        if(BaseApplication.getInstance().getUserInfo().getData().getUserRank()!=10){
                            comeLayoutBinding.departmentNameTextView.setText(departmentName);
                            comeLayoutBinding.jobTextView.setText(job);
                            comeLayoutBinding.departmentNameTextView.setVisibility(!CommonUtil.isBlank(departmentName)?View.VISIBLE:View.GONE);
                            comeLayoutBinding.jobTextView.setVisibility(!CommonUtil.isBlank(job)?View.VISIBLE:View.GONE);
                        }else{
                            comeLayoutBinding.departmentNameTextView.setVisibility(View.GONE);
                            comeLayoutBinding.jobTextView.setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // A null portrait URI is passed to the loader as an empty string.
                    GlideLoader.LoderImageHead(mContext, message.getContent().getUserInfo().getPortraitUri() == null ? "" : message.getContent().getUserInfo().getPortraitUri().toString(), comeLayoutBinding.userIconImageView, 4);

                    // Tapping the avatar fires an ACTION_VIEW intent with a scheme URI that
                    // carries the sender's user id. The intent is started from the adapter's
                    // context, so which screen opens depends on the app's intent filters.
                    comeLayoutBinding.userIconImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String uri = "scheme://friend/FriendDetailsActivity?uid=" + message.getContent().getUserInfo().getUserId();
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                            mContext.startActivity(intent);
                        }
                    });
                }

            }

            if (position == messageList.size() - 1) {
                comeLayoutBinding.sendTimeTextView.setText(CommonUtil.getMessageTime(message.getSentTime()));
                comeLayoutBinding.sendTimeTextView.setVisibility(View.VISIBLE);
            } else {
                // Same header rule as sent rows, but with a strict comparison: a gap of exactly
                // 180000 ms hides the header here.
                if (messageList.get(position).getSentTime() - messageList.get(position + 1).getSentTime() > 3 * 60 * 1000) {
                    comeLayoutBinding.sendTimeTextView.setText(CommonUtil.getMessageTime(message.getSentTime()));
                    comeLayoutBinding.sendTimeTextView.setVisibility(View.VISIBLE);
                } else {
                    comeLayoutBinding.sendTimeTextView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Builds the bubble view for one message type. Unknown object names, and a "QK:HouseMsg" with a
     * houseType other than 1 to 4, get an empty View.
     */
    public View getMessageView(Message message, int position) {
        // The row type is read again through getItemViewType(position), so position must index
        // this same message in messageList. Sent bubbles get white text on the send background,
        // and received ones dark text on the receiver background.
        if (message.getObjectName().equals("RC:TxtMsg")) {
            View view = LinearLayout.inflate(mContext, R.layout.message_text_layout, null);
            MessageTextLayoutBinding textLayoutBinding = DataBindingUtil.bind(view);
            TextMessage textMessage = (TextMessage) message.getContent();
            // The raw text, the emotion map and the number 20 all go to
            // CommonUtil.getExpressionString, which produces what the view displays.
            textLayoutBinding.contentTextView.setText(CommonUtil.getExpressionString(mContext, emotionKV, textMessage.getContent(), 20));
            textLayoutBinding.contentTextView.setTextColor(Color.parseColor(getItemViewType(position) == 1 ? "#FFFFFF" : "#393942"));
            textLayoutBinding.contentTextView.setBackgroundResource(getItemViewType(position) == 1 ? R.drawable.button_chat_send : R.drawable.button_chat_receiver);
            textLayoutBinding.contentTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            textLayoutBinding.contentTextView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    return false;
                }
            });
            return view;
        } else if (message.getObjectName().equals("RC:HQVCMsg")) {
            View view = LinearLayout.inflate(mContext, R.layout.message_voice_layout, null);
            MessageVoiceLayoutBinding voiceLayoutBinding = DataBindingUtil.bind(view);
            HQVoiceMessage voiceMessage = (HQVoiceMessage) message.getContent();
            voiceLayoutBinding.contentTextView.setText(voiceMessage.getDuration() + "''");
            voiceLayoutBinding.contentTextView.setTextColor(Color.parseColor(getItemViewType(position) == 1 ? "#FFFFFF" : "#393942"));
            voiceLayoutBinding.viewLayout.setBackgroundResource(getItemViewType(position) == 1 ? R.drawable.button_chat_send : R.drawable.button_chat_receiver);
            if (getItemViewType(position) == 2) {
                voiceLayoutBinding.audioStateImageView.setVisibility(message.getSentStatus() == Message.SentStatus.READ ? View.GONE : View.VISIBLE);
            } else {
                voiceLayoutBinding.audioStateImageView.setVisibility(View.GONE);
            }
            // Only one of the two animated icons is visible: the left one for received rows and
            // the right one for sent rows.
            voiceLayoutBinding.audioLeftImageView.setVisibility(getItemViewType(position) == 2 ? View.VISIBLE : View.GONE);
            voiceLayoutBinding.audioRightImageView.setVisibility(getItemViewType(position) == 1 ? View.VISIBLE : View.GONE);
            // The bubble width grows with duration only after 3 seconds and stops at 10. For
            // example, 7 s gives 70 dp, 25 s is capped to 100 dp, and 3 s or less keeps the width
            // from the layout file.
            int length = voiceMessage.getDuration();
            LinearLayout.LayoutParams viewLP = (LinearLayout.LayoutParams) voiceLayoutBinding.contentTextView.getLayoutParams();
            if (length > 3) {
                if (length > 10)
                    length = 10;
                viewLP.width = CommonUtil.dip2px(mContext, length * 10);
            }
            if (getItemViewType(position) == 1) {
                voiceLayoutBinding.contentTextView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            } else if (getItemViewType(position) == 2) {
                voiceLayoutBinding.contentTextView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            }
            voiceLayoutBinding.contentTextView.setLayoutParams(viewLP);
            // Sent voice rows animate the right icon and received rows the left one. This matches
            // which icon is made visible above. Each view's playback callbacks animate its own icon.
            final AnimationDrawable animationDrawable;
            if (message.getMessageDirection().equals(Message.MessageDirection.SEND)) {
                animationDrawable = (AnimationDrawable) voiceLayoutBinding.audioRightImageView.getBackground();
            } else {
                animationDrawable = (AnimationDrawable) voiceLayoutBinding.audioLeftImageView.getBackground();
            }
            // A blank media URL shows a toast and stops there, so neither playback nor a status
            // change happens.
            voiceLayoutBinding.viewLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (CommonUtil.isBlank(voiceMessage.getMediaUrl())) {
                        ToastUtils.showShort(mContext, "无法播放");
                        return;
                    }
                    // MediaManager plays the URL and reports back through these callbacks. Start
                    // runs the frame animation; interrupt, pause and completion stop it, reset to
                    // the first frame and rebind this position.
                    MediaManager.playSound(voiceMessage.getMediaUrl().toString(), new CompletionListener() {
                        @Override
                        public void playInterrupt() {
                            animationDrawable.stop();
                            animationDrawable.selectDrawable(0);
                            notifyItemChanged(position);
                        }
                        @Override
                        public void playPause() {
                            animationDrawable.stop();
                            animationDrawable.selectDrawable(0);
                            notifyItemChanged(position);
                        }
                        @Override
                        public void playStart() {
                            animationDrawable.start();
                        }
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            animationDrawable.stop();
                            animationDrawable.selectDrawable(0);
                            notifyItemChanged(position);
                        }
                    });
                    // Only received messages are marked READ, and this happens right after
                    // playback is requested. The rebind triggered by the playback callbacks then
                    // hides the unread icon.
                    if (message.getMessageDirection().equals(Message.MessageDirection.RECEIVE)) {
                        message.setSentStatus(Message.SentStatus.READ);
                    }
                    // The message's current status is written through RongIMClient for both
                    // directions, so a sent message keeps its own status. Success and failure are
                    // both ignored.
                    RongIMClient.getInstance().setMessageSentStatus(message, new RongIMClient.ResultCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean aBoolean) {

                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {

                        }
                    });
                }
            });
            return view;
        } else if (message.getObjectName().equals("RC:ImgMsg")) {
            View view = LinearLayout.inflate(mContext, R.layout.message_image_layout, null);
            MessageImageLayoutBinding imageLayoutBinding = DataBindingUtil.bind(view);
            imageLayoutBinding.playImageView.setVisibility(View.GONE);
            ImageMessage imageMessage = (ImageMessage) message.getContent();
            GlideLoader.LoderImage(mContext, !CommonUtil.isBlank(imageMessage.getRemoteUri()) ? imageMessage.getRemoteUri().toString() : imageMessage.getLocalUri().toString(), imageLayoutBinding.imageView, 4);
            imageLayoutBinding.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!CommonUtil.isBlank(imageMessage.getRemoteUri())) {
                        // The viewer opens on the first position in imageList whose URI matches,
                        // so duplicate URIs always open at the earliest copy. mContext must be an
                        // Activity for the cast to succeed.
                        DialogUtil.getInstance().showMoreImageView((Activity) mContext, imageList, imageList.indexOf(imageMessage.getRemoteUri().toString()));
                    }
                }
            });
            return view;
        } else if (message.getObjectName().equals("RC:SightMsg")) {
            View view = LinearLayout.inflate(mContext, R.layout.message_image_layout, null);
            MessageImageLayoutBinding imageLayoutBinding = DataBindingUtil.bind(view);
            imageLayoutBinding.playImageView.setVisibility(View.VISIBLE);
            SightMessage sightMessage = (SightMessage) message.getContent();
            GlideLoader.LoderImage(mContext, !CommonUtil.isBlank(sightMessage.getThumbUri()) ? sightMessage.getThumbUri().toString() : "", imageLayoutBinding.imageView, 4);
            imageLayoutBinding.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            return view;
        } else if (message.getObjectName().equals("QK:GiftMsg")) {
            QKGiftMessage giftMessage = (QKGiftMessage) message.getContent();
            View view = LinearLayout.inflate(mContext, R.layout.message_gift_layout, null);
            MessageGiftLayoutBinding giftLayoutBinding = DataBindingUtil.bind(view);
            giftLayoutBinding.giftNameTextView.setText((getItemViewType(position) == 1 ? "送出[" : "收到[") + giftMessage.getGiftName() + "]");
            giftLayoutBinding.giftMoneyTextView.setText(giftMessage.getGiftMoney() + "C币");
            giftLayoutBinding.extraTextView.setText(getItemViewType(position) == 1 ? "真棒,看到你送的礼物TA一定很开心~" : "收益已放入钱包中哦~");
            GlideLoader.LoderImage(mContext, giftMessage.getGiftUrl(), giftLayoutBinding.coverImageView, 8);
            giftLayoutBinding.giftNameTextView.setTextColor(Color.parseColor(getItemViewType(position) == 1 ? "#FFFFFF" : "#393942"));
            giftLayoutBinding.giftMoneyTextView.setTextColor(Color.parseColor(getItemViewType(position) == 1 ? "#FFFFFF" : "#393942"));
            giftLayoutBinding.extraTextView.setTextColor(Color.parseColor(getItemViewType(position) == 1 ? "#FFFFFF" : "#393942"));
            giftLayoutBinding.viewLayout.setBackgroundResource(getItemViewType(position) == 1 ? R.drawable.button_chat_send : R.drawable.button_chat_receiver);
            return view;

        } else if (message.getObjectName().equals("QK:HouseMsg")) {
            QKHouseMessage houseMessage = (QKHouseMessage) message.getContent();
            if (houseMessage.getHouseType() == 1 || houseMessage.getHouseType() == 3) {
                View view = LinearLayout.inflate(mContext, R.layout.message_custom_house_old_layout, null);
                MessageCustomHouseOldLayoutBinding houseOldLayoutBinding = DataBindingUtil.bind(view);
                HouseOldData houseData = new HouseOldData();
                // A blank house JSON skips parsing, so the card shows an empty HouseOldData.
                if (!CommonUtil.isBlank(houseMessage.getHouseJson())) {
                    try {
                        JSONObject jsonObject = new JSONObject(houseMessage.getHouseJson());
                        houseData.setId(jsonObject.optInt("id"));
                        houseData.setName(jsonObject.optString("name"));
                        houseData.setAreaName(jsonObject.optString("areaName"));
                        houseData.setCover(jsonObject.optString("cover"));
                        houseData.setRoom(jsonObject.optInt("room"));
                        houseData.setArea(jsonObject.optInt("area"));
                        houseData.setPrice(jsonObject.optInt("price"));
                        houseData.setRent(jsonObject.optInt("rent"));
                        houseData.setHouseType(jsonObject.optInt("houseType"));
                        houseData.setHall(jsonObject.optInt("hall"));
                        // Labels are parsed last. If "labels" is missing, optString returns an
                        // empty string, the JSONArray constructor throws, and the exception is
                        // caught after all earlier fields are already set.
                        JSONArray jsonArray = new JSONArray(jsonObject.optString("labels"));
                        if (jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = jsonArray.optJSONObject(i);
                                houseData.getLabels().add(object.optString("name"));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                houseOldLayoutBinding.nameTextView.setText(houseData.getName());
                houseOldLayoutBinding.roomTextView.setText(houseData.getRoom() + "室" + houseData.getHall() + "厅");
                houseOldLayoutBinding.areaTextView.setText(houseData.getArea() + "m²");
                houseOldLayoutBinding.areaNameTextView.setText(houseData.getAreaName());
                // Type 1 shows the price as whole units of ten thousand, truncated by integer
                // division: 1,250,000 gives "125万" and 15,000 gives "1万". Type 3 shows the monthly
                // rent as it is.
                if (houseMessage.getHouseType() == 1) {
                    houseOldLayoutBinding.priceTextView.setText((houseData.getPrice() / 10000) + "万");
                } else {
                    houseOldLayoutBinding.priceTextView.setText(houseData.getRent() + "元/月");
                }
                // At most the first two labels are shown. Their views are hidden when no label
                // exists for them.
                if (houseData.getLabels().size() > 0) {
                    houseOldLayoutBinding.labelTextView1.setText(houseData.getLabels().get(0));
                    houseOldLayoutBinding.labelTextView1.setVisibility(View.VISIBLE);
                    if (houseData.getLabels().size() > 1) {
                        houseOldLayoutBinding.labelTextView2.setText(houseData.getLabels().get(1));
                        houseOldLayoutBinding.labelTextView2.setVisibility(View.VISIBLE);
                    } else {
                        houseOldLayoutBinding.labelTextView2.setVisibility(View.GONE);
                    }
                } else {
                    houseOldLayoutBinding.labelTextView1.setVisibility(View.GONE);
                    houseOldLayoutBinding.labelTextView2.setVisibility(View.GONE);
                }
                GlideLoader.LoderCoverImage(mContext, houseData.getCover(), houseOldLayoutBinding.coverImageView, 4);
                // A tap posts an "openDetailPage" MessageBus on the default EventBus. It carries
                // {id, type} as JSON, the message UId as param1 and the house id as param2.
                // Whatever subscribes to that code handles the navigation.
                houseOldLayoutBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("id", houseData.getId());
                            jsonObject.put("type", houseData.getHouseType());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        MessageBus messageBus = new MessageBus.Builder()
                                .codeType("openDetailPage")
                                .message(jsonObject)
                                .param1(String.valueOf(message.getUId()))
                                .param2(String.valueOf(houseData.getId()))
                                .build();
                        EventBus.getDefault().post(messageBus);
                    }
                });
                return view;

            } else if (houseMessage.getHouseType() == 2 || houseMessage.getHouseType() == 4) {
                View view = LinearLayout.inflate(mContext, R.layout.message_custom_house_new_layout, null);
                MessageCustomHouseNewLayoutBinding houseNewLayoutBinding = DataBindingUtil.bind(view);
                HouseNewData houseData = new HouseNewData();
                if (!CommonUtil.isBlank(houseMessage.getHouseJson())) {
                    try {
                        JSONObject jsonObject = new JSONObject(houseMessage.getHouseJson());
                        houseData.setId(jsonObject.optInt("id"));
                        houseData.setName(jsonObject.optString("name"));
                        houseData.setPlace(jsonObject.optString("place"));
                        houseData.setCover(jsonObject.optString("cover"));
                        houseData.setMinPrice(jsonObject.optInt("minPrice"));
                        houseData.setMaxPrice(jsonObject.optInt("maxPrice"));
                        houseData.setMinBuildArea(jsonObject.optInt("minBuildArea"));
                        houseData.setMaxBuildArea(jsonObject.optInt("maxBuildArea"));
                        houseData.setHouseType(jsonObject.optInt("houseType"));
                        houseData.setPriceUnit(jsonObject.optString("priceUnit"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                houseNewLayoutBinding.nameTextView.setText(houseData.getName());
                // Both price bounds are truncated to units of ten thousand, so 800,000 to
                // 1,200,000 gives "80-120万". The price unit is appended only when it is not blank.
                houseNewLayoutBinding.priceTextView.setText((houseData.getMinPrice() / 10000) + "-" + (houseData.getMaxPrice() / 10000) + "万" + (!CommonUtil.isBlank(houseData.getPriceUnit()) ? houseData.getPriceUnit() : ""));
                houseNewLayoutBinding.buildAreaTextView.setText(houseData.getMinBuildArea() + "-" + houseData.getMaxBuildArea() + "m²");
                houseNewLayoutBinding.placeTextView.setText(houseData.getPlace());
                GlideLoader.LoderCoverImage(mContext, houseData.getCover(), houseNewLayoutBinding.coverImageView, 4);
                houseNewLayoutBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("id", houseData.getId());
                            jsonObject.put("type", houseData.getHouseType());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        MessageBus messageBus = new MessageBus.Builder()
                                .codeType("openDetailPage")
                                .message(jsonObject)
                                .param1(String.valueOf(message.getUId()))
                                .param2(String.valueOf(houseData.getId()))
                                .build();
                        EventBus.getDefault().post(messageBus);
                    }
                });
                return view;
            }
            // A house message with any other houseType gets an empty View, so its row shows no
            // bubble.
            return new View(mContext);
        }
        // Unknown object names also get an empty View. The sender parts of the row are still
        // filled in.
        return new View(mContext);
    }

    @Override
    public int getItemCount() {
        return messageList.size();
    }

    /**
     * Direction alone decides the type. A message that is neither SEND nor RECEIVE returns 0,
     * which gives the notice layout and skips all binding.
     */
    @Override
    public int getItemViewType(int position) {
        if (messageList.get(position).getMessageDirection().equals(Message.MessageDirection.SEND)) {
            return 1;
        } else if (messageList.get(position).getMessageDirection().equals(Message.MessageDirection.RECEIVE)) {
            return 2;
        }
        return 0;
    }

    /**
     * A plain holder that keeps only the inflated root. Bindings are recovered from its itemView
     * in onBindViewHolder.
     */
    public class ChatViewHolder extends RecyclerView.ViewHolder {
        public ChatViewHolder(View itemView) {
            super(itemView);
        }
    }
}
