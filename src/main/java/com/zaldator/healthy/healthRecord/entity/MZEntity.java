/*
 * Describes a JSON reply whose MZ list holds MZBean entries. Each entry combines four list
 * sections, MZJZ, MZFY, MZFYMX and MZCF, with one GHBean object. Every list is bound through
 * Gson's @JsonAdapter to ListDeserializer, while GHBean is filled by Gson's default reflective
 * handling. Rows are almost entirely String fields, but GHBean and the MZJZ row declare int, long
 * and double members that Gson converts while parsing, so a non-numeric value there fails the
 * whole reply. Fields keep the JSON key spelling, and missing keys leave null or zero.
 */
package com.zaldator.healthy.healthRecord.entity;

import com.google.gson.annotations.JsonAdapter;
import com.zaldator.healthy.healthRecord.json.ListDeserializer;

import java.util.List;

public class MZEntity {

    /**
     * The adapter receives List<MZBean> as the declared type, the same way the ROW lists below
     * receive their row classes.
     */
    @JsonAdapter(ListDeserializer.class)
    public List<MZBean> MZ;

    /**
     * Each section member is null when its key is absent; MPI and JZLSH keys recur in every
     * section type here, but nothing in these classes joins them.
     */
    public static class MZBean {

        public MZJZBean MZJZ;

        /**
         * Not a list: the JSON must give GH as one object, and an array there makes Gson's
         * reflective adapter fail the parse.
         */
        public GHBean GH;

        /**
         * MZFY and MZFYMX are separate sections with separate row classes; both rows carry
         * MZFYLSH, but neither list is nested inside the other.
         */
        public MZFYBean MZFY;
        public MZFYMXBean MZFYMX;
        /**
         * Stays null when the entry has no MZCF key, so code reading it must check before touching
         * ROW.
         */
        public MZCFBean MZCF;

        /**
         * Wraps the ROW list for the MZJZ section; a missing ROW key leaves the list null.
         */
        public static class MZJZBean {
            @JsonAdapter(ListDeserializer.class)
            public List<ROWBean> ROW;

            /**
             * Gson matches by name, not by field order, so members can be reordered or regrouped
             * without changing what is read.
             */
            public static class ROWBean {
                public String HZCSRQ;
                /**
                 * The only non-String member of this row: Gson reads HZNL as an int, giving 0 when
                 * absent and failing on text such as "5y", whereas the MZFY and MZCF rows keep
                 * HZNL as a String.
                 */
                public int HZNL;
                public String NLDWDM;
                public String ZHXGRYMC;
                public String MPI;
                public String JZKSBM;
                public String HZXM;
                public String DJJGMC;
                public String JZYSGH;
                public String JZKSMC;
                public String JZLSH;
                public String ZHXGSJ;
                public String DJRYDM;
                public String QTYZ;
                public String ZHXGJGDM;
                public String XYZDMC;
                public String XBS;
                public String HZXBDM;
                public String ZDLBDM;
                public String DJSJ;
                public String JWS;
                public String ZZMC;
                public String YLJGZZDM;
                public String BZYJ;
                public String CFZBZ;
                public String TGJCJL;
                public String YLKBH;
                public String GHLSH;
                public String NLDWDMMC;
                public String DJJGDM;
                public String BRQXDMMC;
                public String XYZDBM;
                public String ZDLBDMMC;
                public String ZHXGRYDM;
                public String ZYZDMC;
                public String SSY;
                public String FBRQSJ;
                public String ZLFA;
                public String DJRYMC;
                public String ZDLXQFDM;
                public String JZYSSFZ;
                public String JZYSXM;
                public String JBZDBMBBH;
                public String BRQXDM;
                public String CFZBZDM;
                public String CLCS;
                public String HZXB;
                public String JZSJ;
                public String QTZDJBMC;
                public String SZY;
                public String YLJGZZMC;
                public String ZDLXQF;
                public String ZHXGJGMC;
                public String ZS;
                public String ZYSZGCJG;
                public String ZYZDBM;
                public String ZYZHDM;
                public String ZYZHMC;
                public String ZZZDDM;
                public String ZZZF;
            }
        }

        /**
         * Mixes types: DJJGDM is a long and DJRYDM, KSBM and YSGH are int, so a code sent as
         * "0123" is stored as 123 and a letter in one fails the parse; the same DJJGDM key is a
         * String in the row classes of this file.
         */
        public static class GHBean {
            public long DJJGDM;
            public String DJJGMC;
            public int DJRYDM;
            public String DJRYMC;
            public String DJSJ;
            /**
             * Read as a double; an absent key gives 0.0, and a quoted value such as "12.5" is
             * parsed to 12.5.
             */
            public double GHF;
            public int GHFSDM;
            public String GHFSDMMC;
            public int GHLBDM;
            public String GHLBDMMC;
            /**
             * Also present in the MZJZ and MZCF rows, all as Strings, which keeps the values
             * comparable as text across the sections.
             */
            public String GHLSH;
            public String GHSJ;
            public String HZCSRQ;
            public int HZNL;
            public String HZXB;
            public int HZXBDM;
            public String HZXM;
            public String JZLSH;
            public String JZRQSJ;
            public int KSBM;
            public String KSMC;
            public String MPI;
            public int NLDWDM;
            public String NLDWDMMC;
            public String SFBSDM;
            public String SFBSDMMC;
            public String SFBSHM;
            public String SFYY;
            /**
             * An int, unlike the String SFYY beside it; Gson gives 0 when the key is absent.
             */
            public int SFYYBS;
            public String THSJ;
            public String YLBXKKH;
            public String YLFYJSFSDM;
            public String YLFYJSFSDMMC;
            public String YLFYLYLBDM;
            public String YLFYLYLBDMMC;
            public String YLJGMC;
            public String YLJGZZDM;
            public int YSGH;
            public String YSXM;
            public String YYKBH;
            public String ZHXGJGDM;
            public String ZHXGJGMC;
            public String ZHXGRYDM;
            public String ZHXGRYMC;
            public String ZHXGSJ;
        }

        /**
         * Every row field is a String, so a JSON number arrives as its text, for example 2.50
         * becoming "2.50", and any arithmetic on these values needs parsing by the reader of the
         * row.
         */
        public static class MZFYMXBean {
            @JsonAdapter(ListDeserializer.class)
            public List<ROWBean> ROW;

            public static class ROWBean {
                public String XSSX;
                public String MZFPHM;
                public String MZFYMXLSH;
                public String SFYP;
                public String SFYPBS;
                public String MZFYFLDM;
                public String MPI;
                public String MXXMDJ;
                public String DJRYMC;
                public String DJJGDM;
                public String MXXMYBFWWZFZE;
                public String DJSJ;
                public String MXXMJE;
                public String JZLSH;
                public String DJJGMC;
                public String YLKBH;
                public String YWFWDM;
                public String MXXMYBFNFLZFJE;
                public String MZFYFLMC;
                public String DJRYDM;
                public String CFLSH;
                public String MZFYLSH;
                public String MXXMDW;
                public String MXXMSL;
                public String YLJGZZDM;
                public String ZHXGRYDM;
                public String ZHXGRYMC;
                public String ZHXGSJ;
                public String ZHXGJGDM;
                public String ZHXGJGMC;
                public String YLZZJGZZMC;
                public String YWMC;
            }
        }

        /**
         * Row type for the MZFY list; its HZNL, HZXBDM and NLDWDM are Strings, while GHBean reads
         * those same keys as int.
         */
        public static class MZFYBean {
            @JsonAdapter(ListDeserializer.class)
            public List<ROWBean> ROW;

            public static class ROWBean {
                public String BXCDFYJ;
                public String CFLSH;
                public String DJJGDM;
                public String DJJGMC;
                public String DJRYDM;
                public String DJRYMC;
                public String DJSJ;
                public String GRCDFYJE;
                public String HZCSRQ;
                public String HZNL;
                public String HZXBDM;
                public String HZXBMC;
                public String HZXM;
                public String JZLSH;
                public String MPI;
                public String MZFYFLDM;
                public String MZFYFLMC;
                public String MZFYFPHM;
                public String MZFYLSH;
                public String MZFYZJE;
                public String NLDWDM;
                public String NLDWDMMC;
                public String QTFY;
                public String SFFSRQ;
                public String SFYSGH;
                public String SFYSXM;
                public String YLBXKKH;
                public String YLFYJSFSDM;
                public String YLFYJSFSDMMC;
                public String YLFYLYLBDM;
                public String YLFYLYLBDMMC;
                public String YLJGMC;
                public String YLJGZZDM;
                public String YLKBH;
                public String ZHXGJGDM;
                public String ZHXGJGMC;
                public String ZHXGRYDM;
                public String ZHXGRYMC;
                public String ZHXGSJ;
            }
        }

        /**
         * The largest row type here, with all members String; an unknown key in a row is skipped
         * and a missing one leaves its field null.
         */
        public static class MZCFBean {
            @JsonAdapter(ListDeserializer.class)
            public List<ROWBean> ROW;

            public static class ROWBean {
                public String BZXX;
                public String CFSXDM;
                public String CFSXDMMC;
                public String CFTS;
                public String CJBW;
                public String DJJGDM;
                public String DJJGMC;
                public String DJRYDM;
                public String DJRYMC;
                public String DJSJ;
                public String FYSL;
                public String FYSLDW;
                public String FYSLDWDM;
                public String FYYSGH;
                public String FYYSSFZ;
                public String FYYSXM;
                public String GHLSH;
                public String HDYSGH;
                public String HDYSSFZ;
                public String HDYSXM;
                public String HZCSRQ;
                public String HZNL;
                public String HZXB;
                public String HZXBDM;
                public String HZXM;
                public String JXDM;
                public String JZLSH;
                public String MPI;
                public String NLDWDM;
                public String NLDWDMMC;
                public String SFCX;
                public String SFCXBS;
                public String SFPS;
                public String SFPSBS;
                public String SFYP;
                public String SFYPBS;
                public String TPYSGH;
                public String TPYSXM;
                public String TS;
                public String YLJGMC;
                public String YLJGZZDM;
                public String YPGG;
                public String YPYF;
                public String YWFWDM;
                public String YWFWMC;
                public String YWLX;
                public String YWLXDM;
                public String YWSYCJL;
                public String YWSYJLDW;
                public String YWSYPL;
                public String YWSYTJ;
                public String YWSYTJDM;
                public String YWSYZJL;
                public String YWSYZJLDW;
                public String YYJXMC;
                public String YYKBH;
                public String YYPDSM;
                public String YZLB;
                public String YZLBDM;
                public String YZXDKSBM;
                public String YZXDKSMC;
                public String YZXDSJ;
                public String YZXDYSGH;
                public String YZXDYSSFZ;
                public String YZXDYSXM;
                public String YZZH;
                public String YZZXKSBM;
                public String YZZXKSMC;
                public String YZZXRGH;
                public String YZZXRSFZ;
                public String YZZXRXM;
                public String YZZZSJ;
                public String ZHXGJGDM;
                public String ZHXGJGMC;
                public String ZHXGRYDM;
                public String ZHXGRYMC;
                public String ZHXGSJ;
                public String ZYJS;
                public String ZYJZF;
                public String ZYSYLBDM;
                public String ZYSYLBDMMC;
            }
        }
    }
}
