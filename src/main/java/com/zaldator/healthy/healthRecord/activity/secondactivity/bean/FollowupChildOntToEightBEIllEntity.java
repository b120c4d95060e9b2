/*
 * Holds three illness-history counts for a child follow-up record as text and lets them travel
 * through an Android Parcel. writeToParcel and the protected constructor both use the sequence
 * pneumonia, trauma, diarrhea, which differs from the declaration order. CREATOR connects reading
 * back to that constructor.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FollowupChildOntToEightBEIllEntity implements Parcelable {

    /**
     * diarrhea : 腹泻次数
     * pneumonia : 患肺炎次数
     * trauma : 外伤
     */

    private String diarrhea;
    /**
     * The counts are strings, so a value like "2" is neither validated nor parsed here, and an
     * unset field stays null.
     */
    private String pneumonia;
    private String trauma;

    protected FollowupChildOntToEightBEIllEntity(Parcel in) {
        pneumonia = in.readString();
        trauma = in.readString();
        diarrhea = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order in step with the constructor. The Parcel holds no names, so reordering
        // one side alone swaps values between fields.
        dest.writeString(pneumonia);
        dest.writeString(trauma);
        dest.writeString(diarrhea);
    }

    public static final Creator<FollowupChildOntToEightBEIllEntity> CREATOR = new Creator<FollowupChildOntToEightBEIllEntity>() {
        @Override
        public FollowupChildOntToEightBEIllEntity createFromParcel(Parcel in) {
            return new FollowupChildOntToEightBEIllEntity(in);
        }

        @Override
        public FollowupChildOntToEightBEIllEntity[] newArray(int size) {
            return new FollowupChildOntToEightBEIllEntity[size];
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
}
