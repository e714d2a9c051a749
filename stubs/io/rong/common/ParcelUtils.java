// Stand-in for the RongCloud IM SDK (not served here): Parcel read/write helpers used by message contents.
package io.rong.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Values are written bare here, without the presence flag that RongCloud's ParcelUtils writes
 * before each one.
 */
public class ParcelUtils {
    public static String readFromParcel(Parcel in) {
        return in.readString();
    }

    public static <T extends Parcelable> T readFromParcel(Parcel in, Class<T> type) {
        return in.readParcelable(type.getClassLoader());
    }

    public static int readIntFromParcel(Parcel in) {
        return in.readInt();
    }

    public static long readLongFromParcel(Parcel in) {
        return in.readLong();
    }

    public static void writeToParcel(Parcel out, String value) {
        out.writeString(value);
    }

    public static void writeToParcel(Parcel out, Parcelable value) {
        out.writeParcelable(value, 0);
    }

    public static void writeToParcel(Parcel out, int value) {
        out.writeInt(value);
    }

    public static void writeToParcel(Parcel out, long value) {
        out.writeLong(value);
    }
}
