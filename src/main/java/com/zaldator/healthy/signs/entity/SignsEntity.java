/*
 * Plain data holder whose eighteen public String fields are copied to and from an Android Parcel
 * so an instance can be passed between components. The public no-argument constructor gives an
 * empty instance to be filled field by field, while the protected Parcel constructor, called by
 * CREATOR, rebuilds one from marshalled data. A Parcel stores values without names, so the read
 * order in the Parcel constructor must match the write order in writeToParcel exactly.
 */
package com.zaldator.healthy.signs.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SignsEntity implements Parcelable {

    /**
     * Every field is a String, including the times and indicator values; nothing here parses or
     * validates them, and a null field is written and read back as null by Parcel's string
     * methods.
     */
    public String standard;
    public String maxIndiValue;
    public String param5;
    public String updateTime;
    public String type;
    public String param3;
    public String userId;
    public String param4;
    public String param1;
    public String param2;
    public String createTime;
    public String recodeMark;
    public String recodeTime;
    public String id;
    public String minIndiValue;
    public String recodeWay;
    public String status;
    public String indiValue;

    public SignsEntity() {
    }

    /**
     * Reads in the same sequence writeToParcel writes; adding, removing or reordering a field in
     * only one of the two methods shifts every later value into the wrong field.
     */
    protected SignsEntity(Parcel in) {
        standard = in.readString();
        maxIndiValue = in.readString();
        param5 = in.readString();
        updateTime = in.readString();
        type = in.readString();
        param3 = in.readString();
        userId = in.readString();
        param4 = in.readString();
        param1 = in.readString();
        param2 = in.readString();
        createTime = in.readString();
        recodeMark = in.readString();
        recodeTime = in.readString();
        id = in.readString();
        minIndiValue = in.readString();
        recodeWay = in.readString();
        status = in.readString();
        indiValue = in.readString();
    }

    /**
     * Android finds this static field by name to unmarshal instances, so it must stay public,
     * static, final and named CREATOR.
     */
    public static final Creator<SignsEntity> CREATOR = new Creator<SignsEntity>() {
        @Override
        public SignsEntity createFromParcel(Parcel in) {
            return new SignsEntity(in);
        }

        @Override
        public SignsEntity[] newArray(int size) {
            return new SignsEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are among the parcelled contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(standard);
        parcel.writeString(maxIndiValue);
        parcel.writeString(param5);
        parcel.writeString(updateTime);
        parcel.writeString(type);
        parcel.writeString(param3);
        parcel.writeString(userId);
        parcel.writeString(param4);
        parcel.writeString(param1);
        parcel.writeString(param2);
        parcel.writeString(createTime);
        parcel.writeString(recodeMark);
        parcel.writeString(recodeTime);
        parcel.writeString(id);
        parcel.writeString(minIndiValue);
        parcel.writeString(recodeWay);
        parcel.writeString(status);
        parcel.writeString(indiValue);
    }
}
