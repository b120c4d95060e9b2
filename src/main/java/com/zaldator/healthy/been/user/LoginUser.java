/*
 * Keeps every field of the signed-in user in one mutable object: account and profile strings,
 * address ids and names, third-party login ids, login flags, health record fields and the device
 * location. The private fields go through getters and setters, while the health record and
 * location fields are public and written directly. clear() resets all login data on the same
 * instance in memory, so every holder of the object sees the logged-out state at once. The
 * latitude and longitude survive the reset.
 */
package com.zaldator.healthy.been.user;

/**
 * 登录用户
 * 登录成功后以 JSON 保存在 SharedPreferences 的 "login_user_key" 下，启动时读出，
 * 由 AppComponent 作为唯一实例提供
 */
public class LoginUser {
    /**
     * 用户 id
     */
    private String id;

    /**
     * 账号（手机号）
     */
    private String userAccount;

    /**
     * 姓名
     */
    private String userName;

    /**
     * 登录密码（自动登录用）
     */
    private String password;

    /**
     * 昵称
     */
    private String userNickname;

    /**
     * 头像
     */
    private String userPic;

    /**
     * 头像缩略图
     */
    private String userSmallPic;

    /**
     * 手机号
     */
    private String userMobile;

    /**
     * 身份证号
     */
    private String idCard;

    /**
     * 性别 1：男 2：女
     */
    private int userSex;

    /**
     * 用户类型
     */
    private String userType;

    /**
     * 消息开关 1：开
     */
    private String messageSwitch;

    /**
     * 省 id
     */
    private String provinceId;

    /**
     * 省
     */
    private String provinceName;

    /**
     * 市 id
     */
    private String cityId;

    /**
     * 市
     */
    private String cityName;

    /**
     * 区 id
     */
    private String districtId;

    /**
     * 区
     */
    private String districtName;

    /**
     * 详细地址
     */
    private String address;

    /**
     * 三方登录 openId
     */
    private String open_id;

    /**
     * 三方登录类型
     */
    private String open_type;

    /**
     * 是否已登录
     */
    private boolean login;

    /**
     * 是否三方登录
     */
    private boolean isThird;

    /**
     * 健康档案 id
     */
    public String health_id;

    /**
     * 健康档案主索引
     */
    public String mpi;

    /**
     * 健康档案姓名
     */
    public String name;

    /**
     * 健康档案性别（男/女）
     */
    public String gender;

    /**
     * 当前定位纬度
     */
    public double latitude;

    /**
     * 当前定位经度
     */
    public double longitude;

    /**
     * All fields start at Java defaults: strings null, userSex 0, both flags false and the
     * coordinates 0.0.
     */
    public LoginUser() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public String getUserPic() {
        return userPic;
    }

    public void setUserPic(String userPic) {
        this.userPic = userPic;
    }

    public String getUserSmallPic() {
        return userSmallPic;
    }

    public void setUserSmallPic(String userSmallPic) {
        this.userSmallPic = userSmallPic;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    /**
     * userSex is an int, so 0 matches neither 1 nor 2 under the field's rule, as after
     * construction or clear().
     */
    public int getUserSex() {
        return userSex;
    }

    public void setUserSex(int userSex) {
        this.userSex = userSex;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    /**
     * messageSwitch is a string, so checks must compare it with "1" through equals, not as a
     * number or a boolean.
     */
    public String getMessageSwitch() {
        return messageSwitch;
    }

    public void setMessageSwitch(String messageSwitch) {
        this.messageSwitch = messageSwitch;
    }

    /**
     * Address parts come in id and name pairs that are set separately; nothing here keeps a name
     * matching its id.
     */
    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getDistrictId() {
        return districtId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * open_id and open_type keep their underscore names in the accessors too.
     */
    public String getOpen_id() {
        return open_id;
    }

    public void setOpen_id(String open_id) {
        this.open_id = open_id;
    }

    public String getOpen_type() {
        return open_type;
    }

    public void setOpen_type(String open_type) {
        this.open_type = open_type;
    }

    /**
     * Reports the login flag only; it does not look at id or any other field.
     */
    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    /**
     * The field is named isThird, so the getter is isThird() and the setter setIsThird(), unlike
     * the other flag's isLogin() and setLogin().
     */
    public boolean isThird() {
        return isThird;
    }

    public void setIsThird(boolean isThird) {
        this.isThird = isThird;
    }

    /**
     * 注销时清空全部信息（对象本身仍被各处持有）
     */
    public void clear() {
        // Nulls every string and resets the int and both flags, covering each private field and
        // the four public health record fields. Only memory changes; nothing is written to storage
        // here.
        id = null;
        userAccount = null;
        userName = null;
        password = null;
        userNickname = null;
        userPic = null;
        userSmallPic = null;
        userMobile = null;
        idCard = null;
        userSex = 0;
        userType = null;
        messageSwitch = null;
        provinceId = null;
        provinceName = null;
        cityId = null;
        cityName = null;
        districtId = null;
        districtName = null;
        address = null;
        open_id = null;
        open_type = null;
        // Resetting login to false is what makes isLogin() report the cleared state.
        login = false;
        isThird = false;
        // The health record fields are public, so they are reset here by name like the private
        // ones.
        health_id = null;
        mpi = null;
        name = null;
        gender = null;
        // latitude/longitude are the device location, not login data: kept
    }
}
