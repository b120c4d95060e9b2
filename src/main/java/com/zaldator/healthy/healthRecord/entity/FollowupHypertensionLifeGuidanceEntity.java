/*
 * Holds lifestyle guidance for a hypertension follow-up as seven strings: smoking, drinking,
 * exercise time per session and per week, salt intake, psychology and advice. It moves between
 * Android components as a Parcelable and exposes plain getters and setters. The only constructor
 * reads from a Parcel, so outside its package and subclasses, instances come only from CREATOR.
 */
package com.zaldator.healthy.healthRecord.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 生活指导
 */

public class FollowupHypertensionLifeGuidanceEntity implements Parcelable {
    /**
     * All values are text, so any numbers, such as exercise minutes, are not checked or converted
     * here.
     */
    private String smoke;
    private String drink;
    private String sportTime;
    private String sportTimeByWeek;
    private String eatSalt;
    private String psychology;
    private String advice;

    /**
     * Reads the seven strings in the order writeToParcel writes them: smoke, drink, sportTime,
     * sportTimeByWeek, eatSalt, psychology, advice.
     */
    protected FollowupHypertensionLifeGuidanceEntity(Parcel in) {
        this.smoke = in.readString();
        this.drink = in.readString();
        this.sportTime = in.readString();
        this.sportTimeByWeek = in.readString();
        this.eatSalt = in.readString();
        this.psychology = in.readString();
        this.advice = in.readString();
    }

    /**
     * Changing the order of these writes without the same change in the constructor above would
     * place values into the wrong fields after unmarshalling.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.smoke);
        dest.writeString(this.drink);
        dest.writeString(this.sportTime);
        dest.writeString(this.sportTimeByWeek);
        dest.writeString(this.eatSalt);
        dest.writeString(this.psychology);
        dest.writeString(this.advice);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Creator is Parcelable.Creator, imported through Parcelable. Android finds this field by its
     * name to rebuild objects.
     */
    public static final Creator<FollowupHypertensionLifeGuidanceEntity> CREATOR = new Creator<FollowupHypertensionLifeGuidanceEntity>() {
        @Override
        public FollowupHypertensionLifeGuidanceEntity createFromParcel(Parcel source) {
            return new FollowupHypertensionLifeGuidanceEntity(source);
        }

        @Override
        public FollowupHypertensionLifeGuidanceEntity[] newArray(int size) {
            return new FollowupHypertensionLifeGuidanceEntity[size];
        }
    };

    public String getSmoke() {
        return smoke;
    }

    public void setSmoke(String smoke) {
        this.smoke = smoke;
    }

    public String getDrink() {
        return drink;
    }

    public void setDrink(String drink) {
        this.drink = drink;
    }

    public String getSportTime() {
        return sportTime;
    }

    public void setSportTime(String sportTime) {
        this.sportTime = sportTime;
    }

    public String getSportTimeByWeek() {
        return sportTimeByWeek;
    }

    public void setSportTimeByWeek(String sportTimeByWeek) {
        this.sportTimeByWeek = sportTimeByWeek;
    }

    public String getEatSalt() {
        return eatSalt;
    }

    public void setEatSalt(String eatSalt) {
        this.eatSalt = eatSalt;
    }

    public String getPsychology() {
        return psychology;
    }

    public void setPsychology(String psychology) {
        this.psychology = psychology;
    }

    public String getAdvice() {
        return advice;
    }

    public void setAdvice(String advice) {
        this.advice = advice;
    }
}
