/*
 * Holds one health consultation question and its answer as public string fields, and flattens them
 * into an Android Parcel so the object can be passed between components. writeToParcel writes the
 * twenty fields in a fixed order, and the protected Parcel constructor reads them back in that
 * same order. CREATOR is the hook Android calls to run that constructor. The writer and the reader
 * must change together whenever a field is added, removed or moved.
 */
package com.zaldator.healthy.healthconsult.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 咨询实体类
 */

public class ConsultEntity implements Parcelable {

    public String therapyRecode;
    public String repayTime;//回答时间
    public String recrFdocName;//被咨询的专家或医生的姓名
    public String repayContent;//回答内容
    public String repayId;//回答ID
    public String updateTime;
    public String userName;//提问人姓名
    public String userId;//提问人ID
    public String recrOrgId;//被咨询的医院
    public String disorder;//疾病
    public String diseaseTime;//发病时间
    public String recrTeamName;//被咨询的团队
    public String createTime;//提问时间
    public String recrTeamId;// 被咨询的团队
    public String recrFdocId;//被咨询的单个专家或医生ID
    public String topic;//标题
    public String id;//提问ID
    public String repayName;//回答人姓名
    public String recrOrgName;//被咨询的医院
    public String status;

    /**
     * Leaves every field null until a caller assigns the public fields directly.
     */
    public ConsultEntity(){}

    @Override
    public int describeContents() {
        // Zero signals that the parcel holds no special objects such as file descriptors, only
        // strings.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel strings carry no names, only positions. If repayTime were written before
        // therapyRecode but read after it, each value would land in the other field.
        dest.writeString(this.therapyRecode);
        dest.writeString(this.repayTime);
        dest.writeString(this.recrFdocName);
        dest.writeString(this.repayContent);
        dest.writeString(this.repayId);
        dest.writeString(this.updateTime);
        dest.writeString(this.userName);
        dest.writeString(this.userId);
        dest.writeString(this.recrOrgId);
        dest.writeString(this.disorder);
        dest.writeString(this.diseaseTime);
        dest.writeString(this.recrTeamName);
        dest.writeString(this.createTime);
        dest.writeString(this.recrTeamId);
        dest.writeString(this.recrFdocId);
        dest.writeString(this.topic);
        dest.writeString(this.id);
        dest.writeString(this.repayName);
        dest.writeString(this.recrOrgName);
        dest.writeString(this.status);
    }

    /**
     * Mirrors writeToParcel one for one, and a field written as null comes back as null.
     */
    protected ConsultEntity(Parcel in) {
        this.therapyRecode = in.readString();
        this.repayTime = in.readString();
        this.recrFdocName = in.readString();
        this.repayContent = in.readString();
        this.repayId = in.readString();
        this.updateTime = in.readString();
        this.userName = in.readString();
        this.userId = in.readString();
        this.recrOrgId = in.readString();
        this.disorder = in.readString();
        this.diseaseTime = in.readString();
        this.recrTeamName = in.readString();
        this.createTime = in.readString();
        this.recrTeamId = in.readString();
        this.recrFdocId = in.readString();
        this.topic = in.readString();
        this.id = in.readString();
        this.repayName = in.readString();
        this.recrOrgName = in.readString();
        this.status = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR when unparceling, so it must stay
     * public, static and named exactly so. newArray only allocates an array of the requested size
     * filled with nulls.
     */
    public static final Creator<ConsultEntity> CREATOR = new Creator<ConsultEntity>() {
        @Override
        public ConsultEntity createFromParcel(Parcel source) {
            return new ConsultEntity(source);
        }

        @Override
        public ConsultEntity[] newArray(int size) {
            return new ConsultEntity[size];
        }
    };
}
