/*
 * Holds a list of medication items, each made of four public strings. It declares the Parcelable
 * hooks so the object can be handed to Android components.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

//服药情况
public class FollowupPsychosisMedicationSituationEntity implements Parcelable {

    /**
     * Public and mutable: callers read and replace the list directly. Nothing in the constructor
     * assigns it, so it starts as null.
     */
    public List<ItemEntity> items;

    /**
     * Plain holder with public string fields and no accessors.
     */
    public static class ItemEntity {
        public String medicalName;
        public String medicalTimes;
        public String medicalTimesByDate;
        public String description;
    }

    protected FollowupPsychosisMedicationSituationEntity(Parcel in) {
    }

    public static final Creator<FollowupPsychosisMedicationSituationEntity> CREATOR = new Creator<FollowupPsychosisMedicationSituationEntity>() {
        @Override
        public FollowupPsychosisMedicationSituationEntity createFromParcel(Parcel in) {
            return new FollowupPsychosisMedicationSituationEntity(in);
        }

        @Override
        public FollowupPsychosisMedicationSituationEntity[] newArray(int size) {
            return new FollowupPsychosisMedicationSituationEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }
}
