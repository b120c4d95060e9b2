/*
 * Declares the app's HTTP endpoints as a Retrofit interface, and each method returns a cold RxJava
 * 1 Observable, so no request is sent until something subscribes. Most endpoints are form-encoded
 * POSTs whose reply is parsed into a BaseResult with two type arguments. List queries such as
 * selectPatientList carry their entity in the first argument, single-record lookups such as
 * selectUser carry it in the second, and Void marks an unused slot. Field values are sent as text,
 * so a pageNo declared as int and one declared as String look the same on the wire.
 */
package com.zaldator.base.api;

import com.zaldator.healthy.been.CityVo;
import com.zaldator.healthy.been.FileResult;
import com.zaldator.healthy.been.appointment.Schedule;
import com.zaldator.healthy.been.appointment.Sequence;
import com.zaldator.healthy.been.doctor.Doctor;
import com.zaldator.healthy.been.home.Banner;
import com.zaldator.healthy.been.hospital.Department;
import com.zaldator.healthy.been.hospital.Hospital;
import com.zaldator.healthy.been.hospital.HotDept;
import com.zaldator.healthy.been.setting.CheckUpdateVo;
import com.zaldator.healthy.been.user.GetVerificationCode;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.been.user.Wechat;
import com.zaldator.healthy.been.user.WechatInfo;
import com.zaldator.healthy.collect.bean.CollectDoctor;
import com.zaldator.healthy.collect.bean.CollectHospital;
import com.zaldator.healthy.homedoctor.been.AddressAddEntity;
import com.zaldator.healthy.homedoctor.been.AddressManageEntity;
import com.zaldator.healthy.homedoctor.been.AddressSelectEntity;
import com.zaldator.healthy.homedoctor.been.FamilyMemberEntity;
import com.zaldator.healthy.homedoctor.been.MyDoctorTeamBean;
import com.zaldator.healthy.homedoctor.been.MyServiceEntity;
import com.zaldator.healthy.homedoctor.been.MySignEntity;
import com.zaldator.healthy.homedoctor.been.PanoramaEntity;
import com.zaldator.healthy.homedoctor.been.RelationEntity;
import com.zaldator.healthy.homedoctor.been.ServiceListEntity;
import com.zaldator.healthy.homedoctor.been.ServicePlanDetailEntity;
import com.zaldator.healthy.homedoctor.been.ServiceRecentEntity;
import com.zaldator.healthy.homedoctor.been.SignEntity;
import com.zaldator.healthy.homedoctor.been.SignedAgreementEntity;
import com.zaldator.healthy.homedoctor.been.TeamMembersBean;
import com.zaldator.healthy.me.bean.PatientInfo;
import com.zaldator.healthy.me.bean.RegistrationVo;
import com.zaldator.healthy.message.been.MessageList;
import com.zaldator.healthy.message.been.MessageVo;
import com.zaldator.healthy.report.bean.HospitalEntity;
import com.zaldator.healthy.report.bean.InspectionDetailsEntity;
import com.zaldator.healthy.report.bean.InspectionReportDetailEntity;
import com.zaldator.healthy.report.bean.ReportEntity;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

import rx.Observable;

public interface ApiService {
    /**
     * Sends a GET to the URL the caller passes, and an absolute URL ignores the base URL entirely.
     * The reply is parsed straight into Wechat with no BaseResult wrapper, so callers get the raw
     * payload.
     */
    @GET
    Observable<Wechat> getWechat(@Url String url);


    //【api/patient/selectPatientList】
    @FormUrlEncoded
    @POST("api/patient/selectPatientList")
    Observable<BaseResult<PatientInfo, Void>> selectPatientList(@Field("userId") String userId);

    //【/api/healthRecord/authorize】
    @FormUrlEncoded
    @POST("api/healthRecord/authorize")
    Observable<BaseResult<String, Void>> authorizeHealthRecord(@FieldMap HashMap<String, String> map);

    //家庭成员插入 【/api/familyUserMember/insertSpare】
    @FormUrlEncoded
    @POST("api/familyUserMember/insertSpare")
    Observable<BaseResult<Void, FamilyMemberEntity>> insertSpareFamilyMember(@FieldMap HashMap<String, String> str);

    //家庭成员删除 【/api/familyUserMember/deleteSpare】
    @FormUrlEncoded
    @POST("api/familyUserMember/deleteSpare")
    Observable<BaseResult<Void, Void>> deleteSpareFamilyMember(@FieldMap Map<String, String> str);

    //家庭成员编辑 【api/familyUserMember/editExc】
    @FormUrlEncoded
    @POST("api/familyUserMember/editExc")
    Observable<BaseResult<Void, FamilyMemberEntity>> editFamilyMember(@FieldMap Map<String, String> str);

    //【/api/familyUserMember/selectListRelation】
    @FormUrlEncoded
    @POST("api/familyUserMember/selectListRelation")
    Observable<BaseResult<RelationEntity, Void>> selectFamilyRelations(@Field("params") String id, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    //【api/message/selectIndex】
    @FormUrlEncoded
    @POST("api/message/selectIndex")
    Observable<BaseResult<MessageVo, Void>> selectMessageIndex(@FieldMap HashMap<String, String> str);

    //【api/message/insert】
    @FormUrlEncoded
    @POST("api/message/insert")
    Observable<BaseResult<String, GetVerificationCode>> insertMessage(@FieldMap HashMap<String, String> params);

    //【api/message/selectList】
    @FormUrlEncoded
    @POST("api/message/selectList")
    Observable<BaseResult<MessageList, Void>> selectMessages(@Field("message") String message, @Field("pageNo") int pageNo,
                                                             @Field("pageSize") int pageSize);

    //【api/message/checkCode】
    @FormUrlEncoded
    @POST("api/message/checkCode")
    Observable<BaseResult<String, Void>> checkMessageCode(@FieldMap HashMap<String, String> params);


    //【api/user/register】
    @FormUrlEncoded
    @POST("api/user/register")
    Observable<BaseResult<String, LoginUser>> registerUser(@FieldMap HashMap<String, String> params);

    //【api/user/bundlingMobile】
    @FormUrlEncoded
    @POST("api/user/bundlingMobile")
    Observable<BaseResult<Void, LoginUser>> bindMobile(@FieldMap Map<String, String> loginUser);

    //【api/user/updatePwd】
    @FormUrlEncoded
    @POST("api/user/updatePwd")
    Observable<BaseResult<String, Object>> updatePassword(@FieldMap HashMap<String, String> params);

    //【api/user/forgetPassword】
    @FormUrlEncoded
    @POST("api/user/forgetPassword")
    Observable<BaseResult<String, Object>> forgetPassword(@FieldMap HashMap<String, String> params);

    //【api/user/login】
    @FormUrlEncoded
    @POST("api/user/login")
    Observable<BaseResult<Void, LoginUser>> loginUser(@FieldMap Map<String, String> loginUser);

    //【api/user/select】
    @FormUrlEncoded
    @POST("api/user/select")
    Observable<BaseResult<Void, LoginUser>> selectUser(@Field("id") String id);

    //【api/user/messageSwitch】
    @FormUrlEncoded
    @POST("api/user/messageSwitch")
    Observable<BaseResult<String, Object>> switchMessageNotice(@FieldMap HashMap<String, String> params);

    //【api/user/logout】
    @FormUrlEncoded
    @POST("api/user/logout")
    Observable<BaseResult<String, Object>> logout(@FieldMap HashMap<String, String> params);

    //【api/user/updateUser】
    @FormUrlEncoded
    @POST("api/user/updateUser")
    Observable<BaseResult<Void, Void>> updateUser(@Field("user") String user, @Field("code") String code);

    //【/api/patient/insertPatient】
    @FormUrlEncoded
    @POST("api/patient/insertPatient")
    Observable<BaseResult<Void, Void>> insertPatient(@Field("patient") String patient);

    //【/api/patient/delete】
    @FormUrlEncoded
    @POST("api/patient/delete")
    Observable<BaseResult<Void, Void>> deletePatient(@Field("id") String id, @Field("userId") String userId);

    //【/api/patient/update】
    @FormUrlEncoded
    @POST("api/patient/update")
    Observable<BaseResult<Void, Void>> updatePatient(@Field("patient") String patient);

    //【/api/user/address/selectList】
    @FormUrlEncoded
    @POST("api/user/address/selectList")
    Observable<BaseResult<AddressSelectEntity, Void>> selectAddressSelection(@FieldMap HashMap<String, String> params);

    // 【/api/user/address/selectList】
    @FormUrlEncoded
    @POST("api/user/address/selectList")
    Observable<BaseResult<AddressManageEntity, Void>> selectUserAddresses(@FieldMap HashMap<String, String> params);

    //【/api/user/address/delete】
    @FormUrlEncoded
    @POST("api/user/address/delete")
    Observable<BaseResult<Void, Void>> deleteAddress(@Field("id") String id);

    //【/api/user/address/insert】
    @FormUrlEncoded
    @POST("api/user/address/insert")
    Observable<BaseResult<Void, AddressAddEntity>> insertAddress(@FieldMap HashMap<String, String> params);

    //【/api/user/address/update】
    @FormUrlEncoded
    @POST("api/user/address/update")
    Observable<BaseResult<Void, AddressAddEntity>> updateAddress(@FieldMap HashMap<String, String> params);

    //【/api/user/address/update】
    @FormUrlEncoded
    @POST("api/user/address/update")
    Observable<BaseResult<Void, AddressAddEntity>> updateAddressParams(@Field("params") String params);

    // 【/api/address/selectList】
    @FormUrlEncoded
    @POST("api/address/selectList")
    Observable<BaseResult<CityVo, String>>
    selectCities(@Field("city") String city, @Field("pageNo") String pageNo, @Field("pageSize") String pageSize);

    //【api/address/selectCityList】
    @FormUrlEncoded
    @POST("api/address/selectCityList")
    Observable<BaseResult<CityVo, Void>>
    selectCityList(@FieldMap Map<String, String> params);

    //【/api/attentionDoctor/insert】
    @FormUrlEncoded
    @POST("api/attentionDoctor/insert")
    Observable<BaseResult<Void, Void>> insertAttentionDoctor(@Field("attentionDoctor") String attentionDoctor);

    //【/api/attentionDoctor/selectList】
    @FormUrlEncoded
    @POST("api/attentionDoctor/selectList")
    Observable<BaseResult<CollectDoctor, Void>> selectAttentionDoctors(@Field("attentionDoctor") String attentionDoctor,
                                                                       @Field("pageNo") int currentPage, @Field("pageSize") int pageSize);

    //【/api/attentionDoctor/delete】
    @FormUrlEncoded
    @POST("api/attentionDoctor/delete")
    Observable<BaseResult<Void, Void>> deleteAttentionDoctor(@Field("attentionDoctor") String attentionDoctor);

    //【/api/department/selectListByParentId】
    @FormUrlEncoded
    @POST("api/department/selectListByParentId")
    Observable<BaseResult<Department, String>>
    selectDepartmentsByParent(@Field("parentId") String parentId, @Field("pageNo") String pageNo, @Field("pageSize") String pageSize);

    //【/api/department/selectHotDept】
    @FormUrlEncoded
    @POST("api/department/selectHotDept")
    Observable<BaseResult<HotDept, Void>>
    selectHotDepartments(@Field("pageNo") String pageNo, @Field("pageSize") String pageSize);

    //【/api/department/selectListByHospId】
    @FormUrlEncoded
    @POST("api/department/selectListByHospId")
    Observable<BaseResult<Department, String>>
    selectDepartmentsByHospital(@Field("hospId") String hospitalId, @Field("pageNo") String pageNo, @Field("pageSize") String pageSize);

    //【api/attentionHosp/selectList】
    @FormUrlEncoded
    @POST("api/attentionHosp/selectList")
    Observable<BaseResult<CollectHospital, Void>> selectAttentionHospitals(@Field("attentionHosp") String hospital, @Field("pageNo") int currentPage,
                                                                           @Field("pageSize") int pageSize);

    //【api/attentionHosp/delete】
    @FormUrlEncoded
    @POST("api/attentionHosp/delete")
    Observable<BaseResult<Void, Void>> deleteAttentionHospital(@Field("attentionHosp") String attentionHosp);

    //【/api/attentionHosp/insert】
    @FormUrlEncoded
    @POST("api/attentionHosp/insert")
    Observable<BaseResult<Void, Void>> insertAttentionHospital(@Field("attentionHosp") String attentionHosp);


    //【api/hospital/selectList】
    @FormUrlEncoded
    @POST("api/hospital/selectList")
    Observable<BaseResult<Hospital, String>>
    selectHospitalList(@FieldMap HashMap<String, String> params);

    //【/api/hospital/selectHospByDept】
    @FormUrlEncoded
    @POST("api/hospital/selectHospByDept")
    Observable<BaseResult<Hospital, Void>>
    selectHospitalsByDepartment(@Field("id") String cityId);

    //【/api/hospital/select】
    @FormUrlEncoded
    @POST("api/hospital/select")
    Observable<BaseResult<String, Hospital>> selectHospital(@Field("id") String id, @Field("userId") String userId);

    //【/api/user/doctorDetail】
    @FormUrlEncoded
    @POST("api/user/doctorDetail")
    Observable<BaseResult<String, Doctor>>
    selectDoctorDetail(@Field("id") String id, @Field("userId") String userId);

    //【/api/doctor/selectList】
    @FormUrlEncoded
    @POST("api/doctor/selectList")
    Observable<BaseResult<Doctor, String>>
    selectDoctors(@Field("doctor") String doctor,
                  @Field("pageNo") String pageNo, @Field("pageSize") String pageSize);

    //【/api/schedule/selectList】
    @FormUrlEncoded
    @POST("api/schedule/selectList")
    Observable<BaseResult<Schedule, Void>>
    selectSchedules(@Field("schedule") String schedule);

    //【/api/order/registration/selectList】
    @FormUrlEncoded
    @POST("api/order/registration/selectList")
    Observable<BaseResult<RegistrationVo, Void>>
    selectRegistrationList(@Field("order") String order, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    //  【/api/order/registration/cancel】
    @FormUrlEncoded
    @POST("api/order/registration/cancel")
    Observable<BaseResult<Void, Void>>
    cancelRegistration(@Field("order") String order);

    //【/api/order/registration/select】
    @FormUrlEncoded
    @POST("api/order/registration/select")
    Observable<BaseResult<Void, RegistrationVo>>
    selectRegistration(@Field("id") String orderId);

    //【/api/sequence/selectList】
    @FormUrlEncoded
    @POST("api/sequence/selectList")
    Observable<BaseResult<Sequence, Void>>
    selectSequences(@Field("sequence") String sequence);

    //【api/resultItem/selectList】
    @FormUrlEncoded
    @POST("api/resultItem/selectList")
    Observable<BaseResult<ReportEntity, Void>>
    selectResultItems(@Field("item") String params, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    //【api/resultItem/selectHosp】
    @FormUrlEncoded
    @POST("api/resultItem/selectHosp")
    Observable<BaseResult<HospitalEntity, Void>>
    selectResultHospital(@Field("item") String itemId);

    //【api/resultItem/check/selectDetail】
    @FormUrlEncoded
    @POST("api/resultItem/check/selectDetail")
    Observable<BaseResult<Void, InspectionDetailsEntity>>
    selectInspectionDetails(@Field("item") String str);

    //【api/resultItem/inspec/selectDetail】
    @FormUrlEncoded
    @POST("api/resultItem/inspec/selectDetail")
    Observable<BaseResult<Void, InspectionReportDetailEntity>>
    selectInspectionReportDetail(@Field("item") String str);

    //我的签约【api/order/family/selectList】
    @FormUrlEncoded
    @POST("api/order/family/selectList")
    Observable<BaseResult<MySignEntity, Void>>
    selectFamilyOrders(@Field("params") String params, @Field("pageNo") String pageNo, @Field("pageSize") String pageSize);

    //我的服务【api/plan/familyPlan/selectMyService】
    @FormUrlEncoded
    @POST("api/plan/familyPlan/selectMyService")
    Observable<BaseResult<MyServiceEntity, Void>>
    selectMyServices(@Field("params") String params, @Field("pageNo") String pageNo, @Field("pageSize") String pageSize);

    //【/api/file/uploadImageBase64】
    @FormUrlEncoded
    @POST("/api/file/uploadImageBase64")
    Observable<BaseResult<Void, SignEntity>> uploadImageBase64(@FieldMap HashMap<String, String> params);

    //【api/file/uploadImage】
    @Multipart
    @POST("api/file/uploadImage")
    Observable<BaseResult<Void, FileResult>> uploadImage(@Part("fileUpload") RequestBody fileUpload, @Part MultipartBody.Part file);

    //计划详情【api/plan/familyPlanDetail/selectList】
    @FormUrlEncoded
    @POST("api/plan/familyPlanDetail/selectList")
    Observable<BaseResult<ServiceListEntity, Void>>
    selectPlanDetails(@Field("params") String params, @Field("pageNo") String pageNo, @Field("pageSize") String pageSize);

    //【api/plan/familyPlanDetail/selectScheduled】
    @FormUrlEncoded
    @POST("api/plan/familyPlanDetail/selectScheduled")
    Observable<BaseResult<ServiceRecentEntity, Void>>
    selectScheduledPlanDetails(@Field("params") String params, @Field("pageNo") String pageNo, @Field("pageSize") String pageSize);

    //【api/plan/familyPlanDetail/select】
    @FormUrlEncoded
    @POST("api/plan/familyPlanDetail/select")
    Observable<BaseResult<Void, ServicePlanDetailEntity>>
    selectPlanDetail(@Field("id") String id);

    //    【/api/banner/selectList】
    @FormUrlEncoded
    @POST("api/banner/selectList")
    Observable<BaseResult<Banner, Void>>
    selectBanners(@Field("banner") String banner);

    /**
     * The same caller-supplied URL rule as getWechat applies, and the reply is read as WechatInfo.
     * A relative string would be resolved against the base URL, so reaching another host needs a
     * complete address.
     */
    @GET
    Observable<WechatInfo> getWechatInfo(@Url String url);

    //    【api/doctor/familyUserSign/selectSignDocTeamMsg】
    @FormUrlEncoded
    @POST("api/doctor/familyUserSign/selectSignDocTeamMsg")
    Observable<BaseResult<MyDoctorTeamBean, Void>> selectSignedDoctorTeam(@FieldMap HashMap<String, String> params);

    //【api/familyTeamMember/selectByteam】
    @FormUrlEncoded
    @POST("api/familyTeamMember/selectByteam")
    Observable<BaseResult<TeamMembersBean, Void>> selectTeamMembers(@FieldMap HashMap<String, String> params);

    //    【/api/order/family/cancel】
    @FormUrlEncoded
    @POST("/api/order/family/cancel")
    Observable<BaseResult<Void, String>> cancelFamilyOrder(@FieldMap HashMap<String, String> params);

    //    【/api/orgData/selectList】
    @FormUrlEncoded
    @POST("/api/orgData/selectList")
    Observable<BaseResult<PanoramaEntity, Void>> selectOrgData(@FieldMap HashMap<String, String> params);

    //    【/api/familyOrderPdf/build】
    @FormUrlEncoded
    @POST("/api/familyOrderPdf/build")
    Observable<BaseResult<Void, SignedAgreementEntity>> buildFamilyOrderPdf(@FieldMap HashMap<String, String> params);


    //   【/api/plan/familyPlanDetailFlow/insertModifySchedule】
    @FormUrlEncoded
    @POST("/api/plan/familyPlanDetailFlow/insertModifySchedule")
    Observable<BaseResult<Void, String>> modifyPlanSchedule(@FieldMap HashMap<String, String> params);

    //【api/version/select】
    @POST("api/version/select")
    Observable<BaseResult<String, CheckUpdateVo>> selectVersion();

    //【/api/plan/familyPlanDetail/updateConfirmPlan】
    @FormUrlEncoded
    @POST("/api/plan/familyPlanDetail/updateConfirmPlan")
    Observable<BaseResult<Void, String>> confirmPlan(@FieldMap HashMap<String, String> params);

}
