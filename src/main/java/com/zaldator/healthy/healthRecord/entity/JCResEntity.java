/*
 * Describes the shape of a JSON reply that Gson fills by reflection. The root holds a list of
 * JCEntity. Each entry pairs one JCJLEntity object with a YXJCBGEntity whose ROW list holds
 * ROWEntity rows. Both list fields are bound through Gson's @JsonAdapter to ListDeserializer
 * instead of Gson's default collection handling. Under Gson's default naming each public field
 * reads the JSON key of the same spelling, keys with no matching field are skipped, and the
 * classes have no methods, so instances are plain mutable holders whose absent keys stay null.
 */
package com.zaldator.healthy.healthRecord.entity;

import com.google.gson.annotations.JsonAdapter;
import com.zaldator.healthy.healthRecord.json.ListDeserializer;

import java.util.List;

public class JCResEntity {
    /**
     * Gson passes the adapter the field's declared type, List<JCEntity>, so the element class it
     * has to build is JCEntity; the ROW list below is bound the same way with its own row class.
     */
    @JsonAdapter(ListDeserializer.class)
    public List<JCEntity> JC;

    /**
     * One entry of the JC list; either member stays null when its key is missing from that entry.
     */
    public static class JCEntity{

        public JCJLEntity JCJL ;
        public YXJCBGEntity YXJCBG ;

        /**
         * Every field is a String, so a JSON number such as 3 is kept as the text "3", while an
         * object or array given for one of these keys makes Gson fail the whole parse.
         */
        public static class JCJLEntity{
            public String JCID;
            public String ZHXGRYMC;
            public String SBLBBM;
            public String SQKSMC;
            public String JCKSBM;
            public String DJRYDM;
            public String BGRQ;
            public String JCRQSJ;
            public String SFYYXBSDM;
            public String MPI;
            public String SBLBMC;
            public String BGKSMC;
            public String JCJGSZ;
            public String SQDH;
            public String JCXMDM;
            public String DJJGMC;
            public String JCYQMC;
            public String JZLSH;
            public String BGYSGH;
            public String DJRYMC;
            public String SQRQ;
            public String BGYSXM;
            public String DJSJ;
            public String SQKSBM;
            public String DJJGDM;
            public String JCYSGH;
            public String SQYYBM;
            public String BGKSBM;
            public String JCJG;
            public String SQYYMC;
            public String JCYQBH;
            public String JCYSCXM;
            public String LN;
            public String KDSJ;
            public String JCJGDM;
            public String XM;
            public String JCKSMC;
            public String JCXMMC;
            public String XB;
            public String ZHXGJGDM;
            public String ZHXGRYDM;
            public String JCJGDX;
            public String YZID;
            public String ZHXGJGMC;
            public String SQYSXM;
            public String ZHXGSJ;
            public String SQYSGH;
            public String SFYYX;
            public String YYDM;
            public String NLDWDM;
            public String SHYSXM;
            public String YYMC;
            public String SHYSGH;
            public String JCJLDW;
            public String JCLBDM;
            public String JCLBDMMC;
            public String MZZYBZDM;
            public String MZZYBZMC;
            public String NLDMMC;
            public String XBDM;

        }
        /**
         * Holds only the ROW list; the rows carry JCID and MPI as JCJLEntity does, but nothing in
         * these classes links a row to its record.
         */
        public static class YXJCBGEntity{

            @JsonAdapter(ListDeserializer.class)
            public List<ROWEntity> ROW;

            /**
             * Repeated slots are spread over ten numbered BTMC and BTNR fields: a slot missing
             * from the JSON stays null, and a key such as BTMC11 has no field and is dropped by
             * Gson.
             */
            public static class ROWEntity {
                public String BTMC9;
                public String BTMC8;
                public String BTMC7;
                public String BTMC6;
                public String BTNR5;
                public String BTMC5;
                public String BTNR4;
                public String BTNR3;
                public String BTNR2;
                public String BTNR1;
                public String BTNR9;
                public String BTNR8;
                public String BTNR7;
                public String BTNR6;
                public String YYDM;
                public String ZYJCXX3;
                public String ZYJCXX2;
                public String JCBW;
                public String YYMC;
                public String BTMC3;
                public String BTMC2;
                public String BTMC1;
                public String BZHJY;
                public String SHYSGH;
                public String JCZDHTS;
                public String YXBXHJCSJ;
                public String BTMC4;
                public String ZHXGRYDM;
                public String ZHXGJGMC;
                public String SHYSXM;
                public String JCLXMC;
                public String YXH;
                public String DJJGDM;
                public String YXFWQDZ;
                public String YXJCID;
                public String MPI;
                public String JZLSH;
                public String BTNR10;
                public String ZYJCXX1;
                public String JCLXDM;
                public String DJRYDM;
                public String BTMC10;
                public String JCH;
                public String ZHXGJGDM;
                public String DJRYMC;
                public String DJJGMC;
                public String JCBWYFF;
                public String DJSJ;
                public String JCID;
                public String LCZD;
                public String YYXDM;
                public String YYXDMMC;
                public String ZHXGRYMC;
                public String ZHXGSJ;
            }
        }
    }
}
