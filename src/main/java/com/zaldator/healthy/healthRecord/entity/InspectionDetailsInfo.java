/*
 * Shared examination report detail: report header fields plus a list of MultiItem entries that
 * starts empty rather than null.
 */
package com.zaldator.healthy.healthRecord.entity;

import com.zaldator.healthy.been.MultiItem;

import java.util.ArrayList;
import java.util.List;

/**
 * des 共有体检报告单详情实体
 */

public class InspectionDetailsInfo {
    public  String id;//这是指的数据库表id
    public  String time;//时间
    public  String age;
    public  String doctor;//医生
    public  String repName;//报告名称
    public  String name;
    public  int abnormal;
    /**信息类*/
    public List<MultiItem>infos = new ArrayList<>();


    /**
     * One indicator with its current value, a range from startValue to endValue, a unit and a name
     * and code. isStandard starts at 1 unless it is assigned.
     */
    public static class ParameterInfo{
        /**当前值*/
        public float currentValue;
        /**开始值*/
        public float startValue;
        /**最终值*/
        public float endValue;
        /**状态描述*/
        public String statusDesc;
        /**指标名称*/
        public String detailName;
        /**指标代码*/
        public String detailCode;
        /**单位*/
        public String unit;
        /**是否达标*/
        public int isStandard = 1;
    }

}
