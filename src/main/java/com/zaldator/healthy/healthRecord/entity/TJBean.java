/*
 * Holds one record as a flat set of public fields and makes it Parcelable, so Android can copy it
 * through a Parcel, for example inside an Intent or Bundle. writeToParcel flattens the fields into
 * the parcel as a positional sequence of strings, ints, one long and doubles. The protected Parcel
 * constructor reads that same sequence back, and CREATOR is the hook the platform calls to run
 * that constructor. The two lists carry no tags or lengths, so their order and per-field types are
 * the only contract between writer and reader.
 */
package com.zaldator.healthy.healthRecord.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Values are set and read directly through the public fields, with no getters, setters or
 * validation. equals/hashCode are not overridden, so two instances with equal contents still
 * compare unequal, because Object's identity comparison is used.
 */
public class TJBean implements Parcelable {

    public String DJJGDM;
    /**
     * DJJGID is the only long field, so it is the one value passed with writeLong/readLong.
     * Changing its type means changing both calls together.
     */
    public long DJJGID;
    public String DJJGMC;
    public String FBCQKMC;
    public int FBGDDM;
    public String FBGDMC;
    public int FBGDMS;
    public int FZJCQTMS;
    public int GGNZDHS;
    public String GJTPYCQK;
    public String GMQKMC;
    public int GMQKDM;
    public int HXYFDM;
    public int JKPJQKDM;
    public String JKPJQKMC;
    public String JKTJZZLBDM;
    public String JKTJZZLBMC;
    public int KQCLQKDM;
    public int KQCLQKMC;
    public int KQKCJCDM;
    public String KQKCJCJGMC;
    public int KQYBQKDM;
    public String KQYBQKMC;
    public int LBJQKDM;
    public int LNJYZLPF;
    public int LNRYYPF;
    public String LYF;
    public int LYFDM;
    public String MPI;
    public int NXGJBDM;
    public String NXGJBMC;
    public int PFQKDM;
    public String PFQKMC;
    public int SG;
    public int SGNXJND;
    public int SGNXNND;
    public int SGNXNSD;
    public int SGNXQJG;
    public String SJXTJBMC;
    public int SJXTJBMS;
    public int SSYY;
    public int SSYZ;
    public int SZYY;
    public int SZYZ;
    /**
     * TIW is one of the four double fields, along with KFXTDW, YYLYSLZ and ZYLYSLZ. Each travels
     * as an 8-byte writeDouble/readDouble slot, and one never assigned arrives as 0.0.
     */
    public double TIW;
    public String TJJGDM;
    public String TJRQ;
    public String TJJGMC;
    public int TJJKZDJYDM;
    public String TJJKZDJYMC;
    public int TLJCJGDM;
    public String TLJCJGMC;
    public int TYDLPLDM;
    public String TYDLPLMC;
    public int TZ;
    public int TZXFDM;
    public int TZZS;
    public int WXYSKZDM;
    public String WXYSKZMC;
    public String XB;
    public int XBDM;
    public String XDTQKMC;
    public String XM;
    public int XYZKDM;
    public int XZGYSZ;
    public int XZJBDM;
    public String XZJBMC;
    public int XZSZDM;
    public int XZXLDM;
    public int XZXLS;
    public int XZXQDMDZDBDGC;
    public int XZXQGMDZDBDGC;
    public int XZZDGC;
    public int XZZYDM;
    public String XZZYMC;
    public int XZZYMS;
    public int YBJBDM;

    public String YDGNMC;
    public int YDGNDM;
    public int YDQKDM;
    public String YJPLMC;
    public int YSXGDM;
    public int YW;
    public int YWZYBWHJCDM;
    public String YWZYBWHJCDMMC;
    public String ZHXGRYMC;
    public int ZRYSDM;
    public double KFXTDW;
    public double YYLYSLZ;
    public double ZYLYSLZ;
    public int YYJZSLZ;
    public int ZYJZSLZ;
    public String JKDABH;
    public String JKTJBH;
    public String DJRYMC;
    public String DJSJ;
    public String ZHXGJGDM;
    public String ZRYSXM;
    public String ZHXGJGMC;
    public String ZHXGSJ;
    public int ZHXGRYDM;
    public String SZJBMC;
    public String YSXG;
    public int DJRYDM;
    public String XZXL;
    public int YJPLDM;

    public String CSRQ;
    public String HXYF;
    public int HXPL;
    public int THXHDB;
    public int FKFJQKDM;
    public String FKFJQKMC;
    public int FKGJQKDM;
    public String FKGJQKMC;
    public int FKGTQKDM;
    public String FKGTQKMC;
    public int FKWYQKDM;
    public String FKWYQKMC;
    public int FKYDQKDM;
    public String FKYDQKMC;
    public int GGNBDB;
    public int GGNJHDHS;
    public int GGNXQGBZAM;
    public int GGNXQGCZAM;
    public int GJTPYCQKDM;
    public int JCDLSJ;
    public String TZXF;
    public String FBYDXZYMC;
    public int FBBKDM;
    public String FBBKMC;
    public int FBBKMS;
    public int FBCQKDM;

    public int FBPDDM;
    public String FBPDMC;
    public int FBPDMS;
    public int FBYDXZYDM;
    public int FBYDXZYMS;
    public int FBYTDM;
    public String FBYTMC;
    public int FBYTMS;

    public int MCDLSJ;

    public int ML;

    public int SZJBDM;
    public int XCGXXBZ;
    public int XDTQKDM;

    public int XCGBXBZ;
    public String YBJBMC;
    public String XBXPMC;
    public String XZSZMC;

    public String LBJQKMC;
    public int SJXTJBDM;
    public int XBXPDM;
    public int XCGXHDBZ;
    public int XGJBDM;
    public String XGJBMC;
    public String XYZKMC;
    public String YDQKMC;

    /**
     * This constructor leaves int and long fields at 0, doubles at 0.0 and strings at null, and
     * callers then fill the public fields directly. It has to be written out because declaring the
     * Parcel constructor removes Java's implicit no-argument one.
     */
    public TJBean() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel, so the
        // CONTENTS_FILE_DESCRIPTOR bit is not set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write sequence is not declaration order, but it must match the constructor's read
        // sequence exactly, slot for slot and type for type. Parcel stores no names, so swapping
        // two lines on one side misaligns every later read. For example, reading FBBKDM's int
        // where FBBKMC's string was written would shift all following fields. The flags argument
        // is not consulted.
        dest.writeString(this.CSRQ);
        // Strings may be null, because writeString(null) is read back as null by readString.
        // Example: an instance built with the no-arg constructor with only DJJGID = 5 set
        // round-trips as CSRQ = null, DJJGDM = null, DJJGID = 5, with every int field at 0.
        dest.writeString(this.DJJGDM);
        dest.writeLong(this.DJJGID);
        dest.writeString(this.DJJGMC);
        dest.writeInt(this.DJRYDM);
        dest.writeString(this.DJRYMC);
        dest.writeString(this.DJSJ);
        dest.writeInt(this.FBBKDM);
        dest.writeString(this.FBBKMC);
        dest.writeInt(this.FBBKMS);
        dest.writeInt(this.FBCQKDM);
        dest.writeString(this.FBCQKMC);
        dest.writeInt(this.FBGDDM);
        dest.writeString(this.FBGDMC);
        dest.writeInt(this.FBGDMS);
        dest.writeInt(this.FBPDDM);
        dest.writeString(this.FBPDMC);
        dest.writeInt(this.FBPDMS);
        dest.writeInt(this.FBYDXZYDM);
        dest.writeString(this.FBYDXZYMC);
        dest.writeInt(this.FBYDXZYMS);
        dest.writeInt(this.FBYTDM);
        dest.writeString(this.FBYTMC);
        dest.writeInt(this.FBYTMS);
        dest.writeInt(this.FKFJQKDM);
        dest.writeString(this.FKFJQKMC);
        dest.writeInt(this.FKGJQKDM);
        dest.writeString(this.FKGJQKMC);
        dest.writeInt(this.FKGTQKDM);
        dest.writeString(this.FKGTQKMC);
        dest.writeInt(this.FKWYQKDM);
        dest.writeString(this.FKWYQKMC);
        dest.writeInt(this.FKYDQKDM);
        dest.writeString(this.FKYDQKMC);
        dest.writeInt(this.FZJCQTMS);
        dest.writeInt(this.GGNBDB);
        dest.writeInt(this.GGNJHDHS);
        dest.writeInt(this.GGNXQGBZAM);
        dest.writeInt(this.GGNXQGCZAM);
        dest.writeInt(this.GGNZDHS);
        dest.writeString(this.GJTPYCQK);
        dest.writeInt(this.GJTPYCQKDM);
        dest.writeInt(this.GMQKDM);
        dest.writeString(this.GMQKMC);
        dest.writeInt(this.HXPL);
        dest.writeString(this.HXYF);
        dest.writeInt(this.HXYFDM);
        dest.writeInt(this.JCDLSJ);
        dest.writeString(this.JKDABH);
        dest.writeInt(this.JKPJQKDM);
        dest.writeString(this.JKPJQKMC);
        dest.writeString(this.JKTJBH);
        dest.writeString(this.JKTJZZLBDM);
        dest.writeString(this.JKTJZZLBMC);
        dest.writeDouble(this.KFXTDW);
        dest.writeInt(this.KQCLQKDM);
        // KQCLQKMC is declared int, so it is written with writeInt here and read with readInt in
        // the constructor. Both calls must keep the same type as the field.
        dest.writeInt(this.KQCLQKMC);
        dest.writeInt(this.KQKCJCDM);
        dest.writeString(this.KQKCJCJGMC);
        dest.writeInt(this.KQYBQKDM);
        dest.writeString(this.KQYBQKMC);
        dest.writeInt(this.LBJQKDM);
        dest.writeString(this.LBJQKMC);
        dest.writeInt(this.LNJYZLPF);
        dest.writeInt(this.LNRYYPF);
        dest.writeString(this.LYF);
        dest.writeInt(this.LYFDM);
        dest.writeInt(this.MCDLSJ);
        dest.writeInt(this.ML);
        dest.writeString(this.MPI);
        dest.writeInt(this.NXGJBDM);
        dest.writeString(this.NXGJBMC);
        dest.writeInt(this.PFQKDM);
        dest.writeString(this.PFQKMC);
        dest.writeInt(this.SG);
        dest.writeInt(this.SGNXJND);
        dest.writeInt(this.SGNXNND);
        dest.writeInt(this.SGNXNSD);
        dest.writeInt(this.SGNXQJG);
        dest.writeInt(this.SJXTJBDM);
        dest.writeString(this.SJXTJBMC);
        dest.writeInt(this.SJXTJBMS);
        dest.writeInt(this.SSYY);
        dest.writeInt(this.SSYZ);
        dest.writeInt(this.SZJBDM);
        dest.writeString(this.SZJBMC);
        dest.writeInt(this.SZYY);
        dest.writeInt(this.SZYZ);
        dest.writeInt(this.THXHDB);
        dest.writeDouble(this.TIW);
        dest.writeString(this.TJJGDM);
        dest.writeString(this.TJJGMC);
        dest.writeInt(this.TJJKZDJYDM);
        dest.writeString(this.TJJKZDJYMC);
        dest.writeString(this.TJRQ);
        dest.writeInt(this.TLJCJGDM);
        dest.writeString(this.TLJCJGMC);
        dest.writeInt(this.TYDLPLDM);
        dest.writeString(this.TYDLPLMC);
        dest.writeInt(this.TZ);
        dest.writeString(this.TZXF);
        dest.writeInt(this.TZXFDM);
        dest.writeInt(this.TZZS);
        dest.writeInt(this.WXYSKZDM);
        dest.writeString(this.WXYSKZMC);
        dest.writeString(this.XB);
        dest.writeInt(this.XBDM);
        dest.writeInt(this.XBXPDM);
        dest.writeString(this.XBXPMC);
        dest.writeInt(this.XCGBXBZ);
        dest.writeInt(this.XCGXHDBZ);
        dest.writeInt(this.XCGXXBZ);
        dest.writeInt(this.XDTQKDM);
        dest.writeString(this.XDTQKMC);
        dest.writeInt(this.XGJBDM);
        dest.writeString(this.XGJBMC);
        dest.writeString(this.XM);
        dest.writeInt(this.XYZKDM);
        dest.writeString(this.XYZKMC);
        dest.writeInt(this.XZGYSZ);
        dest.writeInt(this.XZJBDM);
        dest.writeString(this.XZJBMC);
        dest.writeInt(this.XZSZDM);
        dest.writeString(this.XZSZMC);
        dest.writeString(this.XZXL);
        dest.writeInt(this.XZXLDM);
        dest.writeInt(this.XZXLS);
        dest.writeInt(this.XZXQDMDZDBDGC);
        dest.writeInt(this.XZXQGMDZDBDGC);
        dest.writeInt(this.XZZDGC);
        dest.writeInt(this.XZZYDM);
        dest.writeString(this.XZZYMC);
        dest.writeInt(this.XZZYMS);
        dest.writeInt(this.YBJBDM);
        dest.writeString(this.YBJBMC);
        dest.writeInt(this.YDGNDM);
        dest.writeString(this.YDGNMC);
        dest.writeInt(this.YDQKDM);
        dest.writeString(this.YDQKMC);
        dest.writeInt(this.YJPLDM);
        dest.writeString(this.YJPLMC);
        dest.writeString(this.YSXG);
        dest.writeInt(this.YSXGDM);
        dest.writeInt(this.YW);
        dest.writeInt(this.YWZYBWHJCDM);
        dest.writeString(this.YWZYBWHJCDMMC);
        dest.writeInt(this.YYJZSLZ);
        dest.writeDouble(this.YYLYSLZ);
        dest.writeString(this.ZHXGJGDM);
        dest.writeString(this.ZHXGJGMC);
        dest.writeInt(this.ZHXGRYDM);
        dest.writeString(this.ZHXGRYMC);
        dest.writeString(this.ZHXGSJ);
        dest.writeInt(this.ZRYSDM);
        dest.writeString(this.ZRYSXM);
        dest.writeInt(this.ZYJZSLZ);
        // This is the last slot written. A new field must be declared above, appended after this
        // line and also read after ZYLYSLZ at the end of TJBean(Parcel). Otherwise its value is
        // dropped, or later values are read from the wrong position.
        dest.writeDouble(this.ZYLYSLZ);
    }

    /**
     * Rebuilds an instance by reading the parcel from its current position, in the exact sequence
     * writeToParcel produced. It is protected, so code outside the package and subclasses reaches
     * it through CREATOR.createFromParcel. No checks are made here, so a parcel written in a
     * different sequence yields misassigned values rather than an error.
     */
    protected TJBean(Parcel in) {
        this.CSRQ = in.readString();
        this.DJJGDM = in.readString();
        // This must stay readLong to consume the 8-byte slot that writeLong filled. A readInt here
        // would take only half of it and shift everything after.
        this.DJJGID = in.readLong();
        this.DJJGMC = in.readString();
        this.DJRYDM = in.readInt();
        this.DJRYMC = in.readString();
        this.DJSJ = in.readString();
        this.FBBKDM = in.readInt();
        this.FBBKMC = in.readString();
        this.FBBKMS = in.readInt();
        this.FBCQKDM = in.readInt();
        this.FBCQKMC = in.readString();
        this.FBGDDM = in.readInt();
        this.FBGDMC = in.readString();
        this.FBGDMS = in.readInt();
        this.FBPDDM = in.readInt();
        this.FBPDMC = in.readString();
        this.FBPDMS = in.readInt();
        this.FBYDXZYDM = in.readInt();
        this.FBYDXZYMC = in.readString();
        this.FBYDXZYMS = in.readInt();
        this.FBYTDM = in.readInt();
        this.FBYTMC = in.readString();
        this.FBYTMS = in.readInt();
        this.FKFJQKDM = in.readInt();
        this.FKFJQKMC = in.readString();
        this.FKGJQKDM = in.readInt();
        this.FKGJQKMC = in.readString();
        this.FKGTQKDM = in.readInt();
        this.FKGTQKMC = in.readString();
        this.FKWYQKDM = in.readInt();
        this.FKWYQKMC = in.readString();
        this.FKYDQKDM = in.readInt();
        this.FKYDQKMC = in.readString();
        this.FZJCQTMS = in.readInt();
        this.GGNBDB = in.readInt();
        this.GGNJHDHS = in.readInt();
        this.GGNXQGBZAM = in.readInt();
        this.GGNXQGCZAM = in.readInt();
        this.GGNZDHS = in.readInt();
        this.GJTPYCQK = in.readString();
        this.GJTPYCQKDM = in.readInt();
        this.GMQKDM = in.readInt();
        this.GMQKMC = in.readString();
        this.HXPL = in.readInt();
        this.HXYF = in.readString();
        this.HXYFDM = in.readInt();
        this.JCDLSJ = in.readInt();
        this.JKDABH = in.readString();
        this.JKPJQKDM = in.readInt();
        this.JKPJQKMC = in.readString();
        this.JKTJBH = in.readString();
        this.JKTJZZLBDM = in.readString();
        this.JKTJZZLBMC = in.readString();
        // KFXTDW is the first double slot. Its place between JKTJZZLBMC and KQCLQKDM mirrors the
        // writer and must move with it.
        this.KFXTDW = in.readDouble();
        this.KQCLQKDM = in.readInt();
        this.KQCLQKMC = in.readInt();
        this.KQKCJCDM = in.readInt();
        this.KQKCJCJGMC = in.readString();
        this.KQYBQKDM = in.readInt();
        this.KQYBQKMC = in.readString();
        this.LBJQKDM = in.readInt();
        this.LBJQKMC = in.readString();
        this.LNJYZLPF = in.readInt();
        this.LNRYYPF = in.readInt();
        this.LYF = in.readString();
        this.LYFDM = in.readInt();
        this.MCDLSJ = in.readInt();
        this.ML = in.readInt();
        this.MPI = in.readString();
        this.NXGJBDM = in.readInt();
        this.NXGJBMC = in.readString();
        this.PFQKDM = in.readInt();
        this.PFQKMC = in.readString();
        this.SG = in.readInt();
        this.SGNXJND = in.readInt();
        this.SGNXNND = in.readInt();
        this.SGNXNSD = in.readInt();
        this.SGNXQJG = in.readInt();
        this.SJXTJBDM = in.readInt();
        this.SJXTJBMC = in.readString();
        this.SJXTJBMS = in.readInt();
        this.SSYY = in.readInt();
        this.SSYZ = in.readInt();
        this.SZJBDM = in.readInt();
        this.SZJBMC = in.readString();
        this.SZYY = in.readInt();
        this.SZYZ = in.readInt();
        this.THXHDB = in.readInt();
        this.TIW = in.readDouble();
        this.TJJGDM = in.readString();
        this.TJJGMC = in.readString();
        this.TJJKZDJYDM = in.readInt();
        this.TJJKZDJYMC = in.readString();
        this.TJRQ = in.readString();
        this.TLJCJGDM = in.readInt();
        this.TLJCJGMC = in.readString();
        this.TYDLPLDM = in.readInt();
        this.TYDLPLMC = in.readString();
        this.TZ = in.readInt();
        this.TZXF = in.readString();
        this.TZXFDM = in.readInt();
        this.TZZS = in.readInt();
        this.WXYSKZDM = in.readInt();
        this.WXYSKZMC = in.readString();
        this.XB = in.readString();
        this.XBDM = in.readInt();
        this.XBXPDM = in.readInt();
        this.XBXPMC = in.readString();
        this.XCGBXBZ = in.readInt();
        this.XCGXHDBZ = in.readInt();
        this.XCGXXBZ = in.readInt();
        this.XDTQKDM = in.readInt();
        this.XDTQKMC = in.readString();
        this.XGJBDM = in.readInt();
        this.XGJBMC = in.readString();
        this.XM = in.readString();
        this.XYZKDM = in.readInt();
        this.XYZKMC = in.readString();
        this.XZGYSZ = in.readInt();
        this.XZJBDM = in.readInt();
        this.XZJBMC = in.readString();
        this.XZSZDM = in.readInt();
        this.XZSZMC = in.readString();
        this.XZXL = in.readString();
        this.XZXLDM = in.readInt();
        this.XZXLS = in.readInt();
        this.XZXQDMDZDBDGC = in.readInt();
        this.XZXQGMDZDBDGC = in.readInt();
        this.XZZDGC = in.readInt();
        this.XZZYDM = in.readInt();
        this.XZZYMC = in.readString();
        this.XZZYMS = in.readInt();
        this.YBJBDM = in.readInt();
        this.YBJBMC = in.readString();
        this.YDGNDM = in.readInt();
        this.YDGNMC = in.readString();
        this.YDQKDM = in.readInt();
        this.YDQKMC = in.readString();
        this.YJPLDM = in.readInt();
        this.YJPLMC = in.readString();
        this.YSXG = in.readString();
        this.YSXGDM = in.readInt();
        this.YW = in.readInt();
        this.YWZYBWHJCDM = in.readInt();
        this.YWZYBWHJCDMMC = in.readString();
        this.YYJZSLZ = in.readInt();
        this.YYLYSLZ = in.readDouble();
        this.ZHXGJGDM = in.readString();
        this.ZHXGJGMC = in.readString();
        this.ZHXGRYDM = in.readInt();
        this.ZHXGRYMC = in.readString();
        this.ZHXGSJ = in.readString();
        this.ZRYSDM = in.readInt();
        this.ZRYSXM = in.readString();
        this.ZYJZSLZ = in.readInt();
        this.ZYLYSLZ = in.readDouble();
    }

    /**
     * The platform finds this field by the exact name CREATOR through reflection when unparceling,
     * so it must stay public, static and named CREATOR.
     */
    public static final Creator<TJBean> CREATOR = new Creator<TJBean>() {
        @Override
        public TJBean createFromParcel(Parcel source) {
            // Delegates to the protected constructor, which consumes this object's slots starting
            // at the source parcel's current position.
            return new TJBean(source);
        }

        @Override
        public TJBean[] newArray(int size) {
            // Returns an array of the requested size filled with nulls. Parcel uses it to allocate
            // typed arrays before filling each element.
            return new TJBean[size];
        }
    };
}
