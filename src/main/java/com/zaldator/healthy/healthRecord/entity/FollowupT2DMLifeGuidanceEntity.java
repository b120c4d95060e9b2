/*
 * Holds seven free-text lifestyle guidance values for a follow-up record and carries them across
 * Android Parcel boundaries. writeToParcel writes the seven strings in a fixed order, and the
 * Parcel constructor reads them back in that same order. CREATOR connects that constructor to the
 * framework, and the getters and setters give plain access otherwise. The only constructor takes a
 * Parcel, so code outside this package and its subclasses gets instances through CREATOR.
 */
package com.zaldator.healthy.healthRecord.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class FollowupT2DMLifeGuidanceEntity implements Parcelable  {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the wire format, and the Parcel constructor must read the fields
        // in exactly this sequence. Every field is a String, so swapping two lines on one side
        // would not fail but would silently move values; for example, drink would land in eatSalt.
        dest.writeString(this.advice);
        dest.writeString(this.drink);
        dest.writeString(this.eatSalt);
        dest.writeString(this.psychology);
        dest.writeString(this.smoke);
        dest.writeString(this.sportTime);
        dest.writeString(this.sportTimeByWeek);
    }

    /**
     * Parcel.readString returns null for a field that was written as null, so null values survive
     * a round trip.
     */
    protected FollowupT2DMLifeGuidanceEntity(Parcel in) {
        this.advice = in.readString();
        this.drink = in.readString();
        this.eatSalt = in.readString();
        this.psychology = in.readString();
        this.smoke = in.readString();
        this.sportTime = in.readString();
        this.sportTimeByWeek = in.readString();
    }

    public static final Parcelable.Creator<FollowupT2DMLifeGuidanceEntity> CREATOR = new Parcelable.Creator<FollowupT2DMLifeGuidanceEntity>() {
        @Override
        public FollowupT2DMLifeGuidanceEntity createFromParcel(Parcel source) {
            return new FollowupT2DMLifeGuidanceEntity(source);
        }

        @Override
        public FollowupT2DMLifeGuidanceEntity[] newArray(int size) {
            return new FollowupT2DMLifeGuidanceEntity[size];
        }
    };

    public String getAdvice() {
        return advice;
    }

    public void setAdvice(String advice) {
        this.advice = advice;
    }

    public String getDrink() {
        return drink;
    }

    public void setDrink(String drink) {
        this.drink = drink;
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

    public String getSmoke() {
        return smoke;
    }

    public void setSmoke(String smoke) {
        this.smoke = smoke;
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

    /** 指导建议 */
    private String advice;
    /** 饮酒 */
    private String drink;
    /** 吃盐 */
    private String eatSalt;
    /** 心理情况 */
    private String psychology;
    /** 吸烟 */
    private String smoke;
    /** 运动时间 */
    private String sportTime;
    /** 每周运动时间 */
    private String sportTimeByWeek;
}
