/*
 * Holds one elderly person's follow-up record: four text fields for name, birthday, follow-up date
 * and doctor, and six integer scores. It moves between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the ten fields in exactly the same order,
 * because a Parcel stores values by position and not by name.
 */
package com.zaldator.healthy.healthRecord.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 老人随访记录详情
 */

public class FollowupElderlyEntity implements Parcelable{
    /**
     * 老人姓名
     */
    public String elderlyName;
    /**
     * 老人生日
     */
    public String elderlyBirthday;
    /**
     * 随访日期
     */
    public String followupDate;
    /**
     * 随访医生
     */
    public String doctorName;
    /**
     * 吃
     */
    public int mealScore;
    /**
     * 洗脸梳头
     */
    public int freshenupScore;
    /**
     * 穿衣
     */
    public int dressingScore;
    /**
     * 如厕
     */
    public int goToiletScore;
    /**
     * 活动
     */
    public int activityScore;
    /**
     * 总分
     */
    public int totalScore;

    /**
     * Leaves the four strings null and all six scores 0 until the caller assigns the public
     * fields.
     */
    public FollowupElderlyEntity(){

    }
    /**
     * Stores totalScore exactly as passed. Nothing here adds up the five part scores, so a caller
     * passing 2, 3, 1, 0, 4 with a total of 12 keeps 12 and not 10.
     */
    public FollowupElderlyEntity(String elderlyName,String elderlyBirthday,String followupDate,String doctorName
    ,int mealScore,int freshenupScore,int dressingScore,int goToiletScore,int activityScore,int totalScore){
        this.elderlyName = elderlyName;
        this.elderlyBirthday = elderlyBirthday;
        this.followupDate = followupDate;
        this.doctorName = doctorName;
        this.mealScore = mealScore;
        this.freshenupScore = freshenupScore;
        this.dressingScore = dressingScore;
        this.goToiletScore = goToiletScore;
        this.activityScore = activityScore;
        this.totalScore = totalScore;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the four strings first and then the six ints. Reordering, adding or removing a call
     * here without the same change in the Parcel constructor would shift every later value into
     * the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.elderlyName);
        dest.writeString(this.elderlyBirthday);
        dest.writeString(this.followupDate);
        dest.writeString(this.doctorName);
        dest.writeInt(this.mealScore);
        dest.writeInt(this.freshenupScore);
        dest.writeInt(this.dressingScore);
        dest.writeInt(this.goToiletScore);
        dest.writeInt(this.activityScore);
        dest.writeInt(this.totalScore);
    }

    /**
     * Reads back in the order writeToParcel wrote. A string written as null reads back as null.
     */
    public FollowupElderlyEntity(Parcel in) {
        this.elderlyName = in.readString();
        this.elderlyBirthday = in.readString();
        this.followupDate = in.readString();
        this.doctorName = in.readString();
        this.mealScore = in.readInt();
        this.freshenupScore = in.readInt();
        this.dressingScore = in.readInt();
        this.goToiletScore = in.readInt();
        this.activityScore = in.readInt();
        this.totalScore = in.readInt();
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances and arrays of
     * them from a Parcel.
     */
    public static final Parcelable.Creator<FollowupElderlyEntity> CREATOR = new Parcelable.Creator<FollowupElderlyEntity>() {
        @Override
        public FollowupElderlyEntity createFromParcel(Parcel source) {
            return new FollowupElderlyEntity(source);
        }

        @Override
        public FollowupElderlyEntity[] newArray(int size) {
            return new FollowupElderlyEntity[size];
        }
    };
}
