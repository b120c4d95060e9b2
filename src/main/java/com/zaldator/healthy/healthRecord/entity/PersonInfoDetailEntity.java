/*
 * Holds a person's profile as public fields, turns the numeric gender code into a display label
 * and an avatar drawable, and lets the whole record, history entries included, travel through an
 * Android Parcel. writeToParcel and the Parcel constructor are a mirrored pair that must keep the
 * same field order and types. CREATOR is the entry point the framework calls to rebuild an
 * instance. HistoryBean follows the same pattern and travels inside the history list.
 */
package com.zaldator.healthy.healthRecord.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldator.healthy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人信息实体类
 */
public class PersonInfoDetailEntity implements Parcelable{

    public String address;
    public String birthday;
    public String bloodType;
    public String documentDate;
    public int gender;
    public String healthRecordCode;
    public String height;
    public long id;
    public String idCard;
    public String literacy;
    public String maritalStatus;
    public String mpi;
    public String name;
    public String nationalName;
    public String nativePlace;
    public String phone;
    public String weight;
    public List<HistoryBean> history;


    /**
     * Code 1 gives "男" and code 2 gives "女". Any other value, including the default 0 of a new
     * instance, gives an empty string.
     */
    public String getGenderString(){
        switch (this.gender){
            case 1:return "男";
            case 2:return "女";
    }
        return "";
}


    /**
     * Uses the same codes as getGenderString, but an unknown code such as 0 falls back to the male
     * avatar, so a drawable id is always returned.
     */
    public int getGenderPic(){
        switch (this.gender){
            case 1:return R.mipmap.user_avatar_man;
            case 2:return R.mipmap.user_avatar_female;
        }
        return R.mipmap.user_avatar_man;
    }



    /**
     * Seven history strings, written and read in one fixed order so that each value lands back in
     * its own field.
     */
    public static class HistoryBean implements Parcelable{
        /**
         * JBS : 疾病史
         * SSS : 手术史
         * WSS : 外伤史
         * SXS : 输血史
         * YWGM : 药物过敏
         */

        public String JBS;
        public String SSS;
        public String WSS;
        public String SXS;
        public String YWGM;
        public String YCS;
        public String ZYS;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.JBS);
            dest.writeString(this.SSS);
            dest.writeString(this.WSS);
            dest.writeString(this.SXS);
            dest.writeString(this.YWGM);
            dest.writeString(this.YCS);
            dest.writeString(this.ZYS);
        }

        public HistoryBean() {
        }

        /**
         * Reads the strings in exactly the sequence writeToParcel writes them. Swapping two lines
         * would silently put one history text into another field.
         */
        protected HistoryBean(Parcel in) {
            this.JBS = in.readString();
            this.SSS = in.readString();
            this.WSS = in.readString();
            this.SXS = in.readString();
            this.YWGM = in.readString();
            this.YCS = in.readString();
            this.ZYS = in.readString();
        }

        public static final Parcelable.Creator<HistoryBean> CREATOR = new Parcelable.Creator<HistoryBean>() {
            @Override
            public HistoryBean createFromParcel(Parcel source) {
                return new HistoryBean(source);
            }

            @Override
            public HistoryBean[] newArray(int size) {
                return new HistoryBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Mixes strings with an int for gender and a long for id, so the reading constructor must
        // use the same sequence and the same types, or every later field is misread.
        dest.writeString(this.address);
        dest.writeString(this.birthday);
        dest.writeString(this.bloodType);
        dest.writeString(this.documentDate);
        dest.writeInt(this.gender);
        dest.writeString(this.healthRecordCode);
        dest.writeString(this.height);
        dest.writeLong(this.id);
        dest.writeString(this.idCard);
        dest.writeString(this.literacy);
        dest.writeString(this.maritalStatus);
        dest.writeString(this.mpi);
        dest.writeString(this.name);
        dest.writeString(this.nationalName);
        dest.writeString(this.nativePlace);
        dest.writeString(this.phone);
        dest.writeString(this.weight);
        // writeList stores each element together with its class name, which lets readList rebuild
        // HistoryBean objects from a class loader alone. A null list is written as length -1.
        dest.writeList(this.history);
    }

    /**
     * Fields start as null or 0, so a fresh instance shows an empty gender label and the male
     * avatar.
     */
    public PersonInfoDetailEntity() {
    }

    protected PersonInfoDetailEntity(Parcel in) {
        this.address = in.readString();
        this.birthday = in.readString();
        this.bloodType = in.readString();
        this.documentDate = in.readString();
        this.gender = in.readInt();
        this.healthRecordCode = in.readString();
        this.height = in.readString();
        this.id = in.readLong();
        this.idCard = in.readString();
        this.literacy = in.readString();
        this.maritalStatus = in.readString();
        this.mpi = in.readString();
        this.name = in.readString();
        this.nationalName = in.readString();
        this.nativePlace = in.readString();
        this.phone = in.readString();
        this.weight = in.readString();
        // readList only adds to a list it is given, so the list is created first. As a result, a
        // null history on the writing side comes back as an empty list.
        this.history = new ArrayList<HistoryBean>();
        in.readList(this.history, HistoryBean.class.getClassLoader());
    }

    /**
     * The framework looks this field up by name, so it must stay public, static and called
     * CREATOR.
     */
    public static final Parcelable.Creator<PersonInfoDetailEntity> CREATOR = new Parcelable.Creator<PersonInfoDetailEntity>() {
        @Override
        public PersonInfoDetailEntity createFromParcel(Parcel source) {
            return new PersonInfoDetailEntity(source);
        }

        @Override
        public PersonInfoDetailEntity[] newArray(int size) {
            return new PersonInfoDetailEntity[size];
        }
    };
}
