/*
 * Carries one vaccination record between Android components as a Parcelable. All nineteen fields
 * are Strings, including times, the dose number and the member's details, so writeString and
 * readString handle every field and keep null values as null. writeToParcel and the Parcel
 * constructor visit the fields in the same alphabetical order, from actualVacTime to vacType. That
 * shared order is the only thing that pairs each written value with its field. The only
 * constructor is protected and takes a Parcel, so code outside the package and its subclasses
 * obtains instances through CREATOR.
 */
package com.zaldator.healthy.been.vaccination;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 接种记录明细的数据对象
 */
public class VacInoculateDetailEntity implements Parcelable {

    /**
     * Times and dates are kept as raw text, so any parsing or formatting is left to the code that
     * reads them.
     */
    private String actualVacTime;
    private String createTime;
    private String description;
    /**
     * doseNum is a String, so compare or parse it as text rather than as a number.
     */
    private String doseNum;
    private String id;
    private String memberBirthday;
    private String memberCode;
    private String memberName;
    private String memberSex;
    private String planId;
    private String status;
    private String updateTime;
    private String vacDocId;
    private String vacId;
    private String vacMonthName;
    private String vacName;
    private String vacOrg;
    private String vacParts;
    private String vacType;

    /**
     * The reads must match writeToParcel one for one. For example, if memberCode and memberName
     * were read in the wrong order, each would receive the other's value with no error raised.
     */
    protected VacInoculateDetailEntity(Parcel in) {
        actualVacTime = in.readString();
        createTime = in.readString();
        description = in.readString();
        doseNum = in.readString();
        id = in.readString();
        memberBirthday = in.readString();
        memberCode = in.readString();
        memberName = in.readString();
        memberSex = in.readString();
        planId = in.readString();
        status = in.readString();
        updateTime = in.readString();
        vacDocId = in.readString();
        vacId = in.readString();
        vacMonthName = in.readString();
        vacName = in.readString();
        vacOrg = in.readString();
        vacParts = in.readString();
        // A new field needs a read here and a write in writeToParcel, both at the same position.
        vacType = in.readString();
    }

    /**
     * The Parcelable framework looks up this static CREATOR by name when it unparcels an instance
     * or an array.
     */
    public static final Creator<VacInoculateDetailEntity> CREATOR = new Creator<VacInoculateDetailEntity>() {
        @Override
        public VacInoculateDetailEntity createFromParcel(Parcel in) {
            return new VacInoculateDetailEntity(in);
        }

        @Override
        public VacInoculateDetailEntity[] newArray(int size) {
            // The array comes back filled with nulls; the framework creates and sets the elements.
            return new VacInoculateDetailEntity[size];
        }
    };

    public String getActualVacTime() {
        return actualVacTime;
    }

    public void setActualVacTime(String actualVacTime) {
        this.actualVacTime = actualVacTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDoseNum() {
        return doseNum;
    }

    public void setDoseNum(String doseNum) {
        this.doseNum = doseNum;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMemberBirthday() {
        return memberBirthday;
    }

    public void setMemberBirthday(String memberBirthday) {
        this.memberBirthday = memberBirthday;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMemberSex() {
        return memberSex;
    }

    public void setMemberSex(String memberSex) {
        this.memberSex = memberSex;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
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

    public String getVacDocId() {
        return vacDocId;
    }

    public void setVacDocId(String vacDocId) {
        this.vacDocId = vacDocId;
    }

    public String getVacId() {
        return vacId;
    }

    public void setVacId(String vacId) {
        this.vacId = vacId;
    }

    public String getVacMonthName() {
        return vacMonthName;
    }

    public void setVacMonthName(String vacMonthName) {
        this.vacMonthName = vacMonthName;
    }

    public String getVacName() {
        return vacName;
    }

    public void setVacName(String vacName) {
        this.vacName = vacName;
    }

    public String getVacOrg() {
        return vacOrg;
    }

    public void setVacOrg(String vacOrg) {
        this.vacOrg = vacOrg;
    }

    public String getVacParts() {
        return vacParts;
    }

    public void setVacParts(String vacParts) {
        this.vacParts = vacParts;
    }

    public String getVacType() {
        return vacType;
    }

    public void setVacType(String vacType) {
        this.vacType = vacType;
    }


    @Override
    public int describeContents() {
        // 0 means the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the same order the Parcel constructor reads: actualVacTime first and vacType
        // last.
        dest.writeString(actualVacTime);
        dest.writeString(createTime);
        dest.writeString(description);
        dest.writeString(doseNum);
        dest.writeString(id);
        dest.writeString(memberBirthday);
        dest.writeString(memberCode);
        dest.writeString(memberName);
        dest.writeString(memberSex);
        dest.writeString(planId);
        dest.writeString(status);
        dest.writeString(updateTime);
        dest.writeString(vacDocId);
        dest.writeString(vacId);
        dest.writeString(vacMonthName);
        dest.writeString(vacName);
        dest.writeString(vacOrg);
        dest.writeString(vacParts);
        // This is the last value written, so the constructor must also read vacType last.
        dest.writeString(vacType);
    }
}
