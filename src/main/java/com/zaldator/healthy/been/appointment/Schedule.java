/*
 * Models one schedule slot: hospital, department and doctor ids with display names, the date and
 * begin and end times, fee amounts kept as strings, counts, a type code and a half-day period. Two
 * helpers turn the numeric period and the type code into Chinese labels for display. The rest is
 * getters, setters and Parcelable support. writeToParcel and the Parcel constructor walk the same
 * 25 fields in the same order with matching int and string calls, so an instance can pass between
 * Android components and be rebuilt field for field.
 */
package com.zaldator.healthy.been.appointment;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 排班Bean
 */

public class Schedule implements Parcelable {

    private String createTime;
    private String deptId;
    private String deptStr;
    private String doctorId;
    private String doctorStr;
    private String hospId;
    private String hospStr;
    private String id;
    private String schBegintime;
    private String schCode;
    /**
     * One of three int fields. The other two are schMax and timePeriod, so each is moved with
     * writeInt/readInt rather than the string calls.
     */
    private int schCount;
    private String schDate;
    private String schDiagRoom;
    private String schEndtime;
    /**
     * Fee amounts stay as strings, so they are shown as received and any arithmetic must parse
     * them first.
     */
    private String schFee;
    private String schIsLimit;
    private int schMax;
    private String schRegfee;
    private String schSegmented;
    private String schSpecialtyRoom;
    private String schTreatfee;
    private String schType;
    private String status;
    private int timePeriod;
    private String updateTime;

    /**
     * Maps 1 to 上午 and 2 to 下午. Any other value, including the 0 of a field never set, falls
     * through the switch and returns the empty string.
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

    /**
     * 排班类型名称
     */
    public String getSchTypeString() {
        /*
        1-普通
        2-专家
        3-急诊
        4-主任*/
        String string = "";
        // schType must not be null here, because a switch on a null String throws
        // NullPointerException before any case is checked.
        switch (getSchType()) {

            case "1":
                string = "普通";
                break;
            case "2":
                string = "专家";
                break;
            case "3":
                string = "急诊";
                break;
            case "4":
                string = "主任";
                break;
            // Unknown codes and the empty string take the same label as code 1. So the result
            // never lacks a prefix.
            default:
                string = "普通";
                break;
        }

        // A suffix is always appended. For example, schType "2" yields 专家门诊, and "7" falls to the
        // default and yields 普通门诊.
        return string+"门诊";
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getDeptStr() {
        return deptStr;
    }

    public void setDeptStr(String deptStr) {
        this.deptStr = deptStr;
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

    public String getHospId() {
        return hospId;
    }

    public void setHospId(String hospId) {
        this.hospId = hospId;
    }

    public String getHospStr() {
        return hospStr;
    }

    public void setHospStr(String hospStr) {
        this.hospStr = hospStr;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSchBegintime() {
        return schBegintime;
    }

    public void setSchBegintime(String schBegintime) {
        this.schBegintime = schBegintime;
    }

    public String getSchCode() {
        return schCode;
    }

    public void setSchCode(String schCode) {
        this.schCode = schCode;
    }

    public int getSchCount() {
        return schCount;
    }

    public void setSchCount(int schCount) {
        this.schCount = schCount;
    }

    public String getSchDate() {
        return schDate;
    }

    public void setSchDate(String schDate) {
        this.schDate = schDate;
    }

    public String getSchDiagRoom() {
        return schDiagRoom;
    }

    public void setSchDiagRoom(String schDiagRoom) {
        this.schDiagRoom = schDiagRoom;
    }

    public String getSchEndtime() {
        return schEndtime;
    }

    public void setSchEndtime(String schEndtime) {
        this.schEndtime = schEndtime;
    }

    public String getSchFee() {
        return schFee;
    }

    public void setSchFee(String schFee) {
        this.schFee = schFee;
    }

    public String getSchIsLimit() {
        return schIsLimit;
    }

    public void setSchIsLimit(String schIsLimit) {
        this.schIsLimit = schIsLimit;
    }

    public int getSchMax() {
        return schMax;
    }

    public void setSchMax(int schMax) {
        this.schMax = schMax;
    }

    public String getSchRegfee() {
        return schRegfee;
    }

    public void setSchRegfee(String schRegfee) {
        this.schRegfee = schRegfee;
    }

    public String getSchSegmented() {
        return schSegmented;
    }

    public void setSchSegmented(String schSegmented) {
        this.schSegmented = schSegmented;
    }

    public String getSchSpecialtyRoom() {
        return schSpecialtyRoom;
    }

    public void setSchSpecialtyRoom(String schSpecialtyRoom) {
        this.schSpecialtyRoom = schSpecialtyRoom;
    }

    public String getSchTreatfee() {
        return schTreatfee;
    }

    public void setSchTreatfee(String schTreatfee) {
        this.schTreatfee = schTreatfee;
    }

    public String getSchType() {
        return schType;
    }

    public void setSchType(String schType) {
        this.schType = schType;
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
     * Returning 0 marks that the parcel carries no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.createTime);
        dest.writeString(this.deptId);
        dest.writeString(this.deptStr);
        dest.writeString(this.doctorId);
        dest.writeString(this.doctorStr);
        dest.writeString(this.hospId);
        dest.writeString(this.hospStr);
        dest.writeString(this.id);
        dest.writeString(this.schBegintime);
        dest.writeString(this.schCode);
        dest.writeInt(this.schCount);
        dest.writeString(this.schDate);
        dest.writeString(this.schDiagRoom);
        dest.writeString(this.schEndtime);
        dest.writeString(this.schFee);
        dest.writeString(this.schIsLimit);
        dest.writeInt(this.schMax);
        dest.writeString(this.schRegfee);
        dest.writeString(this.schSegmented);
        dest.writeString(this.schSpecialtyRoom);
        dest.writeString(this.schTreatfee);
        dest.writeString(this.schType);
        dest.writeString(this.status);
        dest.writeInt(this.timePeriod);
        dest.writeString(this.updateTime);
    }

    /**
     * Leaves every string null and every int 0 until the setters fill them.
     */
    public Schedule() {
    }

    /**
     * Android reads this public static CREATOR field to unparcel a Schedule. createFromParcel
     * delegates to the protected constructor, and newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<Schedule> CREATOR = new Parcelable.Creator<Schedule>() {
        @Override
        public Schedule createFromParcel(Parcel parcel) {
            return new Schedule(parcel);
        }

        @Override
        public Schedule[] newArray(int i) {
            return new Schedule[i];
        }
    };

    /**
     * Mirrors writeToParcel line for line. readInt must sit exactly where writeInt was used, or
     * the stream falls out of step for all later fields.
     */
    protected Schedule(Parcel in) {
        createTime = in.readString();
        deptId = in.readString();
        deptStr = in.readString();
        doctorId = in.readString();
        doctorStr = in.readString();
        hospId = in.readString();
        hospStr = in.readString();
        id = in.readString();
        schBegintime = in.readString();
        schCode = in.readString();
        schCount = in.readInt();
        schDate = in.readString();
        schDiagRoom = in.readString();
        schEndtime = in.readString();
        schFee = in.readString();
        schIsLimit = in.readString();
        schMax = in.readInt();
        schRegfee = in.readString();
        schSegmented = in.readString();
        schSpecialtyRoom = in.readString();
        schTreatfee = in.readString();
        schType = in.readString();
        status = in.readString();
        timePeriod = in.readInt();
        updateTime = in.readString();
    }
}
