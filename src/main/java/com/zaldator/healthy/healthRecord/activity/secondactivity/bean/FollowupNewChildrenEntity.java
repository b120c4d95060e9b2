/*
 * Holds twelve string fields of a follow-up visit record and passes them between Android
 * components as a Parcelable. The fields cover the visit itself, birth measurements, feeding,
 * nursing, guidance and the next visit. The CREATOR rebuilds an object through the protected
 * constructor, which reads the strings in the same sequence writeToParcel writes them. Because
 * every field is a String, a mismatch in that sequence raises no error; it only shifts values into
 * the wrong fields.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FollowupNewChildrenEntity implements Parcelable {

    private String followUpTime;
    private String followUpType;
    /**
     * Birth weeks, weights and lengths are stored as text, so units and number parsing are left to
     * the code that fills and reads these fields.
     */
    private String birthWeeks;
    private String birthWeight;
    private String weight;
    private String birthLength;
    private String feedType;
    /**
     * nurse and nurseTime are two separate strings; nothing here links them or checks that one is
     * set when the other is.
     */
    private String nurse;
    private String nurseTime;
    private String guideDesc;
    private String nextFollowUpTime;
    private String nextFollowUpPlace;

    /**
     * Reads the twelve values in order. For example, if nurse were read before feedType here, the
     * written feedType would arrive in nurse and the nurse value in feedType.
     */
    protected FollowupNewChildrenEntity(Parcel in) {
        followUpTime = in.readString();
        followUpType = in.readString();
        birthWeeks = in.readString();
        birthWeight = in.readString();
        weight = in.readString();
        birthLength = in.readString();
        feedType = in.readString();
        nurse = in.readString();
        nurseTime = in.readString();
        guideDesc = in.readString();
        nextFollowUpTime = in.readString();
        nextFollowUpPlace = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR when unparcelling; newArray returns an array
     * whose elements are all null.
     */
    public static final Creator<FollowupNewChildrenEntity> CREATOR = new Creator<FollowupNewChildrenEntity>() {
        @Override
        public FollowupNewChildrenEntity createFromParcel(Parcel in) {
            return new FollowupNewChildrenEntity(in);
        }

        @Override
        public FollowupNewChildrenEntity[] newArray(int size) {
            return new FollowupNewChildrenEntity[size];
        }
    };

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

    public String getBirthWeeks() {
        return birthWeeks;
    }

    public void setBirthWeeks(String birthWeeks) {
        this.birthWeeks = birthWeeks;
    }

    public String getBirthWeight() {
        return birthWeight;
    }

    public void setBirthWeight(String birthWeight) {
        this.birthWeight = birthWeight;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getBirthLength() {
        return birthLength;
    }

    public void setBirthLength(String birthLength) {
        this.birthLength = birthLength;
    }

    public String getFeedType() {
        return feedType;
    }

    public void setFeedType(String feedType) {
        this.feedType = feedType;
    }

    public String getNurse() {
        return nurse;
    }

    public void setNurse(String nurse) {
        this.nurse = nurse;
    }

    public String getNurseTime() {
        return nurseTime;
    }

    public void setNurseTime(String nurseTime) {
        this.nurseTime = nurseTime;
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

    public String getNextFollowUpPlace() {
        return nextFollowUpPlace;
    }

    public void setNextFollowUpPlace(String nextFollowUpPlace) {
        this.nextFollowUpPlace = nextFollowUpPlace;
    }

    /**
     * Returns 0 because the object holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes followUpTime first and nextFollowUpPlace last; a null field is written as null and
     * read back as null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(followUpTime);
        parcel.writeString(followUpType);
        parcel.writeString(birthWeeks);
        parcel.writeString(birthWeight);
        parcel.writeString(weight);
        parcel.writeString(birthLength);
        parcel.writeString(feedType);
        parcel.writeString(nurse);
        parcel.writeString(nurseTime);
        parcel.writeString(guideDesc);
        parcel.writeString(nextFollowUpTime);
        parcel.writeString(nextFollowUpPlace);
    }
}
