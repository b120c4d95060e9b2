/*
 * Holds one type 2 diabetes follow-up record as eleven public strings. It can be sorted by visit
 * date and passed between Android components as a Parcelable. compareTo reads the public date
 * field directly and parses it with TimeUtils.parseDate. writeToParcel and the Parcel constructor
 * use the same alphabetical field order.
 */
package com.zaldator.healthy.healthRecord.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldator.base.utils.TimeUtils;

public class FollowupT2DMEntity implements Parcelable,Comparable<FollowupT2DMEntity>{

    public String bloodSugarAfter;
    public String bloodSugarBefore;
    public String checkTime;
    public String date;
    public String diagnosisSuggest;
    public String diastolic;
    public String flowUpType;
    public String helpCheck;
    public String nextFlowUpDate;
    public String symptom;
    public String systolic;

    /**
     * Compares the parsed dates of the two records, not the raw strings. Both records need a date
     * that TimeUtils.parseDate can handle, because its result is used directly.
     */
    @Override
    public int compareTo(FollowupT2DMEntity o) {
        return TimeUtils.parseDate(this.date, null).compareTo(TimeUtils.parseDate(o.date, null));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Alphabetical order from bloodSugarAfter to systolic. The Parcel constructor depends on this
     * exact order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bloodSugarAfter);
        dest.writeString(this.bloodSugarBefore);
        dest.writeString(this.checkTime);
        dest.writeString(this.date);
        dest.writeString(this.diagnosisSuggest);
        dest.writeString(this.diastolic);
        dest.writeString(this.flowUpType);
        dest.writeString(this.helpCheck);
        dest.writeString(this.nextFlowUpDate);
        dest.writeString(this.symptom);
        dest.writeString(this.systolic);
    }
    /**
     * Public no-arg constructor, leaving all eleven fields null.
     */
    public FollowupT2DMEntity() {

    }
    /**
     * Reads the eleven strings back in the write order. Adding a field means adding it at the same
     * position in both methods.
     */
    protected FollowupT2DMEntity(Parcel in) {
        this.bloodSugarAfter = in.readString();
        this.bloodSugarBefore = in.readString();
        this.checkTime = in.readString();
        this.date = in.readString();
        this.diagnosisSuggest = in.readString();
        this.diastolic = in.readString();
        this.flowUpType = in.readString();
        this.helpCheck = in.readString();
        this.nextFlowUpDate = in.readString();
        this.symptom = in.readString();
        this.systolic = in.readString();
    }

    /**
     * The static CREATOR that Android's Parcelable mechanism looks up to rebuild
     * FollowupT2DMEntity objects and arrays.
     */
    public static final Parcelable.Creator<FollowupT2DMEntity> CREATOR = new Parcelable.Creator<FollowupT2DMEntity>() {
        @Override
        public FollowupT2DMEntity createFromParcel(Parcel source) {
            return new FollowupT2DMEntity(source);
        }

        @Override
        public FollowupT2DMEntity[] newArray(int size) {
            return new FollowupT2DMEntity[size];
        }
    };
}
