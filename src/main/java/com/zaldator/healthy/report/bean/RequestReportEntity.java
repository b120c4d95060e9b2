/*
 * Holds the filters for a report list request: item type, patient, hospital and a start and end
 * date as strings. equals and hashCode compare all five fields, so a changed copy can be checked
 * against the current request. The type implements Parcelable, so it can be written into an
 * Android Parcel and rebuilt from one.
 */
package com.zaldator.healthy.report.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @brief <pre>报告列表的请求参数</pre>
 */
public class RequestReportEntity implements Parcelable {
    public int itemType;
    public String patientId;
    public String hospId;
    public String startTime;
    public String endTime;

    public RequestReportEntity() {
    }

    /**
     * Copies each field in turn. A caller can change the copy and compare it with the source
     * without touching the original.
     */
    public RequestReportEntity(RequestReportEntity src) {
        itemType = src.itemType;
        patientId = src.patientId;
        hospId = src.hospId;
        startTime = src.startTime;
        endTime = src.endTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RequestReportEntity that = (RequestReportEntity) o;

        if (itemType != that.itemType) return false;

        // Each string is compared null-safely: two nulls match, and a null against a value does
        // not.
        if (patientId != null ? !patientId.equals(that.patientId) : that.patientId != null)
            return false;

        if (hospId != null ? !hospId.equals(that.hospId) : that.hospId != null) return false;

        if (startTime != null ? !startTime.equals(that.startTime) : that.startTime != null)
            return false;

        return endTime != null ? endTime.equals(that.endTime) : that.endTime == null;

    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals, so equal requests get equal hashes. Each step
        // multiplies by 31 before adding the next field's hash, with 0 for a null field.
        int result = itemType;
        result = 31 * result + (patientId != null ? patientId.hashCode() : 0);
        result = 31 * result + (hospId != null ? hospId.hashCode() : 0);
        result = 31 * result + (startTime != null ? startTime.hashCode() : 0);
        result = 31 * result + (endTime != null ? endTime.hashCode() : 0);
        return result;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor below. Reordering
        // either side would put values into the wrong fields.
        dest.writeInt(this.itemType);
        dest.writeString(this.patientId);
        dest.writeString(this.hospId);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
    }

    /**
     * Leaves itemType at 0.
     */
    public RequestReportEntity(String patientId, String hospId, String startTime, String endTime) {
        this.patientId = patientId;
        this.hospId = hospId;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    protected RequestReportEntity(Parcel in) {
        this.itemType = in.readInt();
        this.patientId = in.readString();
        this.hospId = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
    }

    /**
     * Android finds this static field by the name CREATOR when it rebuilds instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<RequestReportEntity> CREATOR = new Parcelable.Creator<RequestReportEntity>() {
        @Override
        public RequestReportEntity createFromParcel(Parcel source) {
            return new RequestReportEntity(source);
        }

        @Override
        public RequestReportEntity[] newArray(int size) {
            return new RequestReportEntity[size];
        }
    };
}
