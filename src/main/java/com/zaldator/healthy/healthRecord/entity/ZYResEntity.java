/*
 * Holds one parsed response as public fields that Gson fills by matching each JSON key to a field
 * name exactly, so a field name must equal its key, case included. The top-level ZY list holds
 * entries that each group several sections. Six of the sections wrap a ROW list of their own row
 * type, while JZ is a single object. Every list field is read through ListDeserializer instead of
 * Gson's default collection handling. No section holds a reference to another, so rows are related
 * only by equal field values; ZYLSH and MPI are declared in every row type and in JZEntity.
 */
package com.zaldator.healthy.healthRecord.entity;

import com.google.gson.annotations.JsonAdapter;
import com.zaldator.healthy.healthRecord.json.ListDeserializer;

import java.util.List;

/**
 * Root of the response. A missing ZY key leaves the list null rather than empty, because Gson
 * skips absent keys and never calls the field's adapter for them, so callers must check for null
 * before iterating.
 */
public class ZYResEntity {
	@JsonAdapter(ListDeserializer.class)
    public List<ZYEntity> ZY;

    /**
     * One element of ZY. Each section field stays null when its key is absent, so an entry may
     * carry only some of the sections and every section must be null-checked before use.
     */
    public static class ZYEntity {
        /**
         * ZYFYMX rows and ZYFY rows both declare ZYFYLSH, so rows of the two sections can be
         * matched by that value.
         */
        public ZYFYMXEntity ZYFYMX;

        /**
         * Being a static nested type, it needs no enclosing instance, so Gson can build each
         * section on its own.
         */
        public static class ZYFYMXEntity {

            @JsonAdapter(ListDeserializer.class)
            public List<ROWEntity> ROW;

            /**
             * This is a separate type from the other ROWEntity classes of the same simple name.
             * Outside this file, refer to it as ZYFYMXEntity.ROWEntity to pick the right one.
             */
            public static class ROWEntity {
                /**
                 * Gson's String reading also accepts bare JSON numbers and booleans and turns them
                 * into text, so a numeric value under any String field is kept as text and does
                 * not fail the parse.
                 */
                public String ZYFYLSH;
                public String ZYFYMXLSH;
                public String SFYP;
                public String SFYXM;
                public String ZHXGJGDM;
                public String XMZFJE;
                public String DJJGDM;
                public String YWFWDM;
                public String DJRYDM;
                /**
                 * XMDJ, XMSL and XMJE are the only primitive fields in the file. A missing key
                 * leaves 0.0f, so absence cannot be told apart from a real zero. Gson also reads a
                 * quoted number here, so "12.5" becomes 12.5f. Text that is not a number fails the
                 * whole parse with a JsonSyntaxException.
                 */
                public float XMDJ;
                public float XMSL;
                public String FPHM;
                public String DJRYMC;
                public String SFYSFZHV;
                public String DJJGMC;
                public String ZHXGRYMC;
                public String ZHXGJGMC;
                public String STBZDM;
                public String ZHXGRYDM;
                public String ZHXGSJ;
                /**
                 * A float keeps about seven significant digits, so larger or finer values are
                 * rounded. For example, 12345678.9 is stored as 12345679.0, and 0.1 is held only
                 * approximately. Sums over many rows can therefore drift in the last digits.
                 */
                public float XMJE;
                public String XMYBJE;
                public String DJSJ;
                public String ZYFYFLMC;
                public String ZYLSH;
                public String ZYFYFLDM;
                public String ZYSFFSRQ;
                public String MPI;

                /** 医院名称 */
                public String ZYJGMC;
                /** 医院代码 */
                public String ZYJGDM;
                /** 药品标识 */
                public String SFYPBS;
                public String STBZMC;
                public String YWMC;
            }
        }

        /**
         * Unlike the ZYFYMX rows, every field of this row type is a String. Any numeric content is
         * kept as text and must be parsed by the caller before arithmetic.
         */
        public ZYFYEntity ZYFY;
        public static class ZYFYEntity {

            @JsonAdapter(ListDeserializer.class)
            public List<ROWEntity> ROW;

            /**
             * A separate type from the other ROWEntity classes. Qualify it as ZYFYEntity.ROWEntity
             * when it is used outside this file.
             */
            public static class ROWEntity {
                public String ZYFYLSH;
                public String ZHXGJGDM;
                public String ZYYBJE;
                public String DJJGDM;
                public String YLFYJSFSDM;
                public String YLFYJSFSDMMC;
                public String YLFYLYLBDM;
                public String HZCSRQ;
                public String ZHXGRYDM;
                public String HZNL;
                public String HZXBDM;
                public String NLDWDM;
                public String ZHXGSJ;


                public String ZYSFFSRQ;
                public String SFBSHM;
                public String ZYFYJE;
                public String DJRYMC;

                public String DJJGMC;
                public String ZHXGRYMC;
                public String SFBSDM;
                public String ZHXGJGMC;
                public String MPI;



                public String DJSJ;
                public String ZYJGDM;


                public String DJRYDM;
                public String NLDWDMMC;

                public String FPHM;
                public String HZXB;
                public String HZXM;
                public String SFBSDMMC;
                public String YLFYLYLBDMMC;
                public String ZYFYFLDM;
                public String ZYFYFLMC;
                public String ZYJGMC;
                public String ZYLSH;
                public String ZYZFJE;
            }
        }

        /**
         * ZYBAH is declared in this section's rows, in the ZYZD, ZYYZ and ZYSCD rows, and in JZ.
         * Those sections can be matched on that value as well as on ZYLSH.
         */
        public ZYCYXJEntity ZYCYXJ;
        public static class ZYCYXJEntity {

            @JsonAdapter(ListDeserializer.class)
            public List<ROWEntity> ROW;

            /**
             * All fields here are Strings, so no value in this section can fail the parse by being
             * numeric. Empty or absent keys simply leave the matching field null.
             */
            public static class ROWEntity {
                public String BCH;
                public String BQMC;
                public String ZLJGDMMC;
                public String CYZDXYZDMC;
                public String ZYYYFF;
                public String HZCSRQ;
                public String ZYJZFF;
                public String ZYJGDM;
                public String HZXB;
                public String RYZDXYZDBM;
                public String RYRQ;
                public String CYRQ;
                public String NLDWDM;
                public String DJRYDM;
                public String MPI;
                public String CYZDZYBMMC;
                public String RYZDZYBMMC;
                public String NLDWDMMC;
                public String JBZDBMBBH;
                public String HZNL;
                public String CYZDZYZHMC;
                public String SFSS;
                public String SFBSDM;
                public String RYZDXYZDMC;
                public String RYZDZYZHMC;
                public String KSMC;
                public String SSGC;
                public String CYZDXYZDBM;
                public String HZXM;
                public String CYZDZYBMDM;
                public String DJSJ;
                public String ZZZF;
                public String ZYLSH;
                public String ZYBAH;
                public String RYZDZYZHDM;
                public String ZHXGJGMC;
                public String SFBSHM;
                public String RYZDZYBMDM;
                public String DJJGDM;
                public String ZHXGRYMC;
                public String DJRYMC;
                public String BFH;
                public String DJJGMC;
                public String CYZDZYZHDM;
                public String JLSJ;
                public String HZXBDM;
                public String SFSSBSDM;
                public String ZHXGRYDM;
                public String ZHXGSJ;
                public String KSBM;
                public String CYQK;
                public String CYYZ;
                public String CYZZTZ;
                public String MZFFDM;
                public String MZFFDMMC;
                public String RYQK;
                public String SFBSDMMC;
                public String SJYSBM;
                public String SJYSMC;
                public String SJYSSFZH;
                public String SJZYTS;
                public String SSCZBM;
                public String SSCZBMMC;
                public String SSCZSJ;
                public String SSQKLBDM;
                public String SSQKLBDMMC;
                public String SSQKYHDJDM;
                public String SSQKYHDJDMMC;
                public String ZHXGJGDM;
                public String ZLJGDM;
                public String ZYJGMC;
                public String ZYYSBM;
                public String ZYYSMC;
                public String ZYYSSFZH;
                public String ZZJG;
            }
        }

        /**
         * Rows here and rows of ZYYZ both declare ZYZDLSH, so an entry of ZYYZ can be matched to a
         * row of this section by that value.
         */
        public ZYZDEntity ZYZD;
        public static class ZYZDEntity {

            @JsonAdapter(ListDeserializer.class)
            public List<ROWEntity> ROW;

            /**
             * Distinct from the other ROWEntity types. Refer to it as ZYZDEntity.ROWEntity so it
             * is not confused with them.
             */
            public static class ROWEntity {
                public String HZCSRQ;
                public String HZNL;
                public String ZLJGDMMC;
                public String HZXM;
                public String ZHXGRYDM;
                public String ZHXGJGDM;
                public String ZHXGSJ;
                public String ZYZDMC;
                public String XYZDBM;
                public String ZDRQ;
                public String DJSJ;
                public String XYZDMC;
                public String ZYBAH;
                public String DJRYMC;
                public String ZYLSH;
                public String ZHXGJGMC;
                public String DJJGDM;
                public String ZYZDBM;
                public String HZXBMC;
                public String DJJGMC;
                public String NLDWDM;
                public String DJRYDM;
                public String NLDWDMMC;
                public String MPI;



                public String ZYZDLSH;
                public String HZXBDM;
                public String ZDYSXM;
                public String ZDJGMC;
                public String ZDYSGH;
                public String ZDJGDM;
                public String QTZLJGQKXS;
                public String ZYXYZDBZDM;
                public String ZYXYZDBZD;

                public String CYZDQTZDBM;
                public String CYZDQTZDMC;
                public String CYZDZYZDBM;
                public String CYZDZYZDMC;
                public String JBZDBMBBH;
                public String SFBSDM;
                public String SFBSDMMC;
                public String SFBSHM;
                public String ZDYJDM;
                public String ZDYJMC;
                public String ZHXGRYMC;
                public String ZLJGDM;
            }
        }

        /**
         * Its rows carry ZYZDLSH, ZYBAH, ZYLSH and MPI. This is the widest set of shared keys of
         * any row type here, so this section can be joined to most of the others.
         */
        public ZYYZEntity ZYYZ;
        public static class ZYYZEntity {

            @JsonAdapter(ListDeserializer.class)
            public List<ROWEntity> ROW;

            /**
             * Many keys of this type, such as ZYLSH, MPI and DJSJ, also exist in the sibling row
             * types. A field here is still filled only from this section's own JSON rows, never
             * from another section.
             */
            public static class ROWEntity {

                public String BFH;
                public String BQMC;
                public String YPCD;
                public String DCJL;
                public String TZYZZ;
                public String DCJLDW;
                public String HDYZHS;
                public String DJJGDM;
                public String DJRYDM;
                public String YZZXZT;
                public String MPI;
                public String YSBGD;
                public String JXDM;
                public String BCH;
                public String YZKLRQ;
                public String ZYBZDM;
                public String DJSJ;
                public String ZYZDLSH;
                public String YYJXMC;
                public String ZYJGDM;
                public String YZLBDM;
                public String YZHDRQ;
                public String ZYBZDMMC;
                public String YYKSRQ;
                public String YWLXDM;
                public String YZKLZ;
                public String ZJL;
                public String ZHXGJGMC;
                public String YZZXKS;
                public String YYTZRQ;
                public String ZHXGRYDM;
                public String ZYLSH;
                public String ZYYZH;
                public String ZHXGSJ;
                public String DJJGMC;
                public String SFYPBS;
                public String ZHXGJGDM;
                public String YZSHSJ;
                public String YWLXMC;
                public String DJRYMC;
                public String KSBM;
                public String QXYZZ;
                public String YZZXZ;
                public String KSMC;
                public String YZSHZ;
                public String YWGG;
                public String ZJLDW;
                public String YYTS;
                public String YYPL;
                public String YZLBDMMC;




                public String YWFZY;
                public String YWFWDM;
                public String YWFWMC;

                public String YZXMLXDMMC;
                public String YZBZXX;
                public String YZXMLXDM;
                public String YZXMMC;

                /** 修改人名字 */
                public String ZHXGRYMC;

                public String SFYP;
                public String YWSYTJDM;
                public String YWSYTJMC;
                public String YWZH;
                public String YZKLKS;
                public String YZQXRQ;
                public String ZYBAH;
                public String ZYJGMC;
                public String ZYSYLBDM;
                public String ZYSYLBDMMC;
            }
        }
        /**
         * SCDLSH appears only in this section's rows. The shared ZYLSH, MPI and ZYBAH keys are
         * what tie a row here to the rest of the entry.
         */
        public ZYSCDEntity ZYSCD;
        public static class ZYSCDEntity {

            @JsonAdapter(ListDeserializer.class)
            public List<ROWEntity> ROW;

            /**
             * Every value is a String, including ones that may hold numbers in the JSON, so
             * comparisons or arithmetic need the caller to parse them first.
             */
            public static class ROWEntity {
                public String RKSJ;
                public String HXPL;
                public String ZYJGMC;
                public String SG;
                public String DJRYMC;
                public String CYRQ;
                public String TW;
                public String MPI;
                public String ZHXGSJ;
                public String SZY;
                public String DJJGMC;
                public String SSY;
                public String HZXB;
                public String DJJGDM;
                public String SCDLSH;
                public String JLRXM;
                public String HZNL;
                public String ZHXGJGMC;
                public String HZXBDM;
                public String CLSJ;
                public String ZHXGRYMC;
                public String JLRBM;
                public String DJSJ;
                public String NLDWDMMC;
                public String ZYBAH;
                public String XL;
                public String ZHXGRYDM;
                public String ZYLSH;
                public String ZHXGJGDM;
                public String ZYJGDM;
                public String HZXM;
                public String NLDWDM;
                public String HZCSRQ;
                public String DJRYDM;
                public String TZ;
            }
        }

        /**
         * Unlike the other sections, JZ is a single object rather than a ROW list and has no
         * ListDeserializer. If the JSON holds an array under this key, Gson fails the parse with
         * an expected-object error.
         */
        public JZEntity JZ;
        /**
         * All of its fields are Strings, and it repeats keys such as ZYLSH, ZYBAH and MPI. Those
         * keys let it be matched against rows of the list sections of the same entry.
         */
        public static class JZEntity {
            public String CSRQ;
            public String CYKSBM;
            public String CYKSMC;
            public String CYRQ;
            public String CYZDDM;
            public String CYZDMC;
            public String DJJGDM;
            public String DJJGMC;
            public String DJRYDM;
            public String DJRYMC;
            public String DJSJ;
            public String HYZKDM;
            public String HYZKDMMC;
            public String HZCSRQ;
            public String HZNL;
            public String HZXB;
            public String HZXBDM;
            public String HZXM;
            public String JLR;
            public String JLSJ;
            public String MPI;
            public String MZLSH;
            public String NLDWDM;
            public String NLDWDMMC;
            public String RYKSBM;
            public String RYKSMC;
            public String RYNL;
            public String RYRQ;
            public String RYZDDM;
            public String RYZDMC;
            public String RYZZDM;
            public String RYZZMC;
            public String SFBSDM;
            public String SFBSDMMC;
            public String SFBSHM;
            public String YLFYLYLBDM;
            public String YLFYLYLBMC;
            public String ZHXGJGDM;
            public String ZHXGJGMC;
            public String ZHXGRYDM;
            public String ZHXGRYMC;
            public String ZHXGSJ;
            public String ZYBAH;
            public String ZYCRBS;
            public String ZYCRBSDM;
            public String ZYFBSJ;
            public String ZYGBSYDM;
            public String ZYGBSYMC;
            public String ZYJBZTDM;
            public String ZYJBZTDMMC;
            public String ZYJGDM;
            public String ZYJGMC;
            public String ZYLSH;
            public String ZYQZRQ;
            public String ZYSWSJ;
            public String ZYYYDM;
            public String ZYYYDMMC;
            public String ZYZLJGDM;
            public String ZYZLJGDMMC;
        }
    }
}
