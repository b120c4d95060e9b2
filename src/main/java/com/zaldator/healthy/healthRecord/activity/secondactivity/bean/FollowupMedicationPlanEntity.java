/*
 * Holds five string fields of a medication plan entry as an Android Parcelable. The CREATOR calls
 * the protected constructor, which reads the strings back in the same order writeToParcel writes
 * them, so both lists must change together when a field is added or moved.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FollowupMedicationPlanEntity implements Parcelable {

    private String treatmentName;
    private String medicalType;
    private String description;
    private String treatmentDesc;
    /**
     * Kept as a string like the other fields, so any count it carries is neither checked nor
     * parsed here.
     */
    private String forgetTakeTimes;

    /**
     * Reads treatmentName first and forgetTakeTimes last, mirroring the order in writeToParcel.
     */
    protected FollowupMedicationPlanEntity(Parcel in) {
        treatmentName = in.readString();
        medicalType = in.readString();
        description = in.readString();
        treatmentDesc = in.readString();
        forgetTakeTimes = in.readString();
    }

    /**
     * Android looks up this field by the name CREATOR to rebuild instances; newArray returns an
     * array of nulls.
     */
    public static final Creator<FollowupMedicationPlanEntity> CREATOR = new Creator<FollowupMedicationPlanEntity>() {
        @Override
        public FollowupMedicationPlanEntity createFromParcel(Parcel in) {
            return new FollowupMedicationPlanEntity(in);
        }

        @Override
        public FollowupMedicationPlanEntity[] newArray(int size) {
            return new FollowupMedicationPlanEntity[size];
        }
    };

    public String getTreatmentName() {
        return treatmentName;
    }

    public void setTreatmentName(String treatmentName) {
        this.treatmentName = treatmentName;
    }

    public String getMedicalType() {
        return medicalType;
    }

    public void setMedicalType(String medicalType) {
        this.medicalType = medicalType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTreatmentDesc() {
        return treatmentDesc;
    }

    public void setTreatmentDesc(String treatmentDesc) {
        this.treatmentDesc = treatmentDesc;
    }

    public String getForgetTakeTimes() {
        return forgetTakeTimes;
    }

    public void setForgetTakeTimes(String forgetTakeTimes) {
        this.forgetTakeTimes = forgetTakeTimes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the five strings in declaration order; null values are carried through as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(treatmentName);
        dest.writeString(medicalType);
        dest.writeString(description);
        dest.writeString(treatmentDesc);
        dest.writeString(forgetTakeTimes);
    }
}
