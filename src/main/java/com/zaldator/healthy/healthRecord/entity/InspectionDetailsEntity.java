package com.zaldator.healthy.healthRecord.entity;

import java.util.List;

/**
 * Inspection detail in five parts. Only check is a single object; the other four are lists and may
 * be null or empty.
 */
public class InspectionDetailsEntity {

    /**
     * check : {"checkName":"检查名称","checkNo":"检查编号","reportTime":"报告时间","patName":"姓名","patAge":"年龄","reportDoc":"报告人"}
     * checkStandard : [{"exception":"结果是否异常标志","quotaName":"指标名称","reference":"参考值","resultQual":"定性结果","itemName":"项目名称","resultQuantify":"定量结果","isStandard":"检查指标类型代码名称","itemNype":"项目分类代码名称","unit":"单位","partMode":"检查部位"}]
     * drugSens : [{"drugName":"药物抗生素名称","sensResult":"耐药度","diameter":"抑菌圈直径","unit":"单位","drugCharge":"药物含量(ug)","mic":"MIC(ug/毫升)"}]
     * bacteria : [{"bacteriaName":"细菌名称","cmName":"名称描述","desp":"培养结果描述","reportTime":"报告时间","medicalName":"药名（fs）","unit":"规格","result":"药敏结果代码名称","medicalFs":"药名（fs）","medicalNameUnit":"药名（fsUnit）"}]
     * userBlood : [{"handler":"发放人","bloodWorkTime":"开单时间","component":"血液成分代码名称","bloodBank":"血库","specs":"规格","actualBloodTrans":"实际输血量","result":"输血结果","reaction":"输血反应","invalidTime":"有效期","actualBloodTransUnit":"实际输血量单位","storageTime":"入库时间"}]
     */

    public CheckBean check;
    /**
     * Each entry is one indicator row. Results, flags and reference values stay strings and are
     * not parsed here.
     */
    public List<CheckStandardBean> checkStandard;
    public List<DrugSensBean> drugSens;
    public List<BacteriaBean> bacteria;
    public List<UserBloodBean> userBlood;

    public static class CheckBean {
        /**
         * checkName : 检查名称
         * checkNo : 检查编号
         * reportTime : 报告时间
         * patName : 姓名
         * patAge : 年龄
         * reportDoc : 报告人
         */

        public String checkName;//检查名称
        public String checkNo;//检查编号
        public String reportTime;//报告时间
        public String patName;//姓名
        public String patAge;//年龄
        public String reportDoc;//报告人
    }

    public static class CheckStandardBean {
        /**
         * exception : 结果是否异常标志
         * quotaName : 指标名称
         * reference : 参考值
         * resultQual : 定性结果
         * itemName : 项目名称
         * resultQuantify : 定量结果
         * isStandard : 检查指标类型代码名称
         * itemNype : 项目分类代码名称
         * unit : 单位
         * partMode : 检查部位
         */

        public String exception;
        public String quotaName;
        public String reference;
        public String resultQual;
        public String itemName;
        public String resultQuantify;
        public String isStandard;
        /**
         * itemNype is spelled as in the doc above; keep the exact spelling when referring to it.
         */
        public String itemNype;
        public String unit;
        public String partMode;
        /**
         * Not in the doc above. It sits beside isStandard, which the doc lists as a code name.
         */
        public String isStandardCode;
    }

    public static class DrugSensBean {
        /**
         * drugName : 药物抗生素名称
         * sensResult : 耐药度
         * diameter : 抑菌圈直径
         * unit : 单位
         * drugCharge : 药物含量(ug)
         * mic : MIC(ug/毫升)
         */

        public String drugName;
        public String sensResult;
        public String diameter;
        public String unit;
        public String drugCharge;
        /**
         * The units for mic and drugCharge appear only in the doc text; both fields are bare
         * strings.
         */
        public String mic;
    }

    public static class BacteriaBean {
        /**
         * bacteriaName : 细菌名称
         * cmName : 名称描述
         * desp : 培养结果描述
         * reportTime : 报告时间
         * medicalName : 药名（fs）
         * unit : 规格
         * result : 药敏结果代码名称
         * medicalFs : 药名
         * medicalNameUnit : 药名（fsUnit）
         */

        public String bacteriaName;
        public String cmName;
        public String desp;
        public String reportTime;
        public String medicalName;
        public String unit;
        public String result;
        /**
         * medicalFs and medicalName are both documented as a drug name, and both are kept.
         */
        public String medicalFs;
        public String medicalNameUnit;
    }

    public static class UserBloodBean {
        /**
         * handler : 发放人
         * bloodWorkTime : 开单时间
         * component : 血液成分代码名称
         * bloodBank : 血库
         * specs : 规格
         * actualBloodTrans : 实际输血量
         * result : 输血结果
         * reaction : 输血反应
         * invalidTime : 有效期
         * actualBloodTransUnit : 实际输血量单位
         * storageTime : 入库时间
         */

        public String handler;
        public String bloodWorkTime;
        public String component;
        public String bloodBank;
        public String specs;
        /**
         * The volume and its unit come in separate fields, actualBloodTrans and
         * actualBloodTransUnit.
         */
        public String actualBloodTrans;
        public String result;
        public String reaction;
        public String invalidTime;
        public String actualBloodTransUnit;
        public String storageTime;
    }
}
