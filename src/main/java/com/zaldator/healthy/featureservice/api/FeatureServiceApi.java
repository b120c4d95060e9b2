/*
 * Declares Retrofit calls for family-team products and orders; each sends form-encoded POST fields
 * to a path relative to the client's base URL and returns an RxJava 1 Observable of BaseResult.
 */
package com.zaldator.healthy.featureservice.api;

import com.zaldator.base.api.BaseResult;
import com.zaldator.healthy.featureservice.bean.FeatureServiceOrderBean;
import com.zaldator.healthy.featureservice.bean.ProdBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface FeatureServiceApi {

    //获取家庭式团队服务列表
    @FormUrlEncoded
    @POST("api/familyTeamProd/selectList")
    Observable<BaseResult<ProdBean, Void>> listProds(
            @Field("params") String s,
            @Field("pageNo") int page,
            @Field("pageSize") int pageSize
    );

    /**
     * Looks up one product by id; the result type fills BaseResult's second slot, unlike the list
     * call.
     */
    @FormUrlEncoded
    @POST("api/familyTeamProd/select")
    Observable<BaseResult<Void, ProdBean>> getProdDetail(
            @Field("id") String s
    );

    @FormUrlEncoded
    @POST("api/order/family/insert")
    Observable<BaseResult<Void,FeatureServiceOrderBean>>insertOrder(
            @Field("params") String s
    );


}
