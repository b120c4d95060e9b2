package com.zaldator.healthy.homedoctor.api;

import com.zaldator.base.api.BaseResult;
import com.zaldator.healthy.been.vaccination.NextVaccinationEntity;
import com.zaldator.healthy.been.vaccination.VacAppointmentEntity;
import com.zaldator.healthy.been.vaccination.VacDoseNumEntity;
import com.zaldator.healthy.been.vaccination.VacInoculateDetailEntity;
import com.zaldator.healthy.been.vaccination.VacMonthEntity;
import com.zaldator.healthy.been.vaccination.VacPartEntity;
import com.zaldator.healthy.been.vaccination.VacVaccinationDetailEntity;
import com.zaldator.healthy.been.vaccination.VaccinationCardEntity;
import com.zaldator.healthy.homedoctor.been.ChildRelationEntity;
import com.zaldator.healthy.homedoctor.been.CommunityEnity;
import com.zaldator.healthy.homedoctor.been.FamilyMemberEntity;
import com.zaldator.healthy.homedoctor.been.HomeDoctorEntity;
import com.zaldator.healthy.homedoctor.been.SignDetailEntity;
import com.zaldator.healthy.homedoctor.been.SignedDetailsEntity;
import com.zaldator.healthy.homedoctor.been.TeamEntity;
import com.zaldator.healthy.homedoctor.been.TeamMemberEntity;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Retrofit service for home doctor, family and vaccination calls. Every method is a form-encoded
 * POST that returns an rx Observable of BaseResult. List calls carry the item type in BaseResult's first
 * slot and single-record calls in its second, with Void filling any unused slot and both slots
 * Void when only success matters. Paths without a leading slash resolve relative to the base URL's
 * path. The two order paths that start with "/" resolve from the host root, so they would diverge
 * from createOrder's path if the base URL ever gained a path. The three selectDatasByKey methods
 * hit the same path and differ only in result type, so the key sent must select dictionary data
 * that matches the entity the caller parses.
 */
public interface HomeDoctorApi {
    /**
     * The id is sent as a form field named id. The path segment must match the server route
     * exactly as spelled.
     */
    @FormUrlEncoded
    @POST("api/familyTeam/selectDetailWithBaseSerivce")
    Observable<BaseResult<Void,SignDetailEntity>> getSignDetail(@Field("id") String id);

    /**
     * pageNo and pageSize travel as strings. params is passed through as one form field, so the
     * caller builds whatever structure it carries.
     */
    @FormUrlEncoded
    @POST("api/org/familyDoctorOrg/selectList")
    Observable<BaseResult<CommunityEnity,Void>> listCommunities(@Field("params") String params, @Field("pageNo") String pageNo, @Field("pageSize") String pageSize);
    /**
     * 删除家人信息
     * @return
     */
    @FormUrlEncoded
    @POST("api/familyChildren/delete")
    Observable<BaseResult<Void,Void>> deleteFamilyChild(@FieldMap Map<String, String> param);

    /**
     * 根据条件查询团队成员列表
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("api/familyTeamMember/selectByteam")
    Observable<BaseResult<TeamMemberEntity,Void>> listTeamMembers(@Field("params") String params);

    /**
     * 根据条件查询医生团队列表
     * @param familyTeam
     * @return
     */
    @FormUrlEncoded
    @POST("api/familyTeam/selectList")
    Observable<BaseResult<HomeDoctorEntity,Void>> listHomeDoctorTeams(@Field("familyTeam") String familyTeam, @Field("pageNo") String pageNo, @Field("pageSize") String pageSize);
    /**
     * 已签约已购买状态
     * @return
     */
    @FormUrlEncoded
    @POST("/api/order/family/select")
    Observable<BaseResult<Void,SignedDetailsEntity>> getSignedDetails(@Field("params") String params);
    /**
     * 查询孩子接种卡的记录（已接种）
     * @param params
     * @param pageNo
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("api/familyChildrenVaccinationPlan/selectRecords")
    Observable<BaseResult<VaccinationCardEntity,Void>>listVaccinationRecords(@Field("params") String params, @Field("pageNo") String pageNo, @Field("pageSize") String pageSize);
    /**
     * 取消订单
     * @return
     */
    @FormUrlEncoded
    @POST("/api/order/family/cancel")
    Observable<BaseResult<Void,String>> cancelOrder(@Field("params") String params);
    /**
     * 查询孩子接种卡的记录（补种）
     * @param params
     * @param pageNo
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("api/familyChildrenVaccinationFree/selectRecords")
    Observable<BaseResult<VaccinationCardEntity,Void>>listFreeVaccinationRecords(@Field("params") String params, @Field("pageNo") String pageNo, @Field("pageSize") String pageSize);
    /**
     * 生成家庭订单（社区医生服务->家庭订单）
     * @return
     */
    @FormUrlEncoded
    @POST("api/order/family/insert")
    Observable<BaseResult<Void,Void>> createOrder(@Field("params") String params);
    /**
     * 查询家庭成员列表
     * @param familyUserMember
     * @return
     */
    @FormUrlEncoded
    @POST("api/familyUserMember/selectListUsermember")
    Observable<BaseResult<FamilyMemberEntity,Void>> listFamilyMembers(@Field("familyUserMember") String familyUserMember);

    /**
     * Fetches one org by id and returns it in the second slot, the same CommunityEnity type that
     * listCommunities returns as list items.
     */
    @FormUrlEncoded
    @POST("api/org/familyDoctorOrg/select")
    Observable<BaseResult<Void,CommunityEnity>> getCommunity(@Field("id") String id);

    /**
     * 获取签约的医生团队（我的签约）
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("api/doctor/familyUserSign/selectSignDocTeam")
    Observable<BaseResult<Void,TeamEntity>> listSignDoctorTeam(@Field("params") String params);
    /**
     * 家庭成员列表
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("api/familyChildren/selectList")
    Observable<BaseResult<FamilyMemberEntity, Void>> listFamilyChildren(@Field("params") String params);

    /**
     * 添加家庭成员信息
     */
    @FormUrlEncoded
    @POST("api/familyUserMember/insertFangle")
    Observable<BaseResult<Void, Void>> insertFamilyMember(@Field("familyUserMember") String params);
    /**
     * 查询本系统所有的家庭关系
     * @return
     */
    @FormUrlEncoded
    @POST("api/sysDict/selectList")
    Observable<BaseResult<ChildRelationEntity,Void>> listChildRelations(@Field("params") String params);


    /**
     * 添加孩子信息
     * @return
     */
    @FormUrlEncoded
    @POST("api/familyChildren/insert")
    Observable<BaseResult<Void,Void>> insertFamilyChild(@Field("params") String params);
    /**
     * 编辑孩子信息
     * @return
     */
    @FormUrlEncoded
    @POST("api/familyChildren/update")
    Observable<BaseResult<Void,Void>> updateFamilyChild(@Field("params") String params);
    /**
     * 获取下一针孩子的接种记录
     * @return
     */
    @FormUrlEncoded
    @POST("api/familyChildrenVaccinationPlan/selectNextRecord")
    Observable<BaseResult<Void,NextVaccinationEntity>> getNextVaccination(@Field("params") String params);

    /**
     * 疫苗预约
     * @return
     */
    @FormUrlEncoded
    @POST("api/familyChildrenVaccinationOrder/insert")
    Observable<BaseResult<Void,Void>> insertVaccinationOrder(@Field("params") String params);
    /**
     * 补种
     * @return
     */
    @FormUrlEncoded
    @POST("api/familyChildrenVaccinationFree/insert")
    Observable<BaseResult<Void,Void>> insertFreeVaccination(@Field("params") String params);
    /**
     * 通过疫苗查疫苗
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("api/familyChildrenVaccine/select")
    Observable<BaseResult<Void,VacVaccinationDetailEntity>> getVaccine(@Field("id") String id);
    /**
     * 通过计划获取预约单
     * @return
     */ 
    @FormUrlEncoded
    @POST("api/familyChildrenVaccinationOrder/selectDetailByPlan")
    Observable<BaseResult<Void,VacAppointmentEntity>> getVaccinationAppointment(@Field("params") String params);
    /**
     * 接种记录
     * @return
     */
    @FormUrlEncoded
    @POST("api/familyChildrenVaccinationPlanDetail/updateRecord")
    Observable<BaseResult<Void,Void>> updateVaccinationRecord(@Field("params") String params);
    /**
     * 获取接种记录的详情
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("api/familyChildrenVaccinationPlanDetail/select")
    Observable<BaseResult<Void,VacInoculateDetailEntity>> getVaccinationDetail(@Field("id") String id);
    /**
     * 对应接种详情的删除
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("api/familyChildrenVaccinationPlanDetail/deleteRecord")
    Observable<BaseResult<Void,Void>> deleteVaccinationRecord(@Field("id") String id);

    /**
     * 查询疫苗剂量/月
     * @param key
     * @return
     */
    @FormUrlEncoded
    @POST("api/sysDict/selectDatasByKey")
    Observable<BaseResult<VacMonthEntity,Void>> listVaccinationMonths(@Field("key") String key);

    /**
     * 查询疫苗剂量/剂次
     * @param key
     * @return
     */
    @FormUrlEncoded
    @POST("api/sysDict/selectDatasByKey")
    Observable<BaseResult<VacDoseNumEntity,Void>> listVaccinationDoseNums(@Field("key") String key);
    /**
     * 查询疫苗剂量/部位
     * @param key
     * @return
     */
    @FormUrlEncoded
    @POST("api/sysDict/selectDatasByKey")
    Observable<BaseResult<VacPartEntity,Void>> listVaccinationParts(@Field("key") String key);



}
