/*
 * Holds one child follow-up visit record, with four double reference bounds for height and weight
 * and nine text fields for the visit, and moves it through an Android Parcel. writeToParcel and
 * the protected constructor walk the fields in declaration order, interleaving doubles and
 * strings. CREATOR rebuilds instances through that constructor. Stored values are never parsed or
 * checked, so the bounds and the measured values are related only by whatever the caller does with
 * them.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FollowupChildThreeToSixYearsEntity implements Parcelable {

    /**
     * evaluation : 评估
     * followUpTime : 随访时间
     * followUpType : 随访方式
     * guideDesc : 医生指导
     * headCircumference : 头围
     * heightMax : 身长最大值
     * heightMin : 身长最小值
     * length : 身高
     * monthsAge : 月龄
     * nextFollowUpTime : 下次随访时间
     * weight : 体重
     * weightMax : 体重最大值
     * weightMin : 体重最小值
     */

    private String evaluation;
    private String followUpTime;
    private String followUpType;
    private String guideDesc;
    private String headCircumference;
    /**
     * heightMax and heightMin are doubles among string fields, default to 0.0, and nothing keeps
     * heightMin below heightMax.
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
     * Reads each field in the order it is declared and written, switching between readString and
     * readDouble. The types must line up entry for entry: reading a double where a string was
     * written returns a wrong value and misaligns every later field.
     */
    protected FollowupChildThreeToSixYearsEntity(Parcel in) {
        evaluation = in.readString();
        followUpTime = in.readString();
        followUpType = in.readString();
        guideDesc = in.readString();
        headCircumference = in.readString();
        // After the five strings come eight bytes for heightMax and eight for heightMin, and only
        // then is length read as a string.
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
     * The framework reads this field by name to unparcel instances. createFromParcel delegates all
     * the work to the constructor, and newArray returns an array of nulls.
     */
    public static final Creator<FollowupChildThreeToSixYearsEntity> CREATOR = new Creator<FollowupChildThreeToSixYearsEntity>() {
        @Override
        public FollowupChildThreeToSixYearsEntity createFromParcel(Parcel in) {
            return new FollowupChildThreeToSixYearsEntity(in);
        }

        @Override
        public FollowupChildThreeToSixYearsEntity[] newArray(int size) {
            return new FollowupChildThreeToSixYearsEntity[size];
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

    /**
     * The accessors store and return values directly, so a bound set to NaN or a negative number
     * is accepted.
     */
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
        // Returns 0 because the flattened form contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Mirrors the constructor exactly. Inserting a field needs a matching write and read at
        // the same index in both methods.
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
