/*
 * Describes a JSON reply in which one JKTJBean groups a TJ list and three sections, YFJZ, YYQK and
 * ZYZL, each with its own ROW list bound through ListDeserializer. Unlike most rows in the other
 * reply classes, these row types mix String with int and long fields, so Gson converts those
 * values to numbers while parsing.
 */
package com.zaldator.healthy.healthRecord.entity;

import com.google.gson.annotations.JsonAdapter;
import com.zaldator.healthy.healthRecord.json.ListDeserializer;

import java.util.List;

public class JKTJEntity {

    public JKTJBean JKTJ;

    /**
     * Any of the four members stays null when its key is absent; nothing here requires a section
     * to be present.
     */
    public static class JKTJBean {
        @JsonAdapter(ListDeserializer.class)
        public List<TJBean> TJ;

        public YFJZBean YFJZ;

        public YYQKBean YYQK;

        public ZYZLBean ZYZL;
    }

    public static class YFJZBean {
        @JsonAdapter(ListDeserializer.class)
        public List<ROWBean> ROW;

        public static class ROWBean {
            public String DJSJ;
            /**
             * Gson fills int and long fields with 0 when the key is absent, parses quoted digits
             * such as "1" into 1, and fails the parse with a JsonSyntaxException on text that is
             * not a number.
             */
            public int XBDM;
            public String XB;
            public String CSRQ;
            public String MPI;
            public String DJJGMC;
            public long DJJGID;
            public String FMYGHJZLSH;
            public String JKDABH;
            public String YMMC;
            public String JKTJBH;
            public String JZRQ;
            public int YMDM;
            /**
             * As a long, a code sent as "0012" is stored as 12, while DJJGDM is a String in the JC
             * and JY row classes.
             */
            public long DJJGDM;
            public String XM;
            public long JZJGDM;
            public String QTYMMC;
            public String JZJGMC;
        }
    }

    public static class YYQKBean {
        @JsonAdapter(ListDeserializer.class)
        public List<ROWBeanX> ROW;

        /**
         * Same numeric rules as the YFJZ rows; here DJRYDM and ZHXGRYDM are int while ZHXGJGDM is
         * long.
         */
        public static class ROWBeanX {
            public int FYYCXDM;
            public String DJRYMC;
            public int DJRYDM;
            public int ZHXGRYDM;
            public String DJSJ;
            public String CSRQ;
            public String MPI;
            public String ZHXGJGMC;
            public String DJJGMC;
            public String ZHXGSJ;
            public String JKTJBH;
            public String YWMC;
            public String XM;
            public long DJJGID;
            public String ZHXGRYMC;
            public String XB;
            public int XBDM;
            public String YWYL;
            public long ZHXGJGDM;
            public long DJJGDM;
            public String YYQKLSH;
            public String YWYFMS;
            public String YWYCMC;
            public String JKDABH;
        }
    }

    public static class ZYZLBean {
        @JsonAdapter(ListDeserializer.class)
        public List<ROWBeanXX> ROW;

        public static class ROWBeanXX {
            public String DJRYMC;
            public int DJRYDM;
            public int ZHXGRYDM;
            public String DJSJ;
            public int XBDM;
            public String XB;
            public String CSRQ;
            public String MPI;
            public String JKDABH;
            public String ZHXGSJ;
            public String ZHXGRYMC;
            public long DJJGDM;
            public String XM;
            public long ZHXGJGDM;
            public String DJJGMC;
            public String ZHXGJGMC;
            public String ZYYLJGMC;
            public String RYRQ;
            public long DJJGID;
            public String ZYBAH;
            public String CYRQ;
            public String ZYZLQKLSH;
            public String ZYYY;
            public String JKTJBH;
        }
    }
}
