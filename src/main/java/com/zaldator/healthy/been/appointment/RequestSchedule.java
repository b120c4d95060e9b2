/*
 * Holds the department, doctor and hospital ids for a schedule query, and lets them pass between
 * Android components as a Parcelable. writeToParcel writes the three strings in a fixed order. The
 * Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.zaldator.healthy.been.appointment;

import android.os.Parcel;
import android.os.Parcelable;

public class RequestSchedule implements Parcelable {
    private String deptId;
    private String doctorId;
    private String hospId;

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getHospId() {
        return hospId;
    }

    public void setHospId(String hospId) {
        this.hospId = hospId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the reads in the Parcel constructor. Swapping two lines would
     * silently swap the values after unparcelling.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.deptId);
        dest.writeString(this.doctorId);
        dest.writeString(this.hospId);
    }

    public RequestSchedule() {
    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances. newArray only
     * allocates an array of nulls.
     */
    public static final Parcelable.Creator<RequestSchedule> CREATOR = new Parcelable.Creator<RequestSchedule>() {
        @Override
        public RequestSchedule createFromParcel(Parcel parcel) {
            return new RequestSchedule(parcel);
        }

        @Override
        public RequestSchedule[] newArray(int i) {
            return new RequestSchedule[i];
        }
    };

    /**
     * Reads in the order writeToParcel wrote. A null string written there comes back as null.
     */
    protected RequestSchedule(Parcel in) {
        deptId = in.readString();
        doctorId = in.readString();
        hospId = in.readString();
    }
}
