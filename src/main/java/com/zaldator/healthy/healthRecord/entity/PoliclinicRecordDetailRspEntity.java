/*
 * Holds the response for an outpatient record detail: one registration order, a list of clinic
 * visits and a list of prescriptions, all as beans that can cross an Android Parcel. The outer
 * writeToParcel writes the registration with writeParcelable, which records its class name, and
 * the two lists with writeTypedList, which does not. The Parcel constructor reads them back in the
 * same order, passing a class loader for the first and each bean's CREATOR for the lists. Each
 * nested bean has its own mirrored write and read pair that must keep its field order.
 */
package com.zaldator.healthy.healthRecord.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 门诊记录详情实体类
 */
public class PoliclinicRecordDetailRspEntity implements Parcelable {

    /**
     * clinic : [{"mecicalCard":"就诊卡号","hospName":"医院名称","patName":"患者姓名","patSex":"性别","morbidityTime":"发病时间","phyExam":"体格检查","Illness":"现病史","IllnessHistory":"既往史","symptomName":"症状名称","systolic":"收缩压","diastolic":"舒张压","firstClinic":"初复诊名称","clinicTypeFlagName":"类型标记名称","clinicTypeName":"类型名称","icdChName":"ICD诊断（名称）","chClinicName":"中医病证名称","chSyndromeName":"中医证候名称","fDiagnosis":"西医诊断","dialecticalBasis":"辩证依据","treatmentPrinciples":"治疗原则","otherDisease":"其它疾病","cure":"主诉","treatment":"治疗","other":"其它","time":"就诊日期","nextCureName":"下次就诊名称"}]
     * presc : [{"propName":"处方企业","days":"用药天数","nums":"用药数量","deptName":"科室名称","docName":"医生姓名","time":"处方时间","deptTypeName":"处方类型名称","drugsName":"药品名称","drugsTypeName":"药品类型名称","drugsSpecs":"药品规格","usedCodeName":"用法简称","used":"用法详细","usedFrequency":"使用频率","usedFrequencyDesc":"用量频率","dosageCodeName":"用量单位名称","dosageName":"数量单位名称","dosageNums":2,"dosageUnit":"剂量单位","dosageTotal":"零售总价","dosageTotalUnit":"零售单价","refillAmount":"规格单位","amountUnit":"药品单位名称","refillUnit":"每次数量单位"}]
     * regOrder : {"patName":"姓名","patAge":"年龄","docName":"医生","deptName":"科室","regTime":"挂号时间","hospName":"医院"}
     */

    public RegOrderBean regOrder;
    /**
     * Null and empty stay distinct after parceling: a null list is written with count -1, and
     * createTypedArrayList returns null for it.
     */
    public List<ClinicBean> clinic;
    /**
     * Each element is a PrescBean. This list is written after clinic and must be read after it.
     */
    public List<PrescBean> presc;

    /**
     * One clinic visit held as 28 strings. Even systolic and diastolic are strings, so no number
     * parsing happens in this class.
     */
    public static class ClinicBean implements Parcelable {
        /**
         * mecicalCard : 就诊卡号
         * hospName : 医院名称
         * patName : 患者姓名
         * patSex : 性别
         * morbidityTime : 发病时间
         * phyExam : 体格检查
         * Illness : 现病史
         * IllnessHistory : 既往史
         * symptomName : 症状名称
         * systolic : 收缩压
         * diastolic : 舒张压
         * firstClinic : 初复诊名称
         * clinicTypeFlagName : 类型标记名称
         * clinicTypeName : 类型名称
         * icdChName : ICD诊断（名称）
         * chClinicName : 中医病证名称
         * chSyndromeName : 中医证候名称
         * fDiagnosis : 西医诊断
         * dialecticalBasis : 辩证依据
         * treatmentPrinciples : 治疗原则
         * otherDisease : 其它疾病
         * cure : 主诉
         * treatment : 治疗
         * other : 其它
         * time : 就诊日期
         * nextCureName : 下次就诊名称
         */

        public String mecicalCard;
        public String hospName;
        public String patName;
        public String patSex;
        public String morbidityTime;
        public String phyExam;
        public String Illness;
        public String IllnessHistory;
        public String symptomName;
        public String systolic;
        public String diastolic;
        public String firstClinic;
        public String clinicTypeFlagName;
        public String clinicTypeName;
        public String icdChName;
        public String chClinicName;
        public String chSyndromeName;
        public String fDiagnosis;
        public String dialecticalBasis;
        public String treatmentPrinciples;
        public String otherDisease;
        public String cure;
        public String treatment;
        public String other;
        public String time;
        public String nextCureName;
        /**
         * deptName and docName are missing from the field notes above, and they are written and
         * read last, after nextCureName.
         */
        public String deptName;
        public String docName;

        /**
         * Returns 0 because the bean writes only strings.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the 28 strings in declaration order, and ClinicBean(Parcel) reads them in the
            // same order. Because every value is a string, a misplaced line would not fail; it
            // would shift values into neighbouring fields.
            dest.writeString(this.mecicalCard);
            dest.writeString(this.hospName);
            dest.writeString(this.patName);
            dest.writeString(this.patSex);
            dest.writeString(this.morbidityTime);
            dest.writeString(this.phyExam);
            dest.writeString(this.Illness);
            dest.writeString(this.IllnessHistory);
            dest.writeString(this.symptomName);
            dest.writeString(this.systolic);
            dest.writeString(this.diastolic);
            dest.writeString(this.firstClinic);
            dest.writeString(this.clinicTypeFlagName);
            dest.writeString(this.clinicTypeName);
            dest.writeString(this.icdChName);
            dest.writeString(this.chClinicName);
            dest.writeString(this.chSyndromeName);
            dest.writeString(this.fDiagnosis);
            dest.writeString(this.dialecticalBasis);
            dest.writeString(this.treatmentPrinciples);
            dest.writeString(this.otherDisease);
            dest.writeString(this.cure);
            dest.writeString(this.treatment);
            dest.writeString(this.other);
            dest.writeString(this.time);
            dest.writeString(this.nextCureName);
            dest.writeString(this.deptName);
            dest.writeString(this.docName);
        }

        public ClinicBean() {
        }

        /**
         * Called through CREATOR for each element of the clinic list when the outer entity is
         * rebuilt.
         */
        protected ClinicBean(Parcel in) {
            this.mecicalCard = in.readString();
            this.hospName = in.readString();
            this.patName = in.readString();
            this.patSex = in.readString();
            this.morbidityTime = in.readString();
            this.phyExam = in.readString();
            this.Illness = in.readString();
            this.IllnessHistory = in.readString();
            this.symptomName = in.readString();
            this.systolic = in.readString();
            this.diastolic = in.readString();
            this.firstClinic = in.readString();
            this.clinicTypeFlagName = in.readString();
            this.clinicTypeName = in.readString();
            this.icdChName = in.readString();
            this.chClinicName = in.readString();
            this.chSyndromeName = in.readString();
            this.fDiagnosis = in.readString();
            this.dialecticalBasis = in.readString();
            this.treatmentPrinciples = in.readString();
            this.otherDisease = in.readString();
            this.cure = in.readString();
            this.treatment = in.readString();
            this.other = in.readString();
            this.time = in.readString();
            this.nextCureName = in.readString();
            this.deptName = in.readString();
            this.docName = in.readString();
        }

        /**
         * Passed to createTypedArrayList by the outer reader, so renaming it or changing its type
         * breaks reading of the clinic list.
         */
        public static final Creator<ClinicBean> CREATOR = new Creator<ClinicBean>() {
            @Override
            public ClinicBean createFromParcel(Parcel source) {
                return new ClinicBean(source);
            }

            @Override
            public ClinicBean[] newArray(int size) {
                return new ClinicBean[size];
            }
        };
    }

    /**
     * One prescription line, mostly strings. dosageNums is a nullable Float and is the only field
     * in this class not written with writeString.
     */
    public static class PrescBean implements Parcelable {
        /**
         * propName : 处方企业
         * days : 用药天数
         * nums : 用药数量
         * deptName : 科室名称
         * docName : 医生姓名
         * time : 处方时间
         * deptTypeName : 处方类型名称
         * drugsName : 药品名称
         * drugsTypeName : 药品类型名称
         * drugsSpecs : 药品规格
         * usedCodeName : 用法简称
         * used : 用法详细
         * usedFrequency : 使用频率
         * usedFrequencyDesc : 用量频率
         * dosageCodeName : 用量单位名称
         * dosageName : 数量单位名称
         * dosageNums : 2.0
         * dosageUnit : 剂量单位
         * dosageTotal : 零售总价
         * dosageTotalUnit : 零售单价
         * refillAmount : 规格单位
         * amountUnit : 药品单位名称
         * refillUnit : 每次数量单位
         */
        public String propName;
        public String days;
        public String nums;
        public String deptName;
        public String docName;
        public String time;
        public String deptTypeName;
        public String drugsName;
        public String drugsTypeName;
        public String drugsSpecs;
        public String usedCodeName;
        public String used;
        public String usedFrequency;
        public String usedFrequencyDesc;
        public String dosageCodeName;
        public String dosageName;
        /**
         * Boxed Float, so it may be null. writeToParcel writes it through writeValue, which keeps
         * a null value.
         */
        public Float dosageNums;
        public String dosageUnit;
        public String dosageTotal;
        public String dosageTotalUnit;
        public String refillAmount;
        public String amountUnit;
        public String refillUnit;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The sixteen strings before dosageNums and the six after it must be read at the same
            // positions by PrescBean(Parcel). Inserting a field means changing both methods at the
            // matching position.
            dest.writeString(this.propName);
            dest.writeString(this.days);
            dest.writeString(this.nums);
            dest.writeString(this.deptName);
            dest.writeString(this.docName);
            dest.writeString(this.time);
            dest.writeString(this.deptTypeName);
            dest.writeString(this.drugsName);
            dest.writeString(this.drugsTypeName);
            dest.writeString(this.drugsSpecs);
            dest.writeString(this.usedCodeName);
            dest.writeString(this.used);
            dest.writeString(this.usedFrequency);
            dest.writeString(this.usedFrequencyDesc);
            dest.writeString(this.dosageCodeName);
            dest.writeString(this.dosageName);
            // Written as a boxed value at the seventeenth position. The reader uses readValue
            // at the same position, so a null value is read back as null.
            dest.writeValue(this.dosageNums);
            dest.writeString(this.dosageUnit);
            dest.writeString(this.dosageTotal);
            dest.writeString(this.dosageTotalUnit);
            dest.writeString(this.refillAmount);
            dest.writeString(this.amountUnit);
            dest.writeString(this.refillUnit);
        }

        public PrescBean() {
        }

        /**
         * Rebuilds one prescription for PrescBean.CREATOR, reading the boxed dosage between
         * dosageName and dosageUnit.
         */
        protected PrescBean(Parcel in) {
            this.propName = in.readString();
            this.days = in.readString();
            this.nums = in.readString();
            this.deptName = in.readString();
            this.docName = in.readString();
            this.time = in.readString();
            this.deptTypeName = in.readString();
            this.drugsName = in.readString();
            this.drugsTypeName = in.readString();
            this.drugsSpecs = in.readString();
            this.usedCodeName = in.readString();
            this.used = in.readString();
            this.usedFrequency = in.readString();
            this.usedFrequencyDesc = in.readString();
            this.dosageCodeName = in.readString();
            this.dosageName = in.readString();
            // readValue returns an Object that holds a Float or null. The cast therefore keeps a
            // missing dosage as null instead of turning it into 0.
            this.dosageNums = (Float) in.readValue(Float.class.getClassLoader());
            this.dosageUnit = in.readString();
            this.dosageTotal = in.readString();
            this.dosageTotalUnit = in.readString();
            this.refillAmount = in.readString();
            this.amountUnit = in.readString();
            this.refillUnit = in.readString();
        }

        /**
         * Used by createTypedArrayList for the presc list in the outer reader.
         */
        public static final Creator<PrescBean> CREATOR = new Creator<PrescBean>() {
            @Override
            public PrescBean createFromParcel(Parcel source) {
                return new PrescBean(source);
            }

            @Override
            public PrescBean[] newArray(int size) {
                return new PrescBean[size];
            }
        };
    }

    /**
     * A registration order held as six strings. patAge is a string too, so the age is kept exactly
     * as received.
     */
    public static class RegOrderBean implements Parcelable {
        /**
         * patName : 姓名
         * patAge : 年龄
         * docName : 医生
         * deptName : 科室
         * regTime : 挂号时间
         * hospName : 医院
         */

        public String patName;
        public String patAge;
        public String docName;
        public String deptName;
        public String regTime;
        public String hospName;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the six strings in declaration order, matching RegOrderBean(Parcel) line for
            // line.
            dest.writeString(this.patName);
            dest.writeString(this.patAge);
            dest.writeString(this.docName);
            dest.writeString(this.deptName);
            dest.writeString(this.regTime);
            dest.writeString(this.hospName);
        }

        public RegOrderBean() {
        }

        /**
         * Reads back the six strings in write order.
         */
        protected RegOrderBean(Parcel in) {
            this.patName = in.readString();
            this.patAge = in.readString();
            this.docName = in.readString();
            this.deptName = in.readString();
            this.regTime = in.readString();
            this.hospName = in.readString();
        }

        /**
         * readParcelable in the outer reader looks this field up by name from the class stored by
         * writeParcelable, so it must stay public, static and named CREATOR.
         */
        public static final Creator<RegOrderBean> CREATOR = new Creator<RegOrderBean>() {
            @Override
            public RegOrderBean createFromParcel(Parcel source) {
                return new RegOrderBean(source);
            }

            @Override
            public RegOrderBean[] newArray(int size) {
                return new RegOrderBean[size];
            }
        };
    }

    /**
     * Returns 0 because neither the order nor the lists contain file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the class name before the content, so the reader needs only a
        // class loader for regOrder. A null regOrder is written as null and read back as null.
        dest.writeParcelable(this.regOrder, flags);
        // writeTypedList stores a count and, for each element, a presence flag and its fields, but
        // no class name. The reader must therefore supply the matching CREATOR, and the clinic
        // list must come before the presc list.
        dest.writeTypedList(this.clinic);
        dest.writeTypedList(this.presc);
    }

    /**
     * Leaves all three parts null until they are assigned.
     */
    public PoliclinicRecordDetailRspEntity() {
    }

    /**
     * Reads in the order writeToParcel writes: regOrder, then clinic, then presc.
     */
    protected PoliclinicRecordDetailRspEntity(Parcel in) {
        this.regOrder = in.readParcelable(RegOrderBean.class.getClassLoader());
        // createTypedArrayList returns a new ArrayList, or null when the written count was -1 for
        // a null list. A null element inside the list also comes back as null.
        this.clinic = in.createTypedArrayList(ClinicBean.CREATOR);
        this.presc = in.createTypedArrayList(PrescBean.CREATOR);
    }

    /**
     * The entry point the framework uses to rebuild the whole response, which in turn rebuilds the
     * nested beans through their own CREATORs.
     */
    public static final Parcelable.Creator<PoliclinicRecordDetailRspEntity> CREATOR = new Parcelable.Creator<PoliclinicRecordDetailRspEntity>() {
        @Override
        public PoliclinicRecordDetailRspEntity createFromParcel(Parcel source) {
            return new PoliclinicRecordDetailRspEntity(source);
        }

        @Override
        public PoliclinicRecordDetailRspEntity[] newArray(int size) {
            return new PoliclinicRecordDetailRspEntity[size];
        }
    };
}
