/*
 * Carries a detail record made of 36 string fields and two nested lists, and moves it between
 * Android components as a Parcelable. writeToParcel writes the strings in declaration order, then
 * the two lists. The protected Parcel constructor reads them back in the same order, rebuilding
 * each list through its element type's CREATOR. BaseServiceListBean and TitleListBean follow the
 * same pattern for their own fields, so the whole object flattens into one parcel. Any field added
 * on one side of a pair must be added at the same position on the other side.
 */
package com.zaldator.healthy.homedoctor.been;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SignDetailEntity implements Parcelable{


    public String address;
    public String bookable;
    public String cityId;
    public String createTime;
    public String descRemark;
    public String description;
    public String districtId;
    public String email;
    public String goodAt;
    public String hospId;
    public String hospName;
    public String id;
    public String imagePic;
    public String imageSmallPic;
    public String level;
    public String mobile;
    public String name;
    public String nickname;
    public String orderNum;
    public String orgId;
    public String orgName;
    public String provinceId;
    public String remark1;
    public String remark2;
    public String serviceNum;
    public String serviceNumFamily;
    public String serviceRange;
    public String serviceRangeName;
    public String serviceTypeName;
    public String serviceTime;
    public String settingId;
    public String settingName;
    public String status;
    public String streetId;
    public String teamNum;
    public String updateTime;
    public List<BaseServiceListBean> baseServiceList;
    public List<TitleListBean> titleList;

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The strings go first, in field order. Parcel.writeString records a null as a null
        // marker, and readString returns it as null.
        dest.writeString(this.address);
        dest.writeString(this.bookable);
        dest.writeString(this.cityId);
        dest.writeString(this.createTime);
        dest.writeString(this.descRemark);
        dest.writeString(this.description);
        dest.writeString(this.districtId);
        dest.writeString(this.email);
        dest.writeString(this.goodAt);
        dest.writeString(this.hospId);
        dest.writeString(this.hospName);
        dest.writeString(this.id);
        dest.writeString(this.imagePic);
        dest.writeString(this.imageSmallPic);
        dest.writeString(this.level);
        dest.writeString(this.mobile);
        dest.writeString(this.name);
        dest.writeString(this.nickname);
        dest.writeString(this.orderNum);
        dest.writeString(this.orgId);
        dest.writeString(this.orgName);
        dest.writeString(this.provinceId);
        dest.writeString(this.remark1);
        dest.writeString(this.remark2);
        dest.writeString(this.serviceNum);
        dest.writeString(this.serviceNumFamily);
        dest.writeString(this.serviceRange);
        dest.writeString(this.serviceRangeName);
        dest.writeString(this.serviceTypeName);
        dest.writeString(this.serviceTime);
        dest.writeString(this.settingId);
        dest.writeString(this.settingName);
        dest.writeString(this.status);
        dest.writeString(this.streetId);
        dest.writeString(this.teamNum);
        dest.writeString(this.updateTime);
        // The lists go last, after all the strings. writeTypedList writes the element count and
        // then each element's own fields. A null list is written as a count of -1, and
        // createTypedArrayList returns it as null rather than as an empty list.
        dest.writeTypedList(this.baseServiceList);
        dest.writeTypedList(this.titleList);
    }

    /**
     * The no-arg constructor leaves every string and both lists null.
     */
    public SignDetailEntity() {
    }

    /**
     * The reads must follow the exact writeToParcel order, because Parcel only keeps positions,
     * not names. The constructor is protected, so outside code goes through CREATOR.
     */
    protected SignDetailEntity(Parcel in) {
        this.address = in.readString();
        this.bookable = in.readString();
        this.cityId = in.readString();
        this.createTime = in.readString();
        this.descRemark = in.readString();
        this.description = in.readString();
        this.districtId = in.readString();
        this.email = in.readString();
        this.goodAt = in.readString();
        this.hospId = in.readString();
        this.hospName = in.readString();
        this.id = in.readString();
        this.imagePic = in.readString();
        this.imageSmallPic = in.readString();
        this.level = in.readString();
        this.mobile = in.readString();
        this.name = in.readString();
        this.nickname = in.readString();
        this.orderNum = in.readString();
        this.orgId = in.readString();
        this.orgName = in.readString();
        this.provinceId = in.readString();
        this.remark1 = in.readString();
        this.remark2 = in.readString();
        this.serviceNum = in.readString();
        this.serviceNumFamily = in.readString();
        this.serviceRange = in.readString();
        this.serviceRangeName = in.readString();
        this.serviceTypeName = in.readString();
        this.serviceTime = in.readString();
        this.settingId = in.readString();
        this.settingName = in.readString();
        this.status = in.readString();
        this.streetId = in.readString();
        this.teamNum = in.readString();
        this.updateTime = in.readString();
        // Each element is rebuilt by the nested class's CREATOR, which calls that class's Parcel
        // constructor. An empty list written on the other side comes back as an empty ArrayList.
        this.baseServiceList = in.createTypedArrayList(BaseServiceListBean.CREATOR);
        this.titleList = in.createTypedArrayList(TitleListBean.CREATOR);
    }

    /**
     * Android uses this to recreate SignDetailEntity from a parcel and to allocate typed arrays of
     * it.
     */
    public static final Parcelable.Creator<SignDetailEntity> CREATOR = new Parcelable.Creator<SignDetailEntity>() {
        @Override
        public SignDetailEntity createFromParcel(Parcel source) {
            return new SignDetailEntity(source);
        }

        @Override
        public SignDetailEntity[] newArray(int size) {
            return new SignDetailEntity[size];
        }
    };

    /**
     * List element type. writeToParcel writes its seven strings in declaration order and its
     * Parcel constructor reads them back the same way. It sits inside the outer parcel through
     * writeTypedList.
     */
    public static class BaseServiceListBean implements Parcelable {

        public String content;
        public String createTime;
        public String id;
        public String orgId;
        public String sort;
        public String status;
        public String updateTime;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.content);
            dest.writeString(this.createTime);
            dest.writeString(this.id);
            dest.writeString(this.orgId);
            dest.writeString(this.sort);
            dest.writeString(this.status);
            dest.writeString(this.updateTime);
        }

        public BaseServiceListBean() {
        }

        protected BaseServiceListBean(Parcel in) {
            this.content = in.readString();
            this.createTime = in.readString();
            this.id = in.readString();
            this.orgId = in.readString();
            this.sort = in.readString();
            this.status = in.readString();
            this.updateTime = in.readString();
        }

        /**
         * The outer class hands this to createTypedArrayList when it rebuilds baseServiceList.
         */
        public static final Creator<BaseServiceListBean> CREATOR = new Creator<BaseServiceListBean>() {
            @Override
            public BaseServiceListBean createFromParcel(Parcel source) {
                return new BaseServiceListBean(source);
            }

            @Override
            public BaseServiceListBean[] newArray(int size) {
                return new BaseServiceListBean[size];
            }
        };
    }

    /**
     * Second list element type, parcelled as titleCount followed by titleName.
     */
    public static class TitleListBean implements Parcelable {

        public String titleCount;
        public String titleName;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.titleCount);
            dest.writeString(this.titleName);
        }

        public TitleListBean() {
        }

        /**
         * Reads titleCount before titleName, matching writeToParcel.
         */
        protected TitleListBean(Parcel in) {
            this.titleCount = in.readString();
            this.titleName = in.readString();
        }

        /**
         * The outer class hands this to createTypedArrayList when it rebuilds titleList.
         */
        public static final Creator<TitleListBean> CREATOR = new Creator<TitleListBean>() {
            @Override
            public TitleListBean createFromParcel(Parcel source) {
                return new TitleListBean(source);
            }

            @Override
            public TitleListBean[] newArray(int size) {
                return new TitleListBean[size];
            }
        };
    }
}
