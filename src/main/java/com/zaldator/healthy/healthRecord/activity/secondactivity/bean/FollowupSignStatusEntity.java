/*
 * Carries a count and a list of sign items, and sends both through an Android Parcel.
 * writeToParcel writes exceptionCount and then the list via writeTypedList, which calls each
 * ItemsBean's own writeToParcel. The protected constructor reads the int first and rebuilds the
 * list through ItemsBean.CREATOR. exceptionCount is stored separately and is not derived from
 * items here.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FollowupSignStatusEntity implements Parcelable {

    public int exceptionCount;
    public List<ItemsBean> items;


    protected FollowupSignStatusEntity(Parcel in) {
        exceptionCount = in.readInt();
        // createTypedArrayList returns null when a null list was written, and null entries come
        // back as null elements.
        items = in.createTypedArrayList(ItemsBean.CREATOR);
    }

    public static final Creator<FollowupSignStatusEntity> CREATOR = new Creator<FollowupSignStatusEntity>() {
        @Override
        public FollowupSignStatusEntity createFromParcel(Parcel in) {
            return new FollowupSignStatusEntity(in);
        }

        @Override
        public FollowupSignStatusEntity[] newArray(int size) {
            return new FollowupSignStatusEntity[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(exceptionCount);
        // writeTypedList records the size, or -1 for a null list, before the elements. This is the
        // layout the constructor's createTypedArrayList expects.
        dest.writeTypedList(items);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static class ItemsBean implements Parcelable{
        public String name;
        public String value;
        public String desc;
        public String type;
        public String otherDesc;


        /**
         * Reads desc, name, value, otherDesc and then type, which is not the field declaration
         * order. Any change must keep this sequence matching writeToParcel below, not the field
         * list.
         */
        protected ItemsBean(Parcel in) {
            desc = in.readString();
            name = in.readString();
            value = in.readString();
            otherDesc = in.readString();
            type = in.readString();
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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(desc);
            dest.writeString(name);
            dest.writeString(value);
            dest.writeString(otherDesc);
            dest.writeString(type);
        }
    }
}
