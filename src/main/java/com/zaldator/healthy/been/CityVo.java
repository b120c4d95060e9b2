/*
 * Plain data holder for one region row, which CityVoDao maps to table CITY_VO. The DAO builds
 * instances through the full constructor or refills them through the setters. parentId points at
 * another row's id and forms the hierarchy that levelType labels. Coordinates are kept as strings,
 * and the int fields read 0 when unset.
 */
package com.zaldator.healthy.been;

/**
 * 地区（省/市/区县），服务器返回并由 greenDAO 保存在表 CITY_VO（见 {@link CityVoDao}）
 */
public class CityVo {
    /**
     * 城市编码
     */
    private String cityCode;

    /**
     * 地区 id
     */
    private int id;

    /**
     * 纬度
     */
    private String lat;

    /**
     * 层级：1 省，2 市，3 区县
     */
    private int levelType;

    /**
     * 经度
     */
    private String lng;

    /**
     * 名称
     */
    private String name;

    /**
     * 上级地区 id
     */
    private int parentId;

    /**
     * 拼音
     */
    private String pinyin;

    /**
     * 简称
     */
    private String shortName;

    /**
     * 状态
     */
    private String status;

    /**
     * 邮编
     */
    private String zipCode;

    /**
     * Leaves every field null or 0, for code that fills an instance through the setters.
     */
    public CityVo() {
    }

    /**
     * Parameter order matches the column order that CityVoDao.readEntity passes by position.
     * Reordering either side swaps fields silently, for example lat and lng, which are both
     * strings.
     */
    public CityVo(String cityCode, int id, String lat, int levelType, String lng, String name, int parentId, String pinyin, String shortName, String status, String zipCode) {
        this.cityCode = cityCode;
        this.id = id;
        this.lat = lat;
        this.levelType = levelType;
        this.lng = lng;
        this.name = name;
        this.parentId = parentId;
        this.pinyin = pinyin;
        this.shortName = shortName;
        this.status = status;
        this.zipCode = zipCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    /**
     * id is a primitive, so an unset region reads as 0, and CityVoDao stores 0 because the column
     * is NOT NULL.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Latitude is kept as text and may be null, so converting it to a number is left to callers.
     */
    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public int getLevelType() {
        return levelType;
    }

    public void setLevelType(int levelType) {
        this.levelType = levelType;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    @Override
    public String toString() {
        // Only the identity and hierarchy fields appear, which keeps log lines short.
        return "CityVo{id=" + id + ", name='" + name + "', parentId=" + parentId + ", levelType=" + levelType + "}";
    }
}
