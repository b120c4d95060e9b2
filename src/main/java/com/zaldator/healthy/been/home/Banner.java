/*
 * Holds one ad image's title, picture address, link and type, and implements Parcelable so it can
 * travel in an Intent or Bundle. writeToParcel and the Parcel constructor move the four strings in
 * one fixed order.
 */
package com.zaldator.healthy.been.home;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 广告图（启动页、引导页、首页轮播），在页面间以 Parcelable 传递
 */
public class Banner implements Parcelable {

    /**
     * 标题
     */
    private String title;

    /**
     * 图片地址
     */
    private String picUrl;

    /**
     * 点击跳转的网页地址
     */
    private String url;

    /**
     * 类型：1 仅展示，其它点击打开 url
     */
    private String type;

    public Banner() {
    }

    /**
     * Must read in the same order writeToParcel writes: title, picUrl, url, type. Changing one
     * side alone puts values into the wrong fields.
     */
    protected Banner(Parcel in) {
        title = in.readString();
        picUrl = in.readString();
        url = in.readString();
        type = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(picUrl);
        dest.writeString(url);
        dest.writeString(type);
    }

    /**
     * Android rebuilds instances through this static field; newArray supplies typed arrays when a
     * list of banners is unparceled.
     */
    public static final Creator<Banner> CREATOR = new Creator<Banner>() {
        @Override
        public Banner createFromParcel(Parcel source) {
            return new Banner(source);
        }

        @Override
        public Banner[] newArray(int size) {
            return new Banner[size];
        }
    };
}
