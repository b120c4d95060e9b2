/*
 * Holds one patient record belonging to a user: string fields plus two int flags. It is Parcelable
 * so it can travel between Android components. writeToParcel and the Parcel constructor share one
 * field order, which differs from the declaration order.
 */
package com.zaldator.healthy.me.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *  个人前档案信息
 */

public class PatientInfo implements Parcelable {
    public String id;//: "",//就诊人id
    public String userId;//: "1",//用户id
    public String patName;//string  就诊人名称
    public String patMobile;//string  手机号
    public String userPatientId;//string  医院患者ID(作废)
    public int patSex;//int  患者性别 0：女 1：男
    public int isDefault;//int  是否默认 0：不是 1:是
    public String patIdcard;//string  身份证号
    public String patBirthday;//string  年
    public PatientInfo() {
    }
    /**
     * Copies every argument into its field with no checks. patSex and isDefault are the 0/1 codes
     * described at their fields.
     */
    public PatientInfo(String id, String userId, String patName, String patMobile, String userPatientId, int patSex, int isDefault, String patIdcard, String patBirthday) {
        this.userId = userId;
        this.id = id;
        this.patName = patName;
        this.patMobile = patMobile;
        this.userPatientId = userPatientId;
        this.patSex = patSex;
        this.isDefault = isDefault;
        this.patIdcard = patIdcard;
        this.patBirthday = patBirthday;
    }
    public static final Creator<PatientInfo> CREATOR = new Creator<PatientInfo>() {
        public PatientInfo createFromParcel(Parcel source) {
            return new PatientInfo(source);
        }

        public PatientInfo[] newArray(int size) {
            return new PatientInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // userId is written last, after patBirthday, rather than in its declared second place. The
        // Parcel constructor also reads it last, so the two must change together.
        dest.writeString(this.id);
        dest.writeString(this.patName);
        dest.writeString(this.patMobile);
        dest.writeString(this.userPatientId);
        dest.writeInt(this.patSex);
        dest.writeInt(this.isDefault);
        dest.writeString(this.patIdcard);
        dest.writeString(this.patBirthday);
        dest.writeString(this.userId);
    }

    /**
     * Reads in exactly the order writeToParcel writes, using readInt for patSex and isDefault at
     * positions five and six. Any mismatch shifts every later field.
     */
    protected PatientInfo(Parcel in) {
        this.id = in.readString();
        this.patName = in.readString();
        this.patMobile = in.readString();
        this.userPatientId = in.readString();
        this.patSex = in.readInt();
        this.isDefault = in.readInt();
        this.patIdcard = in.readString();
        this.patBirthday = in.readString();
        this.userId = in.readString();
    }

}
