// Stand-in for the RongCloud IM SDK (not served here): the channel a push notification came through.
package io.rong.push;

public enum PushType {
    /** The IM's own channel, the only one in-process. */
    RONG
}
