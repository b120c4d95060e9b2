/*
 * Declares the Retrofit endpoints for vital-sign records. Each is sent as a form-encoded POST and
 * returns an RxJava Observable of BaseResult. The two type arguments of BaseResult carry the
 * record type and an extra payload, with Void where a call has none.
 */
package com.zaldator.healthy.signs.api;

import com.zaldator.base.api.BaseResult;
import com.zaldator.healthy.signs.entity.SignsEntity;
import com.zaldator.healthy.signs.entity.SignsTypeEntity;
import com.zaldator.healthy.signs.entity.StatisticsInfo;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface SignsService {

    @FormUrlEncoded
    @POST("/api/familyInstRecode/selectInstLatest")
    Observable<BaseResult<SignsEntity, Void>> getLatestSigns(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("/api/familyInstRecode/selectInstLimitType")
    Observable<BaseResult<Void, Map<String, SignsTypeEntity>>> getSignsTypeLimits(@Field("userId") String userId);

    /**
     * All filter values travel as one JSON string in params, and pageNo and pageSize page the
     * records; StatisticsInfo comes back alongside them as the second payload.
     */
    @FormUrlEncoded
    @POST("/api/familyInstRecode/selectList")
    Observable<BaseResult<SignsEntity, StatisticsInfo>> getSignsList(@Field("params") String params,
                                                                     @Field("pageNo") int pageNo,
                                                                     @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @POST("/api/familyInstRecode/insert")
    Observable<BaseResult<Void, Void>> insertSigns(@Field("params") String params);
}
