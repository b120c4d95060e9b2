/*
 * Flat record shared by several health-history kinds (medication, disease declaration,
 * hospitalization, allergy and surgery), told apart by the type int. It also turns medication
 * frequency codes into Chinese labels.
 */
package com.zaldator.healthy.healthRecord.entity;

public class BSEntity {


    public String hospName;
    public String outsideDate;
    public String dosage;
    public String drugName;
    public String usage;
    public String drugTime;
    public int type;
    /*疾病申报*/
    public String diseaseName;
    public String diseaseDesc;
    public String confirmDate;
    /*住院史*/
    public String insideDate;
    public String insideReason;
    /*过敏史*/
    public String allergyName;
    public String allergyDesc;
    /*手术史*/
    public String operationName;
    public String operationDesc;
    public String operationDate;
    /*用药记录*/
    public String drugCompliance;
    public String relation;

    /**
     * Matches the usage code case-insensitively, so "BID" and "bid" both give 每日二次. An
     * unrecognised code returns usage unchanged, and a null usage throws NullPointerException from
     * toLowerCase.
     */
    public String getStringusage() {
        switch (usage.toLowerCase()) {
            case "qd":
                return "每日一次";
            case "bid":
                return "每日二次";
            case "tid":
                return "每日三次";
            case "qid":
                return "每日四次";
            case "q6h":
                return "每六小时一次";
            case "12mn":
                return "中午12小时";
            case "12h":
                return "每十二小时一次";
        }
        return usage;
    }
}
