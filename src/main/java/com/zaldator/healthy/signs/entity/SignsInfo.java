/*
 * Parcelable holder for nine public String fields: the five that SignsTypeEntity also has (key,
 * value, min, max, unit) plus four also found in SignsEntity (the three indicator values and
 * standard). SignsInfoAdapter reads key, value, unit, the indicator values and standard from it to
 * fill one list row.
 */
package com.zaldator.healthy.signs.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SignsInfo implements Parcelable {
    public String key;
    public String value;
    public String min;
    public String max;
    public String unit;
    public String minIndiValue;
    public String maxIndiValue;
    public String indiValue;
    public String standard;

    public SignsInfo() {
    }

    /**
     * Read order mirrors writeToParcel field for field, so the two methods must change together.
     */
    protected SignsInfo(Parcel in) {
        key = in.readString();
        value = in.readString();
        min = in.readString();
        max = in.readString();
        unit = in.readString();
        minIndiValue = in.readString();
        maxIndiValue = in.readString();
        indiValue = in.readString();
        standard = in.readString();
    }

    public static final Creator<SignsInfo> CREATOR = new Creator<SignsInfo>() {
        @Override
        public SignsInfo createFromParcel(Parcel in) {
            return new SignsInfo(in);
        }

        @Override
        public SignsInfo[] newArray(int size) {
            return new SignsInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(value);
        dest.writeString(min);
        dest.writeString(max);
        dest.writeString(unit);
        dest.writeString(minIndiValue);
        dest.writeString(maxIndiValue);
        dest.writeString(indiValue);
        dest.writeString(standard);
    }
}
