/*
 * Holds one follow-up visit record as eleven private strings and passes it through an Android
 * Parcel. Callers can build a record by hand with the public no-argument constructor and the
 * setters. The protected Parcel constructor rebuilds one from the exact sequence writeToParcel
 * emits. No value is parsed or range-checked, so weights, heights and dates stay as whatever text
 * was set.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FollowupAntenatalCareFirstEntity implements Parcelable {

    private String followUpTime;
    private String weight;
    private String nextFlowUpDate;
    private String followUpType;

    /**
     * The only accessor for followUpType. There is no setter, so on this class the field gets a
     * value only from the Parcel constructor and otherwise stays null.
     */
    public String getFollowUpType() {
        return followUpType;
    }

    /**
     * The parcel order is followUpTime, weight, nextFlowUpDate, followUpType, then these seven in
     * declaration order. writeToParcel and the Parcel constructor fix that order, not the field
     * declarations.
     */
    private String dbp;
    private String bmi;
    private String height;
    private String assess;
    private String sbp;
    private String guideDesc;
    private String assessDesc;

    public String getFollowUpTime() {
        return followUpTime;
    }

    public void setFollowUpTime(String followUpTime) {
        this.followUpTime = followUpTime;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getNextFlowUpDate() {
        return nextFlowUpDate;
    }

    public void setNextFlowUpDate(String nextFlowUpDate) {
        this.nextFlowUpDate = nextFlowUpDate;
    }

    public String getDbp() {
        return dbp;
    }

    public void setDbp(String dbp) {
        this.dbp = dbp;
    }

    public String getBmi() {
        return bmi;
    }

    public void setBmi(String bmi) {
        this.bmi = bmi;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getAssess() {
        return assess;
    }

    public void setAssess(String assess) {
        this.assess = assess;
    }

    public String getSbp() {
        return sbp;
    }

    public void setSbp(String sbp) {
        this.sbp = sbp;
    }

    public String getGuideDesc() {
        return guideDesc;
    }

    public void setGuideDesc(String guideDesc) {
        this.guideDesc = guideDesc;
    }

    public String getAssessDesc() {
        return assessDesc;
    }

    public void setAssessDesc(String assessDesc) {
        this.assessDesc = assessDesc;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(followUpTime);
        dest.writeString(weight);
        dest.writeString(nextFlowUpDate);
        dest.writeString(followUpType);
        dest.writeString(dbp);
        dest.writeString(bmi);
        dest.writeString(height);
        dest.writeString(assess);
        dest.writeString(sbp);
        dest.writeString(guideDesc);
        dest.writeString(assessDesc);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Leaves every field null until setters assign them. writeString accepts those nulls, and
     * readString returns them as null.
     */
    public FollowupAntenatalCareFirstEntity() {

    }

    /**
     * Must read the eleven strings in the same order writeToParcel writes them. Reading one
     * position early, for example weight before followUpTime, would shift every later value into
     * the wrong field.
     */
    protected FollowupAntenatalCareFirstEntity(Parcel in) {
        followUpTime = in.readString();
        weight = in.readString();
        nextFlowUpDate = in.readString();
        followUpType = in.readString();
        dbp = in.readString();
        bmi = in.readString();
        height = in.readString();
        assess = in.readString();
        sbp = in.readString();
        guideDesc = in.readString();
        assessDesc = in.readString();
    }

    public static final Creator<FollowupAntenatalCareFirstEntity> CREATOR = new Creator<FollowupAntenatalCareFirstEntity>() {
        @Override
        public FollowupAntenatalCareFirstEntity createFromParcel(Parcel in) {
            return new FollowupAntenatalCareFirstEntity(in);
        }

        @Override
        public FollowupAntenatalCareFirstEntity[] newArray(int size) {
            return new FollowupAntenatalCareFirstEntity[size];
        }
    };
}
