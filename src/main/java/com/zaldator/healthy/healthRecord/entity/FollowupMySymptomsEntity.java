/*
 * Holds one symptom follow-up record as seven public strings and carries it between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor handle the fields in the
 * same alphabetical order, which must stay in step.
 */
package com.zaldator.healthy.healthRecord.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class FollowupMySymptomsEntity implements Parcelable {

    public String date;
    public String diagnosisSuggest;
    public String diastolic;
    public String flowUpType;
    public String helpCheck;
    public String nextFlowUpDate;
    public String systolic;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order is date, diagnosisSuggest, diastolic, flowUpType, helpCheck, nextFlowUpDate, systolic.
     * It is alphabetical, not grouped by meaning.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.date);
        dest.writeString(this.diagnosisSuggest);
        dest.writeString(this.diastolic);
        dest.writeString(this.flowUpType);
        dest.writeString(this.helpCheck);
        dest.writeString(this.nextFlowUpDate);
        dest.writeString(this.systolic);
    }
    /**
     * Leaves every field null for the caller to fill.
     */
    public FollowupMySymptomsEntity() {

    }
    /**
     * Reads the strings back in the write order above. Null fields come back as null.
     */
    protected FollowupMySymptomsEntity(Parcel in) {
        this.date = in.readString();
        this.diagnosisSuggest = in.readString();
        this.diastolic = in.readString();
        this.flowUpType = in.readString();
        this.helpCheck = in.readString();
        this.nextFlowUpDate = in.readString();
        this.systolic = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild records and arrays of them from a Parcel.
     */
    public static final Parcelable.Creator<FollowupMySymptomsEntity> CREATOR = new Parcelable.Creator<FollowupMySymptomsEntity>() {
        @Override
        public FollowupMySymptomsEntity createFromParcel(Parcel source) {
            return new FollowupMySymptomsEntity(source);
        }

        @Override
        public FollowupMySymptomsEntity[] newArray(int size) {
            return new FollowupMySymptomsEntity[size];
        }
    };
}
