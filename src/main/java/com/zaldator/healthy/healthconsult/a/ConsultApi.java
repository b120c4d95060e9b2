/*
 * Retrofit endpoints for consultations and doctors. Each one is a form-encoded POST that returns
 * an RxJava Observable of BaseResult. The presenters read the first type argument as a list
 * element and the second as a single object.
 */
package com.zaldator.healthy.healthconsult.a;

import com.zaldator.base.api.BaseResult;
import com.zaldator.healthy.healthconsult.entity.ConsultEntity;
import com.zaldator.healthy.healthconsult.entity.Doctor;
import com.zaldator.healthy.healthconsult.entity.TeamDoctor;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ConsultApi {

    /**
     * Most endpoints take one params field holding a JSON object string built with JsonUtils by
     * the presenters.
     */
    @POST("/api/familyShortComment/insert")
    @FormUrlEncoded
    Observable<BaseResult<Void,Void>> insertComment(@Field("params") String params);
    /**
     * Paged listing: pageNo and pageSize travel as separate fields next to the JSON filter.
     */
    @POST("/api/familyShortComment/selectList")
    @FormUrlEncoded
    Observable<BaseResult<ConsultEntity,Void>> listComments(@Field("params") String params,
                                                                @Field("pageNo") int pageNo,
                                                                @Field("pageSize") int pageSize);
    /**
     * Takes the consultation id as a plain field, not inside a JSON string; the result carries a
     * single ConsultEntity.
     */
    @POST("/api/familyShortComment/select")
    @FormUrlEncoded
    Observable<BaseResult<Void,ConsultEntity>> getComment(@Field("id") String id);

    @POST("/api/doctor/familyUserSignMember/selectSignTeamMembersWithUser")
    @FormUrlEncoded
    Observable<BaseResult<TeamDoctor,Void>> listSignTeamMembers(@Field("params") String params);

    @POST("/api/familyShortComment/selectReCommentDocs")
    @FormUrlEncoded
    Observable<BaseResult<Doctor,Void>> listRecommendDocs(@Field("params") String params);

}
