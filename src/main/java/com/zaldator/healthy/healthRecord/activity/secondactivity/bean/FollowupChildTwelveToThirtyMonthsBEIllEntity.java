/*
 * Holds three illness counts for a child follow-up record as text and serializes them through an
 * Android Parcel. The protected constructor, used by CREATOR, reads pneumonia, trauma and
 * diarrhea, matching the sequence writeToParcel writes rather than the declaration order.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FollowupChildTwelveToThirtyMonthsBEIllEntity implements Parcelable {
    /**
     * diarrhea : 腹泻几次
     * pneumonia : 患肺炎几次
     * trauma : 外伤几次
     */

    private String diarrhea;
    /**
     * Each count is a string that may be null when unset, and nothing here converts or
     * range-checks it.
     */
    private String pneumonia;
    private String trauma;

    protected FollowupChildTwelveToThirtyMonthsBEIllEntity(Parcel in) {
        pneumonia = in.readString();
        trauma = in.readString();
        diarrhea = in.readString();
    }

    public static final Creator<FollowupChildTwelveToThirtyMonthsBEIllEntity> CREATOR = new Creator<FollowupChildTwelveToThirtyMonthsBEIllEntity>() {
        @Override
        public FollowupChildTwelveToThirtyMonthsBEIllEntity createFromParcel(Parcel in) {
            return new FollowupChildTwelveToThirtyMonthsBEIllEntity(in);
        }

        @Override
        public FollowupChildTwelveToThirtyMonthsBEIllEntity[] newArray(int size) {
            return new FollowupChildTwelveToThirtyMonthsBEIllEntity[size];
        }
    };

    public String getPneumonia() {
        return pneumonia;
    }

    public void setPneumonia(String pneumonia) {
        this.pneumonia = pneumonia;
    }

    public String getTrauma() {
        return trauma;
    }

    public void setTrauma(String trauma) {
        this.trauma = trauma;
    }

    public String getDiarrhea() {
        return diarrhea;
    }

    public void setDiarrhea(String diarrhea) {
        this.diarrhea = diarrhea;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here and in the constructor is a shared contract. The Parcel stores values by
        // position, so changing one side alone would, for example, assign trauma's value to
        // pneumonia.
        dest.writeString(pneumonia);
        dest.writeString(trauma);
        dest.writeString(diarrhea);
    }
}
