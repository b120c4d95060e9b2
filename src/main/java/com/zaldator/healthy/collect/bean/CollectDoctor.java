/*
 * Holds one saved doctor entry as thirteen public strings and lets Android pass it between
 * components as a Parcelable. writeToParcel writes the fields in a fixed order and the Parcel
 * constructor reads them back in that same order, so the two lists must change together. CREATOR
 * is the hook the platform uses to rebuild single instances and arrays.
 */
package com.zaldator.healthy.collect.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CollectDoctor implements Parcelable{
	public String aliasName;
	public String dicName;
	public String goodAt;
	public String hospName;
	public String titleName;
	public String userName;
	public String bookable;
	public String userPic;
	public String userSmallPic;
	public String doctorId;
	public String hospId;
	public String deptId;
	public String sex;
	/**
	 * 获取预约状态（文字）
	 */
	public String getStringSchStatus(){
		if("0".equals(bookable)){
			return "";
		}else if("1".equals(bookable)){
			return "";
		}else if("2".equals(bookable)){
			return "";
		}else if("3".equals(bookable)){
			return "";
		}else{
			return "";
		}
	}

	/**
	 * Required by Parcelable: createFromParcel hands the parcel to the protected constructor, and
	 * newArray only allocates an array of the requested size with every slot null.
	 */
	public static final Parcelable.Creator<CollectDoctor> CREATOR
			= new Parcelable.Creator<CollectDoctor>() {
		@Override
		public CollectDoctor createFromParcel(Parcel source) {
			return new CollectDoctor(source);
		}

		@Override
		public CollectDoctor[] newArray(int size) {
			return new CollectDoctor[size];
		}
	};

	/**
	 * No-argument constructor; every field starts null until a caller assigns it.
	 */
	public CollectDoctor() {
	}

	@Override
	public int describeContents() {
		// Zero because no file descriptors are written.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This order is the serialized layout, with aliasName first and sex thirteenth; a null
		// field is written as a null marker and reads back as null.
		dest.writeString(this.aliasName);
		dest.writeString(this.dicName);
		dest.writeString(this.goodAt);
		dest.writeString(this.hospName);
		dest.writeString(this.titleName);
		dest.writeString(this.userName);
		dest.writeString(this.bookable);
		dest.writeString(this.userPic);
		dest.writeString(this.userSmallPic);
		dest.writeString(this.doctorId);
		dest.writeString(this.hospId);
		dest.writeString(this.deptId);
		dest.writeString(this.sex);
	}

	/**
	 * Reads the thirteen strings by position, mirroring writeToParcel; adding a field to only one
	 * of the two shifts every later value into the wrong field.
	 */
	protected CollectDoctor(Parcel in) {
		this.aliasName = in.readString();
		this.dicName = in.readString();
		this.goodAt = in.readString();
		this.hospName = in.readString();
		this.titleName = in.readString();
		this.userName = in.readString();
		this.bookable = in.readString();
		this.userPic = in.readString();
		this.userSmallPic = in.readString();
		this.doctorId = in.readString();
		this.hospId = in.readString();
		this.deptId = in.readString();
		this.sex = in.readString();
	}
}
