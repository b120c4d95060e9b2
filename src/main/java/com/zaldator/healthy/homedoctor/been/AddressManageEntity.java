/*
 * Holds twelve string fields of one address and moves them between screens as a Parcelable. The
 * Parcel constructor reads the fields in the same order writeToParcel writes them, and that shared
 * order is the format. Any added field must go into both methods at the same position, or every
 * later field shifts into the wrong slot. The class has getters only.
 */
package com.zaldator.healthy.homedoctor.been;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One address of the user's address list (api/user/address/selectList), as the address
 * management screen shows and edits it. isDefault is "1" for the default address; proviceId
 * keeps the server's spelling. Passed to AddressEditActivity as the parcelable extra "DATA".
 */
public class AddressManageEntity implements Parcelable {

    private String id;
    private String userId;
    private String name;
    private String mobile;
    private String proviceId;
    private String cityId;
    private String districtId;
    private String provinceName;
    private String cityName;
    private String districtName;
    private String address;
    private String isDefault;

    /**
     * Leaves every field null, and the class has no setters to change them.
     */
    public AddressManageEntity() {
    }

    /**
     * Reads in exactly writeToParcel's order, id first and isDefault last.
     */
    protected AddressManageEntity(Parcel in) {
        id = in.readString();
        userId = in.readString();
        name = in.readString();
        mobile = in.readString();
        proviceId = in.readString();
        cityId = in.readString();
        districtId = in.readString();
        provinceName = in.readString();
        cityName = in.readString();
        districtName = in.readString();
        address = in.readString();
        isDefault = in.readString();
    }

    /**
     * getParcelableExtra needs this CREATOR to rebuild the entity on the receiving side.
     */
    public static final Creator<AddressManageEntity> CREATOR = new Creator<AddressManageEntity>() {
        @Override
        public AddressManageEntity createFromParcel(Parcel in) {
            return new AddressManageEntity(in);
        }

        @Override
        public AddressManageEntity[] newArray(int size) {
            // Returns an array of nulls of the requested size.
            return new AddressManageEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the entity holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with the Parcel constructor. writeString accepts null, and readString
        // gives it back as null.
        dest.writeString(id);
        dest.writeString(userId);
        dest.writeString(name);
        dest.writeString(mobile);
        dest.writeString(proviceId);
        dest.writeString(cityId);
        dest.writeString(districtId);
        dest.writeString(provinceName);
        dest.writeString(cityName);
        dest.writeString(districtName);
        dest.writeString(address);
        dest.writeString(isDefault);
    }

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProviceId() {
        return proviceId;
    }

    public String getCityId() {
        return cityId;
    }

    public String getDistrictId() {
        return districtId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getAddress() {
        return address;
    }

    public String getIsDefault() {
        return isDefault;
    }
}
