/*
 * Holds one child follow-up visit record and carries it across Android components through a
 * Parcel. Six reference bounds for weight, height and head circumference are kept as doubles,
 * while the visit's own measurements, dates, evaluation and guidance are kept as text.
 * writeToParcel and the protected constructor share a fixed sequence, the six doubles first and
 * then nine strings, which differs from the field declaration order. CREATOR ties the two together
 * when a Parcel is read back.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FollowupChildOneToEightMonthsEntity implements Parcelable {

    /**
     * headCircumferenceMax : 头围最大值
     * headCircumferenceMin : 头围最小值
     * heightMax : 身长最大值
     * heightMin : 身长最小值
     * weightMax : 体重最大值
     * weightMin : 体重最小值
     * evaluation : 评估
     * followUpTime : 随访时间
     * followUpType : 随访方式
     * guideDesc : 医生指导
     * headCircumference : 头围
     * length : 身长
     * monthsAge : 月龄
     * nextFollowUpTime : 下次随访时间
     * weight : 体重
     */

    private double headCircumferenceMax;
    /**
     * The min/max pairs are plain doubles that default to 0.0 until set, and nothing here checks
     * that a minimum does not exceed its maximum.
     */
    private double headCircumferenceMin;
    private double heightMax;
    private double heightMin;
    private double weightMax;
    private double weightMin;
    /**
     * The recorded measurements weight, length and headCircumference are strings, so comparing
     * them with the double bounds above would need parsing outside this class.
     */
    private String evaluation;
    private String followUpTime;
    private String followUpType;
    private String guideDesc;
    private String headCircumference;
    private String length;
    private String monthsAge;
    private String nextFollowUpTime;
    private String weight;

    /**
     * Reads heightMax, weightMax, weightMin, heightMin, headCircumferenceMin and
     * headCircumferenceMax, then the strings. This sequence matches writeToParcel line for line
     * rather than the declarations above, so a new field must be inserted at the same position in
     * both methods.
     */
    protected FollowupChildOneToEightMonthsEntity(Parcel in) {
        heightMax = in.readDouble();
        weightMax = in.readDouble();
        weightMin = in.readDouble();
        heightMin = in.readDouble();
        headCircumferenceMin = in.readDouble();
        headCircumferenceMax = in.readDouble();
        // The strings start only after the six doubles, which take 48 bytes at 8 bytes each.
        // Reading a string before all six doubles are consumed would misalign everything after it.
        followUpTime = in.readString();
        monthsAge = in.readString();
        followUpType = in.readString();
        weight = in.readString();
        length = in.readString();
        headCircumference = in.readString();
        evaluation = in.readString();
        guideDesc = in.readString();
        nextFollowUpTime = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because only doubles and strings are flattened, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order matters even more with mixed types: writeDouble and writeString produce entries of
        // different sizes, so a mismatch with the constructor garbles values instead of merely
        // swapping them.
        dest.writeDouble(heightMax);
        dest.writeDouble(weightMax);
        dest.writeDouble(weightMin);
        dest.writeDouble(heightMin);
        dest.writeDouble(headCircumferenceMin);
        dest.writeDouble(headCircumferenceMax);
        dest.writeString(followUpTime);
        dest.writeString(monthsAge);
        dest.writeString(followUpType);
        dest.writeString(weight);
        dest.writeString(length);
        dest.writeString(headCircumference);
        dest.writeString(evaluation);
        dest.writeString(guideDesc);
        dest.writeString(nextFollowUpTime);
    }

    /**
     * The framework finds this field by the name CREATOR to unparcel instances. createFromParcel
     * delegates all the work to the Parcel constructor.
     */
    public static final Creator<FollowupChildOneToEightMonthsEntity> CREATOR = new Creator<FollowupChildOneToEightMonthsEntity>() {
        @Override
        public FollowupChildOneToEightMonthsEntity createFromParcel(Parcel in) {
            return new FollowupChildOneToEightMonthsEntity(in);
        }

        @Override
        public FollowupChildOneToEightMonthsEntity[] newArray(int size) {
            return new FollowupChildOneToEightMonthsEntity[size];
        }
    };

    /**
     * The getters and setters below copy values in and out directly, and the bounds accept any
     * double, including negatives or NaN.
     */
    public double getHeightMax() {
        return heightMax;
    }

    public void setHeightMax(double heightMax) {
        this.heightMax = heightMax;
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

    public double getHeightMin() {
        return heightMin;
    }

    public void setHeightMin(double heightMin) {
        this.heightMin = heightMin;
    }

    public double getHeadCircumferenceMin() {
        return headCircumferenceMin;
    }

    public void setHeadCircumferenceMin(double headCircumferenceMin) {
        this.headCircumferenceMin = headCircumferenceMin;
    }

    public double getHeadCircumferenceMax() {
        return headCircumferenceMax;
    }

    public void setHeadCircumferenceMax(double headCircumferenceMax) {
        this.headCircumferenceMax = headCircumferenceMax;
    }

    public String getFollowUpTime() {
        return followUpTime;
    }

    public void setFollowUpTime(String followUpTime) {
        this.followUpTime = followUpTime;
    }

    public String getMonthsAge() {
        return monthsAge;
    }

    public void setMonthsAge(String monthsAge) {
        this.monthsAge = monthsAge;
    }

    public String getFollowUpType() {
        return followUpType;
    }

    public void setFollowUpType(String followUpType) {
        this.followUpType = followUpType;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getHeadCircumference() {
        return headCircumference;
    }

    public void setHeadCircumference(String headCircumference) {
        this.headCircumference = headCircumference;
    }

    public String getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(String evaluation) {
        this.evaluation = evaluation;
    }

    public String getGuideDesc() {
        return guideDesc;
    }

    public void setGuideDesc(String guideDesc) {
        this.guideDesc = guideDesc;
    }

    public String getNextFollowUpTime() {
        return nextFollowUpTime;
    }

    public void setNextFollowUpTime(String nextFollowUpTime) {
        this.nextFollowUpTime = nextFollowUpTime;
    }
}
