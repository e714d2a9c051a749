// Stand-in for the RongCloud IM SDK (not served here): names a message type and how it is stored.
package io.rong.imlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageTag {
    /** Kept in the history of both sides. */
    int ISPERSISTED = 1;
    /** Counted as unread on the receiving side (only when also persisted). */
    int ISCOUNTED = 2;

    /** The object name, e.g. "RC:TxtMsg". */
    String value();

    int flag() default ISPERSISTED;
}
