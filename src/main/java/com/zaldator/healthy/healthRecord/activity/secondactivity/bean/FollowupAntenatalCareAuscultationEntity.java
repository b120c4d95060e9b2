/*
 * Holds seven free-text examination findings as private strings, each with a getter and setter,
 * and moves them through an Android Parcel. Its only constructor takes a Parcel, so code outside
 * this package and its subclasses gets new instances from CREATOR.createFromParcel. The setters
 * can change fields after that. The Parcel constructor and writeToParcel form one pair whose read
 * and write order must match.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FollowupAntenatalCareAuscultationEntity implements Parcelable {

    /**
     * Each finding is an unvalidated string: nothing here restricts its content, and any of them
     * may be null.
     */
    private String cervicalSituation;
    private String vulvaSituation;
    private String lungsSituation;
    private String uterusSituation;
    private String heartSituation;
    private String vaginaSituation;
    private String enclosureSituation;

    /**
     * Reads fields in the order cervical, vulva, lungs, uterus, heart, vagina, enclosure, which is
     * the order writeToParcel writes. A new field must be added at the same position in both
     * methods, otherwise every later field shifts by one.
     */
    protected FollowupAntenatalCareAuscultationEntity(Parcel in) {
        cervicalSituation = in.readString();
        vulvaSituation = in.readString();
        lungsSituation = in.readString();
        uterusSituation = in.readString();
        heartSituation = in.readString();
        vaginaSituation = in.readString();
        enclosureSituation = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cervicalSituation);
        dest.writeString(vulvaSituation);
        dest.writeString(lungsSituation);
        dest.writeString(uterusSituation);
        dest.writeString(heartSituation);
        dest.writeString(vaginaSituation);
        dest.writeString(enclosureSituation);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android's Parcelable mechanism looks up this public static field by name to rebuild
     * instances. newArray returns an array of the requested size holding only nulls.
     */
    public static final Creator<FollowupAntenatalCareAuscultationEntity> CREATOR = new Creator<FollowupAntenatalCareAuscultationEntity>() {
        @Override
        public FollowupAntenatalCareAuscultationEntity createFromParcel(Parcel in) {
            return new FollowupAntenatalCareAuscultationEntity(in);
        }

        @Override
        public FollowupAntenatalCareAuscultationEntity[] newArray(int size) {
            return new FollowupAntenatalCareAuscultationEntity[size];
        }
    };

    public String getCervicalSituation() {
        return cervicalSituation;
    }

    public void setCervicalSituation(String cervicalSituation) {
        this.cervicalSituation = cervicalSituation;
    }

    public String getVulvaSituation() {
        return vulvaSituation;
    }

    public void setVulvaSituation(String vulvaSituation) {
        this.vulvaSituation = vulvaSituation;
    }

    public String getLungsSituation() {
        return lungsSituation;
    }

    public void setLungsSituation(String lungsSituation) {
        this.lungsSituation = lungsSituation;
    }

    public String getUterusSituation() {
        return uterusSituation;
    }

    public void setUterusSituation(String uterusSituation) {
        this.uterusSituation = uterusSituation;
    }

    public String getHeartSituation() {
        return heartSituation;
    }

    public void setHeartSituation(String heartSituation) {
        this.heartSituation = heartSituation;
    }

    public String getVaginaSituation() {
        return vaginaSituation;
    }

    public void setVaginaSituation(String vaginaSituation) {
        this.vaginaSituation = vaginaSituation;
    }

    public String getEnclosureSituation() {
        return enclosureSituation;
    }

    public void setEnclosureSituation(String enclosureSituation) {
        this.enclosureSituation = enclosureSituation;
    }
}
