/*
 * Holds one member of an expert team, meaning the team's name and title together with the doctor's
 * profile strings, and makes it Parcelable. writeToParcel writes twenty-one strings in a fixed
 * order, and the protected Parcel constructor reads them back in that same order. CREATOR lets
 * Android invoke that constructor. TeamDoctorAdapter shows these objects as a selectable list.
 */
package com.zaldator.healthy.healthconsult.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class TeamDoctor implements Parcelable {


    public String teamName;
    public String deptName;
    /**
     * TeamDoctorAdapter loads this as the round avatar and shows its error image when loading
     * fails.
     */
    public String imglUrlSmall;
    public String goodAt;
    public String orgName;
    public String docTitleId;
    /**
     * This is the value TeamDoctorAdapter.getSelectedDocId hands back for the selected row.
     */
    public String docId;
    public String sex;
    public String deptId;
    public String description;
    public String updateTime;
    public String orgId;
    public String imgUrl;
    /**
     * TeamDoctorAdapter shows this as the row label after passing it through IdCardUtils.truncate
     * with 12.
     */
    public String docName;
    public String createTime;
    public String teamId;
    public String id;
    public String docTitleName;
    public String teamTitle;
    public String settingId;
    public String status;


    public TeamDoctor() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The position of each string is the only thing linking it to its field, so this sequence
        // must match the Parcel constructor exactly.
        dest.writeString(this.teamName);
        dest.writeString(this.deptName);
        dest.writeString(this.imglUrlSmall);
        dest.writeString(this.goodAt);
        dest.writeString(this.orgName);
        dest.writeString(this.docTitleId);
        dest.writeString(this.docId);
        dest.writeString(this.sex);
        dest.writeString(this.deptId);
        dest.writeString(this.description);
        dest.writeString(this.updateTime);
        dest.writeString(this.orgId);
        dest.writeString(this.imgUrl);
        dest.writeString(this.docName);
        dest.writeString(this.createTime);
        dest.writeString(this.teamId);
        dest.writeString(this.id);
        dest.writeString(this.docTitleName);
        dest.writeString(this.teamTitle);
        dest.writeString(this.settingId);
        dest.writeString(this.status);
    }

    /**
     * Reads the twenty-one strings positionally in the order writeToParcel wrote them, and nulls
     * round-trip as null.
     */
    protected TeamDoctor(Parcel in) {
        this.teamName = in.readString();
        this.deptName = in.readString();
        this.imglUrlSmall = in.readString();
        this.goodAt = in.readString();
        this.orgName = in.readString();
        this.docTitleId = in.readString();
        this.docId = in.readString();
        this.sex = in.readString();
        this.deptId = in.readString();
        this.description = in.readString();
        this.updateTime = in.readString();
        this.orgId = in.readString();
        this.imgUrl = in.readString();
        this.docName = in.readString();
        this.createTime = in.readString();
        this.teamId = in.readString();
        this.id = in.readString();
        this.docTitleName = in.readString();
        this.teamTitle = in.readString();
        this.settingId = in.readString();
        this.status = in.readString();
    }

    /**
     * Android requires this public static field named CREATOR to rebuild a TeamDoctor from a
     * parcel.
     */
    public static final Creator<TeamDoctor> CREATOR = new Creator<TeamDoctor>() {
        @Override
        public TeamDoctor createFromParcel(Parcel source) {
            return new TeamDoctor(source);
        }

        @Override
        public TeamDoctor[] newArray(int size) {
            return new TeamDoctor[size];
        }
    };
}
