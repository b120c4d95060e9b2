/*
 * Parcelable holder for nine public String fields arranged as three groups, maxValue, minValue and
 * value, each with Avg, Max and Min. The numbers are kept as strings, so any arithmetic needs
 * parsing by the caller. An instance is written and rebuilt through one fixed field order shared
 * by writeToParcel and the Parcel constructor.
 */
package com.zaldator.healthy.signs.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class StatisticsInfo implements Parcelable {

    public String maxValueAvg;
    public String maxValueMax;
    public String maxValueMin;
    public String minValueAvg;
    public String minValueMax;
    public String minValueMin;
    public String valueAvg;
    public String valueMax;
    public String valueMin;

    public StatisticsInfo() {
    }

    /**
     * Order must stay in step with writeToParcel: group by group, Avg then Max then Min.
     */
    protected StatisticsInfo(Parcel in) {
        maxValueAvg = in.readString();
        maxValueMax = in.readString();
        maxValueMin = in.readString();
        minValueAvg = in.readString();
        minValueMax = in.readString();
        minValueMin = in.readString();
        valueAvg = in.readString();
        valueMax = in.readString();
        valueMin = in.readString();
    }

    public static final Creator<StatisticsInfo> CREATOR = new Creator<StatisticsInfo>() {
        @Override
        public StatisticsInfo createFromParcel(Parcel in) {
            return new StatisticsInfo(in);
        }

        @Override
        public StatisticsInfo[] newArray(int size) {
            return new StatisticsInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(maxValueAvg);
        parcel.writeString(maxValueMax);
        parcel.writeString(maxValueMin);
        parcel.writeString(minValueAvg);
        parcel.writeString(minValueMax);
        parcel.writeString(minValueMin);
        parcel.writeString(valueAvg);
        parcel.writeString(valueMax);
        parcel.writeString(valueMin);
    }
}
