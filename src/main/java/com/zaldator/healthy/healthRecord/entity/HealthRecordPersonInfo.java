/*
 * Personal health-file data wrapped under a single ROW field, whose nested bean holds the person's
 * codes and names as flat uppercase fields. Many coded values are paired with their names, such as
 * SEXCODE with SEXNAME and NATIONCODE with NATIONNAME. toString writes out every field as one
 * string.
 */
package com.zaldator.healthy.healthRecord.entity;

/**
 *
 *个人健康档案  实体
 */
public class HealthRecordPersonInfo {

    /**
     * Stays null until something assigns it, so callers must check it before reading the bean's
     * fields.
     */
    public HealthRecordPersonInfoBean ROW;



    /**
     * A static nested class, so it can be created without an enclosing HealthRecordPersonInfo
     * instance.
     */
    public static class HealthRecordPersonInfoBean {

        public String CULNAME;//文化程度
        /**
         * TELCODE, RESIDENTUNITCODE and CARDNUM are longs. A leading zero or any non-digit in the
         * source value cannot be kept.
         */
        public long TELCODE;//电话
        public String LIVENAME;//居住地址
        public long RESIDENTUNITCODE;//居住地址
        public String TYPENAME;//填表人
        public long CARDNUM;//卡号
        /**
         * The int and long fields cannot be null. A field that is never assigned stays 0, which
         * looks the same as a real code of 0.
         */
        public int STATUS;//状态
        public int MARCODE;//婚姻状况码
        public String MODIFYDATE;//更新时间
        public String NATIONNAME;//民族
        public String SEXNAME;//性别名
        public String CREATEDATE;//创建时间
        public String PID;//pid
        public int SEXCODE;//性别码
        public String MARNAME;//婚姻状况
        public int NATIONCODE;//民族码
        public String TYPECODE;
        public int CULCODE;//文化程度码
        public String RESIDENTUNITNAME;//居住地址标签
        public String BIRTHDAY;//生日
        public String IDNUM;//身份证
        public int PROCODE;//省份
        public int LIVECODE;// 某种类型的码 居住地址码？
        public String IDTYPE;//身份证类型
        public String PRONAME;//省份名
        public String NAME;//姓名

        /**
         * Lists the fields in alphabetical order. Most values are wrapped in single quotes,
         * including the long fields and CULCODE. LIVECODE, MARCODE, NATIONCODE, PROCODE, SEXCODE
         * and STATUS are not quoted, and a null String prints as 'null'. Example: with only NAME
         * set to "X", the output contains NAME='X' and SEXCODE=0.
         */
        @Override
        public String toString() {
            return "HealthRecordPersonInfoBean{" +
                                   "BIRTHDAY='" + BIRTHDAY + '\'' +
                                   ", CARDNUM='" + CARDNUM + '\'' +
                                   ", CREATEDATE='" + CREATEDATE + '\'' +
                                   ", CULCODE='" + CULCODE + '\'' +
                                   ", CULNAME='" + CULNAME + '\'' +
                                   ", IDNUM='" + IDNUM + '\'' +
                                   ", IDTYPE='" + IDTYPE + '\'' +
                                   ", LIVECODE=" + LIVECODE +
                                   ", LIVENAME='" + LIVENAME + '\'' +
                                   ", MARCODE=" + MARCODE +
                                   ", MARNAME='" + MARNAME + '\'' +
                                   ", MODIFYDATE='" + MODIFYDATE + '\'' +
                                   ", NAME='" + NAME + '\'' +
                                   ", NATIONCODE=" + NATIONCODE +
                                   ", NATIONNAME='" + NATIONNAME + '\'' +
                                   ", PID='" + PID + '\'' +
                                   ", PROCODE=" + PROCODE +
                                   ", PRONAME='" + PRONAME + '\'' +
                                   ", RESIDENTUNITCODE='" + RESIDENTUNITCODE + '\'' +
                                   ", RESIDENTUNITNAME='" + RESIDENTUNITNAME + '\'' +
                                   ", SEXCODE=" + SEXCODE +
                                   ", SEXNAME='" + SEXNAME + '\'' +
                                   ", STATUS=" + STATUS +
                                   ", TELCODE='" + TELCODE + '\'' +
                                   ", TYPECODE='" + TYPECODE + '\'' +
                                   ", TYPENAME='" + TYPENAME + '\'' +
                                   '}';
        }
    }
}
