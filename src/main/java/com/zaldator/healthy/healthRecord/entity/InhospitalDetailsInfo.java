/*
 * Discharge summary for one hospital stay, carrying patient details, diagnoses, advice, total cost
 * and a nested cost breakdown. The plain values travel through a Parcel as strings plus one float.
 * expenseDetails is sent as a single Java-serialized object. writeToParcel and the Parcel
 * constructor must therefore keep the same field order.
 */
package com.zaldator.healthy.healthRecord.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldator.base.utils.DataNote;

import java.util.HashMap;

public class InhospitalDetailsInfo implements Parcelable {

    /**
     * inHospitalId : 房间编号
     * dischargeTime : 出院时间
     * admittingDiagnosis : 入出院诊断
     * orgName : 医院名称
     * mpi : 身份证
     * name : 姓名
     * department : 门诊科室
     * hospitalStays : 住院天数
     * hospitalBed : 住院床号
     * dischargeDiagnosis : 出院诊断
     * doctor : 接诊医生
     * birthday : 出生日期
     * advice : 出院医嘱
     * gender : 1
     * age : 年龄
     * totalExpense : 0
     * expenseDetails : {"出院带药":{"药品费":{"维生素C注射液(2ml10支)":{"unit":"支","num":"10","time":"出院时间字符串","price":"","totalPrice":"2元","total":"","","expenseClass":""}}}}
     */
    public String mpi;
    public String inHospitalId;
    public String name;
    public String gender;
    public String birthday;
    public String age;
    public String hospitalStays;
    public String dischargeTime;
    public String orgName;
    public String department;
    public String doctor;
    public String hospitalBed;
    public String admittingDiagnosis;
    public String dischargeDiagnosis;
    public String advice;
    /**
     * A float keeps about seven significant digits. writeFloat and readFloat must sit at the same
     * position in both directions.
     */
    public float totalExpense;//出院费用
    /**
     * Two levels of string keys, as in the expenseDetails example above, lead to a DataNote of
     * ExpenseDetailsInfo. The whole map is parcelled through Java serialization.
     */
    public HashMap<String,HashMap<String,DataNote<ExpenseDetailsInfo>>> expenseDetails;

    public InhospitalDetailsInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mpi);
        dest.writeString(this.inHospitalId);
        dest.writeString(this.name);
        dest.writeString(this.gender);
        dest.writeString(this.birthday);
        dest.writeString(this.age);
        dest.writeString(this.hospitalStays);
        dest.writeString(this.dischargeTime);
        dest.writeString(this.orgName);
        dest.writeString(this.department);
        dest.writeString(this.doctor);
        dest.writeString(this.hospitalBed);
        dest.writeString(this.admittingDiagnosis);
        dest.writeString(this.dischargeDiagnosis);
        dest.writeString(this.advice);
        dest.writeFloat(this.totalExpense);
        // writeSerializable serializes the whole nested map. Every object inside it must be
        // Serializable, or the write throws a RuntimeException.
        dest.writeSerializable(this.expenseDetails);
    }

    protected InhospitalDetailsInfo(Parcel in) {
        this.mpi = in.readString();
        this.inHospitalId = in.readString();
        this.name = in.readString();
        this.gender = in.readString();
        this.birthday = in.readString();
        this.age = in.readString();
        this.hospitalStays = in.readString();
        this.dischargeTime = in.readString();
        this.orgName = in.readString();
        this.department = in.readString();
        this.doctor = in.readString();
        this.hospitalBed = in.readString();
        this.admittingDiagnosis = in.readString();
        this.dischargeDiagnosis = in.readString();
        this.advice = in.readString();
        this.totalExpense = in.readFloat();
        // readSerializable returns a plain Serializable, so this cast is unchecked. The generic
        // types are not verified here, and a wrong element type would only fail later, where a
        // value is used.
        this.expenseDetails = (HashMap<String, HashMap<String, DataNote<ExpenseDetailsInfo>>>) in.readSerializable();
    }

    public static final Creator<InhospitalDetailsInfo> CREATOR = new Creator<InhospitalDetailsInfo>() {
        @Override
        public InhospitalDetailsInfo createFromParcel(Parcel source) {
            return new InhospitalDetailsInfo(source);
        }

        @Override
        public InhospitalDetailsInfo[] newArray(int size) {
            return new InhospitalDetailsInfo[size];
        }
    };
}
