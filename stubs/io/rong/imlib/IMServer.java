// Stand-in for the RongCloud IM SDK (not served here): the process-wide state that plays the IM
// server, so that the users of one run reach each other. Users come from the backend stand-in
// (register, joinGroup, quitGroup, publish); each user has an own copy of each conversation, where
// their own messages are SEND and the others' RECEIVE. The conversations are touched on the main
// thread only; users and groups may be changed from any thread.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

public class IMServer {
    /** token -> {userId, name, portraitUri} */
    private static final Map<String, String[]> users = new HashMap<>();
    /** group id -> the users who were added to it or sent to it */
    private static final Map<String, Set<String>> groups = new HashMap<>();
    /** user id -> "TYPE/targetId" -> that user's copy of the conversation */
    private static final Map<String, Map<String, Box>> boxes = new HashMap<>();
    private static int lastMessageId;

    static final class Box {
        final Conversation conversation;
        final List<Message> messages = new ArrayList<>();

        Box(Conversation.ConversationType type, String targetId) {
            conversation = new Conversation(type, targetId);
        }

        void changed() {
            conversation.setLatestMessage(messages.isEmpty() ? null : messages.get(messages.size() - 1));
        }
    }

    /** Called by the backend stand-in when it issues a login token: {userId, name, portraitUri}. */
    public static synchronized void register(String token, String userId, String name, String portraitUri) {
        users.put(token, new String[]{userId, name, portraitUri});
    }

    /** Called by the backend stand-in when a user enters a group. */
    public static synchronized void joinGroup(String groupId, String userId) {
        groups.computeIfAbsent(groupId, id -> new LinkedHashSet<>()).add(userId);
    }

    /** Called by the backend stand-in when a user leaves a group. */
    public static synchronized void quitGroup(String groupId, String userId) {
        if (groups.containsKey(groupId)) {
            groups.get(groupId).remove(userId);
        }
    }

    /** A message sent by the server on a user's behalf (no client of that user needed). */
    public static void publish(String fromUserId, Conversation.ConversationType type, String targetId, MessageContent content) {
        post(() -> {
            Message message = Message.obtain(targetId, type, content);
            store(fromUserId, message, Message.SentStatus.SENT);
            deliver(fromUserId, message);
        });
    }

    static synchronized String[] user(String token) {
        return token == null ? null : users.get(token);
    }

    private static synchronized Set<String> members(String groupId) {
        return new LinkedHashSet<>(groups.getOrDefault(groupId, Collections.emptySet()));
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    static Map<String, Box> boxes(String userId) {
        return boxes.computeIfAbsent(userId, id -> new LinkedHashMap<>());
    }

    static String key(Conversation.ConversationType type, String targetId) {
        return type + "/" + targetId;
    }

    static Box box(String userId, Conversation.ConversationType type, String targetId, boolean create) {
        Box box = boxes(userId).get(key(type, targetId));
        if (box == null && create) {
            box = new Box(type, targetId);
            boxes(userId).put(key(type, targetId), box);
        }
        return box;
    }

    private static int flag(Message message) {
        return message.getContent().getClass().getAnnotation(MessageTag.class).flag();
    }

    /** Gives an outgoing message its id, time and status and keeps it in the sender's history. */
    static void store(String userId, Message message, Message.SentStatus status) {
        message.setMessageId(++lastMessageId);
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSentStatus(status);
        message.setSentTime(System.currentTimeMillis());
        message.setUId(UUID.randomUUID().toString());
        if ((flag(message) & MessageTag.ISPERSISTED) != 0) {
            Box box = box(userId, message.getConversationType(), message.getTargetId(), true);
            box.messages.add(message);
            box.changed();
        }
    }

    /** Hands a sent message to its receivers: the private target, or every other member of the group. */
    static void deliver(String fromUserId, Message message) {
        Conversation.ConversationType type = message.getConversationType();
        Collection<String> receivers = Collections.singleton(message.getTargetId());
        if (type == Conversation.ConversationType.GROUP) {
            joinGroup(message.getTargetId(), fromUserId);
            receivers = members(message.getTargetId());
        }
        byte[] data = message.getContent().encode();
        int flag = flag(message);
        for (String receiver : receivers) {
            if (receiver.equals(fromUserId)) {
                continue;
            }
            String targetId = type == Conversation.ConversationType.PRIVATE ? fromUserId : message.getTargetId();
            Message copy = Message.obtain(targetId, type, RongIMClient.decode(message.getObjectName(), data));
            copy.setMessageId(++lastMessageId);
            copy.setMessageDirection(Message.MessageDirection.RECEIVE);
            copy.setSentStatus(Message.SentStatus.SENT);
            copy.setSentTime(message.getSentTime());
            copy.setUId(message.getUId());
            if ((flag & MessageTag.ISPERSISTED) != 0) {
                Box box = box(receiver, type, targetId, true);
                box.messages.add(copy);
                box.changed();
                Conversation conversation = box.conversation;
                if ((flag & MessageTag.ISCOUNTED) != 0) {
                    conversation.setUnreadMessageCount(conversation.getUnreadMessageCount() + 1);
                    if (copy.getContent().getMentionedInfo() != null && copy.getContent().getMentionedInfo().mentions(receiver)) {
                        conversation.setMentionedCount(conversation.getMentionedCount() + 1);
                    }
                }
            }
            RongIMClient.received(receiver, copy);
        }
    }
}
