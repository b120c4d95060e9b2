/*
 * Holds one doctor record as 28 string fields and one int. The fields are filled either through
 * setters or by Gson, whose @SerializedName annotations map the JSON keys imagePic, imageSmallPic,
 * sex and name onto differently named fields. Two helpers turn the coded sex and schedule-status
 * strings into Chinese display labels. The class implements Parcelable so an instance can be
 * written into an android.os.Parcel and rebuilt later. For that to work, writeToParcel and the
 * Parcel constructor must visit all 29 fields in exactly the same order, and CREATOR is the hook
 * Android uses to rebuild instances.
 */
package com.zaldator.healthy.been.doctor;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Doctor implements Parcelable{

    private String bookable;
    private String createTime;
    private String deptId;
    private String deptName;
    private String docHospId;
    private String doctorCode;
    private String doctorDesc;
    private String goodAt;
    private String hospId;
    private String hospName;
    private String id;

    /**
     * Gson fills this field from the JSON key imagePic, so the Java name and the wire name differ.
     * Renaming the field is harmless, but editing the annotation changes which JSON key is
     * accepted.
     */
    @SerializedName("imagePic")
    private String userPic;
    @SerializedName("imageSmallPic")
    private String userSmallPic;

    private String inClinic;
    /**
     * A primitive int, so it stays 0 when neither the JSON nor a setter supplies it. It is the
     * only field parcelled with writeInt/readInt, at the thirteenth position.
     */
    private int isAttention;
    private String isExpert;
    private String isHot;
    private String otherPost;
    private String postId;
    private String regTypeId;

    /**
     * Gson fills this field from the JSON key sex. getStringSex reads the codes "1" and "2" from
     * it.
     */
    @SerializedName("sex")
    private String userSex;
    /**
     * This field is public, unlike the others, and has no getter or setter. getStringSchStatus
     * decodes it, and it is the last field written to and read from the parcel.
     */
    public String schStatus;

    private String schType;
    private String sortNum;
    private String titleDesc;
    private String titleName;
    private String treatmentTime;
    private String updateTime;
    /**
     * Gson fills this field from the JSON key name, not from userName.
     */
    @SerializedName("name")
    private String userName;


    /**
     * Declaring the Parcel constructor removes Java's implicit default constructor. This empty one
     * is what still lets code, and Gson, create a blank instance before filling its fields.
     */
    public Doctor(){

    }

    /**
     * Maps the sex code to a Chinese label: "1" gives male (男), "2" gives female (女), and any
     * other value, including null, gives other (其他). The literal is written on the left of equals
     * so that a null userSex returns a label instead of throwing.
     */
    public String getStringSex(){
        if("1".equals(userSex)){
            return "男";
        }else if("2".equals(userSex)){
            return "女";
        }else {
            return "其他";
        }
    }

    /**
     * Translates schStatus into a booking label: "1" gives bookable (可预约), "2" gives no schedule
     * (无排班) and "3" gives fully booked (约满). Both "0" and every unmatched value, null included,
     * fall through to not bookable (不可预约). For example, a status of "4" displays the same text as
     * "0".
     */
    public String getStringSchStatus(){
        if("0".equals(schStatus)){
            return "不可预约";
        }else if("1".equals(schStatus)){
            return "可预约";
        }else if("2".equals(schStatus)){
            return "无排班";
        }else if("3".equals(schStatus)){
            return "约满";
        }else {
            return "不可预约";
        }
    }

    public String getBookable() {
        return bookable;
    }

    public void setBookable(String bookable) {
        this.bookable = bookable;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDocHospId() {
        return docHospId;
    }

    public void setDocHospId(String docHospId) {
        this.docHospId = docHospId;
    }

    public String getDoctorCode() {
        return doctorCode;
    }

    public void setDoctorCode(String doctorCode) {
        this.doctorCode = doctorCode;
    }

    public String getDoctorDesc() {
        return doctorDesc;
    }

    public void setDoctorDesc(String doctorDesc) {
        this.doctorDesc = doctorDesc;
    }

    public String getGoodAt() {
        return goodAt;
    }

    public void setGoodAt(String goodAt) {
        this.goodAt = goodAt;
    }

    public String getHospId() {
        return hospId;
    }

    public void setHospId(String hospId) {
        this.hospId = hospId;
    }

    public String getHospName() {
        return hospName;
    }

    public void setHospName(String hospName) {
        this.hospName = hospName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    public String getInClinic() {
        return inClinic;
    }

    public void setInClinic(String inClinic) {
        this.inClinic = inClinic;
    }

    public int getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }

    public String getIsExpert() {
        return isExpert;
    }

    public void setIsExpert(String isExpert) {
        this.isExpert = isExpert;
    }

    public String getIsHot() {
        return isHot;
    }

    public void setIsHot(String isHot) {
        this.isHot = isHot;
    }

    public String getOtherPost() {
        return otherPost;
    }

    public void setOtherPost(String otherPost) {
        this.otherPost = otherPost;
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String getRegTypeId() {
        return regTypeId;
    }

    public void setRegTypeId(String regTypeId) {
        this.regTypeId = regTypeId;
    }



    public String getSchType() {
        return schType;
    }

    public void setSchType(String schType) {
        this.schType = schType;
    }

    public String getSortNum() {
        return sortNum;
    }

    public void setSortNum(String sortNum) {
        this.sortNum = sortNum;
    }

    public String getTitleDesc() {
        return titleDesc;
    }

    public void setTitleDesc(String titleDesc) {
        this.titleDesc = titleDesc;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getTreatmentTime() {
        return treatmentTime;
    }

    public void setTreatmentTime(String treatmentTime) {
        this.treatmentTime = treatmentTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }




    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }



    public String getUserPic() {
        return userPic;
    }

    public void setUserPic(String userPic) {
        this.userPic = userPic;
    }

    public String getUserSex() {
        return userSex;
    }

    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }

    public String getUserSmallPic() {
        return userSmallPic;
    }

    public void setUserSmallPic(String userSmallPic) {
        this.userSmallPic = userSmallPic;
    }


    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields positionally, with no names stored. Adding or removing a field therefore
     * needs the matching change at the same position in the Parcel constructor below, or every
     * later field is read into the wrong slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bookable);
        dest.writeString(this.createTime);
        dest.writeString(this.deptId);
        dest.writeString(this.deptName);
        dest.writeString(this.docHospId);
        dest.writeString(this.doctorCode);
        dest.writeString(this.doctorDesc);
        dest.writeString(this.goodAt);
        dest.writeString(this.hospId);
        dest.writeString(this.hospName);
        dest.writeString(this.id);
        dest.writeString(this.inClinic);
        // The int written here must be read back with readInt at the same position. A type
        // mismatch would shift the bytes for isExpert and every field after it.
        dest.writeInt(this.isAttention);
        dest.writeString(this.isExpert);
        dest.writeString(this.isHot);
        dest.writeString(this.otherPost);
        dest.writeString(this.postId);
        dest.writeString(this.regTypeId);
        dest.writeString(this.schType);
        dest.writeString(this.sortNum);
        dest.writeString(this.titleDesc);
        dest.writeString(this.titleName);
        dest.writeString(this.treatmentTime);
        dest.writeString(this.updateTime);
        dest.writeString(this.userName);
        dest.writeString(this.userPic);
        dest.writeString(this.userSex);
        dest.writeString(this.userSmallPic);
        // schStatus is written last, matching the last read in the Parcel constructor.
        dest.writeString(this.schStatus);
    }

    /**
     * Rebuilds an instance by reading values in the exact order writeToParcel wrote them. Because
     * almost every field is a String, swapping two reads compiles and runs but silently exchanges
     * their values.
     */
    protected Doctor(Parcel in) {
        this.bookable = in.readString();
        this.createTime = in.readString();
        this.deptId = in.readString();
        this.deptName = in.readString();
        this.docHospId = in.readString();
        this.doctorCode = in.readString();
        this.doctorDesc = in.readString();
        this.goodAt = in.readString();
        this.hospId = in.readString();
        this.hospName = in.readString();
        this.id = in.readString();
        this.inClinic = in.readString();
        this.isAttention = in.readInt();
        this.isExpert = in.readString();
        this.isHot = in.readString();
        this.otherPost = in.readString();
        this.postId = in.readString();
        this.regTypeId = in.readString();
        this.schType = in.readString();
        this.sortNum = in.readString();
        this.titleDesc = in.readString();
        this.titleName = in.readString();
        this.treatmentTime = in.readString();
        this.updateTime = in.readString();
        this.userName = in.readString();
        this.userPic = in.readString();
        this.userSex = in.readString();
        this.userSmallPic = in.readString();
        this.schStatus = in.readString();
    }

    /**
     * Android's Parcel looks up this public static field named CREATOR to rebuild Doctor objects.
     * createFromParcel delegates to the protected constructor, and newArray allocates an array of
     * the requested size, filled with nulls.
     */
    public static final Creator<Doctor> CREATOR = new Creator<Doctor>() {
        @Override
        public Doctor createFromParcel(Parcel source) {
            return new Doctor(source);
        }

        @Override
        public Doctor[] newArray(int size) {
            return new Doctor[size];
        }
    };
}
