/*
 * Holds one antenatal follow-up visit record as sixteen text fields and lets it be passed between
 * Android components through a Parcel. writeToParcel flattens the fields as strings in a fixed
 * sequence. CREATOR rebuilds an instance by handing the Parcel to the protected constructor, which
 * reads the fields back in that same sequence. Values are stored and returned unparsed, so
 * readings such as blood pressure or weight stay as whatever text the caller set.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FollowupAntenatalCareTwoFiveEntity implements Parcelable{

    /**
     * abdominalPerimeter : 腹围
     * assess : 评估
     * auxiliaryInspect : 辅助检查
     * chiefComplaint : 主诉
     * dbp : 舒张压
     * fetalHeartRate : 胎心率
     * followUpTime : 随访时间
     * followUpType : 随访方式
     * fundusHeight : 宫高
     * gestationalWeeks : 孕周
     * guideDesc : 指导
     * hemoglobin : 血红蛋白
     * nextFollowUpTime : 下次随访时间
     * sbp : 收缩压
     * urineProtein : 尿蛋白
     * weight : 体重
     */

    private String abdominalPerimeter;
    /**
     * Every field is a String, including numeric readings such as dbp, sbp and hemoglobin, so no
     * range or unit check happens here. A field that is never set stays null and is parceled as
     * null.
     */
    private String assess;
    private String auxiliaryInspect;
    private String chiefComplaint;
    private String dbp;
    private String fetalHeartRate;
    private String followUpTime;
    private String followUpType;
    private String fundusHeight;
    private String gestationalWeeks;
    private String guideDesc;
    private String hemoglobin;
    private String nextFollowUpTime;
    private String sbp;
    private String urineProtein;
    private String weight;

    /**
     * Reads the sixteen strings in exactly the order writeToParcel wrote them. Parcel data is
     * positional and carries no field names, so swapping two lines here without swapping their
     * writes would silently put, for example, the sbp value into dbp.
     */
    protected FollowupAntenatalCareTwoFiveEntity(Parcel in) {
        // A null written by writeString comes back as null from readString, so unset fields
        // survive the round trip as null rather than as empty text.
        abdominalPerimeter = in.readString();
        assess = in.readString();
        auxiliaryInspect = in.readString();
        chiefComplaint = in.readString();
        dbp = in.readString();
        fetalHeartRate = in.readString();
        followUpTime = in.readString();
        followUpType = in.readString();
        fundusHeight = in.readString();
        gestationalWeeks = in.readString();
        guideDesc = in.readString();
        hemoglobin = in.readString();
        nextFollowUpTime = in.readString();
        sbp = in.readString();
        urineProtein = in.readString();
        weight = in.readString();
    }



    /**
     * The accessors below return and replace the stored text as is, with no trimming, parsing or
     * null check.
     */
    public String getAbdominalPerimeter() {
        return abdominalPerimeter;
    }

    public void setAbdominalPerimeter(String abdominalPerimeter) {
        this.abdominalPerimeter = abdominalPerimeter;
    }

    public String getAssess() {
        return assess;
    }

    public void setAssess(String assess) {
        this.assess = assess;
    }

    public String getAuxiliaryInspect() {
        return auxiliaryInspect;
    }

    public void setAuxiliaryInspect(String auxiliaryInspect) {
        this.auxiliaryInspect = auxiliaryInspect;
    }

    public String getChiefComplaint() {
        return chiefComplaint;
    }

    public void setChiefComplaint(String chiefComplaint) {
        this.chiefComplaint = chiefComplaint;
    }

    public String getDbp() {
        return dbp;
    }

    public void setDbp(String dbp) {
        this.dbp = dbp;
    }

    public String getFetalHeartRate() {
        return fetalHeartRate;
    }

    public void setFetalHeartRate(String fetalHeartRate) {
        this.fetalHeartRate = fetalHeartRate;
    }

    public String getFollowUpTime() {
        return followUpTime;
    }

    public void setFollowUpTime(String followUpTime) {
        this.followUpTime = followUpTime;
    }

    public String getFollowUpType() {
        return followUpType;
    }

    public void setFollowUpType(String followUpType) {
        this.followUpType = followUpType;
    }

    public String getFundusHeight() {
        return fundusHeight;
    }

    public void setFundusHeight(String fundusHeight) {
        this.fundusHeight = fundusHeight;
    }

    public String getGestationalWeeks() {
        return gestationalWeeks;
    }

    public void setGestationalWeeks(String gestationalWeeks) {
        this.gestationalWeeks = gestationalWeeks;
    }

    public String getGuideDesc() {
        return guideDesc;
    }

    public void setGuideDesc(String guideDesc) {
        this.guideDesc = guideDesc;
    }

    public String getHemoglobin() {
        return hemoglobin;
    }

    public void setHemoglobin(String hemoglobin) {
        this.hemoglobin = hemoglobin;
    }

    public String getNextFollowUpTime() {
        return nextFollowUpTime;
    }

    public void setNextFollowUpTime(String nextFollowUpTime) {
        this.nextFollowUpTime = nextFollowUpTime;
    }

    public String getSbp() {
        return sbp;
    }

    public void setSbp(String sbp) {
        this.sbp = sbp;
    }

    public String getUrineProtein() {
        return urineProtein;
    }

    public void setUrineProtein(String urineProtein) {
        this.urineProtein = urineProtein;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    /**
     * Returns 0 because the flattened form holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in declaration order. Adding a field means adding its write here and its
     * read in the Parcel constructor at the same position; otherwise every later field is read
     * shifted by one. The flags argument is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(abdominalPerimeter);
        dest.writeString(assess);
        dest.writeString(auxiliaryInspect);
        dest.writeString(chiefComplaint);
        dest.writeString(dbp);
        dest.writeString(fetalHeartRate);
        dest.writeString(followUpTime);
        dest.writeString(followUpType);
        dest.writeString(fundusHeight);
        dest.writeString(gestationalWeeks);
        dest.writeString(guideDesc);
        dest.writeString(hemoglobin);
        dest.writeString(nextFollowUpTime);
        dest.writeString(sbp);
        dest.writeString(urineProtein);
        dest.writeString(weight);
    }

    /**
     * Android looks up this public static final field by its name when unparceling, so it must
     * keep the name CREATOR.
     */
    public static final Creator<FollowupAntenatalCareTwoFiveEntity> CREATOR = new Creator<FollowupAntenatalCareTwoFiveEntity>() {
        @Override
        public FollowupAntenatalCareTwoFiveEntity createFromParcel(Parcel in) {
            return new FollowupAntenatalCareTwoFiveEntity(in);
        }

        @Override
        public FollowupAntenatalCareTwoFiveEntity[] newArray(int size) {
            // Returns an array of the requested length whose entries are all null.
            return new FollowupAntenatalCareTwoFiveEntity[size];
        }
    };
}
