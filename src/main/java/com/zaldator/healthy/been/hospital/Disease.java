/*
 * Holds one disease entry as eleven string fields with getters and setters, and makes it
 * Parcelable. writeToParcel and the Parcel constructor handle the fields in one shared order, from
 * createTime first to disName last, and CREATOR rebuilds instances from a parcel. Nothing here
 * decodes or validates a value: status, disAge and disSex stay as raw strings.
 */
package com.zaldator.healthy.been.hospital;

import android.os.Parcel;
import android.os.Parcelable;

public class Disease implements Parcelable{

    private String createTime;
    private String disAliasName;
    private String disCode;
    private String disDesc;
    private String id;
    /**
     * Kept as a String, so any ordering done by plain string comparison is lexical. For example,
     * "10" sorts before "9" unless the values are parsed to numbers first.
     */
    private String sort;
    private String status;
    private String updateTime;
    private String disAge;
    private String disSex;
    private String disName;
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDisAliasName() {
        return disAliasName;
    }

    public void setDisAliasName(String disAliasName) {
        this.disAliasName = disAliasName;
    }

    public String getDisCode() {
        return disCode;
    }

    public void setDisCode(String disCode) {
        this.disCode = disCode;
    }

    public String getDisDesc() {
        return disDesc;
    }

    public void setDisDesc(String disDesc) {
        this.disDesc = disDesc;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }


    public String getDisAge() {
        return disAge;
    }

    public void setDisAge(String disAge) {
        this.disAge = disAge;
    }

    public String getDisSex() {
        return disSex;
    }

    public void setDisSex(String disSex) {
        this.disSex = disSex;
    }

    public String getDisName() {
        return disName;
    }

    public void setDisName(String disName) {
        this.disName = disName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Every field goes out as a string in declaration order. A null field is written as a null
     * string and comes back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.createTime);
        dest.writeString(this.disAliasName);
        dest.writeString(this.disCode);
        dest.writeString(this.disDesc);
        dest.writeString(this.id);
        dest.writeString(this.sort);
        dest.writeString(this.status);
        dest.writeString(this.updateTime);
        dest.writeString(this.disAge);
        dest.writeString(this.disSex);
        dest.writeString(this.disName);
    }

    /**
     * Needed because declaring the Parcel constructor suppresses Java's implicit no-argument
     * constructor.
     */
    public Disease() {
    }

    /**
     * Reads the eleven strings in the same order writeToParcel wrote them. Swapping two lines
     * would not fail; it would quietly put, for example, disCode into disAliasName.
     */
    protected Disease(Parcel in) {
        this.createTime = in.readString();
        this.disAliasName = in.readString();
        this.disCode = in.readString();
        this.disDesc = in.readString();
        this.id = in.readString();
        this.sort = in.readString();
        this.status = in.readString();
        this.updateTime = in.readString();
        this.disAge = in.readString();
        this.disSex = in.readString();
        this.disName = in.readString();
    }

    /**
     * Android finds this public static CREATOR field by name when unparcelling a Disease. newArray
     * returns an array of the requested size, filled with nulls.
     */
    public static final Creator<Disease> CREATOR = new Creator<Disease>() {
        @Override
        public Disease createFromParcel(Parcel source) {
            return new Disease(source);
        }

        @Override
        public Disease[] newArray(int size) {
            return new Disease[size];
        }
    };
}
