/*
 * Holds one hypertension follow-up visit as string fields: dates, type, advice, blood pressure,
 * blood sugar, symptom and auxiliary check. It can be sorted by visit date and passed between
 * Android components as a Parcelable. compareTo turns each date string into a comparable value
 * with TimeUtils.parseDate, so the date format must suit that parser. writeToParcel and the Parcel
 * constructor use the same field order, with helpCheck last.
 */
package com.zaldator.healthy.healthRecord.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldator.base.utils.TimeUtils;

/**
 * Comparable lets Collections.sort or a sorted collection order visits by the result of compareTo.
 */
public class FollowupHypertensionEntity implements Parcelable,Comparable<FollowupHypertensionEntity>{

    private String date;
    private String nextFlowUpDate;
    private String flowUpType;
    private String diagnosisSuggest;
    /**
     * Blood pressure is kept as text, so callers must parse it themselves before any numeric
     * comparison.
     */
    private String systolic;
    private String diastolic;
    private String bloodSugar;
    private String symptom;

    public String getSymptom() {
        return symptom;
    }

    public void setSymptom(String symptom) {
        this.symptom = symptom;
    }

    public String getHelpCheck() {
        return helpCheck;
    }

    public void setHelpCheck(String helpCheck) {
        this.helpCheck = helpCheck;
    }

    /**
     * Declared after its accessors, but it is still an ordinary field, written and read last in
     * the Parcel.
     */
    private String helpCheck;
    /**
     * Sets only the date and the two pressure values. The other six fields stay null until their
     * setters are called.
     */
    public FollowupHypertensionEntity(String date, String systolic, String diastolic){
        this.date = date;
        this.systolic = systolic;
        this.diastolic = diastolic;
    }
    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getNextFlowUpDate() {
        return nextFlowUpDate;
    }

    public void setNextFlowUpDate(String nextFlowUpDate) {
        this.nextFlowUpDate = nextFlowUpDate;
    }

    public String getFlowUpType() {
        return flowUpType;
    }

    public void setFlowUpType(String flowUpType) {
        this.flowUpType = flowUpType;
    }

    public String getDiagnosisSuggest() {
        return diagnosisSuggest;
    }

    public void setDiagnosisSuggest(String diagnosisSuggest) {
        this.diagnosisSuggest = diagnosisSuggest;
    }

    public String getSystolic() {
        return systolic;
    }

    public void setSystolic(String systolic) {
        this.systolic = systolic;
    }

    public String getDiastolic() {
        return diastolic;
    }

    public void setDiastolic(String diastolic) {
        this.diastolic = diastolic;
    }

    public String getBloodSugar() {
        return bloodSugar;
    }

    public void setBloodSugar(String bloodSugar) {
        this.bloodSugar = bloodSugar;
    }

    /**
     * Parses both date strings and compares the parsed values, so a list sorted with this ends up
     * in the order of those parsed values. The date strings themselves are not compared. Every
     * element's date must be parseable by TimeUtils.parseDate, because the result is dereferenced
     * directly.
     */
    @Override
    public int compareTo(FollowupHypertensionEntity o) {
        return TimeUtils.parseDate(this.getDate(), null).compareTo(TimeUtils.parseDate(o.getDate(), null));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order is date, next date, type, advice, systolic, diastolic, blood sugar, symptom,
     * helpCheck. The Parcel constructor must match this order exactly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.date);
        dest.writeString(this.nextFlowUpDate);
        dest.writeString(this.flowUpType);
        dest.writeString(this.diagnosisSuggest);
        dest.writeString(this.systolic);
        dest.writeString(this.diastolic);
        dest.writeString(this.bloodSugar);
        dest.writeString(this.symptom);
        dest.writeString(this.helpCheck);
    }

    /**
     * protected, so code outside this package and its subclasses builds instances from a Parcel
     * only through CREATOR.
     */
    protected FollowupHypertensionEntity(Parcel in) {
        this.date = in.readString();
        this.nextFlowUpDate = in.readString();
        this.flowUpType = in.readString();
        this.diagnosisSuggest = in.readString();
        this.systolic = in.readString();
        this.diastolic = in.readString();
        this.bloodSugar = in.readString();
        this.symptom = in.readString();
        this.helpCheck = in.readString();
    }

    /**
     * Android uses this static CREATOR field to unmarshal instances and typed arrays.
     */
    public static final Parcelable.Creator<FollowupHypertensionEntity> CREATOR = new Parcelable.Creator<FollowupHypertensionEntity>() {
        @Override
        public FollowupHypertensionEntity createFromParcel(Parcel source) {
            return new FollowupHypertensionEntity(source);
        }

        @Override
        public FollowupHypertensionEntity[] newArray(int size) {
            return new FollowupHypertensionEntity[size];
        }
    };
}
