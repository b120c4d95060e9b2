package com.zaldator.healthy.healthRecord.api;

import com.zaldator.base.api.BaseResult;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.AuxiliaryExaminationDetailsDesctrionEntity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupAntenatalCareAuscultationEntity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupAntenatalCareFirstAuxiliaryExaminationEntity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupAntenatalCareFirstEntity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupAntenatalCareTwoFiveEntity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupChildOneToEightMonthsEntity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupChildOntToEightBEIllEntity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupChildThreeToSixYearsBEIllEntity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupChildThreeToSixYearsEntity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupChildTwelveToThirtyMonthsBEIllEntity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupChildTwelveToThirtyMonthsEntity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupEducationAndTrainingEntity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupMedicationPlanEntity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupNewChildrenEntity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupPhthisisAdverseReactionsComplicationsEntity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupPhthisisEntity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupPhysiquePhysicala42DayEntity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupPhysiquePhysicalaEntity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupPregnantWoman42DayEntity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupPregnantWomanEntity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupPsychosisEntity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupPsychosisMedicationSituationEntity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupSignStatusEntity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.PsychosisMedicationGuidanceEntity;
import com.zaldator.healthy.healthRecord.entity.AuxiliaryExaminationDetailsInfo;
import com.zaldator.healthy.healthRecord.entity.AuxiliaryExaminationItemInfo;
import com.zaldator.healthy.healthRecord.entity.BSEntity;
import com.zaldator.healthy.healthRecord.entity.CheckReportDetailsEntity;
import com.zaldator.healthy.healthRecord.entity.CheckUpEntity;
import com.zaldator.healthy.healthRecord.entity.ExpenseDetailsEntity;
import com.zaldator.healthy.healthRecord.entity.FollowupChildGrowthEntity;
import com.zaldator.healthy.healthRecord.entity.FollowupHypertensionEntity;
import com.zaldator.healthy.healthRecord.entity.FollowupHypertensionLifeGuidanceEntity;
import com.zaldator.healthy.healthRecord.entity.FollowupMedicationSituationEntity;
import com.zaldator.healthy.healthRecord.entity.FollowupT2DMEntity;
import com.zaldator.healthy.healthRecord.entity.FollowupT2DMLifeGuidanceEntity;
import com.zaldator.healthy.healthRecord.entity.HealthListInfo;
import com.zaldator.healthy.healthRecord.entity.HealthRecord;
import com.zaldator.healthy.healthRecord.entity.HealthRecordHomeEntity;
import com.zaldator.healthy.healthRecord.entity.InHospitalEntity;
import com.zaldator.healthy.healthRecord.entity.InspectionDetailsEntity;
import com.zaldator.healthy.healthRecord.entity.MedicalExaminationEntity;
import com.zaldator.healthy.healthRecord.entity.OrganFunctionEntity;
import com.zaldator.healthy.healthRecord.entity.PersonInfoDetailEntity;
import com.zaldator.healthy.healthRecord.entity.PoliclinicRecordDetailRspEntity;
import com.zaldator.healthy.healthRecord.entity.YFGrapEntity;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * An  Api Interface
 */
public interface HealthRecordApi {

    /**
     * 获得健康档案表列表
     *
     * @param healthRecord
     * @return
     */
    @POST("api/healthRecord/selectList")
    @FormUrlEncoded
    Observable<BaseResult<HealthRecord, Void>> getHealthRecordList(@Field("healthRecord") String healthRecord);

    /**
     * 插入一条失败记录
     *
     * @param params
     * @return
     */
    @POST("api/healthRecord/healthRecordErrorData/insert")
    @FormUrlEncoded
    Observable<BaseResult<Void, Void>> insertHealthRecordError(@Field("params") String params);

    /**
     * 获得签约状态
     *
     * @param params 类型，身份证
     * @return
     */
    @POST("api/doctor/familyUserSignMember/selectSignStatus")
    @FormUrlEncoded
    Observable<BaseResult<Void, Map<String, String>>> getSignStatus(@Field("params") String params);

    // ================================== 个人信息 start ==================================

    /**
     * 获取搜索条件列表数据
     * @param params
     * @return
     */
    @POST("api/health/selectList")
    @FormUrlEncoded
    Observable<BaseResult<HealthListInfo, Void>> getHealthList(@Field("params") String params);
    /**
     * 个人资料
     * @param id [ id
     * @return
     */
    @POST("api/health/selectById")
    @FormUrlEncoded
    Observable<BaseResult<Void, PersonInfoDetailEntity>> getPersonInfoDetail(@Field("id") String id);

    /**
     * 体检记录
     * @param params [ id
     * @return
     */
    @POST("api/health/selectPhysicalExamDetail")
    @FormUrlEncoded
    Observable<BaseResult<Void, MedicalExaminationEntity>> getPhysicalExamDetail(@Field("params") String params);

    /**
     *体检记录--器官功能
     * @param params [ id
     * @return
     */
    @POST("api/health/selectExamItemDetail")
    @FormUrlEncoded
    Observable<BaseResult<Void, OrganFunctionEntity>> getExamItemOrganFunction(@Field("params") String params);
    /**
     *体检记录--查体结果
     * @param params [ id
     * @return
     */
    @POST("api/health/selectExamItemDetail")
    @FormUrlEncoded
    Observable<BaseResult<Void, CheckUpEntity>> getExamItemCheckUp(@Field("params") String params);

    /**
     *体检记录--辅助缴费
     * @param params [ id
     * @return
     */
    @POST("api/health/selectExamItemDetail")
    @FormUrlEncoded
    Observable<BaseResult<Void, AuxiliaryExaminationItemInfo>> getExamItemAuxiliary(@Field("params") String params);

    /**
     * 健康档案首页
     * @param params S_idcard  L_userId    PAGE
     * @return
     */
    @POST("api/health/selectIndex")
    @FormUrlEncoded
    Observable<BaseResult<HealthRecordHomeEntity, Void>> getHealthRecordHome(@Field("params") String params);

    // ================================== 个人信息 end ==================================

    // ================================== 体检信息 start ==================================
    /**
     *门诊记录详情
     * @param params L_outpatId  L_patientId
     * @return
     */
    @POST("api/health/selectOutpat")
    @FormUrlEncoded
    Observable<BaseResult<Void, PoliclinicRecordDetailRspEntity>> getOutpatientRecord(@Field("params") String params);

    /**
     *历史体检
     * @param params L_patientId
     * @return
     */
    @POST("api/health/selectHistory")
    @FormUrlEncoded
    Observable<BaseResult<BSEntity, Void>> getHealthHistory(@Field("params") String params);

    /**
     * 住院记录
     * @param params L_patientId
     * @return
     */
    @POST("api/health/selectInpat")
    @FormUrlEncoded
    Observable<BaseResult<Void, InHospitalEntity>> getInpatientRecord(@Field("params") String params);

    /**
     * 住院--缴费详情
     * @param params L_patientId
     * @return
     */
    @POST("api/health/selectInpatFee")
    @FormUrlEncoded
    Observable<BaseResult<Void, ExpenseDetailsEntity>> getInpatientFee(@Field("params") String params);

    /**
     *门诊记录--检查详情
     * @param params L_id S_type[ 1 传染病 2 慢病 3 口腔病 4 门诊 5 住院 6 体检 7 其他);
     * @return
     */
    @POST("api/health/selectCheck")
    @FormUrlEncoded
    Observable<BaseResult<Void, InspectionDetailsEntity>> getCheckDetails(@Field("params")String params);

    /**
     * 门诊记录--检验详情
     * @param params L_id S_type[ 1 传染病 2 慢病 3 口腔病 4 门诊 5 住院 6 体检 7 其他);
     * @return
     */
    @POST("api/health/selectInspect")
    @FormUrlEncoded
    Observable<BaseResult<Void, CheckReportDetailsEntity>> getInspectReport(@Field("params")String params);

    /**
     * 删除单个服务
     * @param id
     * @return
     */
    @POST("api/healthRecord/delete")
    @FormUrlEncoded
    Observable<BaseResult<Void, Void>> deleteHealthRecord(@Field("id") String id);

    // ================================== 体检信息 end ==================================





    // ================================== 新增健康档案 start ==================================

    /**
     * 家庭随访表 新生儿 参数未知
     * @param params
     * @return
     */
    @POST("api/healthRecord/selectChildFamilyVisit")
    @FormUrlEncoded
    Observable<BaseResult<Void, FollowupNewChildrenEntity>> getChildFamilyVisit(@Field("params") String params);

    /**
     * 参数未知
     * @param params
     * @return
     */
    @POST("api/healthRecord/selectChildFamilyVisit")
    @FormUrlEncoded
    Observable<BaseResult<Void, FollowupSignStatusEntity>> getChildFamilyVisitSignStatus(@Field("params") String params);

    /**
     * 儿童1~8个月 体格检查
     * @param params S_idcard    S_childVisitId  儿童收案记录ID
     * @return
     */
    @POST("api/healthRecord/selectChild1To8Months")
    @FormUrlEncoded
    Observable<BaseResult<FollowupChildGrowthEntity, FollowupChildOneToEightMonthsEntity>> getChildOneToEightMonths(@Field("params") String params);

    /**
     * 儿童1~8个月 主要疾病
     * @param params S_idcard    S_childVisitId  儿童收案记录ID
     * @return
     */
    @POST("api/healthRecord/selectChild1To8Months")
    @FormUrlEncoded
    Observable<BaseResult<Void, FollowupChildOntToEightBEIllEntity>> getChildOneToEightMonthsIll(@Field("params") String params);

    /**
     * 儿童1~8个月 签字状态
     * @param params L_id
     * @return
     */
    @POST("api/healthRecord/selectChild1To8Months")
    @FormUrlEncoded
    Observable<BaseResult<Void, FollowupSignStatusEntity>> getChildOneToEightMonthsSignStatus(@Field("params") String params);


    /**
     * 儿童12~30个月 体格检查
     * @param params S_idcard    S_childVisitId  儿童收案记录ID、
     * @return
     */
    @POST("api/healthRecord/selectChild12To30Months")
    @FormUrlEncoded
    Observable<BaseResult<FollowupChildGrowthEntity, FollowupChildTwelveToThirtyMonthsEntity>> getChildTwelveToThirtyMonths(@Field("params") String params);

    /**
     * 儿童12~30个月 主要疾病
     * @param params S_idcard    S_childVisitId  儿童收案记录ID、
     * @return
     */
    @POST("api/healthRecord/selectChild12To30Months")
    @FormUrlEncoded
    Observable<BaseResult<Void, FollowupChildTwelveToThirtyMonthsBEIllEntity>> getChildTwelveToThirtyMonthsIll(@Field("params") String params);

    /**
     * 儿童12~30个月 签字状态
     * @param params S_idcard 父亲的 L_id
     * @return
     */
    @POST("api/healthRecord/selectChild12To30Months")
    @FormUrlEncoded
    Observable<BaseResult<Void, FollowupSignStatusEntity>> getChildTwelveToThirtyMonthsSignStatus(@Field("params") String params);

    /**
     * 儿童3-6岁 体格检查
     * @param params S_idcard    S_childVisitId  儿童收案记录ID、
     * @return
     */
    @POST("api/healthRecord/selectChild3To6Years")
    @FormUrlEncoded
    Observable<BaseResult<FollowupChildGrowthEntity, FollowupChildThreeToSixYearsEntity>> getChildThreeToSixYears(@Field("params") String params);

    /**
     * 儿童3-6岁 主要疾病及伤害
     * @param params S_idcard    S_childVisitId  儿童收案记录ID、
     * @return
     */
    @POST("api/healthRecord/selectChild3To6Years")
    @FormUrlEncoded
    Observable<BaseResult<Void, FollowupChildThreeToSixYearsBEIllEntity>> getChildThreeToSixYearsIll(@Field("params") String params);


    /**
     * 儿童3-6岁 签字状态
     * @param params S_idcard
     * @return
     */
    @POST("api/healthRecord/selectChild3To6Years")
    @FormUrlEncoded
    Observable<BaseResult<Void, FollowupSignStatusEntity>> getChildThreeToSixYearsSignStatus(@Field("params") String params);



    /**
     * 查看结核病随访服务记录、随访服务记录应用于26周、34周、36周、38周
     * @param params S_idcard    S_tbId
     * @return
     */
    @POST("api/health/selectTuberculosis")
    @FormUrlEncoded
    Observable<BaseResult<Void, FollowupPhthisisEntity>> getTuberculosisFollowup(@Field("params") String params);

    /**
     * 查看结核病随访服务记录 首次      (参数与结核病随访服务记录不同，字段相同)
     * @param params S_idcard
     * @return
     */
    @POST("api/health/selectFirstTuberculosis")
    @FormUrlEncoded
    Observable<BaseResult<Void, FollowupPhthisisEntity>> getFirstTuberculosisFollowup(@Field("params") String params);

    /**
     * 结核病随访服务药物副反应 初治和复治
     * @param params S_idcard
     * @return
     */
    @POST("api/health/selectTuberculosis")
    @FormUrlEncoded
    Observable<BaseResult<Void, FollowupPhthisisAdverseReactionsComplicationsEntity>> getTuberculosisAdverseReactions(@Field("params")String params);


    /**
     * 结核病初筛信息——用药计划
     * @param params S_idcard
     * @return
     */
    @POST("api/health/selectFirstTuberculosis")
    @FormUrlEncoded
    Observable<BaseResult<Void, FollowupMedicationPlanEntity>> getFirstTuberculosisMedicationPlan(@Field("params") String params);

    /**
     * 结核病初筛信息——健康教育与培训
     * @param params S_idcard
     * @return
     */
    @POST("api/health/selectFirstTuberculosis")
    @FormUrlEncoded
    Observable<BaseResult<Void, FollowupEducationAndTrainingEntity>> getFirstTuberculosisEducation(@Field("params") String params);


    /**
     * 第一次产前随访
     * @param params S_idcard
     * @return
     */
    @POST("api/healthRecord/selectFirstPrenatal")
    @FormUrlEncoded
    Observable<BaseResult<Void, FollowupAntenatalCareFirstEntity>> getFirstPrenatalCare(@Field("params") String params);

    /**
     * 2次至5次产前随访
     * @param params S_idcard    S_type 1X2  2X3  3X4  4X5
     * @return
     */
    @POST("api/healthRecord/selectSecondPrenatal")
    @FormUrlEncoded
    Observable<BaseResult<YFGrapEntity, FollowupAntenatalCareTwoFiveEntity>> getSecondPrenatalCare(@Field("params") String params);
    /**
     * 产前随访次数的  听诊记录
     * @param params S_idcard   S_type 1 第一次产前随访  2 第二次产前随访  3 第三次产前随访      4 第四次产前随访
     * @return
     */
    @POST("api/healthRecord/selectFirstPrenatal")
    @FormUrlEncoded
    Observable<BaseResult<Void, FollowupAntenatalCareAuscultationEntity>> getPrenatalAuscultation(@Field("params")String params);

    /**
     * 产前随访首次记录    字段补充完毕
     * @param params
     * @return
     */
    @POST("api/healthRecord/selectFirstPrenatal")
    @FormUrlEncoded
    Observable<BaseResult<Void, FollowupAntenatalCareFirstAuxiliaryExaminationEntity>> getFirstPrenatalAuxiliaryExamination(@Field("params")String params);

    /**
     * 产前随访首次记录 底部辅助检查费用详情
     * @param params
     * @return
     */
    @POST("api/healthRecord/selectFirstPrenatal")
    @FormUrlEncoded
    Observable<BaseResult<AuxiliaryExaminationDetailsDesctrionEntity.ItemEntity, Void>> getFirstPrenatalAuxiliaryExaminationItem(@Field("params")String params);

    /**
     * 产后访视
     * @param params S_idcard   S_type 1 第一次产后访视 2 第二次产后访视 3 第三次产后访视 4 第四次产后访视
     * @return
     */
    @POST("api/healthRecord/selectPostpartumVisit")
    @FormUrlEncoded
    Observable<BaseResult<YFGrapEntity, FollowupPregnantWomanEntity>> getPostpartumVisit(@Field("params") String params);

    /**
     * 产后访视  专科检查
     * @param params S_idcard   S_type 1 第一次产后访视 2 第二次产后访视 3 第三次产后访视 4 第四次产后访视
     * @return
     */
    @POST("api/healthRecord/selectPostpartumVisit")
    @FormUrlEncoded
    Observable<BaseResult<Void, FollowupPhysiquePhysicalaEntity>> getPostpartumPhysiqueVisit(@Field("params") String params);

    /**
     * 42天产后访视
     * @param params S_idcard
     * @return
     */
    @POST("api/healthRecord/selectPostpartum42Day")
    @FormUrlEncoded
    Observable<BaseResult<YFGrapEntity, FollowupPregnantWomanEntity>> getPostpartum42DayPregnantWoman(@Field("params") String params);

    /**
     * 42天产后访视
     * @param params S_idcard
     * @return
     */
    @POST("api/healthRecord/selectPostpartum42Day")
    @FormUrlEncoded
    Observable<BaseResult<YFGrapEntity, FollowupPregnantWoman42DayEntity>> getPostpartum42DayPregnantWoman42Day(@Field("params") String params);

    /**
     * 42天产后随访 专科检查
     * @param params S_idcard
     * @return
     */
    @POST("api/healthRecord/selectPostpartum42Day")
    @FormUrlEncoded
    Observable<BaseResult<YFGrapEntity, FollowupPhysiquePhysicala42DayEntity>> getPostpartum42DayPhysique(@Field("params") String params);

    // ================================== 新增健康档案 end ==================================

    // ================================== 精神病随访 start ==================================
    /**
     * 精神病随访    字段不确定
     * @param params S_idcard    S_lastTime   随访时间     S_pname    个人病历号   S_bedType  床位属性   S_stopReason  停药原因     S_mdPropty    医生属性     L_execDoctor  当前管理责任人
     * @return
     */
    @POST("api/health/selectMentalIllness")
    @FormUrlEncoded
    Observable<BaseResult<Void, FollowupPsychosisEntity>> getPsychosisFollowup(@Field("params") String params);

    /**
     * 精神病药物治疗情况
     * S_idcard    S_lastTime   随访时间     S_pname    个人病历号   S_bedType  床位属性   S_stopReason  停药原因     S_mdPropty    医生属性     L_execDoctor  当前管理责任人
     * @return
     */
    @POST("api/health/selectMentalIllness")
    @FormUrlEncoded
    Observable<BaseResult<FollowupPsychosisMedicationSituationEntity.ItemEntity, Void>> getPsychosisMedicationSituation(@Field("params") String params);

    /**
     * 精神病服药用药指导
     * @param params S_idcard    S_lastTime   随访时间     S_pname    个人病历号   S_bedType  床位属性   S_stopReason  停药原因     S_mdPropty    医生属性     L_execDoctor  当前管理责任人
     * @return
     */
    @POST("api/health/selectMentalIllness")
    @FormUrlEncoded
    Observable<BaseResult<PsychosisMedicationGuidanceEntity.ItemEntity, Void>> getPsychosisMedicationGuidance(@Field("params") String params);

    // ================================== 精神病随访 end ==================================

    // ================================== 高血压随访 start ==================================

    /**
     * 高血压随访信息
     * @param params S_idcard    S_hyId 高血压ID    S_lastTime 上次随访时间
     * @return
     */
    @POST("api/health/selectHypertension")
    @FormUrlEncoded
    Observable<BaseResult<FollowupHypertensionEntity, FollowupHypertensionEntity>> getHypertensionFollowup(@Field("params") String params);

    /**
     * 高血压生活方式指导
     * @param params S_idcard
     * @return
     */
    @POST("api/health/selectHypertension")
    @FormUrlEncoded
    Observable<BaseResult<Void, FollowupHypertensionLifeGuidanceEntity>> getHypertensionLifeGuidance(@Field("params") String params);

    /**
     * 高血压药物治疗情况
     * @param params S_idcard
     * @return
     */
    @POST("api/health/selectHypertension")
    @FormUrlEncoded
    Observable<BaseResult<FollowupMedicationSituationEntity, FollowupMedicationSituationEntity>> getHypertensionMedicationSituation(@Field("params") String params);


    // ================================== 高血压随访 end ==================================

    // ================================== 糖尿病随访 start ==================================
    /**
     * 糖尿病随访信息
     * @param params S_idcard    S_hyId 高血压ID    S_lastTime 上次随访时间
     * @return
     */
    @POST("api/health/selectDiabetes")
    @FormUrlEncoded
    Observable<BaseResult<FollowupT2DMEntity, FollowupT2DMEntity>> getDiabetesFollowup(@Field("params") String params);

    /**
     * 糖尿病生活方式指导
     * @param params S_idcard
     * @return
     */
    @POST("api/health/selectDiabetes")
    @FormUrlEncoded
    Observable<BaseResult<Void, FollowupT2DMLifeGuidanceEntity>> getDiabetesLifeGuidance(@Field("params") String params);

    /**
     * 糖尿病药物治疗情况
     * @param params S_idcard
     * @return
     */
    @POST("api/health/selectDiabetes")
    @FormUrlEncoded
    Observable<BaseResult<FollowupMedicationSituationEntity, FollowupMedicationSituationEntity>> getDiabetesMedicationSituation(@Field("params") String params);

    // ================================== 糖尿病随访 end ==================================


    // ================================== 产前随访 添加辅助检查 start ==================================
    /**
     * 产前随访 添加辅助检查获取项目列表
     * @param params S_idcard
     * @return
     */
    @POST("api/health/selectAuxiliaryExaminationDetail")
    @FormUrlEncoded
    Observable<BaseResult<AuxiliaryExaminationDetailsInfo.ItemEntity, AuxiliaryExaminationDetailsInfo.Description>> getAuxiliaryExaminationDetail(@Field("params") String params);

    // ================================== 产前随访 添加辅助检查 end ==================================
}
