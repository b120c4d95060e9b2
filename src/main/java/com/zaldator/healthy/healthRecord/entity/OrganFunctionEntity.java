/*
 * Plain holder of seven String fields with no behaviour; unset fields stay null.
 */
package com.zaldator.healthy.healthRecord.entity;

public class OrganFunctionEntity {

    public String oral;//口腔
    public String leftVision;// 左眼视力
    public String rightVision;//右眼视力
    public String hearing;
    public String pharyngeal;
    public String dentition;
    public String sportsAbility;
}
