/*
 * Shared item for health-examination record lists. Public string fields describe one record, and
 * getDesc builds a one-line summary from department and activity text. The Parcelable methods copy
 * all twelve fields through a Parcel in one fixed order.
 */
package com.zaldator.healthy.healthRecord.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 *
 *这是体检记录列表共有实体
 *items里面的数据
 */

public class HealthListInfo implements Parcelable{
    public  String id;//这是指的数据库表id
    public  String mpi;
    public String recordId;
    public String recordTime;
    public  String hospCode;
    public  String hospName;
    public  String actName;
    public String deptName;
    public  String serialCode;
    public  String type;
    public  String times;
    public String actDesc;

    /**
     * Starts from deptName, then appends actDesc when it is non-empty and actName otherwise, with
     * two spaces between them only if something comes before. Example: deptName "A", actDesc empty
     * and actName "B" give "A  B". deptName null and actDesc "C" give "C", and all fields empty
     * give "".
     */
    public String getDesc(){
        StringBuffer stringBuffer=new StringBuffer(TextUtils.isEmpty(deptName)? "":deptName);
        if(TextUtils.isEmpty(actDesc)){
            stringBuffer.append(stringBuffer.length()>0?"  ":"");
            stringBuffer.append(TextUtils.isEmpty(actName)? "":actName);
        }else{
            stringBuffer.append(stringBuffer.length()>0?"  ":"");
            stringBuffer.append(TextUtils.isEmpty(actDesc)? "":actDesc);
        }

       return stringBuffer.toString();
    }


    public HealthListInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match the Parcel constructor exactly. All fields are Strings,
        // so a mismatch shifts values without any error.
        dest.writeString(this.id);
        dest.writeString(this.mpi);
        dest.writeString(this.recordId);
        dest.writeString(this.recordTime);
        dest.writeString(this.hospCode);
        dest.writeString(this.hospName);
        dest.writeString(this.actName);
        dest.writeString(this.deptName);
        dest.writeString(this.serialCode);
        dest.writeString(this.type);
        dest.writeString(this.times);
        dest.writeString(this.actDesc);
    }

    protected HealthListInfo(Parcel in) {
        this.id = in.readString();
        this.mpi = in.readString();
        this.recordId = in.readString();
        this.recordTime = in.readString();
        this.hospCode = in.readString();
        this.hospName = in.readString();
        this.actName = in.readString();
        this.deptName = in.readString();
        this.serialCode = in.readString();
        this.type = in.readString();
        this.times = in.readString();
        this.actDesc = in.readString();
    }

    public static final Creator<HealthListInfo> CREATOR = new Creator<HealthListInfo>() {
        @Override
        public HealthListInfo createFromParcel(Parcel source) {
            return new HealthListInfo(source);
        }

        @Override
        public HealthListInfo[] newArray(int size) {
            return new HealthListInfo[size];
        }
    };
}
