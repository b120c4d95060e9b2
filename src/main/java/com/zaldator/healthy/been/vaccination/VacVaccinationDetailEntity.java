/*
 * Carries the descriptive details of one vaccine between Android components as a Parcelable. All
 * twelve fields are Strings, written by writeToParcel and read back by the Parcel constructor in
 * the same order, from createTime to vacTaboo. Null values survive the round trip, because
 * writeString and readString keep them as null. The only constructor is protected and takes a
 * Parcel, so code outside the package and its subclasses obtains instances through CREATOR.
 */
package com.zaldator.healthy.been.vaccination;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 疫苗详情的实体对象
 */
public class VacVaccinationDetailEntity implements Parcelable {
    private String createTime;
    private String id;
    private String status;
    private String updateTime;
    private String vacAttention;
    private String vacDesc;
    private String vacEffect;
    private String vacImpact;
    private String vacName;
    private String vacNo;
    private String vacPartsDesc;
    private String vacTaboo;

    /**
     * The reads must mirror writeToParcel exactly. Moving vacEffect after vacImpact in only one of
     * the two methods would silently swap their values.
     */
    protected VacVaccinationDetailEntity(Parcel in) {
        createTime = in.readString();
        id = in.readString();
        status = in.readString();
        updateTime = in.readString();
        vacAttention = in.readString();
        vacDesc = in.readString();
        vacEffect = in.readString();
        vacImpact = in.readString();
        vacName = in.readString();
        vacNo = in.readString();
        vacPartsDesc = in.readString();
        // A new field needs a read here and a write in writeToParcel, at matching positions.
        vacTaboo = in.readString();
    }

    /**
     * The Parcelable framework looks up this static CREATOR to rebuild instances and arrays.
     */
    public static final Creator<VacVaccinationDetailEntity> CREATOR = new Creator<VacVaccinationDetailEntity>() {
        @Override
        public VacVaccinationDetailEntity createFromParcel(Parcel in) {
            return new VacVaccinationDetailEntity(in);
        }

        @Override
        public VacVaccinationDetailEntity[] newArray(int size) {
            // The array comes back filled with nulls; the framework sets the elements.
            return new VacVaccinationDetailEntity[size];
        }
    };

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getVacAttention() {
        return vacAttention;
    }

    public void setVacAttention(String vacAttention) {
        this.vacAttention = vacAttention;
    }

    public String getVacDesc() {
        return vacDesc;
    }

    public void setVacDesc(String vacDesc) {
        this.vacDesc = vacDesc;
    }

    public String getVacEffect() {
        return vacEffect;
    }

    public void setVacEffect(String vacEffect) {
        this.vacEffect = vacEffect;
    }

    public String getVacImpact() {
        return vacImpact;
    }

    public void setVacImpact(String vacImpact) {
        this.vacImpact = vacImpact;
    }

    public String getVacName() {
        return vacName;
    }

    public void setVacName(String vacName) {
        this.vacName = vacName;
    }

    public String getVacNo() {
        return vacNo;
    }

    public void setVacNo(String vacNo) {
        this.vacNo = vacNo;
    }

    public String getVacPartsDesc() {
        return vacPartsDesc;
    }

    public void setVacPartsDesc(String vacPartsDesc) {
        this.vacPartsDesc = vacPartsDesc;
    }

    public String getVacTaboo() {
        return vacTaboo;
    }

    public void setVacTaboo(String vacTaboo) {
        this.vacTaboo = vacTaboo;
    }



    @Override
    public int describeContents() {
        // 0 means the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the same order the Parcel constructor reads, from createTime first to vacTaboo
        // last.
        dest.writeString(createTime);
        dest.writeString(id);
        dest.writeString(status);
        dest.writeString(updateTime);
        dest.writeString(vacAttention);
        dest.writeString(vacDesc);
        dest.writeString(vacEffect);
        dest.writeString(vacImpact);
        dest.writeString(vacName);
        dest.writeString(vacNo);
        dest.writeString(vacPartsDesc);
        dest.writeString(vacTaboo);
    }
}
