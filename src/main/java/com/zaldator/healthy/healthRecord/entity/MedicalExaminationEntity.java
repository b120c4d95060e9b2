/*
 * Plain holder of examination values kept as Strings plus an items list; nothing here parses,
 * validates or derives them.
 */
package com.zaldator.healthy.healthRecord.entity;

import java.util.List;

public class MedicalExaminationEntity {

    /**
     * 左侧血压
     */
    public String leftSBP;
    public String leftDBP;
    public String rightSBP;
    public String rightDBP;

    public String temperature;// 体温
    public String pulseFrequency;//脉率
    public String breathingRate;//呼吸频率
    public String waistCircumference;// 腰围
    public String weight;
    public String height;
    /**
     * Stored as given; nothing computes it from weight and height, so the three can disagree.
     */
    public String BMI;

    public String healthGuide;//健康指导
    public String healthAssessment;//健康评估
    public String examDate;//体检日期
    public String doctorName;

    public List<ItemsBean> items;

    public static class ItemsBean {
        public String FZJC;
        public String CT;
        public String ZQGN;
    }
}
