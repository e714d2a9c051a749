/*
 * Holds one path that never changes after construction, and parcels it as a single string. CREATOR
 * reads that one string back, so writeToParcel and createFromParcel must write and read the same
 * fields in the same order.
 */
package com.media.image;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One picture or video of the picker, by its file path or URL.
 */
public class ImageModel implements Parcelable {

    private final String path;

    public ImageModel(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null path is written and read back as null, so a parcelled entry keeps an unset path.
        dest.writeString(path);
    }

    public static final Creator<ImageModel> CREATOR = new Creator<ImageModel>() {
        @Override
        public ImageModel createFromParcel(Parcel source) {
            return new ImageModel(source.readString());
        }

        @Override
        public ImageModel[] newArray(int size) {
            return new ImageModel[size];
        }
    };
}
