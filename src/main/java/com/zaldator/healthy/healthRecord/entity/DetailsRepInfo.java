/*
 * Identifies one health record report by its ids, person and organization codes and names, a time
 * window and a serial code. It can be copied with clone or sent through a Parcel. The Parcel
 * constructor reads the thirteen strings in the same order writeToParcel writes them, with times
 * last even though it is declared first. The two methods must change together.
 */
package com.zaldator.healthy.healthRecord.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class DetailsRepInfo implements Parcelable,Cloneable {

    public static final Creator<DetailsRepInfo> CREATOR = new Creator<DetailsRepInfo>() {
        @Override
        public DetailsRepInfo createFromParcel(Parcel in) {
            return new DetailsRepInfo(in);
        }

        @Override
        public DetailsRepInfo[] newArray(int size) {
            return new DetailsRepInfo[size];
        }
    };
    public String times;
    public String id;
    public String acttypeet;
    public String idnum;
    public String jkdabh;
    public String begintime;
    public String endtime;
    public String mpi;
    public String name;
    public String orgcode;
    public String orgname;
    public String snid;
    public String serialCode;

    /**
     * Leaves every field null. clone returns an instance like this when copying fails.
     */
    public DetailsRepInfo() {

    }

    @Override
    public DetailsRepInfo clone() {
        DetailsRepInfo o = null;  
        try  
        {   
            o = (DetailsRepInfo) super.clone();  
        }  
        catch(Exception e)  
        {  
           return new DetailsRepInfo();
        }  
        return o;  
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.acttypeet);
        dest.writeString(this.idnum);
        dest.writeString(this.jkdabh);
        dest.writeString(this.begintime);
        dest.writeString(this.endtime);
        dest.writeString(this.mpi);
        dest.writeString(this.name);
        dest.writeString(this.orgcode);
        dest.writeString(this.orgname);
        dest.writeString(this.snid);
        dest.writeString(this.serialCode);
        // times goes last here and also last in the Parcel constructor.
        dest.writeString(this.times);
    }

    protected DetailsRepInfo(Parcel in) {
        this.id = in.readString();
        this.acttypeet = in.readString();
        this.idnum = in.readString();
        this.jkdabh = in.readString();
        this.begintime = in.readString();
        this.endtime = in.readString();
        this.mpi = in.readString();
        this.name = in.readString();
        this.orgcode = in.readString();
        this.orgname = in.readString();
        this.snid = in.readString();
        this.serialCode = in.readString();
        this.times = in.readString();
    }
    @Override
    public int describeContents() {
        return 0;
    }
}
