/*
 * Holds a follow-up record of ten nullable strings and moves it between Android components with
 * the Parcelable mechanism. writeToParcel flattens the fields in a fixed order, CREATOR hands the
 * parcel to the protected constructor, and that constructor reads them back in the same order. The
 * layout matches the 42-day entity except that nextFollowUpTime sits between lochiaAbnormal and
 * sbp. As a result, a parcel written by one class cannot be read by the other without shifting
 * every later field. Accessors store and return values as given.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FollowupPregnantWomanEntity implements Parcelable {

    private String breastAbnormal;
    private String dbp;
    private String followUpTime;
    private String followUpType;
    private String guideDesc;
    private String lochiaAbnormal;
    /**
     * This field is seventh in the parcel order. Adding or moving a field means changing both the
     * constructor and writeToParcel at the same position.
     */
    private String nextFollowUpTime;
    private String sbp;
    private String uterusAbnormal;
    private String woundAbnormal;

    /**
     * The order here must match writeToParcel one for one. For example, swapping sbp and
     * uterusAbnormal in only one of the two methods would make an sbp of "120" come back as
     * uterusAbnormal.
     */
    protected FollowupPregnantWomanEntity(Parcel in) {
        breastAbnormal = in.readString();
        dbp = in.readString();
        followUpTime = in.readString();
        followUpType = in.readString();
        guideDesc = in.readString();
        lochiaAbnormal = in.readString();
        nextFollowUpTime = in.readString();
        sbp = in.readString();
        uterusAbnormal = in.readString();
        woundAbnormal = in.readString();
    }

    /**
     * Parcel looks this field up by name through reflection during unparceling. Renaming it or
     * making it non-static stops instances from being rebuilt from a Parcel.
     */
    public static final Creator<FollowupPregnantWomanEntity> CREATOR = new Creator<FollowupPregnantWomanEntity>() {
        @Override
        public FollowupPregnantWomanEntity createFromParcel(Parcel in) {
            return new FollowupPregnantWomanEntity(in);
        }

        @Override
        public FollowupPregnantWomanEntity[] newArray(int size) {
            return new FollowupPregnantWomanEntity[size];
        }
    };

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(breastAbnormal);
        dest.writeString(dbp);
        dest.writeString(followUpTime);
        dest.writeString(followUpType);
        dest.writeString(guideDesc);
        dest.writeString(lochiaAbnormal);
        dest.writeString(nextFollowUpTime);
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

    public String getNextFollowUpTime() {
        return nextFollowUpTime;
    }

    public void setNextFollowUpTime(String nextFollowUpTime) {
        this.nextFollowUpTime = nextFollowUpTime;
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
