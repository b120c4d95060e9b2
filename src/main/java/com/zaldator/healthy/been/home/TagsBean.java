/*
 * Holds one hot department tag as three strings; the getters and setters keep the fields'
 * underscore names as they stand.
 */
package com.zaldator.healthy.been.home;

/**
 * 首页热门科室标签
 */
public class TagsBean {

    /**
     * id
     */
    private String id;

    /**
     * 标签 id（科室 id）
     */
    private String tag_id;

    /**
     * 标签名（科室名）
     */
    private String tag_name;

    public TagsBean() {
    }

    /**
     * Takes the values in field order: id, then tag_id, then tag_name. The empty constructor
     * leaves all three null.
     */
    public TagsBean(String id, String tag_id, String tag_name) {
        this.id = id;
        this.tag_id = tag_id;
        this.tag_name = tag_name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTag_id() {
        return tag_id;
    }

    public void setTag_id(String tag_id) {
        this.tag_id = tag_id;
    }

    public String getTag_name() {
        return tag_name;
    }

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
    }
}
