/*
 * Carries a department's id, name and hospital id between screens as a Parcelable. writeToParcel
 * and the Parcel constructor move the three strings in one fixed order.
 */
package com.zaldator.healthy.been.hospital;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 科室，在页面间以 Parcelable 传递（医生列表页）
 */
public class Department implements Parcelable {

    /**
     * 科室 id
     */
    private String id;

    /**
     * 科室名
     */
    private String aliasName;

    /**
     * 所属医院 id
     */
    private String hospId;

    public Department() {
    }

    /**
     * Reads id, aliasName and hospId in the order writeToParcel writes them; changing either order
     * alone swaps values between fields.
     */
    protected Department(Parcel in) {
        id = in.readString();
        aliasName = in.readString();
        hospId = in.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * 科室 id，与 {@link #setId(String)} 是同一个值（搜索结果中的科室 id 由此传入，医生列表页读 getId()）
     */
    public void setDeptId(String deptId) {
        // Since setId and setDeptId write the same field, the later call wins: setId("3") followed
        // by setDeptId("7") leaves getId() returning 7.
        this.id = deptId;
    }

    public String getAliasName() {
        return aliasName;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public String getHospId() {
        return hospId;
    }

    public void setHospId(String hospId) {
        this.hospId = hospId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(aliasName);
        dest.writeString(hospId);
    }

    /**
     * Android uses this static field to rebuild a Department from a Parcel and to make typed
     * arrays.
     */
    public static final Creator<Department> CREATOR = new Creator<Department>() {
        @Override
        public Department createFromParcel(Parcel source) {
            return new Department(source);
        }

        @Override
        public Department[] newArray(int size) {
            return new Department[size];
        }
    };
}
