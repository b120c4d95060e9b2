/*
 * Holds a check report in the shape it is received. It has one inspect record with patient, doctor
 * and result text, and a list of image entries, each with titles, properties, advice and an image
 * path. A separate ImageInfo carries a single image's result, part, comment and URL.
 */
package com.zaldator.healthy.healthRecord.entity;

import java.io.Serializable;
import java.util.List;

public class CheckReportDetailsEntity {

    public InspectBean inspect;
    public List<InspectImgBean> inspectImg;

    public static class InspectBean {

        public String inspectNo;
        public String inspName;
        public String resultQual;
        public String patAge;
        public String inspectDoc;
        public String resultQuantify;
        public String result;
        public String patName;
        public String reportTime;
    }

    public static class InspectImgBean {

        public String propII;
        public String propIII;
        public String propI;
        public String pAnCodeName;
        public String imgTitleVIII;
        public String content;
        public String imgTitleIX;
        public String imgTitleIV;
        public String imgTitleV;
        public String inspTypeName;
        public String imgTitleVI;
        public String imgTitleVII;
        public String partMode;
        public String reportType;
        public String advice;
        public String pathological;
        public String imgTitleI;
        public String imgTitleX;
        public String imgTitleII;
        public String imgPath;
        public String imgTitleIII;
    }

    /**
     * The only nested type here that implements Serializable, so it can go through Java
     * serialization on its own.
     */
    public static class ImageInfo implements Serializable {
        public String result;
        public String part;
        public String comment;
        public String url;
    }
}
