/*
 * Holds a list of medication guidance items, each a set of four public strings. It implements
 * Parcelable so it can be passed as an Android parcel value.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PsychosisMedicationGuidanceEntity implements Parcelable {
    /**
     * Public and mutable; it stays null until a caller assigns it.
     */
    public List<ItemEntity> items;


    protected PsychosisMedicationGuidanceEntity(Parcel in) {
    }

    public static final Creator<PsychosisMedicationGuidanceEntity> CREATOR = new Creator<PsychosisMedicationGuidanceEntity>() {
        @Override
        public PsychosisMedicationGuidanceEntity createFromParcel(Parcel in) {
            return new PsychosisMedicationGuidanceEntity(in);
        }

        @Override
        public PsychosisMedicationGuidanceEntity[] newArray(int size) {
            return new PsychosisMedicationGuidanceEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }

    /**
     * The first field is treatmentName, where the medication-situation item has medicalName. The
     * other three fields have the same names in both item types.
     */
    public static class ItemEntity {
        public String treatmentName;
        public String medicalTimes;
        public String medicalTimesByDate;
        public String description;
    }
}
