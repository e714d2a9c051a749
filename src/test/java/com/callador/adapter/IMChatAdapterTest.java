package com.callador.adapter;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.callador.CustomMessage;
import com.callador.R;
import com.jalronor.MyApplication;
import com.jalronor.TestBackend;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IMChatAdapterTest {

    /** A guild notice hides the name and avatar of an own row; the next message in that row shows them again. */
    @Test
    public void ownRowReusedAfterANoticeShowsTheName() throws Exception {
        TestBackend.start();
        MyApplication.getInstance().setUserInfo(TestBackend.signIn("13800000051"));
        Message notice = Message.obtain("7", Conversation.ConversationType.GROUP, CustomMessage.obtain(null, "2", "Bob", 3));
        Message text = Message.obtain("7", Conversation.ConversationType.GROUP, TextMessage.obtain("hi"));
        notice.setMessageDirection(Message.MessageDirection.SEND);
        text.setMessageDirection(Message.MessageDirection.SEND);
        IMChatAdapter adapter = new IMChatAdapter(MyApplication.getInstance());
        adapter.refreshData(new ArrayList<>(Arrays.asList(notice, text)));

        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(MyApplication.getInstance()), 1);
        adapter.onBindViewHolder(holder, 0);
        assertEquals("你同意添加好友", ((TextView) holder.itemView.findViewById(R.id.customMessageTextView)).getText().toString());
        adapter.onBindViewHolder(holder, 1);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.userNameTextView).getVisibility());
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.userIconImageView).getVisibility());
    }
}
