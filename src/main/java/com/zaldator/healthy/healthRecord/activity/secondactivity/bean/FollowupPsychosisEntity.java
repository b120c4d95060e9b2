/*
 * Holds one follow-up record of ten nullable strings: dates, type, diagnosis suggestion, symptom,
 * adr and measures. It implements Android's Parcelable interface so the record can be transferred.
 * Data leaves through writeToParcel and comes back through CREATOR, which calls the protected
 * constructor; both walk the fields in declaration order. The accessors read and replace fields
 * directly without validation, so date strings keep whatever format the caller supplies.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FollowupPsychosisEntity implements Parcelable {

    private String date;
    /**
     * Kept as text. Nothing in this class parses it or compares it with date, so the order of the
     * two dates is not enforced.
     */
    private String nextFlowUpDate;
    private String flowUpType;
    private String diagnosisSuggest;
    private String symptomName;
    private String symptomDesc;
    private String adr;
    private String adrDesc;
    private String measures;
    private String measuresDesc;

    /**
     * Reads the ten strings in the order writeToParcel writes them. A new field needs the same
     * position in both methods, or every later field shifts by one.
     */
    protected FollowupPsychosisEntity(Parcel in) {
        date = in.readString();
        nextFlowUpDate = in.readString();
        flowUpType = in.readString();
        diagnosisSuggest = in.readString();
        symptomName = in.readString();
        symptomDesc = in.readString();
        adr = in.readString();
        adrDesc = in.readString();
        measures = in.readString();
        measuresDesc = in.readString();
    }

    /**
     * Parcel uses this to create instances and arrays of this type, so it must stay public, static
     * and named CREATOR.
     */
    public static final Creator<FollowupPsychosisEntity> CREATOR = new Creator<FollowupPsychosisEntity>() {
        @Override
        public FollowupPsychosisEntity createFromParcel(Parcel in) {
            return new FollowupPsychosisEntity(in);
        }

        @Override
        public FollowupPsychosisEntity[] newArray(int size) {
            return new FollowupPsychosisEntity[size];
        }
    };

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

    public String getSymptomName() {
        return symptomName;
    }

    public void setSymptomName(String symptomName) {
        this.symptomName = symptomName;
    }

    public String getSymptomDesc() {
        return symptomDesc;
    }

    public void setSymptomDesc(String symptomDesc) {
        this.symptomDesc = symptomDesc;
    }

    public String getAdr() {
        return adr;
    }

    public void setAdr(String adr) {
        this.adr = adr;
    }

    public String getAdrDesc() {
        return adrDesc;
    }

    public void setAdrDesc(String adrDesc) {
        this.adrDesc = adrDesc;
    }

    public String getMeasures() {
        return measures;
    }

    public void setMeasures(String measures) {
        this.measures = measures;
    }

    public String getMeasuresDesc() {
        return measuresDesc;
    }

    public void setMeasuresDesc(String measuresDesc) {
        this.measuresDesc = measuresDesc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in declaration order, matching the constructor. Null values pass through
     * writeString and come back as null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(date);
        parcel.writeString(nextFlowUpDate);
        parcel.writeString(flowUpType);
        parcel.writeString(diagnosisSuggest);
        parcel.writeString(symptomName);
        parcel.writeString(symptomDesc);
        parcel.writeString(adr);
        parcel.writeString(adrDesc);
        parcel.writeString(measures);
        parcel.writeString(measuresDesc);
    }
}
