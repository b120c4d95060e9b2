/*
 * Carries one follow-up record as nine nullable strings and lets Android pass it between
 * components through the Parcelable contract. The protected constructor and writeToParcel mirror
 * each other: each field is written and read in the same fixed order, and CREATOR is what Parcel
 * uses to rebuild an instance from that stream. Getters and setters store and return values
 * without checking or conversion, so values such as sbp and dbp stay text and are never parsed
 * here.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FollowupPregnantWoman42DayEntity implements Parcelable {

    private String breastAbnormal;
    private String dbp;
    private String followUpTime;
    private String followUpType;
    private String guideDesc;
    private String lochiaAbnormal;
    private String sbp;
    private String uterusAbnormal;
    private String woundAbnormal;

    /**
     * Reads the nine strings in exactly the order writeToParcel writes them. Every field is a
     * String, so a mismatch in order would not throw; it would put values in the wrong fields.
     */
    protected FollowupPregnantWoman42DayEntity(Parcel in) {
        breastAbnormal = in.readString();
        dbp = in.readString();
        followUpTime = in.readString();
        followUpType = in.readString();
        guideDesc = in.readString();
        lochiaAbnormal = in.readString();
        sbp = in.readString();
        uterusAbnormal = in.readString();
        woundAbnormal = in.readString();
    }

    /**
     * Android finds this public static field by name when unparceling, so it must keep the name
     * CREATOR and must build instances through the Parcel constructor.
     */
    public static final Creator<FollowupPregnantWoman42DayEntity> CREATOR = new Creator<FollowupPregnantWoman42DayEntity>() {
        @Override
        public FollowupPregnantWoman42DayEntity createFromParcel(Parcel in) {
            return new FollowupPregnantWoman42DayEntity(in);
        }

        @Override
        public FollowupPregnantWoman42DayEntity[] newArray(int size) {
            return new FollowupPregnantWoman42DayEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the same sequence the constructor reads. writeString accepts null and readString then
     * returns null, so unset fields come back as null after a round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(breastAbnormal);
        dest.writeString(dbp);
        dest.writeString(followUpTime);
        dest.writeString(followUpType);
        dest.writeString(guideDesc);
        dest.writeString(lochiaAbnormal);
        dest.writeString(sbp);
        dest.writeString(uterusAbnormal);
        dest.writeString(woundAbnormal);
    }

    public String getBreastAbnormal() {
        return breastAbnormal;
    }

    public void setBreastAbnormal(String breastAbnormal) {
        this.breastAbnormal = breastAbnormal;
    }

    public String getDbp() {
        return dbp;
    }

    public void setDbp(String dbp) {
        this.dbp = dbp;
    }

    public String getFollowUpTime() {
        return followUpTime;
    }

    public void setFollowUpTime(String followUpTime) {
        this.followUpTime = followUpTime;
    }

    public String getFollowUpType() {
        return followUpType;
    }

    public void setFollowUpType(String followUpType) {
        this.followUpType = followUpType;
    }

    public String getGuideDesc() {
        return guideDesc;
    }

    public void setGuideDesc(String guideDesc) {
        this.guideDesc = guideDesc;
    }

    public String getLochiaAbnormal() {
        return lochiaAbnormal;
    }

    public void setLochiaAbnormal(String lochiaAbnormal) {
        this.lochiaAbnormal = lochiaAbnormal;
    }

    public String getSbp() {
        return sbp;
    }

    public void setSbp(String sbp) {
        this.sbp = sbp;
    }

    public String getUterusAbnormal() {
        return uterusAbnormal;
    }

    public void setUterusAbnormal(String uterusAbnormal) {
        this.uterusAbnormal = uterusAbnormal;
    }

    public String getWoundAbnormal() {
        return woundAbnormal;
    }

    public void setWoundAbnormal(String woundAbnormal) {
        this.woundAbnormal = woundAbnormal;
    }
}
