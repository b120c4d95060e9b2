/*
 * Carries an integer count together with a list of result rows, and moves both through an Android
 * Parcel. writeToParcel writes the count and then the rows via writeTypedList, which writes each
 * row through ItemsBean.writeToParcel. Reading rebuilds the list with ItemsBean.CREATOR. The count
 * is stored as given and is never recomputed from the rows.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FollowupAntenatalCareFirstAuxiliaryExaminationEntity implements Parcelable {

    /**
     * Independent of items: nothing here checks that it matches the number of rows, so an empty
     * list with a count of 3 is a state this class accepts.
     */
    public int exceptionCount;
    /**
     * A null list survives the round trip, because writeTypedList writes a length of -1 for null
     * and createTypedArrayList returns null for it.
     */
    public List<ItemsBean> items;

    /**
     * Reads exceptionCount and then items, which mirrors what writeToParcel writes.
     */
    protected FollowupAntenatalCareFirstAuxiliaryExaminationEntity(Parcel in) {
        exceptionCount = in.readInt();
        items = in.createTypedArrayList(ItemsBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(exceptionCount);
        dest.writeTypedList(items);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FollowupAntenatalCareFirstAuxiliaryExaminationEntity> CREATOR = new Creator<FollowupAntenatalCareFirstAuxiliaryExaminationEntity>() {
        @Override
        public FollowupAntenatalCareFirstAuxiliaryExaminationEntity createFromParcel(Parcel in) {
            return new FollowupAntenatalCareFirstAuxiliaryExaminationEntity(in);
        }

        @Override
        public FollowupAntenatalCareFirstAuxiliaryExaminationEntity[] newArray(int size) {
            return new FollowupAntenatalCareFirstAuxiliaryExaminationEntity[size];
        }
    };

    public static class ItemsBean implements Parcelable {

        public String name;
        public String desc;
        public String value;
        public String otherDesc;
        public String type;
        public String code;

        /**
         * Field order here is code, desc, name, value, type, otherDesc. This differs from the
         * declaration order but matches writeToParcel, so keep both methods in step when adding a
         * field.
         */
        protected ItemsBean(Parcel in) {
            code = in.readString();
            desc = in.readString();
            name = in.readString();
            value = in.readString();
            type = in.readString();
            otherDesc = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(code);
            dest.writeString(desc);
            dest.writeString(name);
            dest.writeString(value);
            dest.writeString(type);
            dest.writeString(otherDesc);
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
