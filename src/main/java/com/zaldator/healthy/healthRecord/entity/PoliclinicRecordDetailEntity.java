/*
 * Carries one outpatient visit in private fields with getter and setter pairs, and moves it
 * through an Android Parcel. Two constructors fill the visit fields directly. writeToParcel and
 * the Parcel constructor form a mirrored pair that must use the same order and types. Only the
 * eight visit fields cross the parcel, so drugName, tips and usage come back as null or 0 in a
 * rebuilt copy.
 */
package com.zaldator.healthy.healthRecord.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 门诊记录详情实体类
 */
public class PoliclinicRecordDetailEntity implements Parcelable{


    /**
     * policlinicMechanism : 门诊机构
     * policlinicDate : 就诊日期
     * policlinicDepartment : 就诊科室
     * policlinicName : 就诊人（姓名）
     * policlinicAge : 就诊人年龄
     * policlinicDoctor : 医生姓名
     * policlinicSymptom : 主诉（症状）
     * policlinicDiagnosis : 诊断
     */

    private String policlinicMechanism;
    private String policlinicDate;
    private String policlinicDepartment;
    private String policlinicName;
    /**
     * Stored as an int, so an unset age reads as 0 rather than null, and it is parceled with
     * writeInt instead of writeString.
     */
    private int policlinicAge;
    private String policlinicDoctor;
    private String policlinicSymptom;
    private String policlinicDiagnosis;
    private String drugName;
    private String tips;
    private int usage;


    public String getPoliclinicMechanism() {
        return policlinicMechanism;
    }

    public void setPoliclinicMechanism(String policlinicMechanism) {
        this.policlinicMechanism = policlinicMechanism;
    }

    /**
     * The date is kept as free text, and no format is checked here.
     */
    public String getPoliclinicDate() {
        return policlinicDate;
    }

    public void setPoliclinicDate(String policlinicDate) {
        this.policlinicDate = policlinicDate;
    }

    public String getPoliclinicDepartment() {
        return policlinicDepartment;
    }

    public void setPoliclinicDepartment(String policlinicDepartment) {
        this.policlinicDepartment = policlinicDepartment;
    }

    public String getPoliclinicName() {
        return policlinicName;
    }

    public void setPoliclinicName(String policlinicName) {
        this.policlinicName = policlinicName;
    }

    public int getPoliclinicAge() {
        return policlinicAge;
    }

    public void setPoliclinicAge(int policlinicAge) {
        this.policlinicAge = policlinicAge;
    }

    public String getPoliclinicDoctor() {
        return policlinicDoctor;
    }

    public void setPoliclinicDoctor(String policlinicDoctor) {
        this.policlinicDoctor = policlinicDoctor;
    }



    public String getPoliclinicSymptom() {
        return policlinicSymptom;
    }

    public void setPoliclinicSymptom(String policlinicSymptom) {
        this.policlinicSymptom = policlinicSymptom;
    }

    public String getPoliclinicDiagnosis() {
        return policlinicDiagnosis;
    }

    public void setPoliclinicDiagnosis(String policlinicDiagnosis) {
        this.policlinicDiagnosis = policlinicDiagnosis;
    }

    public PoliclinicRecordDetailEntity() {
    }

    /**
     * Sets all eight visit fields, while drugName, tips and usage keep their defaults.
     */
    public PoliclinicRecordDetailEntity(String policlinicMechanism, String policlinicDate, String policlinicDepartment, String policlinicName, int policlinicAge, String policlinicDoctor, String policlinicSymptom, String policlinicDiagnosis) {
        this.policlinicMechanism = policlinicMechanism;
        this.policlinicDate = policlinicDate;
        this.policlinicDepartment = policlinicDepartment;
        this.policlinicName = policlinicName;
        this.policlinicAge = policlinicAge;
        this.policlinicDoctor = policlinicDoctor;
        this.policlinicSymptom = policlinicSymptom;
        this.policlinicDiagnosis = policlinicDiagnosis;
    }

    /**
     * Sets the first six visit fields. On a new instance, policlinicSymptom and
     * policlinicDiagnosis stay null.
     */
    public PoliclinicRecordDetailEntity(String policlinicMechanism, String policlinicDate, String policlinicDepartment, String policlinicName, int policlinicAge, String policlinicDoctor) {
        this.policlinicMechanism = policlinicMechanism;
        this.policlinicDate = policlinicDate;
        this.policlinicDepartment = policlinicDepartment;
        this.policlinicName = policlinicName;
        this.policlinicAge = policlinicAge;
        this.policlinicDoctor = policlinicDoctor;
        this.policlinicSymptom = policlinicSymptom;
        this.policlinicDiagnosis = policlinicDiagnosis;
    }



    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order differs from the declaration order: date comes first, mechanism fourth
        // and the int age last. The Parcel constructor repeats this exact sequence, so any change
        // here needs the same change there.
        dest.writeString(this.policlinicDate);
        dest.writeString(this.policlinicDepartment);
        dest.writeString(this.policlinicDiagnosis);
        dest.writeString(this.policlinicMechanism);
        dest.writeString(this.policlinicName);
        dest.writeString(this.policlinicDoctor);
        dest.writeString(this.policlinicSymptom);
        dest.writeInt(this.policlinicAge);
    }

    /**
     * Rebuilds a visit for CREATOR. The seven strings are read before the age, and any field that
     * was not written, such as drugName, stays at its default.
     */
    protected PoliclinicRecordDetailEntity(Parcel in) {
        // must follow the order used in writeToParcel
        this.policlinicDate = in.readString();
        this.policlinicDepartment = in.readString();
        this.policlinicDiagnosis = in.readString();
        this.policlinicMechanism = in.readString();
        this.policlinicName = in.readString();
        this.policlinicDoctor = in.readString();
        this.policlinicSymptom = in.readString();
        this.policlinicAge = in.readInt();
    }

    /**
     * The framework finds this field by name when unparceling, so it must stay public, static and
     * called CREATOR. newArray only allocates an empty array of the given size.
     */
    public static final Parcelable.Creator<PoliclinicRecordDetailEntity> CREATOR = new Parcelable.Creator<PoliclinicRecordDetailEntity>() {
        @Override
        public PoliclinicRecordDetailEntity createFromParcel(Parcel source) {
            return new PoliclinicRecordDetailEntity(source);
        }

        @Override
        public PoliclinicRecordDetailEntity[] newArray(int size) {
            return new PoliclinicRecordDetailEntity[size];
        }
    };
}
