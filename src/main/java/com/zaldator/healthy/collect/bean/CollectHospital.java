/*
 * Carries one saved hospital entry, seven strings, across Android components as a Parcelable.
 * writeToParcel and the Parcel constructor share one field order, and that order is the serialized
 * layout.
 */
package com.zaldator.healthy.collect.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CollectHospital implements Parcelable{
    public String cityName;			//"城市",
    public String dicName;
    public String hospName;			//"医院名称"
    public String picUrl;				//"医院大图",
    public String smallPicUrl;			//"医院小图",
    public String hospId;				//"医院ID",
    public String hospAddress;		//"医院地址"

    /**
     * Platform entry point for unparceling; createFromParcel defers to the protected constructor,
     * and newArray returns an array of nulls.
     */
    public static final Creator<CollectHospital> CREATOR
            = new Creator<CollectHospital>() {
        @Override
        public CollectHospital createFromParcel(Parcel source) {
            return new CollectHospital(source);
        }

        @Override
        public CollectHospital[] newArray(int size) {
            return new CollectHospital[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so zero.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Seven writes in declaration order, cityName first and hospAddress last.
        dest.writeString(this.cityName);
        dest.writeString(this.dicName);
        dest.writeString(this.hospName);
        dest.writeString(this.picUrl);
        dest.writeString(this.smallPicUrl);
        dest.writeString(this.hospId);
        dest.writeString(this.hospAddress);
    }

    public CollectHospital() {
    }

    protected CollectHospital(Parcel in) {
        // Must read in exactly the order writeToParcel wrote, or values land in the wrong fields.
        this.cityName = in.readString();
        this.dicName = in.readString();
        this.hospName = in.readString();
        this.picUrl = in.readString();
        this.smallPicUrl = in.readString();
        this.hospId = in.readString();
        this.hospAddress = in.readString();
    }
}
