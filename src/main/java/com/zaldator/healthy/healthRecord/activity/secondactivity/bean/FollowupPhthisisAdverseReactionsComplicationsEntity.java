/*
 * Carries four string fields of a record on complications, adverse reactions and accompanying
 * symptoms as an Android Parcelable. The CREATOR builds instances through the protected
 * constructor, which reads the strings back in the order writeToParcel writes them.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FollowupPhthisisAdverseReactionsComplicationsEntity implements Parcelable {

    /**
     * All four fields are free-form strings; the class does not check or combine them.
     */
    private String complications;
    private String coalescing;
    private String adr;
    private String mergeSymptoms;

    /**
     * The order complications, coalescing, adr, mergeSymptoms must stay the same as in
     * writeToParcel, or values land in the wrong fields.
     */
    protected FollowupPhthisisAdverseReactionsComplicationsEntity(Parcel in) {
        complications = in.readString();
        coalescing = in.readString();
        adr = in.readString();
        mergeSymptoms = in.readString();
    }

    /**
     * Android rebuilds instances through this static field, which must be named CREATOR; newArray
     * leaves every element null.
     */
    public static final Creator<FollowupPhthisisAdverseReactionsComplicationsEntity> CREATOR = new Creator<FollowupPhthisisAdverseReactionsComplicationsEntity>() {
        @Override
        public FollowupPhthisisAdverseReactionsComplicationsEntity createFromParcel(Parcel in) {
            return new FollowupPhthisisAdverseReactionsComplicationsEntity(in);
        }

        @Override
        public FollowupPhthisisAdverseReactionsComplicationsEntity[] newArray(int size) {
            return new FollowupPhthisisAdverseReactionsComplicationsEntity[size];
        }
    };

    public String getComplications() {
        return complications;
    }

    public void setComplications(String complications) {
        this.complications = complications;
    }

    public String getCoalescing() {
        return coalescing;
    }

    public void setCoalescing(String coalescing) {
        this.coalescing = coalescing;
    }

    public String getAdr() {
        return adr;
    }

    public void setAdr(String adr) {
        this.adr = adr;
    }

    public String getMergeSymptoms() {
        return mergeSymptoms;
    }

    public void setMergeSymptoms(String mergeSymptoms) {
        this.mergeSymptoms = mergeSymptoms;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags value does not affect the output; null strings are written and later read back as
     * null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(complications);
        dest.writeString(coalescing);
        dest.writeString(adr);
        dest.writeString(mergeSymptoms);
    }
}
