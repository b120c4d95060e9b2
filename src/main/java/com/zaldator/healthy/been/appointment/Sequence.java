/*
 * Models one bookable sequence number within a schedule: doctor and schedule ids with display
 * names, the number's code, sort key and begin and end times, and registered and maximum counts.
 * It also carries a status and the half-day period. getTimePeriodString gives the period's Chinese
 * label. Parcelable support writes 15 fields in a fixed order and the Parcel constructor reads
 * them back in the same order, so a selected number can be handed to another Android component
 * intact.
 */
package com.zaldator.healthy.been.appointment;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 序号Bean
 */
public class Sequence implements Parcelable {

    private String createTime;
    private String doctorId;
    private String doctorStr;
    private String id;
    private String schId;
    private String scheduleStr;
    private String seqBeginTime;
    private String seqCode;
    private String seqEndTime;
    /**
     * seqRegCount, seqRegMax and timePeriod are the only ints. They go through writeInt/readInt,
     * while all other fields use the string calls.
     */
    private int seqRegCount;
    private int seqRegMax;
    private String seqSort;
    private String status;
    private int timePeriod;
    private String updateTime;

    /**
     * Same mapping as in Schedule: 1 gives 上午 and 2 gives 下午. Anything else, including the default
     * 0, gives an empty string.
     */
    public String getTimePeriodString() {
        String timePeriodString = "";
        switch (getTimePeriod()) {
            case 1:
                timePeriodString = "上午";
                break;
            case 2:
                timePeriodString = "下午";
                break;
        }
        return timePeriodString;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getDoctorStr() {
        return doctorStr;
    }

    public void setDoctorStr(String doctorStr) {
        this.doctorStr = doctorStr;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSchId() {
        return schId;
    }

    public void setSchId(String schId) {
        this.schId = schId;
    }

    public String getScheduleStr() {
        return scheduleStr;
    }

    public void setScheduleStr(String scheduleStr) {
        this.scheduleStr = scheduleStr;
    }

    public String getSeqBeginTime() {
        return seqBeginTime;
    }

    public void setSeqBeginTime(String seqBeginTime) {
        this.seqBeginTime = seqBeginTime;
    }

    public String getSeqCode() {
        return seqCode;
    }

    public void setSeqCode(String seqCode) {
        this.seqCode = seqCode;
    }

    public String getSeqEndTime() {
        return seqEndTime;
    }

    public void setSeqEndTime(String seqEndTime) {
        this.seqEndTime = seqEndTime;
    }

    public int getSeqRegCount() {
        return seqRegCount;
    }

    public void setSeqRegCount(int seqRegCount) {
        this.seqRegCount = seqRegCount;
    }

    public int getSeqRegMax() {
        return seqRegMax;
    }

    public void setSeqRegMax(int seqRegMax) {
        this.seqRegMax = seqRegMax;
    }

    public String getSeqSort() {
        return seqSort;
    }

    public void setSeqSort(String seqSort) {
        this.seqSort = seqSort;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getTimePeriod() {
        return timePeriod;
    }

    public void setTimePeriod(int timePeriod) {
        this.timePeriod = timePeriod;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.createTime);
        dest.writeString(this.doctorId);
        dest.writeString(this.doctorStr);
        dest.writeString(this.id);
        dest.writeString(this.schId);
        dest.writeString(this.scheduleStr);
        dest.writeString(this.seqBeginTime);
        dest.writeString(this.seqCode);
        dest.writeString(this.seqEndTime);
        dest.writeInt(this.seqRegCount);
        dest.writeInt(this.seqRegMax);
        dest.writeString(this.seqSort);
        dest.writeString(this.status);
        dest.writeInt(this.timePeriod);
        dest.writeString(this.updateTime);
    }

    /**
     * Leaves strings null and ints 0 until setters run.
     */
    public Sequence() {
    }

    /**
     * Android finds this public static CREATOR field to unparcel instances. newArray returns an
     * array of nulls.
     */
    public static final Parcelable.Creator<Sequence> CREATOR = new Parcelable.Creator<Sequence>() {
        @Override
        public Sequence createFromParcel(Parcel parcel) {
            return new Sequence(parcel);
        }

        @Override
        public Sequence[] newArray(int i) {
            return new Sequence[i];
        }
    };

    /**
     * Reads back in the exact order and types of writeToParcel. A new field must be added at the
     * matching spot in both places.
     */
    protected Sequence(Parcel in) {
        createTime = in.readString();
        doctorId = in.readString();
        doctorStr = in.readString();
        id = in.readString();
        schId = in.readString();
        scheduleStr = in.readString();
        seqBeginTime = in.readString();
        seqCode = in.readString();
        seqEndTime = in.readString();
        seqRegCount = in.readInt();
        seqRegMax = in.readInt();
        seqSort = in.readString();
        status = in.readString();
        timePeriod = in.readInt();
        updateTime = in.readString();
    }
}
