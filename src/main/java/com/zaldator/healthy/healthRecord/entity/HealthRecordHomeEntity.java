/*
 * One row of the health-record home list, with getType turning the numeric type into its display
 * label.
 */
package com.zaldator.healthy.healthRecord.entity;

/**
 * des  健康档案首页业务表相应
 */

public class HealthRecordHomeEntity {
    public   int type          ;//1 居民健康档案   2 基本信息   3 检验   4 检查    6 体检
    public  String  name          ;//姓名
    public  String  hospName      ;//院区名称
    public  String  updateTime    ;//表更新时间
    public  String  applyTime     ;//申请时间
    public  String  checkTime     ;//检查时间
    public  String  reportTime    ;//报告时间

    //基本信息
    public String deptName    ;//申请科室 检验/检查
    public String committee   ;//委员会 检查
    public String address     ;//   //户籍地址
    public String addressNow  ;// 现居住地址
    public  String  itemName      ;//检查项目

    /**
     * Any value not listed, such as 5 or 0, falls back to 基本信息, which is the same label as type 2.
     * For example, type 6 returns 体检.
     */
    public  String  getType(){

        String typeStr= "基本信息";
        switch (type){
            case 1:
                typeStr="居民健康档案";
                break;
            case  6:
                typeStr="体检";
                break;
            case  2:
                typeStr="基本信息";
                break;
            case  3:
                typeStr="检验";
                break;
            case  4:
                typeStr="检查";
                break;

        }
        return typeStr;
    }
}
