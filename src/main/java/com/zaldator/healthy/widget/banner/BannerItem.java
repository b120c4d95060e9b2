/*
 * Plain holder for one banner: BannerView loads imageUrl, and on a click checks type and opens
 * linkUrl with title.
 */
package com.zaldator.healthy.widget.banner;

public class BannerItem {
    public String linkUrl;
    public String title;
    public String imageUrl;
    public String type;

    public BannerItem(String linkUrl, String title, String imageUrl, String type) {
        this.linkUrl = linkUrl;
        this.title = title;
        this.imageUrl = imageUrl;
        this.type = type;
    }
}
