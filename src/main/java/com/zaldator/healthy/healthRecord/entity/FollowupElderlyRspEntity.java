/*
 * Gson model of a follow-up response. Its single list field holds entries, and each entry groups
 * four nested objects. Gson fills the public fields by matching JSON keys exactly to the field
 * names, so a field renamed without a SerializedName annotation stops receiving data. Three of the
 * nested objects wrap their data in a further ROW object, while JDBean carries its fields
 * directly. Fields typed Object accept any JSON value, and primitive fields fall back to 0 when
 * their key is missing or null.
 */
package com.zaldator.healthy.healthRecord.entity;

import com.google.gson.annotations.JsonAdapter;
import com.zaldator.healthy.healthRecord.json.ListDeserializer;

import java.util.List;

/**
 * Top-level response object. Only the LNRBJ key is mapped; Gson ignores any other keys in the
 * JSON.
 */
public class FollowupElderlyRspEntity {

    @JsonAdapter(ListDeserializer.class)
    public List<LNRBJBean> LNRBJ;

    /**
     * One list element. Each of its four members may stay null if its key is absent from that
     * element's JSON.
     */
    public static class LNRBJBean {
        /**
         * Nested object whose data sits one level deeper, under its ROW key.
         */
        public YYQKBean YYQK;
        public SFBean SF;
        public ZLPGBean ZLPG;
        public JDBean JD;

        /**
         * Static nested classes can be built by Gson without an enclosing instance. Making any of
         * them non-static would stop Gson from creating them reliably.
         */
        public static class YYQKBean {
            public ROWBeanX ROW;

            /**
             * Named ROWBeanX so it differs from the ROW classes in the sibling beans. Each of
             * those classes has its own field set, so they cannot be swapped.
             */
            public static class ROWBeanX {
                /**
                 * Object-typed fields keep whatever JSON gives: null, a String, a Double for any
                 * number, a map for an object or a list for an array. A reader must check the
                 * runtime type before casting.
                 */
                public Object BFYYYXS;
                public String YPMC;
                public Object BZ;
                public String CSRQ;
                /**
                 * Codes such as this are long rather than int. A value above 2147483647 fits here,
                 * while an int field would make Gson throw on it.
                 */
                public long DJJGDM;
                public String DJJGMC;
                /**
                 * DJRYDM is Object here but int in ROWBean below. The same key therefore gives
                 * null or any JSON value in this class, and 0 or a number in that one.
                 */
                public Object DJRYDM;
                public Object DJRYMC;
                public String DJSJ;
                public Object FFCS;
                /**
                 * On an int field, Gson fails the whole parse if the JSON holds a string that is
                 * not a number. A missing or null value leaves 0, which looks the same as a real
                 * 0.
                 */
                public int FYYCXDM;
                public String FYYCXMC;
                public Object JDFYYYXS;
                public String JKDABH;
                public Object LFYCS;
                public String LNRZXKBH;
                public String MPI;
                public Object SFLSH;
                public String XB;
                public int XBDM;
                public String XM;
                public Object YFYSJ;
                public String YPDM;
                public Object YPYFXS;
                public Object YWBLFYXS;
                public Object YWSYTJ;
                public Object YWSYTJDM;
                public Object YWYL;
                public int YWYWBLFYDM;
                public String YWYWBLFYDMMC;
                public String YYQKLSH;
                public long ZHXGJGDM;
                public String ZHXGJGMC;
                public Object ZHXGRYDM;
                public Object ZHXGRYMC;
                /**
                 * The last-modified time is Object here and in ROWBean, but String in ROWBeanXX
                 * and JDBean.
                 */
                public Object ZHXGSJ;
            }
        }

        /**
         * Same one-level wrapper pattern as YYQKBean, with its own row type.
         */
        public static class SFBean {
            public ROWBean ROW;

            /**
             * The largest row type. It mixes display strings, their int code fields and int or
             * double measurements. For example, BMIPJDM is the code field and BMIPJDMMC the text
             * paired with it.
             */
            public static class ROWBean {
                public int BCSFFLDM;
                public String BCSFFLMC;
                public Object BCSFFLYCXS;
                public String BCSFSJ;
                public Object BLSHFSDM;
                public Object BLSHFSDMMC;
                public int BMIPJDM;
                public String BMIPJDMMC;
                /**
                 * Declared double so fractional JSON numbers keep their decimals. An int field
                 * would make Gson reject a value such as 23.5.
                 */
                public double BMIZS;
                public Object BZ;
                public int CDCSJGDM;
                public String CDCSJGDMMC;
                public String CSRQ;
                public long DJJGDM;
                public String DJJGMC;
                /**
                 * In this class the registration staff code and name are int and String, unlike
                 * the Object pair in ROWBeanX.
                 */
                public int DJRYDM;
                public String DJRYMC;
                public String DJSJ;
                /**
                 * An int measurement field. An absent reading and a reading of 0 both end up as 0
                 * here.
                 */
                public int HXPL;
                public Object JCYDSJY;
                public Object JJNL;
                public String JKDABH;
                public Object JKJY;
                public int JYNL;
                public Object KFXT;
                public int KSXYNL;
                public int KSYJNL;
                public Object LNJKZPDM;
                public Object LNJKZPMC;
                public Object LNJYZLPF;
                public int LNQGCZTDM;
                public String LNQGCZTMC;
                public int LNQGCZTPF;
                public int LNRYYPF;
                public int LNRZGNDM;
                public String LNRZGNMC;
                public Object LNRZGNPF;
                public int LNRZLZTDM;
                public String LNRZLZTDMMC;
                public String LNRZXKBH;
                public Object LNZLNLPGDM;
                public Object LNZLNLPGMC;
                public int MBRXYL;
                public Object MBRYJL;
                public Object MBYDSC;
                public Object MBZYDCS;
                public int ML;
                public String MPI;
                public int PHZBSDM;
                public String PHZBSMC;
                public int PHZDF;
                public Object QXTZDM;
                public Object QXTZMC;
                public int QXZBSDM;
                public String QXZBSMC;
                public int QXZDF;
                public int QYZBSDM;
                public String QYZBSMC;
                public int QYZDF;
                public Object RXYL;
                public Object RYJL;
                public int SFFSDM;
                public String SFFSMC;
                public Object SFFSQTXS;
                /**
                 * Another organisation code held as long, like DJJGDM and ZHXGJGDM.
                 */
                public long SFJGDM;
                public String SFJGMC;
                public String SFJXZYTZSB;
                public int SFJXZYTZSBDM;
                public Object SFJY;
                public Object SFJYDM;
                public String SFLSH;
                public String SFXLZDBZ;
                public int SFXLZDBZPJDM;
                public Object SFXLZDXXMS;
                public int SFYSBM;
                public int SFYSHLXPJLBDM;
                public String SFYSHLXPJLBMC;
                public String SFYSXM;
                public String SFZYXWPJJG;
                public int SFZYXWPJJGDM;
                public int SG;
                public int SRZBSDM;
                public String SRZBSMC;
                public int SRZDF;
                public int SSY;
                public int SZY;
                public int TBZBSDM;
                public String TBZBSMC;
                public int TBZDF;
                /**
                 * double, so the decimal places of this value are kept.
                 */
                public double TIW;
                public int TLJCJGDM;
                public String TLJCJGMC;
                public String TSZBS;
                public int TSZBSDM;
                public int TSZDF;
                public int TZ;
                public String XB;
                public int XBDM;
                public Object XCSFDD;
                public String XCSFRQ;
                public int XLDZDM;
                public String XLDZMC;
                public int XLZTDM;
                public String XLZTDMMC;
                public String XM;
                public int XYZBSDM;
                public String XYZBSMC;
                public int XYZDF;
                public int XYZKDM;
                public String XYZKMC;
                public int YANGXZBSDM;
                public String YANGXZBSMC;
                public int YANGXZDF;
                public int YCCQDM;
                public String YCCQDMMC;
                public Object YDFSSM;
                public Object YDSC;
                public int YINXZBSDM;
                public String YINXZBSMC;
                public int YINXZDF;
                public int YJPLDM;
                public String YJPLMC;
                public int YJZLDM;
                public String YJZLMC;
                public Object YJZLQTXS;
                public int YSXGDM;
                public String YSXGMC;
                public Object YSXGQTXS;
                public int YW;
                public Object YWZJBZDM;
                public Object YWZJBZDMMC;
                public int YYLYSLZ;
                public int YYQKDM;
                public String YYQKDMMC;
                public int YYZCSJGDM;
                public String YYZCSJGDMMC;
                public Object ZCS;
                public long ZHXGJGDM;
                public String ZHXGJGMC;
                public int ZHXGRYDM;
                public String ZHXGRYMC;
                public Object ZHXGSJ;
                public int ZYLYSLZ;
                public int ZYYBJZDDM;
                public String ZYYBJZDDMMC;
                public Object ZYZYTZLXDM;
                public Object ZYZYTZLXMC;
            }
        }

        /**
         * Wrapper for the third nested part, again exposing its data only through ROW.
         */
        public static class ZLPGBean {
            public ROWBeanXX ROW;

            /**
             * Each score field such as CYDF pairs with a level text such as CYCDDJ and its int
             * code such as CYCDDJDM. ZDF, ZDFCDDJ and ZDFCDDJDM follow the same pattern for the
             * total.
             */
            public static class ROWBeanXX {
                public String CSRQ;
                public String CYCDDJ;
                public int CYCDDJDM;
                public int CYDF;
                public long DJJGDM;
                public String DJJGMC;
                public Object DJRYDM;
                public Object DJRYMC;
                public String DJSJ;
                public String HDCDDJ;
                public int HDCDDJDM;
                public int HDDF;
                public String JCCDDJ;
                public int JCCDDJDM;
                public int JCDF;
                public String JKDABH;
                public String LNRSHZLPGLSH;
                public String LNRZXKBH;
                public String MPI;
                public String RCCDDJ;
                public int RCCDDJDM;
                public int RCDF;
                public Object SFLSH;
                public String SXCDDJ;
                public int SXCDDJDM;
                public int SXDF;
                public String XB;
                public int XBDM;
                public String XM;
                /**
                 * Gson stores ZDF exactly as received. Nothing here checks it against the
                 * individual score fields.
                 */
                public int ZDF;
                public String ZDFCDDJ;
                public int ZDFCDDJDM;
                public long ZHXGJGDM;
                public String ZHXGJGMC;
                public Object ZHXGRYDM;
                public Object ZHXGRYMC;
                /**
                 * String here, so a JSON number for this key is read as its text, while a JSON
                 * object would make the parse fail.
                 */
                public String ZHXGSJ;
            }
        }

        /**
         * Unlike the other three beans, this one has no ROW wrapper, so its JSON keys sit directly
         * under the JD key.
         */
        public static class JDBean {
            public Object BRDHHM;
            public Object BRDHLBDM;
            public Object BRDHLBMC;
            public String CSRQ;
            public int CZLXDM;
            public String CZLXMC;
            /**
             * GDJGDM is long here, while the request entity sends GDJGDM as a String.
             */
            public long GDJGDM;
            public String GDJGMC;
            public String HJDZ;
            /**
             * Address codes are long, so values past the int range still parse.
             */
            public long HJDZDM;
            public int HXPL;
            public String JABZ;
            public int JABZDM;
            public long JDJGDM;
            public String JDJGMC;
            public int JDRDM;
            public String JDRMC;
            public String JDRQ;
            public Object JDRXLDHHM;
            public String JKDABH;
            public Object JWHLXRDHHM;
            public Object JWHLXRDHLBDM;
            public Object JWHLXRDHLMC;
            public Object JWHLXRXM;
            public Object JWHMC;
            public String LNRZXKBH;
            public Object LXRDHHM;
            public Object LXRDHLBDM;
            public Object LXRDHLBMC;
            public Object LXRXM;
            public int ML;
            public String MPI;
            public Object QXTZDM;
            public Object QXTZMC;
            public String SFZJH;
            public String SFZJLBDM;
            public String SFZJLBMC;
            public int SG;
            public int SSY;
            public int SZY;
            /**
             * double, matching TIW in ROWBean.
             */
            public double TIW;
            public int TZ;
            public String XB;
            public int XBDM;
            public String XM;
            public Object XZDZYZBM;
            public String XZZ;
            public long XZZDM;
            public long ZHXGJGDM;
            public String ZHXGJGMC;
            public int ZHXGRYDM;
            public String ZHXGRYMC;
            /**
             * String here, unlike the Object-typed ZHXGSJ in ROWBean.
             */
            public String ZHXGSJ;
            public Object ZYZYTZLXDM;
            public Object ZYZYTZLXMC;
        }
    }
}
