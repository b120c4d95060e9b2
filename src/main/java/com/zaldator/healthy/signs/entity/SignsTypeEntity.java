/*
 * Parcelable holder for five public String fields, the same names that begin SignsInfo, with an
 * empty public constructor for manual filling and a Parcel constructor used by CREATOR.
 */
package com.zaldator.healthy.signs.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SignsTypeEntity implements Parcelable {
    public String key;
    public String value;
    public String min;
    public String max;
    public String unit;

    public SignsTypeEntity() {
    }

    /**
     * Must read in the exact order writeToParcel writes, since the Parcel keeps no field names.
     */
    protected SignsTypeEntity(Parcel in) {
        key = in.readString();
        value = in.readString();
        min = in.readString();
        max = in.readString();
        unit = in.readString();
    }

    public static final Creator<SignsTypeEntity> CREATOR = new Creator<SignsTypeEntity>() {
        @Override
        public SignsTypeEntity createFromParcel(Parcel in) {
            return new SignsTypeEntity(in);
        }

        @Override
        public SignsTypeEntity[] newArray(int size) {
            return new SignsTypeEntity[size];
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
    }
}
