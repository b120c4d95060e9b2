/*
 * Carries a doctor team between screens as a Parcelable, together with its nested list of
 * per-title head counts. Both classes read their Parcel in the order they write it. The outer
 * class writes the list with writeTypedList and reads it back with the nested CREATOR, so the two
 * types must change together. All fields are strings except the list.
 */
package com.zaldator.healthy.homedoctor.been;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One doctor team the user has signed with: id, name, picture and the head count per title
 * (titleList). Passed to TeamMembersActivity as the parcelable extra "data".
 */
public class MyDoctorTeamBean implements Parcelable {

    private String id;
    private String name;
    private String imageSmallPic;
    /**
     * May be null. writeTypedList then writes -1, and createTypedArrayList returns null, so null
     * survives the round trip.
     */
    private List<TitleListBean> titleList;

    public MyDoctorTeamBean() {
    }

    protected MyDoctorTeamBean(Parcel in) {
        id = in.readString();
        name = in.readString();
        imageSmallPic = in.readString();
        // Uses TitleListBean.CREATOR to rebuild each element; the list comes back as a new
        // ArrayList.
        titleList = in.createTypedArrayList(TitleListBean.CREATOR);
    }

    public static final Creator<MyDoctorTeamBean> CREATOR = new Creator<MyDoctorTeamBean>() {
        @Override
        public MyDoctorTeamBean createFromParcel(Parcel in) {
            return new MyDoctorTeamBean(in);
        }

        @Override
        public MyDoctorTeamBean[] newArray(int size) {
            return new MyDoctorTeamBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        // Written third and read third in the constructor, directly before the list.
        dest.writeString(imageSmallPic);
        dest.writeTypedList(titleList);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageSmallPic() {
        return imageSmallPic;
    }

    public List<TitleListBean> getTitleList() {
        return titleList;
    }

    /**
     * How many members of the team hold one title, e.g. titleCount "2", titleName "主治医师".
     */
    public static class TitleListBean implements Parcelable {

        /**
         * The count stays a string, e.g. "2", and is not parsed here.
         */
        private String titleCount;
        private String titleName;

        public TitleListBean() {
        }

        /**
         * Reads titleCount then titleName, matching writeToParcel.
         */
        protected TitleListBean(Parcel in) {
            titleCount = in.readString();
            titleName = in.readString();
        }

        /**
         * The outer class's Parcel constructor uses this CREATOR to rebuild each list element.
         */
        public static final Creator<TitleListBean> CREATOR = new Creator<TitleListBean>() {
            @Override
            public TitleListBean createFromParcel(Parcel in) {
                return new TitleListBean(in);
            }

            @Override
            public TitleListBean[] newArray(int size) {
                return new TitleListBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(titleCount);
            dest.writeString(titleName);
        }

        public String getTitleCount() {
            return titleCount;
        }

        public String getTitleName() {
            return titleName;
        }
    }
}
