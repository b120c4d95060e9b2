/*
 * Request parameters for home-page record queries, plus string constants listed as the table names
 * that TABLENAME selects.
 */
package com.zaldator.healthy.healthRecord.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * des 首页数据 表名枚举
 */

public class HealthRecordHomeReqEntity {
    /**
     * Starts at 1, so a request that never sets it asks for the first page.
     */
    public int PAGEINDEX  = 1;//	Number	列表页数	M
    public String ACTTYPEET ; 	//          String	门诊？住院？ 传1  或2	O
    public String STARTTIME ; 	//          String	起始时间	
    public String ENDTIME ;	//              String	终止时间	
    public  String JKDABH ;	//             Number	健康档案ID	
    public  String MPI ;	//                Number	身份证	
    public  String IDNUM ;	//              String	儿子ID	O
    public  String TABLENAME ;	//          必填String	表名    详见文档
    /**
     * Each constant's value equals its own name. They are plain Strings, so nothing here limits
     * TABLENAME to these values.
     */
    public static final String B01="B01";
    public static final String B02="B02";
    public static final String B03="B03";
    public static final String B04="B04";
    public static final String B05="B05";
    public static final String B06="B06";
    public static final String B07="B07";
    public static final String B08="B08";
    public static final String B09="B09";
    public static final String B10="B10";
    public static final String B11="B11";
    public static final String B12="B12";
    public static final String Y01="Y01";
    public static final String Y02="Y02";
    public static final String Y03="Y03";
    public static final String Y04="Y04";
    public static final String Y05="Y05";

    /**
     * SOURCE retention means the compiler discards this annotation, so reflection cannot read it
     * at runtime.
     */
    @Retention(value = RetentionPolicy.SOURCE)
    public @interface Acttypeets {}
}
