/*
 * Holds fourteen string fields of a follow-up record and moves them between Android components as
 * a Parcelable. The fields cover visit dates and type, symptoms, smoking, drinking, living
 * environment and air. The CREATOR calls the protected constructor, which reads the strings back
 * in exactly the order writeToParcel writes them. Since every field is a String, a change made to
 * one list but not the other goes unnoticed at runtime and only shifts values into neighbouring
 * fields.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FollowupPhthisisEntity implements Parcelable {

    /**
     * Dates are stored as plain strings, so whoever fills them sets their format, and nothing here
     * parses or compares them.
     */
    private String date;
    private String nextFlowUpDate;
    private String flowUpType;
    private String diagnosisSuggest;
    private String symptom;
    /**
     * symptomOther sits beside symptom, and airDesc beside air, as separate strings; no method
     * here keeps either pair consistent.
     */
    private String symptomOther;
    private String smokingDesc;
    private String smoking;
    private String drinkName;
    /**
     * drinkTimesByWeek and drinkingTimes are two distinct fields written and read at adjacent
     * positions, so swapping their reads would exchange their values without any error.
     */
    private String drinkTimesByWeek;
    private String drinkingTimes;
    private String liveEnvi;
    private String air;
    private String airDesc;

    /**
     * Reads from date to airDesc in the same fourteen-step sequence that writeToParcel uses.
     */
    protected FollowupPhthisisEntity(Parcel in) {
        date = in.readString();
        nextFlowUpDate = in.readString();
        flowUpType = in.readString();
        diagnosisSuggest = in.readString();
        symptom = in.readString();
        symptomOther = in.readString();
        smokingDesc = in.readString();
        smoking = in.readString();
        drinkName = in.readString();
        drinkTimesByWeek = in.readString();
        drinkingTimes = in.readString();
        liveEnvi = in.readString();
        air = in.readString();
        airDesc = in.readString();
    }

    /**
     * Android looks up this field by the name CREATOR to unparcel instances; newArray returns an
     * array of nulls of the given size.
     */
    public static final Creator<FollowupPhthisisEntity> CREATOR = new Creator<FollowupPhthisisEntity>() {
        @Override
        public FollowupPhthisisEntity createFromParcel(Parcel in) {
            return new FollowupPhthisisEntity(in);
        }

        @Override
        public FollowupPhthisisEntity[] newArray(int size) {
            return new FollowupPhthisisEntity[size];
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

    public String getSymptom() {
        return symptom;
    }

    public void setSymptom(String symptom) {
        this.symptom = symptom;
    }

    public String getSymptomOther() {
        return symptomOther;
    }

    public void setSymptomOther(String symptomOther) {
        this.symptomOther = symptomOther;
    }

    public String getSmokingDesc() {
        return smokingDesc;
    }

    public void setSmokingDesc(String smokingDesc) {
        this.smokingDesc = smokingDesc;
    }

    public String getSmoking() {
        return smoking;
    }

    public void setSmoking(String smoking) {
        this.smoking = smoking;
    }

    public String getDrinkName() {
        return drinkName;
    }

    public void setDrinkName(String drinkName) {
        this.drinkName = drinkName;
    }

    public String getDrinkTimesByWeek() {
        return drinkTimesByWeek;
    }

    public void setDrinkTimesByWeek(String drinkTimesByWeek) {
        this.drinkTimesByWeek = drinkTimesByWeek;
    }

    public String getDrinkingTimes() {
        return drinkingTimes;
    }

    public void setDrinkingTimes(String drinkingTimes) {
        this.drinkingTimes = drinkingTimes;
    }

    public String getLiveEnvi() {
        return liveEnvi;
    }

    public void setLiveEnvi(String liveEnvi) {
        this.liveEnvi = liveEnvi;
    }

    public String getAir() {
        return air;
    }

    public void setAir(String air) {
        this.air = air;
    }

    public String getAirDesc() {
        return airDesc;
    }

    public void setAirDesc(String airDesc) {
        this.airDesc = airDesc;
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fourteen strings in declaration order; any null field is carried through as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(date);
        dest.writeString(nextFlowUpDate);
        dest.writeString(flowUpType);
        dest.writeString(diagnosisSuggest);
        dest.writeString(symptom);
        dest.writeString(symptomOther);
        dest.writeString(smokingDesc);
        dest.writeString(smoking);
        dest.writeString(drinkName);
        dest.writeString(drinkTimesByWeek);
        dest.writeString(drinkingTimes);
        dest.writeString(liveEnvi);
        dest.writeString(air);
        dest.writeString(airDesc);
    }
}
