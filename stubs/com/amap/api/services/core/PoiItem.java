/*
 * Stand-in for the AMap search SDK (com.amap.api.services, not served here): one place found by
 * a search, with its distance in metres from the search's centre (-1 without one).
 */
package com.amap.api.services.core;

import android.os.Parcel;
import android.os.Parcelable;

public class PoiItem implements Parcelable {
    private final String title, snippet, provinceName, cityName;
    private final LatLonPoint latLonPoint;
    private final int distance;

    /**
     * The real PoiItem is built from an id, point, title and snippet, with the other values set
     * apart; this stub takes them all at once and has no id.
     */
    public PoiItem(String title, String snippet, String provinceName, String cityName,
                   LatLonPoint latLonPoint, int distance) {
        this.title = title;
        this.snippet = snippet;
        this.provinceName = provinceName;
        this.cityName = cityName;
        this.latLonPoint = latLonPoint;
        this.distance = distance;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public int getDistance() {
        return distance;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(snippet);
        dest.writeString(provinceName);
        dest.writeString(cityName);
        dest.writeParcelable(latLonPoint, flags);
        dest.writeInt(distance);
    }

    public static final Creator<PoiItem> CREATOR = new Creator<PoiItem>() {
        @Override
        public PoiItem createFromParcel(Parcel in) {
            return new PoiItem(in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readParcelable(LatLonPoint.class.getClassLoader()), in.readInt());
        }

        @Override
        public PoiItem[] newArray(int size) {
            return new PoiItem[size];
        }
    };
}
