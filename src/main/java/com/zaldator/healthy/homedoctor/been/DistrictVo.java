/*
 * Holds one region row as a plain mutable bean with a full constructor, a no-arg constructor and a
 * getter and setter per field. The eleven fields mix strings and ints, and the coordinates are
 * kept as strings without parsing.
 */
package com.zaldator.healthy.homedoctor.been;

/**
 * One district row of the local region table "DISTRICT_VO" (greenDAO entity of DistrictVoDao):
 * id, parent id, level, names, pinyin, post code and coordinates.
 */
public class DistrictVo {

    private String cityCode;
    /**
     * id, levelType and parentId are primitive ints, so they read as 0 rather than null when
     * unset.
     */
    private int id;
    /**
     * Latitude and longitude stay text; callers must parse them to compute with them.
     */
    private String lat;
    private int levelType;
    private String lng;
    private String name;
    private int parentId;
    private String pinyin;
    private String shortName;
    private String status;
    private String zipCode;

    /**
     * Parameters follow the alphabetical field order. Many neighbours are Strings, so swapped
     * arguments, such as lat and lng, still compile.
     */
    public DistrictVo(String cityCode, int id, String lat, int levelType, String lng, String name, int parentId, String pinyin, String shortName, String status, String zipCode) {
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

    /**
     * Leaves strings null and ints 0, for filling through the setters.
     */
    public DistrictVo() {
    }

    public String getCityCode() {
        return this.cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLat() {
        return this.lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public int getLevelType() {
        return this.levelType;
    }

    public void setLevelType(int levelType) {
        this.levelType = levelType;
    }

    public String getLng() {
        return this.lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getParentId() {
        return this.parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getPinyin() {
        return this.pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getShortName() {
        return this.shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getZipCode() {
        return this.zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }
}
