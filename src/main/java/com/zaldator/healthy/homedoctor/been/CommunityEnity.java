/*
 * Carries one organization record as plain strings that can travel through Android Parcels:
 * account, contact details, region ids and codes. writeToParcel and the protected Parcel
 * constructor serialize all nineteen fields in one shared order, and CREATOR rebuilds instances
 * from that order. There is no other behavior; the fields are read and written directly.
 */
package com.zaldator.healthy.homedoctor.been;

import android.os.Parcel;
import android.os.Parcelable;

public class CommunityEnity implements  Parcelable {

    /**
     * cityId : string,//市区id
     * districtId : string,//县区id
     * eamil : string,//电子邮箱
     * id : string,//数据主键
     * mobile : string,//手机号
     * name : string,//名称
     * orgCode : string,//机构代码
     * passwd : string,//登录密码
     * pid : string,//父级id
     * provinceId : string,//省份id
     * remark1 : string,//备注1
     * streetId : string,//街道id
     * tel : string,//固定电话
     */

    public String account;
    /**
     * account, address, createTime, description, status and updateTime are declared and parcelled
     * like the rest, though the field list above omits them.
     */
    public String address;
    public String cityId;
    public String createTime;
    public String description;
    public String districtId;
    public String eamil;
    public String id;
    public String mobile;
    public String name;
    public String orgCode;
    public String passwd;
    public String pid;
    public String provinceId;
    public String remark1;
    public String status;
    public String streetId;
    public String tel;
    public String updateTime;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each field is written as one string in declaration order. The Parcel constructor reads
        // them back by position, so the two sequences must stay identical, including when a field
        // is added or removed.
        dest.writeString(this.account);
        dest.writeString(this.address);
        dest.writeString(this.cityId);
        dest.writeString(this.createTime);
        dest.writeString(this.description);
        dest.writeString(this.districtId);
        dest.writeString(this.eamil);
        dest.writeString(this.id);
        dest.writeString(this.mobile);
        dest.writeString(this.name);
        dest.writeString(this.orgCode);
        dest.writeString(this.passwd);
        dest.writeString(this.pid);
        dest.writeString(this.provinceId);
        dest.writeString(this.remark1);
        dest.writeString(this.status);
        dest.writeString(this.streetId);
        dest.writeString(this.tel);
        dest.writeString(this.updateTime);
    }

    public CommunityEnity() {
    }

    protected CommunityEnity(Parcel in) {
        // Reads strictly in the write order. A parcel written with a different field layout would
        // shift values into neighboring members rather than fail.
        this.account = in.readString();
        this.address = in.readString();
        this.cityId = in.readString();
        this.createTime = in.readString();
        this.description = in.readString();
        this.districtId = in.readString();
        this.eamil = in.readString();
        this.id = in.readString();
        this.mobile = in.readString();
        this.name = in.readString();
        this.orgCode = in.readString();
        this.passwd = in.readString();
        this.pid = in.readString();
        this.provinceId = in.readString();
        this.remark1 = in.readString();
        this.status = in.readString();
        this.streetId = in.readString();
        this.tel = in.readString();
        this.updateTime = in.readString();
    }

    /**
     * The platform looks this static field up to unparcel CommunityEnity. newArray only allocates
     * an array of nulls.
     */
    public static final Creator<CommunityEnity> CREATOR = new Creator<CommunityEnity>() {
        @Override
        public CommunityEnity createFromParcel(Parcel source) {
            return new CommunityEnity(source);
        }

        @Override
        public CommunityEnity[] newArray(int size) {
            return new CommunityEnity[size];
        }
    };
}
