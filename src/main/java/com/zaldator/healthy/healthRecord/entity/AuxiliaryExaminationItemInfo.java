/*
 * Carries an auxiliary examination result set across Android Parcel boundaries: an int count of
 * exceptions and a list of string-valued items. The outer object writes its count and then its
 * item list, and each ItemsBean writes its seven strings in a fixed order. The protected
 * constructors read the same fields back in that same order. The static CREATOR fields are what
 * the platform calls to rebuild instances and arrays.
 */
package com.zaldator.healthy.healthRecord.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AuxiliaryExaminationItemInfo implements Parcelable {

    public int exceptionCount;
    public List<ItemsBean> items;

    /**
     * Reads fields in the exact order writeToParcel writes them. Reordering either side alone
     * shifts every later field onto the wrong value.
     */
    protected AuxiliaryExaminationItemInfo(Parcel in) {
        exceptionCount = in.readInt();
        // Rebuilds each element through ItemsBean.CREATOR, matching writeTypedList in
        // writeToParcel.
        items = in.createTypedArrayList(ItemsBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(exceptionCount);
        dest.writeTypedList(items);
    }

    @Override
    public int describeContents() {
        // Returns 0 because neither class holds a file descriptor.
        return 0;
    }

    public static final Creator<AuxiliaryExaminationItemInfo> CREATOR = new Creator<AuxiliaryExaminationItemInfo>() {
        @Override
        public AuxiliaryExaminationItemInfo createFromParcel(Parcel in) {
            return new AuxiliaryExaminationItemInfo(in);
        }

        @Override
        public AuxiliaryExaminationItemInfo[] newArray(int size) {
            return new AuxiliaryExaminationItemInfo[size];
        }
    };

    /**
     * One result item, kept entirely as strings, including its value and status, so any numeric
     * use needs parsing by the reader.
     */
    public static class ItemsBean implements Parcelable {

        public String code;
        public String itemName;
        public String desc;
        public String value;
        public String otherDesc;
        public String status;
        public String type;

        /**
         * type is read before status. This mirrors writeToParcel rather than the declaration
         * order, and both sides must keep that order.
         */
        protected ItemsBean(Parcel in) {
            code = in.readString();
            itemName = in.readString();
            desc = in.readString();
            value = in.readString();
            otherDesc = in.readString();
            type = in.readString();
            status = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(code);
            dest.writeString(itemName);
            dest.writeString(desc);
            dest.writeString(value);
            dest.writeString(otherDesc);
            dest.writeString(type);
            dest.writeString(status);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ItemsBean> CREATOR = new Creator<ItemsBean>() {
            @Override
            public ItemsBean createFromParcel(Parcel in) {
                return new ItemsBean(in);
            }

            @Override
            public ItemsBean[] newArray(int size) {
                return new ItemsBean[size];
            }
        };
    }
}
