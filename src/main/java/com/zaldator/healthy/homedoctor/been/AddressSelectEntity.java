package com.zaldator.healthy.homedoctor.been;

/**
 * One address of the user's address list (api/user/address/selectList) as the address pickers
 * use it; isDefault is "1" for the default address. The empty constructor stands for "no address".
 */
public class AddressSelectEntity {

    private String id;
    private String name;
    private String mobile;
    private String provinceName;
    private String cityName;
    private String districtName;
    private String address;
    private String isDefault;

    public AddressSelectEntity() {
    }

    public AddressSelectEntity(String id, String name, String mobile, String provinceName, String cityName, String districtName, String address) {
        this.id = id;
        this.name = name;
        this.mobile = mobile;
        this.provinceName = provinceName;
        this.cityName = cityName;
        this.districtName = districtName;
        this.address = address;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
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
