/*
 * Carries a health status and a psychology status string as an Android Parcelable. The CREATOR
 * rebuilds it through the protected constructor from the same two-string sequence that
 * writeToParcel produces.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FollowupPhysiquePhysicalaEntity implements Parcelable {

    private String healthStatus;
    private String psychologyStatus;

    /**
     * Reads healthStatus then psychologyStatus; this order must match writeToParcel, or the two
     * values trade places.
     */
    protected FollowupPhysiquePhysicalaEntity(Parcel in) {
        healthStatus = in.readString();
        psychologyStatus = in.readString();
    }

    public static final Creator<FollowupPhysiquePhysicalaEntity> CREATOR = new Creator<FollowupPhysiquePhysicalaEntity>() {
        @Override
        public FollowupPhysiquePhysicalaEntity createFromParcel(Parcel in) {
            return new FollowupPhysiquePhysicalaEntity(in);
        }

        @Override
        public FollowupPhysiquePhysicalaEntity[] newArray(int size) {
            return new FollowupPhysiquePhysicalaEntity[size];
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
     * Both strings are written as given, so a null status is read back as null; describeContents
     * returns 0 because no file descriptors are held.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(healthStatus);
        parcel.writeString(psychologyStatus);
    }
}
