/*
 * Carries a list of measured result rows, each with a name, value, unit, min and max bounds, type
 * and status, all kept as strings. Both the outer class and the nested row type implement
 * Parcelable. For the nested row, its Parcel constructor and writeToParcel must agree on field
 * order.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AuxiliaryExaminationDetailsDesctrionEntity implements Parcelable {
    /**
     * Public and assigned by no code here, so it holds null until a caller sets it.
     */
    public List<ItemEntity> items;

    public static class ItemEntity implements Parcelable {
        public String max;
        public String min;
        public String name;
        public String unit;
        public String value;
        public String type;
        public String status;

        /**
         * Reads the seven strings in exactly the order writeToParcel writes them. Swapping two
         * reads, say max and min, would silently exchange those values on the receiving side. A
         * null written by writeString comes back as null.
         */
        protected ItemEntity(Parcel in) {
            max = in.readString();
            min = in.readString();
            name = in.readString();
            unit = in.readString();
            value = in.readString();
            type = in.readString();
            status = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(max);
            dest.writeString(min);
            dest.writeString(name);
            dest.writeString(unit);
            dest.writeString(value);
            dest.writeString(type);
            dest.writeString(status);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ItemEntity> CREATOR = new Creator<ItemEntity>() {
            @Override
            public ItemEntity createFromParcel(Parcel in) {
                return new ItemEntity(in);
            }

            @Override
            public ItemEntity[] newArray(int size) {
                return new ItemEntity[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected AuxiliaryExaminationDetailsDesctrionEntity(Parcel in) {
    }

    public static final Creator<AuxiliaryExaminationDetailsDesctrionEntity> CREATOR = new Creator<AuxiliaryExaminationDetailsDesctrionEntity>() {
        @Override
        public AuxiliaryExaminationDetailsDesctrionEntity createFromParcel(Parcel in) {
            return new AuxiliaryExaminationDetailsDesctrionEntity(in);
        }

        @Override
        public AuxiliaryExaminationDetailsDesctrionEntity[] newArray(int size) {
            return new AuxiliaryExaminationDetailsDesctrionEntity[size];
        }
    };
}
