/*
 * Holds one process-wide Retrofit setup and exposes the app's HTTP calls as RxJava Observables.
 * init() builds an OkHttpClient with a 100 MiB disk cache, a connectivity-aware cache interceptor
 * and a progress interceptor, then creates the ApiService and ApiService2 proxies and seeds
 * serviceCache; getService() adds other interfaces to that cache when they are first asked for.
 * Most static wrappers call one service method and return it with the request on the io scheduler
 * and results on the Android main thread, while subscribe() instead feeds IResponse results
 * through a ResponseMapper to a ResponseCallback. init() must run before getApiService(),
 * getCommonApi() or any wrapper, since those read fields that only init() sets.
 */
package com.zaldator.base.api;

import android.support.v4.util.ArrayMap;
import android.util.Pair;

import com.zaldator.base.config.UrlConfig;
import com.zaldator.base.utils.JsonUtils;
import com.zaldator.base.utils.LogUtils;
import com.zaldator.base.utils.NetworkUtils;
import com.zaldator.healthy.BaseApplication;
import com.zaldator.healthy.been.CityVo;
import com.zaldator.healthy.been.FileResult;
import com.zaldator.healthy.been.ImageParams;
import com.zaldator.healthy.been.doctor.Doctor;
import com.zaldator.healthy.been.home.Banner;
import com.zaldator.healthy.been.home.HotConsult;
import com.zaldator.healthy.been.hospital.Department;
import com.zaldator.healthy.been.hospital.Hospital;
import com.zaldator.healthy.been.hospital.HotDept;
import com.zaldator.healthy.been.setting.CheckUpdateVo;
import com.zaldator.healthy.been.user.GetVerificationCode;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.been.user.Wechat;
import com.zaldator.healthy.been.user.WechatInfo;
import com.zaldator.healthy.homedoctor.been.AddressAddEntity;
import com.zaldator.healthy.homedoctor.been.AddressManageEntity;
import com.zaldator.healthy.homedoctor.been.AddressSelectEntity;
import com.zaldator.healthy.homedoctor.been.FamilyMemberEntity;
import com.zaldator.healthy.homedoctor.been.MyDoctorTeamBean;
import com.zaldator.healthy.homedoctor.been.PanoramaEntity;
import com.zaldator.healthy.homedoctor.been.SignEntity;
import com.zaldator.healthy.homedoctor.been.SignedAgreementEntity;
import com.zaldator.healthy.homedoctor.been.TeamMembersBean;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Retrofit http 请求类
 */
public class ApiClient {

    /**
     * Replaced by init(); download() assigns it only while it is still null. getService() creates new services
     * from whichever instance was assigned last.
     */
    private static Retrofit retrofit;
    /**
     * Set only by init(), so it is null before that; getApiService() and every wrapper built on it
     * read this field.
     */
    private static ApiService apiService;
    /**
     * Set only by init(); getHotConsult() and other ApiService2 callers get it through
     * getCommonApi().
     */
    private static ApiService2 commonApi;

    /**
     * One service proxy per interface class, filled by init() and by getService() on a miss. It is
     * emptied at the start of each init().
     */
    private static ArrayMap<Class<?>, Object> serviceCache = new ArrayMap<>();

    // 根据网络状态设置请求与响应的缓存策略
    private static final Interceptor networkCacheInterceptor = new Interceptor() {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            // Runs both as an application interceptor and as a network interceptor, because init()
            // and download() register it twice. Each pass reads connectivity fresh from
            // NetworkUtils.
            Request request = chain.request();
            // When offline, the request is rebuilt with FORCE_CACHE so OkHttp answers only from
            // the disk cache. If nothing is cached, OkHttp returns a 504 response instead of
            // trying the network.
            if (!NetworkUtils.isNetworkConnected(BaseApplication.getInstance())) {
                request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
                LogUtils.log("no network");
            }
            // Connectivity is checked again after proceed(), so the header choice below reflects
            // the state when the response returns, not when the request left.
            Response response = chain.proceed(request);
            if (NetworkUtils.isNetworkConnected(BaseApplication.getInstance())) {
                String cacheControl = request.cacheControl().toString();
                return response.newBuilder().header("Cache-Control", cacheControl).removeHeader("Pragma").build();
            }
            // When offline, the response is marked as servable from cache even if it is up to
            // 86400 seconds (one day) stale.
            return response.newBuilder().header("Cache-Control", "public, only-if-cached, max-stale=86400").removeHeader("Pragma").build();
        }
    };

    /**
     * 全局初始化，只需要调用一次
     */
    public static void init() {
        // The cache is cleared first so getService() cannot return a proxy bound to the Retrofit
        // from an earlier init(). The disk cache opened next holds 1024 * 1024 * 100 = 104,857,600
        // bytes in the HttpCache folder under the app cache dir.
        serviceCache.clear();
        // HTTP 缓存
        Cache cache = new Cache(
                new File(BaseApplication.getInstance().getCacheDir(), "HttpCache"),
                1024 * 1024 * 100
        );
        // log拦截器
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // At Level NONE the logging interceptor writes nothing. Raising the level here turns on
        // request and response logging for every call.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        // The cache interceptor is given to both addInterceptor() and addNetworkInterceptor(). ProgressInterceptor is on this
        // client too, so every response posts progress events, not only downloads.
        OkHttpClient client = new OkHttpClient.Builder()
                .cache(cache)
                .retryOnConnectionFailure(true)
                .addInterceptor(loggingInterceptor)
                .addInterceptor(networkCacheInterceptor)
                .addNetworkInterceptor(networkCacheInterceptor)
                .addInterceptor(new ProgressInterceptor())
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS).build();


        // Gson decodes bodies and the RxJava adapter makes service methods return Observables.
        // Relative paths resolve against UrlConfig.baseUrl, and Retrofit's build() throws if a
        // base URL that has a path lacks a trailing slash.
        retrofit = new Retrofit.Builder()
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(UrlConfig.baseUrl)
                .build();
        // Both main proxies also go into serviceCache, so getService(ApiService.class) returns the
        // same instance that getApiService() returns.
        apiService = retrofit.create(ApiService.class);
        serviceCache.put(ApiService.class, apiService);

        commonApi = retrofit.create(ApiService2.class);
        serviceCache.put(ApiService2.class, commonApi);

    }

    /**
     * Reuses the Retrofit built by init(). If init() has not run yet, builds one with the same
     * settings and stores it in the static retrofit field that getService() reads.
     */
    public static Observable<ResponseBody> download(String url) {
        // Once retrofit exists, each call creates a fresh ApiService2 proxy rather than taking one
        // from serviceCache.
        if (retrofit != null) {
            return retrofit.create(ApiService2.class).downloadFile(url);
        }
        // Only retrofit is assigned on this path. apiService, commonApi and serviceCache keep
        // their old values, so getApiService() still returns null until init() runs.
        Cache cache = new Cache(
                new File(BaseApplication.getInstance().getCacheDir(), "HttpCache"),
                1024 * 1024 * 100
        );
        // log拦截器
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        OkHttpClient client = new OkHttpClient.Builder()
                .cache(cache)
                .retryOnConnectionFailure(true)
                .addInterceptor(loggingInterceptor)
                .addInterceptor(networkCacheInterceptor)
                .addNetworkInterceptor(networkCacheInterceptor)
                .addInterceptor(new ProgressInterceptor())
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS).build();


        retrofit = new Retrofit.Builder()
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(UrlConfig.baseUrl)
                .build();
        // downloadFile is @Streaming, so the body arrives unbuffered. ProgressInterceptor wraps
        // it, which makes each read post progress on the RxBus.
        return retrofit.create(ApiService2.class).downloadFile(url);
    }

    /**
     * Returns null until init() has run.
     */
    public static ApiService getApiService() {
        return apiService;
    }

    /**
     * Returns null until init() has run; download() does not set it.
     */
    public static ApiService2 getCommonApi() {
        return commonApi;
    }

    /**
     * On a miss the proxy is built from the current retrofit and stored, so later calls reuse one
     * proxy per interface until init() clears the map. If neither init() nor download() has run,
     * retrofit is null and a miss throws NullPointerException.
     */
    public static <T> T getService(Class<T> clazz) {
        Object service = serviceCache.get(clazz);
        if (service == null) {
            service = retrofit.create(clazz);
            serviceCache.put(clazz, service);
        }
        // The unchecked cast holds because each entry was created from its own key class.
        return (T) service;
    }

    public static class ProgressInterceptor implements Interceptor {

        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            // Status and headers stay as they are, and only the body is swapped. Because this is
            // an application interceptor, it wraps the final body after any cache lookup.
            Response originalResponse = chain.proceed(chain.request());
            return originalResponse.newBuilder()
                    .body(new ProgressResponseBody(originalResponse.body()))
                    .build();
        }
    }

    /**
     * One ResponseMapper is passed to map() and also supplies the final subscriber, so results and
     * errors for this call reach the one callback. The caller's transformer is applied before the
     * scheduler calls.
     */
    public static <T> void subscribe(Observable<? extends IResponse<T>> observable,
                                     Observable.Transformer transformer,
                                     ResponseCallback<T> callback) {
        ResponseMapper<T> responseMapper = new ResponseMapper<>(callback);

        // The mapper runs first on each IResponse, then the caller's transformer. The mapping and
        // the request run on io, and the subscriber from the same mapper receives on the main
        // thread.
        observable.map(responseMapper)
                .compose(transformer)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseMapper.getSubscriber());
    }

    /**
     * Gives the same io and main-thread switch as the wrappers, as a compose() step. A new
     * instance is made on each call so T can differ per use.
     */
    public static <T> Observable.Transformer<T, T> schedulerTransformer() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                return observable
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * 相对标准的retrofit包装方法
     */
    public static Observable<BaseResult<Void, LoginUser>> login(HashMap hashMap) {
        // Retrofit's call is subscribed on io, because in RxJava 1 the subscribeOn nearest the
        // source decides; the later subscribeOn(mainThread) only moves the outer subscribe step.
        // Nothing is sent until someone subscribes. Every Observable-returning wrapper below uses
        // this same four-call chain.
        return getApiService().loginUser(hashMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<BaseResult<String, GetVerificationCode>> sendVerificationCode(HashMap hashMap) {
        // Passes the map to ApiService.insertMessage. sendSmsMessage() calls the same endpoint
        // through subscribe() instead.
        return getApiService().insertMessage(hashMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<BaseResult<String, LoginUser>> loginByCode(HashMap hashMap) {
        // Passes the map unchanged to ApiService.registerUser.
        return getApiService().registerUser(hashMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<BaseResult<String, Void>> bindAccount(HashMap hashMap) {
        // Passes the map unchanged to ApiService.checkMessageCode.
        return getApiService().checkMessageCode(hashMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<BaseResult<String, Void>> updatePassword(HashMap hashMap) {
        // Passes the map unchanged to ApiService.authorizeHealthRecord.
        return getApiService().authorizeHealthRecord(hashMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<BaseResult<String, Object>> submitFeedback(HashMap hashMap) {
        // Passes the map unchanged to ApiService.forgetPassword.
        return getApiService().forgetPassword(hashMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<Wechat> getWechatToken(String url) {

        // The caller supplies the whole URL, which goes straight to ApiService.getWechat.
        return getApiService().getWechat(url)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<WechatInfo> getWechatInfo(String url) {

        // The caller's URL goes straight to ApiService.getWechatInfo.
        return getApiService().getWechatInfo(url)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<BaseResult<HotConsult, Void>> getHotConsult(String url) {

        // Uses the ApiService2 proxy rather than ApiService and posts an empty news field to
        // fetchNews.
        return getCommonApi().fetchNews("")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 相对标准的retrofit包装方法
     */
    public static void uploadAvatar(String userId, String file,
                                    Observable.Transformer transformer,
                                    ResponseCallback<Pair<List<Void>, FileResult>> callback) {
        // The path is not checked here. OkHttp's file body opens the file only when the request is
        // written, so a missing file fails the upload then.
        File f = new File(file);
        // 创建 MultipartBody.Part，用于封装文件
        MultipartBody.Part requestBody =
                MultipartBody.Part.createFormData("file", f.getName(),
                        RequestBody.create(MediaType.parse("image/jpeg"), f));

        // The userId is wrapped in ImageParams, serialised to JSON and sent as a text/plain part
        // beside the image.
        ImageParams imageParams = new ImageParams(userId);
        String content = JsonUtils.toJson(imageParams);
        RequestBody description = RequestBody.create(MediaType.parse("text/plain"),
                content);

        // The call goes through subscribe() rather than being returned, so the result and any
        // error reach only the callback.
        subscribe(getApiService().uploadImage(description, requestBody),
                transformer, callback);
    }

    /**
     * 相对标准的retrofit包装方法
     */
    public static void sendSmsMessage(String userId,
                                      String phone,
                                      Observable.Transformer transformer,
                                      ResponseCallback<Pair<List<String>, GetVerificationCode>> callback) {
        // phone and userId are inserted without quotes, so phone 123 and userId 7 give
        // {"mobile":123,"type":"5","userId":7}. The string is sent as the single message field.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("message",
                String.format("{\"mobile\":%s,\"type\":\"5\",\"userId\":%s}", phone, userId));

        // This is the same insertMessage endpoint as sendVerificationCode(), delivered through the
        // callback.
        subscribe(getApiService().insertMessage(hashMap), transformer, callback);
    }

    public static Observable<BaseResult<Hospital, String>> queryHospitalList(HashMap<String, String> hashMap) {
        // Passes the caller's map unchanged to selectHospitalList.
        return getApiService().selectHospitalList(hashMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<BaseResult<Department, String>> getDepartments(String orgId,
                                                                        String name,
                                                                        String vip) {
        // Forwards orgId, name and vip in order to selectDepartmentsByHospital.
        return getApiService().selectDepartmentsByHospital(orgId, name, vip)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<BaseResult<Department, String>> getSubDepartments(String orgId,
                                                                           String name,
                                                                           String vip) {
        // Takes the same three arguments as getDepartments() but calls selectDepartmentsByParent.
        return getApiService().selectDepartmentsByParent(orgId, name, vip)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<BaseResult<Doctor, String>> getDoctors(String deptId,
                                                                String registrationInfo) {
        // The third argument to selectDoctors is always the string "20".
        return getApiService().selectDoctors(deptId, registrationInfo,"20")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public static Observable<BaseResult<CityVo, String>> getCities(String id) {
        // Sends "1" and String.valueOf(Integer.MAX_VALUE), which is "2147483647", after the id.
        return getApiService().selectCities(id,"1",String.valueOf(Integer.MAX_VALUE))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<BaseResult<String, Hospital>> queryHospital(String longitude,
                                                                  String latitude) {
        // Coordinates are passed as strings exactly as given, longitude first.
        return getApiService().selectHospital(longitude, latitude)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<BaseResult<String, Object>> getServiceInfo(HashMap<String, String> hashMap) {
        // Passes the map unchanged to ApiService.updatePassword.
        return getApiService().updatePassword(hashMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<BaseResult<String, Object>> getServiceDetail(HashMap<String, String> hashMap) {
        // Passes the map unchanged to ApiService.switchMessageNotice.
        return getApiService().switchMessageNotice(hashMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<BaseResult<String, Object>> getServiceList(HashMap<String, String> hashMap) {
        // Passes the map unchanged to ApiService.logout.
        return getApiService().logout(hashMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<BaseResult<HotDept, Void>> getHotDepartments(String hospitalId,
                                                                      String isVip) {
        // Forwards hospitalId and isVip to selectHotDepartments.
        return getApiService().selectHotDepartments(hospitalId, isVip)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<BaseResult<String, CheckUpdateVo>> checkUpdate() {
        // Takes no arguments and calls selectVersion.
        return getApiService().selectVersion()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<BaseResult<Banner, Void>> getBanners(int position) {
        // The JSON is built by concatenation, so position 3 gives {"position":3}.
        String params = "{\"position\":" + position + "}";
        return getApiService().selectBanners(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public static Observable<BaseResult<AddressManageEntity, Void>> getAddresses(HashMap<String, String> hashMap) {
        // Passes the map unchanged to selectUserAddresses.
        return getApiService().selectUserAddresses(hashMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<BaseResult<CityVo, Void>> getCityList(HashMap<String, String> hashMap) {
        // Passes the map unchanged to selectCityList.
        return getApiService().selectCityList(hashMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<BaseResult<Void, AddressAddEntity>> addAddress(HashMap<String, String> hashMap) {
        // Passes the map unchanged to insertAddress.
        return getApiService().insertAddress(hashMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<BaseResult<Void, AddressAddEntity>> updateAddress(HashMap<String, String> hashMap) {
        // Passes the map unchanged to ApiService.updateAddress.
        return getApiService().updateAddress(hashMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<BaseResult<AddressSelectEntity, Void>> selectAddress(HashMap<String, String> hashMap) {
        // Passes the map unchanged to selectAddressSelection.
        return getApiService().selectAddressSelection(hashMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<BaseResult<Void, FamilyMemberEntity>> getFamilyMembers(HashMap<String, String> hashMap) {
        // Passes the map unchanged to insertSpareFamilyMember.
        return getApiService().insertSpareFamilyMember(hashMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<BaseResult<Void, FamilyMemberEntity>> addFamilyMember(Map<String, String> hashMap) {
        // Accepts any Map, not only a HashMap, and passes it to editFamilyMember.
        return getApiService().editFamilyMember(hashMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<BaseResult<Void, Void>> removeFamilyMember(HashMap<String, String> hashMap) {
        // Passes the map unchanged to deleteSpareFamilyMember.
        return getApiService().deleteSpareFamilyMember(hashMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<BaseResult<MyDoctorTeamBean, Void>> getMyDoctorTeam(HashMap<String, String> hashMap) {
        // Passes the map unchanged to selectSignedDoctorTeam.
        return getApiService().selectSignedDoctorTeam(hashMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<BaseResult<TeamMembersBean, Void>> getTeamMembers(HashMap<String, String> hashMap) {
        // Passes the map unchanged to selectTeamMembers.
        return getApiService().selectTeamMembers(hashMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<BaseResult<PanoramaEntity, Void>> getPanorama(HashMap<String, String> hashMap) {
        // Passes the map unchanged to selectOrgData.
        return getApiService().selectOrgData(hashMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<BaseResult<Void, SignEntity>> sign(HashMap<String, String> hashMap) {
        // Passes the map unchanged to uploadImageBase64.
        return getApiService().uploadImageBase64(hashMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<BaseResult<Void, SignedAgreementEntity>> getSignedAgreement(HashMap<String, String> hashMap) {
        // Passes the map unchanged to buildFamilyOrderPdf.
        return getApiService().buildFamilyOrderPdf(hashMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }


}
