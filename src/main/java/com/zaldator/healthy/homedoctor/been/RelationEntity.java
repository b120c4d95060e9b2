/*
 * Holds one dictionary-style record and implements RecyclerDialog.TextItem. It travels between
 * Android components as a Parcelable. writeToParcel writes ten string fields and the Parcel
 * constructor reads them back in exactly the same order. Because a parcel has positions and no
 * field names, those two sequences must stay in step.
 */
package com.zaldator.healthy.homedoctor.been;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldator.base.dialog.RecyclerDialog;

public class RelationEntity implements Parcelable,RecyclerDialog.TextItem{

    private Object dicParentid;
    private String updateId;
    private String updateDate;
    private String createId;
    private String dicParam;
    private String id;
    private String dicDsc;
    private String dicName;
    private String dicType;
    private String status;
    private String createDate;


    /**
     * Reads strings by position. Swapping two of these lines without changing writeToParcel would
     * silently put values into the wrong fields.
     */
    public RelationEntity(Parcel in) {
        updateId = in.readString();
        updateDate = in.readString();
        createId = in.readString();
        dicParam = in.readString();
        id = in.readString();
        dicDsc = in.readString();
        dicName = in.readString();
        dicType = in.readString();
        status = in.readString();
        createDate = in.readString();
    }

    /**
     * The no-arg constructor leaves every field null until a setter is called.
     */
    public RelationEntity() {

    }

    /**
     * Android uses this to rebuild instances from a Parcel through the Parcel constructor, and to
     * allocate typed arrays.
     */
    public static final Creator<RelationEntity> CREATOR = new Creator<RelationEntity>() {
        @Override
        public RelationEntity createFromParcel(Parcel in) {
            return new RelationEntity(in);
        }

        @Override
        public RelationEntity[] newArray(int size) {
            return new RelationEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order defines the parcel layout that the Parcel constructor reads back.
        dest.writeString(updateId);
        dest.writeString(updateDate);
        dest.writeString(createId);
        dest.writeString(dicParam);
        dest.writeString(id);
        dest.writeString(dicDsc);
        dest.writeString(dicName);
        dest.writeString(dicType);
        dest.writeString(status);
        dest.writeString(createDate);
    }

    public Object getDicParentid() {
        return dicParentid;
    }

    public void setDicParentid(Object dicParentid) {
        this.dicParentid = dicParentid;
    }

    public String getUpdateId() {
        return updateId;
    }

    public void setUpdateId(String updateId) {
        this.updateId = updateId;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getCreateId() {
        return createId;
    }

    public void setCreateId(String createId) {
        this.createId = createId;
    }

    public String getDicParam() {
        return dicParam;
    }

    public void setDicParam(String dicParam) {
        this.dicParam = dicParam;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDicDsc() {
        return dicDsc;
    }

    public void setDicDsc(String dicDsc) {
        this.dicDsc = dicDsc;
    }

    public String getDicName() {
        return dicName;
    }

    public void setDicName(String dicName) {
        this.dicName = dicName;
    }

    public String getDicType() {
        return dicType;
    }

    public void setDicType(String dicType) {
        this.dicType = dicType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    @Override
    public String getItemText() {
        // The item text handed to RecyclerDialog is dicName, which is null if it was never set.
        return dicName;
    }
}
