/*
 * Describes one family member's record: signing, team, doctor, organization and region data,
 * passed between Android components as a Parcelable. isSigned and compareTo both depend on
 * signStatus, so sorting a list of members orders it by that string. getAddressDesc builds an
 * address line from provinceName, cityName and districtName, not from province, city and district.
 * writeToParcel and the Parcel constructor share one field order, which is the parcel format.
 */
package com.zaldator.healthy.homedoctor.been;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * 家庭成员对应的Bena类
 *
 */
public class FamilyMemberEntity implements Parcelable,Comparable<FamilyMemberEntity> {
    public String teamName;
    public String code;
    public String city;
    public String idCard;
    public String signStatus;
    public String orgAddress;
    public String orgId;
    public String relation;
    public String docName;
    public String province;
    public String teamPic;
    public String id;
    public String dicName;
    public String ageDesc;
    public String address;
    public String orgName;
    public String orgPic;
    public String sex;
    public String mobile;
    public String cardType;
    public String updateTime;
    public String userId;
    public String imgUrl;
    public String createTime;
    public String district;
    public String teamId;
    public String name;
    public String patMedicareCard;
    public String docTitleName;
    public String age;
    public String status;
    public String birthday;
    public String orderId;
    // 额外的
    public String cityName;
    public String districtName;
    public String provinceName;


    /**
     * 是否签约了
     */
    public boolean isSigned(){
        // Only the exact string "1" counts as signed; null, "0", "2" or " 1" all return false.
        // Calling equals on the constant keeps a null signStatus from throwing.
        if("1".equals(signStatus)){
            return true;
        }
        return false;
    }

    /**
     * 获取详细住址
     */
    public String getAddressDesc(){
        // Appends provinceName, cityName and districtName in that order with no separator,
        // skipping any that is null or empty through the empty if branches. For example, "A", null
        // and "C" give "AC", and all three empty give "".
        StringBuffer stringBuffer = new StringBuffer();
        if(TextUtils.isEmpty(this.provinceName)){

        }else {
            stringBuffer.append(this.provinceName);
        }
        if(TextUtils.isEmpty(this.cityName)){

        }else {
            stringBuffer.append(this.cityName);
        }
        if(TextUtils.isEmpty(this.districtName)){

        }else {
            stringBuffer.append(this.districtName);
        }

        return stringBuffer.toString();
    }

    @Override
    public int compareTo(FamilyMemberEntity o) {


        // Orders by a lexicographic string comparison of signStatus, so "0" sorts before "1" and
        // "10" before "2". Both objects need a non-null signStatus for this comparison.
        return this.signStatus.compareTo(o.signStatus);
    }

    /**
     * Leaves every field null, so isSigned returns false and getAddressDesc returns "".
     */
    public FamilyMemberEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings are written in declaration order, ending with the three name fields. The Parcel
        // constructor must read the same sequence, so a new field goes into both at the same
        // position.
        dest.writeString(this.teamName);
        dest.writeString(this.code);
        dest.writeString(this.city);
        dest.writeString(this.idCard);
        dest.writeString(this.signStatus);
        dest.writeString(this.orgAddress);
        dest.writeString(this.orgId);
        dest.writeString(this.relation);
        dest.writeString(this.docName);
        dest.writeString(this.province);
        dest.writeString(this.teamPic);
        dest.writeString(this.id);
        dest.writeString(this.dicName);
        dest.writeString(this.ageDesc);
        dest.writeString(this.address);
        dest.writeString(this.orgName);
        dest.writeString(this.orgPic);
        dest.writeString(this.sex);
        dest.writeString(this.mobile);
        dest.writeString(this.cardType);
        dest.writeString(this.updateTime);
        dest.writeString(this.userId);
        dest.writeString(this.imgUrl);
        dest.writeString(this.createTime);
        dest.writeString(this.district);
        dest.writeString(this.teamId);
        dest.writeString(this.name);
        dest.writeString(this.patMedicareCard);
        dest.writeString(this.docTitleName);
        dest.writeString(this.age);
        dest.writeString(this.status);
        dest.writeString(this.birthday);
        dest.writeString(this.orderId);
        dest.writeString(this.cityName);
        dest.writeString(this.districtName);
        dest.writeString(this.provinceName);
    }

    protected FamilyMemberEntity(Parcel in) {
        // Reads positionally in exactly the write order above; a mismatch shifts values into the
        // wrong fields.
        this.teamName = in.readString();
        this.code = in.readString();
        this.city = in.readString();
        this.idCard = in.readString();
        this.signStatus = in.readString();
        this.orgAddress = in.readString();
        this.orgId = in.readString();
        this.relation = in.readString();
        this.docName = in.readString();
        this.province = in.readString();
        this.teamPic = in.readString();
        this.id = in.readString();
        this.dicName = in.readString();
        this.ageDesc = in.readString();
        this.address = in.readString();
        this.orgName = in.readString();
        this.orgPic = in.readString();
        this.sex = in.readString();
        this.mobile = in.readString();
        this.cardType = in.readString();
        this.updateTime = in.readString();
        this.userId = in.readString();
        this.imgUrl = in.readString();
        this.createTime = in.readString();
        this.district = in.readString();
        this.teamId = in.readString();
        this.name = in.readString();
        this.patMedicareCard = in.readString();
        this.docTitleName = in.readString();
        this.age = in.readString();
        this.status = in.readString();
        this.birthday = in.readString();
        this.orderId = in.readString();
        this.cityName = in.readString();
        this.districtName = in.readString();
        this.provinceName = in.readString();
    }

    /**
     * The platform uses this static field to unparcel FamilyMemberEntity. newArray only allocates
     * an array of nulls.
     */
    public static final Creator<FamilyMemberEntity> CREATOR = new Creator<FamilyMemberEntity>() {
        @Override
        public FamilyMemberEntity createFromParcel(Parcel source) {
            return new FamilyMemberEntity(source);
        }

        @Override
        public FamilyMemberEntity[] newArray(int size) {
            return new FamilyMemberEntity[size];
        }
    };
}
