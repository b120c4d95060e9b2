package com.zaldator.healthy.homedoctor.been;

/**
 * One panorama (360-degree view) of an organisation: title, preview image and the page it opens.
 */
public class PanoramaEntity {

    private String title;
    private String imgUrl;
    private String hrefUrl;

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getHrefUrl() {
        return hrefUrl;
    }
}
