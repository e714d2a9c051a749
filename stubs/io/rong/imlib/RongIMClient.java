// Stand-in for the RongCloud IM SDK (not served here): the client of the in-process IM server
// (IMServer). connect() signs in a user that the backend stand-in registered; every call works on
// that user's conversations and answers on the main thread.
package io.rong.imlib;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MediaMessageContent;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.SightMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

public class RongIMClient {
    private static final RongIMClient instance = new RongIMClient();
    /** object name -> content class; a type must be registered to be sent and received */
    private static final Map<String, Class<? extends MessageContent>> messageTypes = new HashMap<>();
    private static OnReceiveMessageListener onReceiveMessageListener;
    /** The connected user, null when none. */
    private String userId;

    /**
     * This ErrorCode has only three codes, each with a text; the SDK's ErrorCode has many more,
     * and each also carries a numeric value.
     */
    public enum ErrorCode {
        NOT_CONNECTED("not connected"),
        UNKNOWN_MESSAGE_TYPE("message type not registered"),
        FILE_UPLOAD_FAILED("media file can not be read");

        private final String message;

        ErrorCode(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    /** onSuccess gets the user id; a token the server never issued gives onTokenIncorrect. */
    public abstract static class ConnectCallback extends ResultCallback<String> {
        public abstract void onTokenIncorrect();
    }

    public abstract static class SendImageMessageCallback implements IRongCallback.ISendMessageCallback {
        public abstract void onProgress(Message message, int progress);
    }

    public interface OnReceiveMessageListener {
        /** A message to the connected user; left is how many more are waiting. */
        boolean onReceived(Message message, int left);
    }

    public static RongIMClient getInstance() {
        return instance;
    }

    /** Registers the built-in message types. */
    public static void init(Context context, String appKey) {
        // The context and app key go unused here; in the SDK the app key selects the app on
        // RongCloud's servers.
        registerMessageType(TextMessage.class);
        registerMessageType(HQVoiceMessage.class);
        registerMessageType(ImageMessage.class);
        registerMessageType(SightMessage.class);
        registerMessageType(VoiceMessage.class);
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        if (tag == null) {
            throw new IllegalArgumentException(type.getName() + " has no @MessageTag");
        }
        messageTypes.put(tag.value(), type);
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        onReceiveMessageListener = listener;
    }

    /**
     * The token is looked up in process memory, with no network call; the SDK sends it to
     * RongCloud's servers to sign in.
     */
    public static RongIMClient connect(String token, ConnectCallback callback) {
        String[] user = IMServer.user(token);
        IMServer.post(() -> {
            if (user == null) {
                callback.onTokenIncorrect();
            } else {
                instance.userId = user[0];
                callback.onSuccess(user[0]);
            }
        });
        return instance;
    }

    /** Takes effect after the calls made before it, like connect. */
    public void disconnect() {
        IMServer.post(() -> userId = null);
    }

    /**
     * Logging out is the same as disconnecting here; in the SDK, logout also stops push
     * notifications for the user, while disconnect keeps them.
     */
    public void logout() {
        disconnect();
    }

    static MessageContent decode(String objectName, byte[] data) {
        try {
            return messageTypes.get(objectName).getConstructor(byte[].class).newInstance(data);
        } catch (ReflectiveOperationException | NullPointerException e) {
            throw new IllegalArgumentException("can not decode " + objectName, e);
        }
    }

    static void received(String receiver, Message message) {
        if (receiver.equals(instance.userId) && onReceiveMessageListener != null) {
            // left is always 0 here, because messages arrive one at a time; the SDK gives the
            // number still waiting in a batch of offline messages.
            onReceiveMessageListener.onReceived(message, 0);
        }
    }

    /** Runs the query on the main thread for the connected user and answers through the callback (which may be null). */
    private <T> void answer(ResultCallback<T> callback, Supplier<T> query) {
        IMServer.post(() -> {
            if (userId == null) {
                if (callback != null) {
                    callback.onError(ErrorCode.NOT_CONNECTED);
                }
                return;
            }
            T result = query.get();
            if (callback != null) {
                callback.onSuccess(result);
            }
        });
    }

    private IMServer.Box box(Conversation.ConversationType type, String targetId, boolean create) {
        return IMServer.box(userId, type, targetId, create);
    }

    /** Newest first, up to count messages older than oldestMessageId (-1: from the newest). */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count, ResultCallback<List<Message>> callback) {
        answer(callback, () -> {
            List<Message> list = new ArrayList<>();
            IMServer.Box box = box(type, targetId, false);
            for (int i = box == null ? -1 : box.messages.size() - 1; i >= 0 && list.size() < count; i--) {
                if (oldestMessageId < 0 || box.messages.get(i).getMessageId() < oldestMessageId) {
                    list.add(box.messages.get(i));
                }
            }
            return list;
        });
    }

    public void getConversationList(ResultCallback<List<Conversation>> callback) {
        answer(callback, () -> {
            List<Conversation> list = new ArrayList<>();
            for (IMServer.Box box : IMServer.boxes(userId).values()) {
                list.add(box.conversation);
            }
            list.sort((a, b) -> a.isTop() != b.isTop() ? (a.isTop() ? -1 : 1) : Long.compare(b.getSentTime(), a.getSentTime()));
            return list;
        });
    }

    public void getTotalUnreadCount(ResultCallback<Integer> callback) {
        answer(callback, () -> {
            int count = 0;
            for (IMServer.Box box : IMServer.boxes(userId).values()) {
                count += box.conversation.getUnreadMessageCount();
            }
            return count;
        });
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        answer(callback, () -> {
            IMServer.Box box = box(type, targetId, false);
            if (box != null) {
                box.conversation.setUnreadMessageCount(0);
                box.conversation.setMentionedCount(0);
            }
            return box != null;
        });
    }

    public void getTextMessageDraft(Conversation.ConversationType type, String targetId, ResultCallback<String> callback) {
        answer(callback, () -> {
            IMServer.Box box = box(type, targetId, false);
            return box == null ? null : box.conversation.getDraft();
        });
    }

    public void saveTextMessageDraft(Conversation.ConversationType type, String targetId, String content, ResultCallback<Boolean> callback) {
        answer(callback, () -> {
            box(type, targetId, true).conversation.setDraft(content);
            return true;
        });
    }

    public void clearTextMessageDraft(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        answer(callback, () -> {
            IMServer.Box box = box(type, targetId, false);
            if (box != null) {
                box.conversation.setDraft(null);
            }
            return box != null;
        });
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop, boolean needCreate, ResultCallback<Boolean> callback) {
        answer(callback, () -> {
            IMServer.Box box = box(type, targetId, needCreate);
            if (box != null) {
                box.conversation.setTop(isTop);
            }
            return box != null;
        });
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        answer(callback, () -> IMServer.boxes(userId).remove(IMServer.key(type, targetId)) != null);
    }

    public void deleteMessages(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        answer(callback, () -> {
            IMServer.Box box = box(type, targetId, false);
            if (box != null) {
                box.messages.clear();
                box.changed();
            }
            return box != null;
        });
    }

    public void deleteMessages(int[] messageIds, ResultCallback<Boolean> callback) {
        answer(callback, () -> {
            boolean deleted = false;
            for (IMServer.Box box : IMServer.boxes(userId).values()) {
                if (box.messages.removeIf(message -> Arrays.stream(messageIds).anyMatch(id -> id == message.getMessageId()))) {
                    box.changed();
                    deleted = true;
                }
            }
            return deleted;
        });
    }

    /** Stores the given message's status (a played voice message is READ). */
    public void setMessageSentStatus(Message message, ResultCallback<Boolean> callback) {
        answer(callback, () -> {
            for (IMServer.Box box : IMServer.boxes(userId).values()) {
                for (Message stored : box.messages) {
                    if (stored.getMessageId() == message.getMessageId()) {
                        stored.setSentStatus(message.getSentStatus());
                        return true;
                    }
                }
            }
            return false;
        });
    }

    /** Tells the other side of a private chat that its messages up to timestamp are read: they turn READ. */
    public void sendReadReceiptMessage(Conversation.ConversationType type, String targetId, long timestamp, ResultCallback<Boolean> callback) {
        // The other user's stored messages turn READ at once, and no receipt is delivered to any
        // listener; the SDK sends the other user a read receipt message.
        answer(callback, () -> {
            boolean read = false;
            IMServer.Box box = type == Conversation.ConversationType.PRIVATE ? IMServer.box(targetId, type, userId, false) : null;
            for (Message message : box == null ? new ArrayList<Message>() : box.messages) {
                if (message.getMessageDirection() == Message.MessageDirection.SEND
                        && message.getSentStatus() == Message.SentStatus.SENT && message.getSentTime() <= timestamp) {
                    message.setSentStatus(Message.SentStatus.READ);
                    read = true;
                }
            }
            return read;
        });
    }

    /** Stores an outgoing message with the given status and sends nothing. */
    public void insertOutgoingMessage(Conversation.ConversationType type, String targetId, Message.SentStatus sentStatus, MessageContent content, ResultCallback<Message> callback) {
        answer(callback, () -> {
            Message message = Message.obtain(targetId, type, content);
            IMServer.store(userId, message, sentStatus);
            return message;
        });
    }

    /**
     * pushContent and pushData are ignored here; the SDK uses them for the push notification that
     * an offline receiver gets.
     */
    public void sendMessage(Conversation.ConversationType type, String targetId, MessageContent content, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        send(Message.obtain(targetId, type, content), callback);
    }

    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        send(message, callback);
    }

    public void sendMediaMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMediaMessageCallback callback) {
        send(message, callback);
    }

    public void sendImageMessage(Conversation.ConversationType type, String targetId, MessageContent content, String pushContent, String pushData, SendImageMessageCallback callback) {
        send(Message.obtain(targetId, type, content), callback);
    }

    /**
     * Stores the message as SENDING (onAttached), then uploads its file if it has one (the local
     * file becomes its media URL), hands it to the receivers and marks it SENT (onSuccess); a
     * missing file leaves it FAILED (onError).
     */
    private void send(Message message, IRongCallback.ISendMessageCallback callback) {
        IMServer.post(() -> {
            String sender = userId;
            MessageContent content = message.getContent();
            if (sender == null || content == null || messageTypes.get(message.getObjectName()) != content.getClass()) {
                callback.onError(message, sender == null ? ErrorCode.NOT_CONNECTED : ErrorCode.UNKNOWN_MESSAGE_TYPE);
                return;
            }
            IMServer.store(sender, message, Message.SentStatus.SENDING);
            callback.onAttached(message);
            IMServer.post(() -> {
                if (content instanceof MediaMessageContent) {
                    // Nothing is uploaded: the local URI itself becomes the media URL, and
                    // progress is reported once, at 100. The SDK uploads the file, reports
                    // progress in steps, and sets a remote URL.
                    Uri file = ((MediaMessageContent) content).getLocalPath();
                    if (file == null || ("file".equals(file.getScheme()) && !new File(file.getPath()).canRead())) {
                        message.setSentStatus(Message.SentStatus.FAILED);
                        callback.onError(message, ErrorCode.FILE_UPLOAD_FAILED);
                        return;
                    }
                    ((MediaMessageContent) content).setMediaUrl(file);
                    if (callback instanceof IRongCallback.ISendMediaMessageCallback) {
                        ((IRongCallback.ISendMediaMessageCallback) callback).onProgress(message, 100);
                    } else if (callback instanceof SendImageMessageCallback) {
                        ((SendImageMessageCallback) callback).onProgress(message, 100);
                    }
                }
                IMServer.deliver(sender, message);
                message.setSentStatus(Message.SentStatus.SENT);
                callback.onSuccess(message);
            });
        });
    }
}
