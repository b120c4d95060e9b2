/*
 * Holds one hospital record: 26 string fields, one int and two public string fields, with getters
 * and setters for all but the public pair. It implements Parcelable. writeToParcel emits the 29
 * values in a fixed order, the Parcel constructor reads them back in that same order, and CREATOR
 * is the entry point Android uses to rebuild an instance. Values such as coordinates, counts and
 * sort keys are kept as text exactly as supplied, so any arithmetic or ordering on them has to
 * parse them first.
 */
package com.zaldator.healthy.been.hospital;

import android.os.Parcel;
import android.os.Parcelable;

public class Hospital implements Parcelable{

    private String createTime;

    private String hospAddress;

    /**
     * Kept as a String, like patNum below, so treating it as a number needs parsing.
     * Integer.parseInt throws on null, on an empty string or on non-digit text.
     */
    private String hospAttentionNum;

    private String hospCity;

    private String hospCode;

    private String hospDesc;

    private String hospDistrict;

    private String hospGrade;

    private String hospName;

    private String hospParentId;

    private String hospProvince;

    private String hospRegionId;

    /**
     * Stored as text, so ordering by plain string comparison is lexical. For example, "12" comes
     * before "3" unless the value is parsed to a number.
     */
    private String hospSort;

    private String hospSpell;

    private String hospStreet;

    private String hospTown;

    private String id;

    /**
     * Latitude and longitude are kept as strings. Any numeric use needs parsing, and
     * Double.parseDouble throws on null or on an empty string.
     */
    private String lat;

    private String lng;

    private String patNum;

    private String picUrl;

    private String smallPicUrl;

    private String status;

    private String sysDicStr;

    private String trafficAddress;

    private String updateTime;

    /**
     * The only primitive field. It defaults to 0 when unset, and it is parcelled with
     * writeInt/readInt between updateTime and dicName.
     */
    private int isAttention;

    /**
     * Public and without accessors, yet still parcelled: a value assigned directly here survives
     * the trip through writeToParcel and the Parcel constructor.
     */
    public String dicName;//特色科室名称

    public String districtName;//区域名称

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getHospAddress() {
        return hospAddress;
    }

    public void setHospAddress(String hospAddress) {
        this.hospAddress = hospAddress;
    }

    public String getHospAttentionNum() {
        return hospAttentionNum;
    }

    public void setHospAttentionNum(String hospAttentionNum) {
        this.hospAttentionNum = hospAttentionNum;
    }

    public String getHospCity() {
        return hospCity;
    }

    public void setHospCity(String hospCity) {
        this.hospCity = hospCity;
    }

    public String getHospCode() {
        return hospCode;
    }

    public void setHospCode(String hospCode) {
        this.hospCode = hospCode;
    }

    public String getHospDesc() {
        return hospDesc;
    }

    public void setHospDesc(String hospDesc) {
        this.hospDesc = hospDesc;
    }

    public String getHospDistrict() {
        return hospDistrict;
    }

    public void setHospDistrict(String hospDistrict) {
        this.hospDistrict = hospDistrict;
    }

    public String getHospGrade() {
        return hospGrade;
    }

    public void setHospGrade(String hospGrade) {
        this.hospGrade = hospGrade;
    }

    public String getHospName() {
        return hospName;
    }

    public void setHospName(String hospName) {
        this.hospName = hospName;
    }

    public String getHospParentId() {
        return hospParentId;
    }

    public void setHospParentId(String hospParentId) {
        this.hospParentId = hospParentId;
    }

    public String getHospProvince() {
        return hospProvince;
    }

    public void setHospProvince(String hospProvince) {
        this.hospProvince = hospProvince;
    }

    public String getHospRegionId() {
        return hospRegionId;
    }

    public void setHospRegionId(String hospRegionId) {
        this.hospRegionId = hospRegionId;
    }

    public String getHospSort() {
        return hospSort;
    }

    public void setHospSort(String hospSort) {
        this.hospSort = hospSort;
    }

    public String getHospSpell() {
        return hospSpell;
    }

    public void setHospSpell(String hospSpell) {
        this.hospSpell = hospSpell;
    }

    public String getHospStreet() {
        return hospStreet;
    }

    public void setHospStreet(String hospStreet) {
        this.hospStreet = hospStreet;
    }

    public String getHospTown() {
        return hospTown;
    }

    public void setHospTown(String hospTown) {
        this.hospTown = hospTown;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getPatNum() {
        return patNum;
    }

    public void setPatNum(String patNum) {
        this.patNum = patNum;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getSmallPicUrl() {
        return smallPicUrl;
    }

    public void setSmallPicUrl(String smallPicUrl) {
        this.smallPicUrl = smallPicUrl;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSysDicStr() {
        return sysDicStr;
    }

    public void setSysDicStr(String sysDicStr) {
        this.sysDicStr = sysDicStr;
    }

    public String getTrafficAddress() {
        return trafficAddress;
    }

    public void setTrafficAddress(String trafficAddress) {
        this.trafficAddress = trafficAddress;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }


    public int getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Values are written positionally with no names. Adding a field means inserting both a write
     * here and a read at the same position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.createTime);
        dest.writeString(this.hospAddress);
        dest.writeString(this.hospAttentionNum);
        dest.writeString(this.hospCity);
        dest.writeString(this.hospCode);
        dest.writeString(this.hospDesc);
        dest.writeString(this.hospDistrict);
        dest.writeString(this.hospGrade);
        dest.writeString(this.hospName);
        dest.writeString(this.hospParentId);
        dest.writeString(this.hospProvince);
        dest.writeString(this.hospRegionId);
        dest.writeString(this.hospSort);
        dest.writeString(this.hospSpell);
        dest.writeString(this.hospStreet);
        dest.writeString(this.hospTown);
        dest.writeString(this.id);
        dest.writeString(this.lat);
        dest.writeString(this.lng);
        dest.writeString(this.patNum);
        dest.writeString(this.picUrl);
        dest.writeString(this.smallPicUrl);
        dest.writeString(this.status);
        dest.writeString(this.sysDicStr);
        dest.writeString(this.trafficAddress);
        dest.writeString(this.updateTime);
        // The int sits between string entries. The reader must call readInt exactly here, or
        // dicName, districtName and everything after would be read from the wrong bytes.
        dest.writeInt(this.isAttention);
        // The two public fields are written last, after isAttention, matching the final two reads
        // in the Parcel constructor.
        dest.writeString(this.dicName);
        dest.writeString(this.districtName);
    }

    /**
     * Needed because declaring the Parcel constructor removes Java's implicit no-argument
     * constructor.
     */
    public Hospital() {
    }

    /**
     * Mirrors writeToParcel line for line. Since 28 of the 29 values are strings, a reordered read
     * would not fail; it would swap data silently, for instance putting lat into lng.
     */
    protected Hospital(Parcel in) {
        this.createTime = in.readString();
        this.hospAddress = in.readString();
        this.hospAttentionNum = in.readString();
        this.hospCity = in.readString();
        this.hospCode = in.readString();
        this.hospDesc = in.readString();
        this.hospDistrict = in.readString();
        this.hospGrade = in.readString();
        this.hospName = in.readString();
        this.hospParentId = in.readString();
        this.hospProvince = in.readString();
        this.hospRegionId = in.readString();
        this.hospSort = in.readString();
        this.hospSpell = in.readString();
        this.hospStreet = in.readString();
        this.hospTown = in.readString();
        this.id = in.readString();
        this.lat = in.readString();
        this.lng = in.readString();
        this.patNum = in.readString();
        this.picUrl = in.readString();
        this.smallPicUrl = in.readString();
        this.status = in.readString();
        this.sysDicStr = in.readString();
        this.trafficAddress = in.readString();
        this.updateTime = in.readString();
        this.isAttention = in.readInt();
        this.dicName = in.readString();
        this.districtName = in.readString();
    }

    /**
     * Android locates this public static CREATOR field by name to unparcel a Hospital.
     * createFromParcel delegates to the protected constructor, and newArray returns an array of
     * the requested size, filled with nulls.
     */
    public static final Creator<Hospital> CREATOR = new Creator<Hospital>() {
        @Override
        public Hospital createFromParcel(Parcel source) {
            return new Hospital(source);
        }

        @Override
        public Hospital[] newArray(int size) {
            return new Hospital[size];
        }
    };
}
