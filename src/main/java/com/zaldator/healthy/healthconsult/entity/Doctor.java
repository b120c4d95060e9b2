/*
 * Describes a doctor with profile, location and contact strings plus the list of teams the doctor
 * belongs to, and makes both the doctor and each nested TeamsBean Parcelable. Doctor.writeToParcel
 * writes twenty-four strings and then the teams list. The Parcel constructor reads the same
 * strings in the same order and then refills a new list, using TeamsBean's class loader so each
 * element can be rebuilt through TeamsBean.CREATOR. Any field change must be made identically in
 * the writer and the reader of the class it belongs to.
 */
package com.zaldator.healthy.healthconsult.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 医生实体类
 */
public class Doctor implements Parcelable {

    public String deptName;
    public String imglUrlSmall;
    public String goodAt;
    public String docTitleId;
    public String docId;
    public String idCard;
    public String description;
    public String cityId;
    public String orgId;
    public String id;
    public String authCode;
    public String address;
    public String orgName;
    public String sex;
    public String mobile;
    public String deptId;
    public String cardType;
    public String provinceId;
    public String imgUrl;
    public String districtId;
    public String name;
    public String docTitleName;
    public String status;
    public String streetId;
    /**
     * Null on a Doctor made with the no-argument constructor until assigned. After unparceling it
     * is always a freshly created ArrayList.
     */
    public List<TeamsBean> teams;

    public Doctor(){}


    @Override
    public int describeContents() {
        // Zero, because only strings and Parcelable list items are written and no file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.deptName);
        dest.writeString(this.imglUrlSmall);
        dest.writeString(this.goodAt);
        dest.writeString(this.docTitleId);
        dest.writeString(this.docId);
        dest.writeString(this.idCard);
        dest.writeString(this.description);
        dest.writeString(this.cityId);
        dest.writeString(this.orgId);
        dest.writeString(this.id);
        dest.writeString(this.authCode);
        dest.writeString(this.address);
        dest.writeString(this.orgName);
        dest.writeString(this.sex);
        dest.writeString(this.mobile);
        dest.writeString(this.deptId);
        dest.writeString(this.cardType);
        dest.writeString(this.provinceId);
        dest.writeString(this.imgUrl);
        dest.writeString(this.districtId);
        dest.writeString(this.name);
        dest.writeString(this.docTitleName);
        dest.writeString(this.status);
        dest.writeString(this.streetId);
        // Written last, so the constructor must read it after all twenty-four strings. Each
        // TeamsBean is stored along with type information, which is why the reading side needs a
        // class loader.
        dest.writeList(this.teams);
    }

    protected Doctor(Parcel in) {
        this.deptName = in.readString();
        this.imglUrlSmall = in.readString();
        this.goodAt = in.readString();
        this.docTitleId = in.readString();
        this.docId = in.readString();
        this.idCard = in.readString();
        this.description = in.readString();
        this.cityId = in.readString();
        this.orgId = in.readString();
        this.id = in.readString();
        this.authCode = in.readString();
        this.address = in.readString();
        this.orgName = in.readString();
        this.sex = in.readString();
        this.mobile = in.readString();
        this.deptId = in.readString();
        this.cardType = in.readString();
        this.provinceId = in.readString();
        this.imgUrl = in.readString();
        this.districtId = in.readString();
        this.name = in.readString();
        this.docTitleName = in.readString();
        this.status = in.readString();
        this.streetId = in.readString();
        // The list is created first because readList adds into an existing list rather than
        // returning one. TeamsBean's class loader lets the Parcel locate that class and its
        // CREATOR.
        this.teams = new ArrayList<TeamsBean>();
        in.readList(this.teams, TeamsBean.class.getClassLoader());
    }

    /**
     * Android finds this field by the exact name CREATOR to rebuild a Doctor through the protected
     * Parcel constructor.
     */
    public static final Creator<Doctor> CREATOR = new Creator<Doctor>() {
        @Override
        public Doctor createFromParcel(Parcel source) {
            return new Doctor(source);
        }

        @Override
        public Doctor[] newArray(int size) {
            return new Doctor[size];
        }
    };

    /**
     * One team entry embedded in a Doctor. It has its own four-string write and read pair, which
     * runs for every element whenever a Doctor's teams list is parceled.
     */
    public static class TeamsBean implements Parcelable {
        public String teamName;
        public String scanSignUrl;
        public String teamId;
        public String teamTitle;

        public TeamsBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Follows the same ordering contract as the outer class: teamName, scanSignUrl, teamId
            // and teamTitle must be read back in exactly this sequence.
            dest.writeString(this.teamName);
            dest.writeString(this.scanSignUrl);
            dest.writeString(this.teamId);
            dest.writeString(this.teamTitle);
        }

        protected TeamsBean(Parcel in) {
            this.teamName = in.readString();
            this.scanSignUrl = in.readString();
            this.teamId = in.readString();
            this.teamTitle = in.readString();
        }

        /**
         * Rebuilds a TeamsBean when the outer Doctor's readList meets one in the parcel.
         */
        public static final Creator<TeamsBean> CREATOR = new Creator<TeamsBean>() {
            @Override
            public TeamsBean createFromParcel(Parcel source) {
                return new TeamsBean(source);
            }

            @Override
            public TeamsBean[] newArray(int size) {
                return new TeamsBean[size];
            }
        };
    }
}
