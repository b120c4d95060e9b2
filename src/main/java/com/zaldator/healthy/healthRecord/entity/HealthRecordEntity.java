/*
 * Small record summary (id, timestamp, title, organ) that can be built directly or passed between
 * Android components as a Parcelable.
 */
package com.zaldator.healthy.healthRecord.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class HealthRecordEntity implements Parcelable {
    public String id;
    public long time;

    public String title;
    public String organ;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        // time is a primitive long written with writeLong, so it must be read with readLong at the
        // same position. It stays 0 when the object is built with the no-argument constructor.
        dest.writeLong(this.time);
        dest.writeString(this.title);
        dest.writeString(this.organ);
    }

    public HealthRecordEntity() {
    }

    public HealthRecordEntity(String id,long time,String title,String organ) {
        this.id=id;
        this.time=time;
        this.title=title;
        this.organ=organ;
    }

    /**
     * Reads the fields in the same id, time, title, organ order that writeToParcel uses.
     */
    protected HealthRecordEntity(Parcel in) {
        this.id = in.readString();
        this.time = in.readLong();
        this.title = in.readString();
        this.organ = in.readString();
    }

    public static final Creator<HealthRecordEntity> CREATOR = new Creator<HealthRecordEntity>() {
        @Override
        public HealthRecordEntity createFromParcel(Parcel source) {
            return new HealthRecordEntity(source);
        }

        @Override
        public HealthRecordEntity[] newArray(int size) {
            return new HealthRecordEntity[size];
        }
    };
}
