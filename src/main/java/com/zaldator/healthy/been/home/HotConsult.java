/*
 * Holds one health news item's id, title, image address, release time and like count, each read
 * and written through plain getters and setters.
 */
package com.zaldator.healthy.been.home;

/**
 * 首页健康资讯
 */
public class HotConsult {

    /**
     * id
     */
    private String id;

    /**
     * 标题
     */
    private String title;

    /**
     * 图片
     */
    private String iconUrl;

    /**
     * 发布时间
     */
    private String releaseTime;

    /**
     * 点赞数
     */
    private int approveCount;

    public HotConsult() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    /**
     * releaseTime is kept as the raw string; no date parsing happens here.
     */
    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    /**
     * approveCount is a primitive int, so a missing value reads as 0 rather than null.
     */
    public int getApproveCount() {
        return approveCount;
    }

    public void setApproveCount(int approveCount) {
        this.approveCount = approveCount;
    }
}
