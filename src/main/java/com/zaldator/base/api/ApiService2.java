/*
 * Declares Retrofit endpoints for news, file download, search, registration orders, bills and
 * payment parameters, each returning an RxJava Observable. ApiClient.init() creates the proxy from
 * its shared Retrofit, so relative paths resolve against UrlConfig.baseUrl. Methods marked
 * @FormUrlEncoded send each argument as a named form field.
 */
package com.zaldator.base.api;

import com.zaldator.healthy.been.appointment.Bill;
import com.zaldator.healthy.been.appointment.PayConfig;
import com.zaldator.healthy.been.appointment.RequestRegistration;
import com.zaldator.healthy.been.appointment.WxPayData;
import com.zaldator.healthy.been.appointment.ZfbPayData;
import com.zaldator.healthy.been.home.HotConsult;
import com.zaldator.healthy.been.search.SearchResultEntity;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

public interface ApiService2 {

    /**
     * The caller's string is posted as the single news form field.
     */
    @FormUrlEncoded
    @POST("api/news/selectList")
    Observable<BaseResult<HotConsult, Void>> fetchNews(@Field("news") String news);

    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String fileUrl);

    /**
     * Uses the same path as searchWithPaging but sends only the keyword field.
     */
    @FormUrlEncoded
    @POST("api/search/search")
    Observable<BaseResult<SearchResultEntity, Void>>  searchByKeyword(@Field("keyword") String  keyword);

    /**
     * Adds type as an int field and pageNo and pageSize as strings to the same search path.
     */
    @FormUrlEncoded
    @POST("api/search/search")
    Observable<BaseResult<SearchResultEntity, Void>>  searchWithPaging(@Field("keyword") String  keyword,
                                                                      @Field("type") int type,
                                                                      @Field("pageNo") String pageNo,
                                                                      @Field("pageSize") String pageSize);

    /**
     * The order string is posted as one form field, in whatever format the caller builds.
     */
    @FormUrlEncoded
    @POST("api/order/registration/insert")
    Observable<BaseResult<Void, RequestRegistration>>  insertRegistration(@Field("order") String order);

    /**
     * This is a plain GET with id appended as a query parameter, so it has no form encoding.
     */
    @GET("api/order/registration/select")
    Observable<BaseResult<Void, Bill>>  selectBill(@Query("id") String id);

    /**
     * Posts the same payOrder field as getWechatPayParams, but to the tb path, and decodes into
     * ZfbPayData.
     */
    @FormUrlEncoded
    @POST("api/tb/pay/payParams")
    Observable<BaseResult<Void, ZfbPayData>> getAlipayParams(@Field("payOrder") String payOrder);

    /**
     * Posts the same payOrder field to the tx path and decodes into WxPayData.
     */
    @FormUrlEncoded
    @POST("api/tx/pay/payParams")
    Observable<BaseResult<Void, WxPayData>> getWechatPayParams(@Field("payOrder") String payOrder);

    /**
     * The caller's string is posted as the single params form field.
     */
    @FormUrlEncoded
    @POST("api/pay/payConfig/selectList")
    Observable<BaseResult<PayConfig, Void>> selectPayConfigs(@Field("params") String params);


}
