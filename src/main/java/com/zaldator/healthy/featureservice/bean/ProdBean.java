/*
 * Carries one service product's details as 35 public string fields and implements Parcelable so
 * instances can be written to and rebuilt from an Android Parcel. writeToParcel writes every field
 * as one string in a fixed order. The Parcel constructor, reached through CREATOR, reads them back
 * in exactly that order. A parcel holds no field names, so the two lists must change together: a
 * missed, added or swapped line on one side shifts every later value into the wrong field. The
 * presenters receive these beans from server responses and pass them to views.
 */
package com.zaldator.healthy.featureservice.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ProdBean implements Parcelable {

    public String categoryId;
    public String categoryName;
    public String contactPhone;
    public String createTime;
    public String dealNum;
    public String id;
    public String imgUrl;
    public String isTop;
    public String lastMun;
    public String orgId;
    public String orgName;
    public String price;
    public String prodDesc;
    public String prodImgId;
    public String prodMark;
    public String prodName;
    public String prodTitle;
    public String prodType;
    public String prodUseNumMax;
    public String prodUseNumMin;
    public String prodUseSex;
    public String prodUseType;
    public String prodUseTypeName;
    public String remark1;
    public String serviceTime;
    public String serviceType;
    public String serviceTypeName;
    public String settingId;
    public String srotNum;
    public String status;
    public String teamId;
    public String teamName;
    public String totalNum;
    public String updateTime;
    public String validTime;

    /**
     * Android finds this public static field by name when unparcelling. createFromParcel delegates
     * to the Parcel constructor, and newArray only allocates an array of nulls of the given size.
     */
    public static final Creator<ProdBean> CREATOR = new Creator<ProdBean>() {
        @Override
        public ProdBean createFromParcel(Parcel source) {
            return new ProdBean(source);
        }

        @Override
        public ProdBean[] newArray(int size) {
            return new ProdBean[size];
        }
    };

    /**
     * Returns 0 because no field is a file descriptor or other special object.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not used. writeString accepts null, and readString returns it, so unset fields come
     * back as null rather than empty text.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.categoryId);
        dest.writeString(this.categoryName);
        dest.writeString(this.contactPhone);
        dest.writeString(this.createTime);
        dest.writeString(this.dealNum);
        dest.writeString(this.id);
        dest.writeString(this.imgUrl);
        dest.writeString(this.isTop);
        dest.writeString(this.lastMun);
        dest.writeString(this.orgId);
        dest.writeString(this.orgName);
        dest.writeString(this.price);
        dest.writeString(this.prodDesc);
        dest.writeString(this.prodImgId);
        dest.writeString(this.prodMark);
        dest.writeString(this.prodName);
        dest.writeString(this.prodTitle);
        dest.writeString(this.prodType);
        dest.writeString(this.prodUseNumMax);
        dest.writeString(this.prodUseNumMin);
        dest.writeString(this.prodUseSex);
        dest.writeString(this.prodUseType);
        dest.writeString(this.prodUseTypeName);
        dest.writeString(this.remark1);
        dest.writeString(this.serviceTime);
        dest.writeString(this.serviceType);
        dest.writeString(this.serviceTypeName);
        dest.writeString(this.settingId);
        dest.writeString(this.srotNum);
        dest.writeString(this.status);
        dest.writeString(this.teamId);
        dest.writeString(this.teamName);
        dest.writeString(this.totalNum);
        dest.writeString(this.updateTime);
        dest.writeString(this.validTime);
    }

    /**
     * Declaring the Parcel constructor removes Java's implicit no-arg constructor, so this one is
     * written out for code that creates an empty bean.
     */
    public ProdBean() {
    }

    /**
     * Must read in the same order writeToParcel writes. Being protected, outside the package and
     * subclasses it is reached through CREATOR.
     */
    protected ProdBean(Parcel in) {
        this.categoryId = in.readString();
        this.categoryName = in.readString();
        this.contactPhone = in.readString();
        this.createTime = in.readString();
        this.dealNum = in.readString();
        this.id = in.readString();
        this.imgUrl = in.readString();
        this.isTop = in.readString();
        this.lastMun = in.readString();
        this.orgId = in.readString();
        this.orgName = in.readString();
        this.price = in.readString();
        this.prodDesc = in.readString();
        this.prodImgId = in.readString();
        this.prodMark = in.readString();
        this.prodName = in.readString();
        this.prodTitle = in.readString();
        this.prodType = in.readString();
        this.prodUseNumMax = in.readString();
        this.prodUseNumMin = in.readString();
        this.prodUseSex = in.readString();
        this.prodUseType = in.readString();
        this.prodUseTypeName = in.readString();
        this.remark1 = in.readString();
        this.serviceTime = in.readString();
        this.serviceType = in.readString();
        this.serviceTypeName = in.readString();
        this.settingId = in.readString();
        this.srotNum = in.readString();
        this.status = in.readString();
        this.teamId = in.readString();
        this.teamName = in.readString();
        this.totalNum = in.readString();
        this.updateTime = in.readString();
        this.validTime = in.readString();
    }
}
