/*
 * Holds one dictionary-style record as sixteen public string fields. It can be listed in a
 * RecyclerDialog through getItemText and passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor move the fields in the same fixed order, and CREATOR is
 * what the platform uses to rebuild instances from that stream.
 */
package com.zaldator.healthy.homedoctor.been;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldator.base.dialog.RecyclerDialog;

public class ChildRelationEntity implements Parcelable,RecyclerDialog.TextItem {
    public String updateDate;
    public String dicParam;
    public String typeName;
    public String updateUser;
    public String dicDsc;
    public String dicType;
    public String dicParentid;
    public String updateId;
    public String parentName;
    public String createId;
    public String createUser;
    public String sortNum;
    public String id;
    public String dicName;
    public String status;
    public String createDate;

    @Override
    public String getItemText() {
        // Only dicName is returned as the item text, so a record whose dicName is null hands null
        // to the dialog.
        return dicName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel format. The Parcel constructor reads the strings back by
        // position, so adding, removing or reordering a field must be mirrored there, or every
        // later field lands in the wrong member. Null fields are written as null and read back as
        // null.
        dest.writeString(this.updateDate);
        dest.writeString(this.dicParam);
        dest.writeString(this.typeName);
        dest.writeString(this.updateUser);
        dest.writeString(this.dicDsc);
        dest.writeString(this.dicType);
        dest.writeString(this.dicParentid);
        dest.writeString(this.updateId);
        dest.writeString(this.parentName);
        dest.writeString(this.createId);
        dest.writeString(this.createUser);
        dest.writeString(this.sortNum);
        dest.writeString(this.id);
        dest.writeString(this.dicName);
        dest.writeString(this.status);
        dest.writeString(this.createDate);
    }

    /**
     * Leaves every field null; callers fill the public fields directly.
     */
    public ChildRelationEntity() {
    }

    protected ChildRelationEntity(Parcel in) {
        this.updateDate = in.readString();
        this.dicParam = in.readString();
        this.typeName = in.readString();
        this.updateUser = in.readString();
        this.dicDsc = in.readString();
        this.dicType = in.readString();
        this.dicParentid = in.readString();
        this.updateId = in.readString();
        this.parentName = in.readString();
        this.createId = in.readString();
        this.createUser = in.readString();
        this.sortNum = in.readString();
        this.id = in.readString();
        this.dicName = in.readString();
        this.status = in.readString();
        this.createDate = in.readString();
    }

    /**
     * Parcelable requires this static field. newArray only allocates an array of nulls of the
     * given size.
     */
    public static final Creator<ChildRelationEntity> CREATOR = new Creator<ChildRelationEntity>() {
        @Override
        public ChildRelationEntity createFromParcel(Parcel source) {
            return new ChildRelationEntity(source);
        }

        @Override
        public ChildRelationEntity[] newArray(int size) {
            return new ChildRelationEntity[size];
        }
    };
}
