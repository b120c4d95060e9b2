package com.zaldator.healthy.healthRecord.entity;

import java.util.List;

/**
 * des 住院数据库实体
 */

public class InHospitalEntity {

    /**
     * One hospital stay in four parts. clinic is a single object; situation, diagnosis and charge
     * are lists. Any of them is null until set.
     */
    public List<SituationBean> situation;
    public ClinicBean clinic;
    public List<DiagnosisBean> diagnosis;
    public List<ChargeBean> charge;

    /**
     * Times, fees and numbers are all kept as strings; nothing here parses or checks them.
     */
    public static class SituationBean {

        public String patName;//姓名
        public String sickbedNo;//床号
        public String outTime;//出院时间
        public String deptName;//科室名称
        public String outCMSymptomName;//出院中医症状名称
        public String docName;//医生名字
        public String wardNo;//病房号
        public String outCharge;//出院费用
        public String hospName;//医院名称
        public String wmDiagName;//西医诊断名称
        public String inpatienNo;//住院号
        public String icdName;//icd编号名称
        public String outSymptom;//出院诊断
        public String inTime;//入院时间
        public String cmDiagName;//中医诊断名称
        public String wardName;//病房名称
        public String cmInterName;//中医（手术）病人名称
        public String cmSymptomName;//中医诊断
    }

    public static class DiagnosisBean {

        public String diagnosisOrgName;//住院医院
        public String otherTreat;// 其他治疗
        public String inpatienDiagNo;//住院诊断单编号
        public String diagDocName;//诊断医生
        public String outDiagOtherName;// 出院诊断（本体）
        public String cmDiagName;//中医诊断名称
        public String icdCodeName;//ICD编码名称
        public String diagFlag;//诊断确认标志代码
        public String patBirthday;//出生年月
        public String patAge;//年龄
        public String patSex;//性别代码
        public String inCaseNo;//急诊病历号
        public String diagnosisTime;//诊断日期
        public String diagBasis;//诊断依据代码
        public String treatResultName;//治疗结果名称
        public String outDiagName;//“出院诊断”名称描述
        public String diagDocNo;//诊断医生工号
        /**
         * inpatienNo keeps this spelling in situation, diagnosis, clinic and charge alike.
         */
        public String inpatienNo;//住院号
    }

    public static class ClinicBean {

        public String symptom;//疾病症状
        public String inReason;//入院的原因
        public String patBirthday;// 出生日期
        public String hospName;//医院名称
        public String inpatienNo;//住院号
        public String inDeptName;//住院医院的科室
        public String icCodeName;//人员类别代码名称
        /**
         * Starts with a capital, unlike its neighbours, as do AuditTime and Auditor below. Keep
         * the exact spelling when referring to them.
         */
        public String MarriageCodeName;//婚否代码名
        public String infectCodeName;//传染病密切接触史-代码名称
        public String inDiagnosisTime;//入院诊断时间
        public String outDeptName;//出院科室
        public String inDieTime;//死亡时间
        public String inDieReason;//疾病死亡原因名称
        public String outTime;//出院时间
        public String inCaseNo;// 急诊编号
        public String patEraBirthday;//出生年月
        public String outpatientNo;//门诊号
        public String inTime;//入院日期
        public String costCat;//费用类别
        public String treatResultName;//治疗结果的名称
        public String icdDiagnosisName;//ICD编码-出院诊断描述
        public String morbidityTime;//发病时间
        public String patSex;//性别代码
        public String patAge;//年龄
        public String patName;//姓名
        public String diseaseCodeName;//疾病转归代码名称
        public String inPatAge;//年龄或月龄
        public String icdCodeName;//ICD编码-其他疾病诊断描述
    }

    /**
     * One charge line. Cancellation and stop details (cancelled, cancelledTime, stopTime, stoper)
     * are separate string fields, not a state.
     */
    public static class ChargeBean {

        public String typeCodeName;//类别码名称
        public String AuditTime;//审核时间
        public String dosageTotal;//总剂量
        public String cmTypeCodeName;//中药类别名称
        public String dosageUnit;//剂量单位
        public String hospName;//医院名称
        public String dosageName;//中药用法名
        public String dosageTotalUnit;//总剂量单位
        public String auditNurse;//审核护士
        public String cancelledTime;//退费时间
        public String drugsGroupNo;//药品组号
        public String inDiagNo;//诊断次序
        public String drugsSideEffect;//药品副作用
        public String days;//执行天数
        public String drugsFlag;//药品标记
        public String inCaseNo;//急诊病历号
        public String drugsItemName;//药品名称
        public String itemCodeName;//“收费项目”类别名称
        public String actor;//执行者
        public String checkTime;
        public String mark;//标记
        public String inChargeNo;//收费编号
        public String itemName;//收费项目名称
        public String dosageNums;//剂量
        public String deptName;//科室名称
        public String drugsTypeName;// 药品类别名称
        public String usedFrequency;//使用频率
        public String inpatienNo;//住院号
        public String signatory;//签字者
        public String startTime;//开始时间
        public String cancelled;// 退费标记
        public String drugsFlagCodeName;//药品标记名称
        public String oriReportNo;//外来报告单编号
        public String stopTime;//停止用药时间
        public String stoper;//停止用药医生
        public String actDept;//执行科室
        public String Auditor;//审核者
        public String time;//开药时间
        public String chargeDept;//退费操作者所在科室
        public String drugsSpecs;//处方药品包装规格
        public String usedCodeName;//“使用情况”代码名称

    }
}
