/*
 * A list of picture entries that can travel in a Parcel. writeToParcel writes its elements as one
 * typed list, and CREATOR reads them back through ImageModel.CREATOR into a new list, so the two
 * sides must stay in step.
 */
package com.media.image;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures GalleryActivity pages through, as the one element of its "data" list.
 */
public class ImageList extends ArrayList<ImageModel> implements Parcelable {

    public ImageList(List<ImageModel> images) {
        super(images);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this);
    }

    public static final Creator<ImageList> CREATOR = new Creator<ImageList>() {
        @Override
        public ImageList createFromParcel(Parcel source) {
            // Elements come back in the order they were written, so a page index picked before
            // parcelling still points at the same picture.
            return new ImageList(source.createTypedArrayList(ImageModel.CREATOR));
        }

        @Override
        public ImageList[] newArray(int size) {
            return new ImageList[size];
        }
    };
}
