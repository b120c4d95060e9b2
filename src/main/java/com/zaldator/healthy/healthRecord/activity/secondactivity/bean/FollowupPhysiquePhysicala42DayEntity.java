/*
 * Carries two status strings, one for health and one for psychology, as an Android Parcelable. The
 * CREATOR rebuilds an instance through the protected constructor, which reads the two strings in
 * the order writeToParcel writes them.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FollowupPhysiquePhysicala42DayEntity implements Parcelable {

    private String healthStatus;
    private String psychologyStatus;

    /**
     * healthStatus is read first and psychologyStatus second, matching writeToParcel; swapping the
     * two reads would exchange the two values.
     */
    protected FollowupPhysiquePhysicala42DayEntity(Parcel in) {
        healthStatus = in.readString();
        psychologyStatus = in.readString();
    }

    public static final Creator<FollowupPhysiquePhysicala42DayEntity> CREATOR = new Creator<FollowupPhysiquePhysicala42DayEntity>() {
        @Override
        public FollowupPhysiquePhysicala42DayEntity createFromParcel(Parcel in) {
            return new FollowupPhysiquePhysicala42DayEntity(in);
        }

        @Override
        public FollowupPhysiquePhysicala42DayEntity[] newArray(int size) {
            return new FollowupPhysiquePhysicala42DayEntity[size];
        }
    };

    public String getHealthStatus() {
        return healthStatus;
    }

    public void setHealthStatus(String healthStatus) {
        this.healthStatus = healthStatus;
    }

    public String getPsychologyStatus() {
        return psychologyStatus;
    }

    public void setPsychologyStatus(String psychologyStatus) {
        this.psychologyStatus = psychologyStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The two-string layout is the same as in FollowupPhysiquePhysicalaEntity, though each class
     * still rebuilds only through its own CREATOR.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(healthStatus);
        parcel.writeString(psychologyStatus);
    }
}
