/*
 * Carries one follow-up record of measurements, ranges and dates as an Android Parcelable, so it
 * can be passed between components, for example as an Intent extra or inside a Bundle. The CREATOR
 * builds instances from a Parcel through the protected constructor, and callers then read or
 * change them through the getters and setters. The constructor and writeToParcel must visit the
 * thirteen fields in the same order and with matching read and write calls, because a Parcel
 * stores values by position and keeps no field names.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FollowupChildTwelveToThirtyMonthsEntity implements Parcelable {
    /**
     * Measured values such as weight, length and head circumference are kept as strings, so any
     * number formatting or parsing happens outside this class; a null string survives the parcel
     * round trip as null.
     */
    private String evaluation;
    private String followUpTime;
    private String followUpType;
    private String guideDesc;
    private String headCircumference;
    /**
     * The four range bounds are primitive doubles, so an unset bound is 0.0 rather than null and
     * is written to the parcel as 0.0.
     */
    private double heightMax;
    private double heightMin;
    private String length;
    private String monthsAge;
    private String nextFollowUpTime;
    private String weight;
    private double weightMax;
    private double weightMin;

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. For example, if heightMax
     * 85.0 was written before heightMin 80.0 but these two reads were swapped, the object would
     * come back with a maximum of 80.0 and a minimum of 85.0.
     */
    protected FollowupChildTwelveToThirtyMonthsEntity(Parcel in) {
        evaluation = in.readString();
        followUpTime = in.readString();
        followUpType = in.readString();
        guideDesc = in.readString();
        headCircumference = in.readString();
        heightMax = in.readDouble();
        heightMin = in.readDouble();
        length = in.readString();
        monthsAge = in.readString();
        nextFollowUpTime = in.readString();
        weight = in.readString();
        weightMax = in.readDouble();
        weightMin = in.readDouble();
    }

    /**
     * Android uses this static field, which must be named CREATOR, to rebuild instances from a
     * Parcel; newArray returns an array of nulls of the requested size.
     */
    public static final Creator<FollowupChildTwelveToThirtyMonthsEntity> CREATOR = new Creator<FollowupChildTwelveToThirtyMonthsEntity>() {
        @Override
        public FollowupChildTwelveToThirtyMonthsEntity createFromParcel(Parcel in) {
            return new FollowupChildTwelveToThirtyMonthsEntity(in);
        }

        @Override
        public FollowupChildTwelveToThirtyMonthsEntity[] newArray(int size) {
            return new FollowupChildTwelveToThirtyMonthsEntity[size];
        }
    };

    public String getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(String evaluation) {
        this.evaluation = evaluation;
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

    public String getHeadCircumference() {
        return headCircumference;
    }

    public void setHeadCircumference(String headCircumference) {
        this.headCircumference = headCircumference;
    }

    public double getHeightMax() {
        return heightMax;
    }

    public void setHeightMax(double heightMax) {
        this.heightMax = heightMax;
    }

    public double getHeightMin() {
        return heightMin;
    }

    public void setHeightMin(double heightMin) {
        this.heightMin = heightMin;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getMonthsAge() {
        return monthsAge;
    }

    public void setMonthsAge(String monthsAge) {
        this.monthsAge = monthsAge;
    }

    public String getNextFollowUpTime() {
        return nextFollowUpTime;
    }

    public void setNextFollowUpTime(String nextFollowUpTime) {
        this.nextFollowUpTime = nextFollowUpTime;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public double getWeightMax() {
        return weightMax;
    }

    public void setWeightMax(double weightMax) {
        this.weightMax = weightMax;
    }

    public double getWeightMin() {
        return weightMin;
    }

    public void setWeightMin(double weightMin) {
        this.weightMin = weightMin;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Strings go through writeString and the four bounds through writeDouble; adding a field means
     * adding it at the same position here and in the constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(evaluation);
        dest.writeString(followUpTime);
        dest.writeString(followUpType);
        dest.writeString(guideDesc);
        dest.writeString(headCircumference);
        dest.writeDouble(heightMax);
        dest.writeDouble(heightMin);
        dest.writeString(length);
        dest.writeString(monthsAge);
        dest.writeString(nextFollowUpTime);
        dest.writeString(weight);
        dest.writeDouble(weightMax);
        dest.writeDouble(weightMin);
    }
}
