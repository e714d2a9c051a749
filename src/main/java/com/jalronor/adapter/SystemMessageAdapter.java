/*
 * Binds system messages into one shared row layout whose look and tap action depend on the message
 * type and on the subType in its extStr. Type 0 is a notice with a title and decoded text that
 * opens either a wait list for a chat group or a web page of the message. Type 1 is a user event
 * (friend, like, comment) showing the user's name and icon and opening a profile or a timeline
 * post. Type 2 is a group notice whose tap posts a "home" MessageBus event on the default
 * EventBus. Each bind first resets the views the branches change, because rows are recycled
 * between types.
 */
package com.jalronor.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.base.MessageBus;
import com.base.utils.CommonUtil;
import com.base.utils.GlideLoader;
import com.base.view.BaseRecyclerAdapter;
import com.jalronor.R;
import com.jalronor.activity.FriendDetailsActivity;
import com.jalronor.activity.TimeLineActivity;
import com.jalronor.activity.WaitListActivity;
import com.jalronor.activity.WebViewActivity;
import com.jalronor.databinding.ItemSystemMessageBinding;
import com.jalronor.model.SystemMessage;


import org.greenrobot.eventbus.EventBus;

public class SystemMessageAdapter extends BaseRecyclerAdapter<SystemMessage, ItemSystemMessageBinding> {
    public SystemMessageAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindItem(ItemSystemMessageBinding binding, final SystemMessage systemMessage, int position) {

        // Resets cover, arrow, content and header visibility so a row recycled from another
        // message type does not carry them over.
        binding.coverView.setVisibility(View.GONE);
        binding.nextView.setVisibility(View.GONE);
        binding.contentView.setText("");
        binding.userNameView.setVisibility(View.VISIBLE);
        binding.userIconView.setVisibility(View.VISIBLE);
        binding.timeView.setVisibility(View.VISIBLE);
        // Types other than 0, 1 and 2 get only this reset.
        if (systemMessage.getType() == 0) {
            binding.userNameView.setText(systemMessage.getTitle());
            // The info text is URL-decoded for the preview (a percent sign that starts no escape
            // stays as it is); the detail page gets it undecoded inside the HTML wrapper.
            binding.contentView.setText(!CommonUtil.isBlank(systemMessage.getInfo()) ? CommonUtil.urlDecode(systemMessage.getInfo()) : "");
            binding.messageTimeView.setText(CommonUtil.getMessageTime(systemMessage.getCtime()));
            binding.coverView.setVisibility(View.GONE);
            binding.userIconView.setVisibility(View.GONE);
            // SubType "4" marks a notice that leads to a wait list, so only it shows the next
            // arrow.
            if (systemMessage.getExtStr().getSubType().equals("4")) {
                binding.nextView.setVisibility(View.VISIBLE);
            } else {
                binding.nextView.setVisibility(View.GONE);
            }
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The tap mirrors the arrow: subType "4" passes the chat group id as "cgid" to
                    // WaitListActivity through openActivity; any other subType opens
                    // WebViewActivity with the title, the formatted time and the raw info wrapped
                    // in a minimal HTML page.
                    if (systemMessage.getExtStr().getSubType().equals("4")) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("cgid", systemMessage.getExtStr().getCgid());
                        openActivity(WaitListActivity.class,bundle);
                    }else {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "消息详情");
                        bundle.putString("messageTitle", systemMessage.getTitle());
                        bundle.putString("messageTime", CommonUtil.getMessageTime(systemMessage.getCtime()));
                        bundle.putString("html", "<html ><body style='background: white;color: #393942'>" + systemMessage.getInfo() + "</body></html>");
                        openActivity(WebViewActivity.class, bundle);
                    }

                }
            });
        } else if (systemMessage.getType() == 1) {
            // User events show the time from ctime here; the friend subtype clears it again below.
            binding.userNameView.setText(systemMessage.getUser().getName());
            GlideLoader.LoderCircleImage(mContext, systemMessage.getUser().getIcon(), binding.userIconView);
            binding.timeView.setText(CommonUtil.getMessageTime(systemMessage.getCtime()));

            if (systemMessage.getExtStr().getSubType().equals("1")) {
                //好友
                binding.contentView.setText(systemMessage.getInfo());
                // Friend messages show the message info in place of a time.
                binding.timeView.setText("");
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, FriendDetailsActivity.class);
                        intent.putExtra("uid", systemMessage.getUser().getId());
                        mContext.startActivity(intent);
                    }
                });
            } else if (systemMessage.getExtStr().getSubType().equals("2")) {
                //点赞
                if (systemMessage.getSupport() != null && systemMessage.getSupport().getTimeline() != null) {
                    // Without a support with a timeline the row keeps the reset content and this
                    // bind sets no tap action.
                    binding.contentView.setText("赞了你的作品");
                    // Only the first image becomes the cover, and only when the list is not empty.
                    if (systemMessage.getSupport().getTimeline().getImages().size() > 0) {
                        GlideLoader.LoderImage(mContext, systemMessage.getSupport().getTimeline().getImages().get(0), binding.coverView, 8);
                        binding.coverView.setVisibility(View.VISIBLE);
                    }
                    binding.getRoot().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, TimeLineActivity.class);
                            intent.putExtra("timeline", systemMessage.getSupport().getTimeline());
                            mContext.startActivity(intent);
                        }
                    });
                }

            } else if (systemMessage.getExtStr().getSubType().equals("3")) {
                //评论
                if (systemMessage.getTimeline() != null) {
                    // The cover image is loaded whenever the timeline has images, but it stays
                    // hidden unless a comment is present too, per the check below.
                    if (systemMessage.getTimeline().getImages().size() > 0) {
                        GlideLoader.LoderImage(mContext, systemMessage.getTimeline().getImages().get(0), binding.coverView, 8);
                    }
                    binding.getRoot().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, TimeLineActivity.class);
                            intent.putExtra("timeline", systemMessage.getTimeline());
                            mContext.startActivity(intent);
                        }
                    });
                }
                // Both a comment and a timeline are needed to show the post's content and reveal
                // the cover; with only a timeline the row is tappable but its content stays empty.
                if (systemMessage.getComment() != null && systemMessage.getTimeline() != null) {
                    binding.contentView.setText(systemMessage.getTimeline().getContent());
                    binding.coverView.setVisibility(View.VISIBLE);
                }

            }

        } else if (systemMessage.getType() == 2) {
            // A group notice without a chat group returns with only the reset applied.
            if (systemMessage.getChatGroup() == null) return;
            binding.contentView.setText(!CommonUtil.isBlank(systemMessage.getInfo()) ? CommonUtil.urlDecode(systemMessage.getInfo()) : "");
            binding.messageTimeView.setText(CommonUtil.getMessageTime(systemMessage.getCtime()));
            // Group notices hide the name, icon, cover and user time, leaving the decoded content
            // and the message time.
            binding.userNameView.setVisibility(View.GONE);
            binding.coverView.setVisibility(View.GONE);
            binding.userIconView.setVisibility(View.GONE);
            binding.timeView.setVisibility(View.GONE);

            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap only posts a MessageBus with codeType "home"; what happens next is
                    // up to its subscribers.
                    MessageBus messageBus = new MessageBus.Builder().codeType("home").build();
                    EventBus.getDefault().post(messageBus);
                }
            });
        }
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_system_message;
    }

    @Override
    public long getItemId(int position) {
        // Each row's id is its position, so an item that moves in the list gets a different id.
        return position;
    }
}
