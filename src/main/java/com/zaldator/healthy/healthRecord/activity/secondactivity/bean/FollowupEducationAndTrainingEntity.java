/*
 * Holds nine text fields of a follow-up record about medication and guidance, packed into an
 * Android Parcel so the record can travel between components. The CREATOR rebuilds an instance
 * through the protected constructor, which reads the strings back in the order writeToParcel
 * writes them. Because every field is a string, a mismatched order would not fail; it would
 * silently put each value into another field.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FollowupEducationAndTrainingEntity implements Parcelable{

    /**
     * Every field is a String and may be null; writeString and readString carry null through
     * unchanged.
     */
    private String takeMedicalAddr;
    private String takeDate;
    private String doseRecord;
    private String usage;
    private String treatment;
    private String harm;
    private String adr;
    private String referral;
    private String precautions;

    /**
     * The read order here, from takeMedicalAddr to precautions, must match the write order in
     * writeToParcel one for one.
     */
    protected FollowupEducationAndTrainingEntity(Parcel in) {
        takeMedicalAddr = in.readString();
        takeDate = in.readString();
        doseRecord = in.readString();
        usage = in.readString();
        treatment = in.readString();
        harm = in.readString();
        adr = in.readString();
        referral = in.readString();
        precautions = in.readString();
    }

    /**
     * The Parcelable contract requires this field under the exact name CREATOR; newArray only
     * allocates the array and leaves every slot null.
     */
    public static final Creator<FollowupEducationAndTrainingEntity> CREATOR = new Creator<FollowupEducationAndTrainingEntity>() {
        @Override
        public FollowupEducationAndTrainingEntity createFromParcel(Parcel in) {
            return new FollowupEducationAndTrainingEntity(in);
        }

        @Override
        public FollowupEducationAndTrainingEntity[] newArray(int size) {
            return new FollowupEducationAndTrainingEntity[size];
        }
    };

    public String getTakeMedicalAddr() {
        return takeMedicalAddr;
    }

    public void setTakeMedicalAddr(String takeMedicalAddr) {
        this.takeMedicalAddr = takeMedicalAddr;
    }

    public String getTakeDate() {
        return takeDate;
    }

    public void setTakeDate(String takeDate) {
        this.takeDate = takeDate;
    }

    public String getDoseRecord() {
        return doseRecord;
    }

    public void setDoseRecord(String doseRecord) {
        this.doseRecord = doseRecord;
    }

    public String getUsage() {
        return usage;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }

    public String getTreatment() {
        return treatment;
    }

    public void setTreatment(String treatment) {
        this.treatment = treatment;
    }

    public String getHarm() {
        return harm;
    }

    public void setHarm(String harm) {
        this.harm = harm;
    }

    public String getAdr() {
        return adr;
    }

    public void setAdr(String adr) {
        this.adr = adr;
    }

    public String getReferral() {
        return referral;
    }

    public void setReferral(String referral) {
        this.referral = referral;
    }

    public String getPrecautions() {
        return precautions;
    }

    public void setPrecautions(String precautions) {
        this.precautions = precautions;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument does not change what is written; the nine strings go out in declaration
     * order.
     */
    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(takeMedicalAddr);
        dest.writeString(takeDate);
        dest.writeString(doseRecord);
        dest.writeString(usage);
        dest.writeString(treatment);
        dest.writeString(harm);
        dest.writeString(adr);
        dest.writeString(referral);
        dest.writeString(precautions);

    }
}
