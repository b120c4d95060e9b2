/*
 * Describes a JSON reply whose JY list holds JYEntity entries. Each entry is made of one
 * JYJLEntity object and four sections, JYZB, XJJG, YMJG and YXMX, and each section wraps a ROW
 * list bound through ListDeserializer. Gson fills the public fields by reflection, matching JSON
 * keys of the same spelling under its default naming and skipping keys with no field. Every field
 * in the nested classes is a String, so values reach their readers as text and any numeric
 * handling is left to them. There are no methods, and any member whose key is missing stays null.
 */
package com.zaldator.healthy.healthRecord.entity;

import com.google.gson.annotations.JsonAdapter;
import com.zaldator.healthy.healthRecord.json.ListDeserializer;

import java.util.List;

public class JYResEntity {

    /**
     * Bound like the lists in the other reply classes; the adapter receives the declared type
     * List<JYEntity>.
     */
    @JsonAdapter(ListDeserializer.class)
    public List<JYEntity> JY;

    /**
     * The single JYJL member sits beside four list-bearing sections; an entry may arrive with any
     * of them null.
     */
    public static class JYEntity{

        /**
         * Bound by Gson's default reflective adapter, so the JSON must give JYJL as one object; an
         * array under this key fails the parse, unlike the ROW lists.
         */
        public JYJLEntity JYJL;
        public JYZBEntity JYZB;
        public XJJGEntity XJJG;
        public YMJGEntity YMJG;
        /**
         * Holds the YXMX section; like the other three list sections it stays null, not empty,
         * when its key is absent.
         */
        public YXMXEntity YXMX;

        /**
         * Shares the keys JYID, MPI, DJJGDM and SFBSHM with the fields of JYReqEntity; nothing in
         * these classes copies values between the two.
         */
        public static class JYJLEntity{
            public String JYID;
    public String DYRQ;
    public String BQ;
    public String MZZYBZDM;
    public String ZHXGRYMC;
    public String XM;
    public String ZHXGJGDM;
    public String ZHXGRYDM;
    public String SHYSGH;
    public String YYDM;
    public String JYXMDM;
    public String BBMC;
    public String NLDWDM;
    public String SQKSMC;
    public String DJJGMC;
    public String JYRQ;
    public String YYMC;
    public String SQRQ;
    public String SFBSHM;
    public String BGYSXM;
    public String DJSJ;
    public String SQKSBM;
    public String SQYYMC;
    public String BBDM;
    public String SQYYBM;
    public String CH;
    public String LN;
    public String MZZYBZMC;
    public String JZLSH;
    public String WJLJ;
    public String XBDM;
    public String ZHXGJGMC;
    public String SQYSXM;
    public String BGYSGH;
    public String DJJGDM;
    public String JBZDMC;
    public String SFBSLBDM;
    public String XBD;
    public String JYXMMC;
    public String SFBSLBMC;
    public String BGDLBMC;
    public String NLDM;
    public String SQYSGH;
    public String CJRQ;
    public String BGDLBDBM;
    public String DJRYDM;
    public String SHYSXM;
    public String YZID;
    public String JBZDBM;
    public String DJRYMC;
    public String KH;
    public String MPI;
    public String ZHXGSJ;
    public String KLX;
    public String BGBZ;
    public String BGRQ;
        }
        /**
         * This section's ROW is bound through ListDeserializer, like the other sections.
         */
        public static class JYZBEntity{

            @JsonAdapter(ListDeserializer.class)
            public List<ROWEntity> ROW;

        /**
         * Each row carries its own JYID, as do the XJJG and YMJG rows, while YXMX rows carry JZLSH
         * instead; grouping rows under a record by these values is not done here.
         */
        public static class ROWEntity {
            public String BZ;
            public String CKZFW;
            public String JYXMDM;
            public String BGRQ;
            public String NLDM;
            public String YYMC;
            public String DJJGDM;
            public String JCYSXM;

            public String SHYSXM;
            public String DJRYMC;
            public String DJRYDM;
            public String SHYSGH;
            public String ZHXGSJ;

            public String YQMC;
            public String XM;
            public String DYXH;
            public String JYLBDM;

            public String DJSJ;
            public String DJJGMC;
            public String XBD;

            public String YYDM;
            public String MPI;
            public String LN;
            public String JCYSGH;
            public String JYRQ;

            public String JYJGMC;
            public String JYJGDX;
            public String ZHXGRYDM;
            public String XBDM;
            public String NLDWDM;
            public String ZHXGRYMC;

            public String JYZBDM;
            public String JYFF;
            public String JYFFDM;
            public String JYID;
            public String JYJGDL;
            public String JYJGDM;
            public String JYJLDW;
            public String JYLB;
            public String JYSFDM;
            public String JYSFDMMC;
            public String JYXM;
            public String JYZBDMMC;
            public String JYZBLSH;
            public String LOINDBM;
            public String SBLDBM;
            public String YCTS;
            public String YCTSDM;
            public String YQBH;
            public String YZID;
            public String ZHXGJGDM;
            public String ZHXGJGMC;
            }
        }
        /**
         * Rows nest inside each JYEntity rather than hang from JYJL, so a row's place in the
         * parsed tree, not a reference, is what ties it to its entry.
         */
        public static class XJJGEntity{

            @JsonAdapter(ListDeserializer.class)
            public List<ROWEntity> ROW;


            /**
             * Like the other rows here, every member is a String, so a JSON number or boolean
             * arrives as its text, with true becoming "true".
             */
            public static class ROWEntity {

                public String XJDH;
                public String ZHXGRYMC;
                public String MPI;
                public String DJJGMC;
                public String ZHXGJGMC;
                public String ZHXGJGDM;
                public String DJSJ;

                public String BGRQ;
                public String DJJGDM;

                public String YYDM;
                public String ZHXGSJ;
                public String DJRYMC;

                public String ZHXGRYDM;
                public String JYID;
                public String DJRYDM;
                public String XJMC;

                public String YQBH;
                public String FXFS;
                public String JCJG;
                public String JCJGWZMS;
                public String PYFS;
                public String PYJ;
                public String PYSJ;
                public String QLJS;
                public String SBLBBM;
                public String SYBMC;
                public String SYBXH;
                public String XJJGLSH;
                public String YQMC;
                public String YYMC;

            }
        }
        /**
         * Shares the XJDH, XJMC and SYBXH keys with the XJJG rows; the two lists are parsed
         * independently and may differ in length.
         */
        public static class YMJGEntity{

            @JsonAdapter(ListDeserializer.class)
            public List<ROWEntity> ROW;

        /**
         * Declared with the same name, ROWEntity, as the row classes of the sibling sections; each
         * is a separate nested type, so code must qualify it, as in YMJGEntity.ROWEntity, when
         * more than one is in use.
         */
        public  static class   ROWEntity {

                public String YYDM;
                public String DJJGMC;
                public String YYMC;
                public String DJRYMC;
                public String DJSJ;

                public String YJHZJ;
                public String DJRYDM;
                public String MPI;

                public String ZHXGSJ;
                public String ZHXGJGMC;
                public String ZHXGRYDM;
                public String DJJGDM;
                public String ZHXGJGDM;

                public String ZHXGRYMC;
                public String BGRQ;
                public String DYXH;
                public String JCJG;
                public String JYID;
                public String SYBXH;
                public String XJDH;
                public String XJMC;
                public String YJND;
                public String YMDM;
                public String YMJGLSH;
                public String YMMC;
                public String ZPHYL;
                public String ZPHYLDW;

            }
        }
        /**
         * Holds ROW entries with 51 String fields and no JYID key, unlike the JYZB, XJJG and YMJG
         * rows.
         */
        public static class YXMXEntity{

            @JsonAdapter(ListDeserializer.class)
            public List<ROWEntity> ROW;

            public static class ROWEntity {
                public String CXRQ;
                public String DJJGDM;
                public String DJJGMC;
                public String DJRYDM;
                public String DJRYMC;
                public String DJSJ;
                public String FXZGH;
                public String FXZXM;
                public String JZLSH;
                public String MPI;
                public String QXRQ;
                public String QXZGH;
                public String QXZXM;
                public String SJSXL;
                public String SXFYCL;
                public String SXFYQK;
                public String SXLDW;
                public String SXSHRQ;
                public String SXSHYSGH;
                public String SXSHYSXM;
                public String SXSQDBH;
                public String SXSQRQ;
                public String SXSQYSGH;
                public String SXSQYSXM;
                public String SXYY;
                public String SXZABODM;
                public String SXZABOMC;
                public String SXZRHDM;
                public String SXZRHMC;
                public String XDBH;
                public String XDHSRQ;
                public String XDHSZGH;
                public String XDHSZXM;
                public String XZDM;
                public String XZMC;
                public String XZPABODM;
                public String XZPABOMC;
                public String XZPCFDM;
                public String XZPCFMC;
                public String XZPGG2;
                public String XZPRHDM;
                public String XZPRHMC;
                public String XZPRKRQ;
                public String XZPSXRQ;
                public String YXFSDM;
                public String YXFSMC;
                public String ZHXGJGDM;
                public String ZHXGJGMC;
                public String ZHXGRYDM;
                public String ZHXGRYMC;
                public String ZHXGSJ;
            }
        }
    }
}
