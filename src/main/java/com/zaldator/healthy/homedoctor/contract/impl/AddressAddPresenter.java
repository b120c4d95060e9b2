/*
 * Drives the add-address screen. It loads province, city and district lists level by level and
 * validates and posts a new address. The three list loaders send ApiClient.getCityList a "city"
 * JSON filter made of a parentId and a levelType, plus fixed paging. unwrapCities flattens each
 * BaseResult into single CityVo items, and toList gathers them back so the view receives one list.
 * Every request shows progress when it is subscribed. On error or an empty list, the view gets a
 * retry listener that repeats the same call with the same parentId. The only state kept between
 * calls is the constant pageNo.
 */
package com.zaldator.healthy.homedoctor.contract.impl;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.BaseResult;
import com.zaldator.base.utils.Base64Utils;
import com.zaldator.base.utils.LogUtils;
import com.zaldator.base.utils.StringUtils;
import com.zaldator.healthy.been.CityVo;
import com.zaldator.healthy.homedoctor.activity.AddressAddActivity;
import com.zaldator.healthy.homedoctor.been.AddressAddEntity;
import com.zaldator.healthy.homedoctor.contract.CityPickContract;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Func1;

public class AddressAddPresenter implements CityPickContract.Presenter {
    /**
     * Typed as the contract's ListView, so the presenter uses only contract calls even though the
     * constructor accepts only AddressAddActivity.
     */
    CityPickContract.ListView view;

    /**
     * Never changes, so every list request asks for page 1 of at most 35 entries and no further
     * pages are fetched.
     */
    private String pageNo = "1";

    public AddressAddPresenter(AddressAddActivity view) {
        this.view = view;
    }

    /**
     * Left empty; lists appear only through loadCities, selectCity and removeCity.
     */
    @Override
    public void refresh(boolean isRefresh) {
        // No-op
    }
    /**
     * 得到省份
     */
    @Override
    public void loadCities(String parentId) {
        // Builds a body like
        // {"city":"{\"parentId\":p,\"levelType\":1}","pageNo":"1","pageSize":"35"} for a given
        // parentId p; the filter travels as a JSON string inside a flat string map.
        HashMap<String, String> param = new HashMap<String, String>();
        JSONObject city = new JSONObject();
        try {
            city.put("parentId",parentId);
            city.put("levelType",1);//省级
        } catch (JSONException e) {
            e.printStackTrace();
        }
        param.put("city",city.toString());
        param.put("pageNo",pageNo);
        param.put("pageSize", "35");
        LogUtils.log("city.toString"+param.toString());
        // flatMap emits each CityVo separately and toList holds them until the source completes,
        // so onNext runs at most once, with the whole level, before onCompleted.
        ApiClient.getCityList(param)
                .flatMap(unwrapCities()) //解压出bean
                .doOnSubscribe(new Action0() {
                      @Override
                      public void call() {
                          // Runs at subscription time, so the progress indicator is visible before
                          // the request goes out.
                          view.showLoading();
                      }//请求开始展示进度条
                  }
                ).toList().subscribe(new rx.Subscriber<List<CityVo>>() {
            @Override
            public void onNext(List<CityVo> cityVos) {
                //如果返回结果有一个结果，则显示这个结果，否则网络不可用（服务端直接返回没有数据的结果数据，防止客户端解析异常）
                handleProvinces(cityVos);
            }

            @Override
            public void onCompleted() {
                // Reached only after a successful onNext; the error path calls showNetworkError
                // and does not call hideLoading.
                view.hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                view.showNetworkError(new EmptyLayout.RetryListener() {
                    @Override
                    public void onRetry() {
                        // The listener captures parentId, so a retry re-issues the identical
                        // province query as a fresh subscription.
                        loadCities(parentId);
                    }
                });
            }


            public void handleProvinces(List<CityVo> cityVos){

                // An empty result takes the same route as a request failure: the network-error
                // view with a retry of this same level.
                if(cityVos.size()>0){
                    LogUtils.log(cityVos.toArray()+"cityVos.toArray()");

                    view.showProvinces(cityVos);
                }else{
                    view.showNetworkError(new EmptyLayout.RetryListener() {
                        @Override
                        public void onRetry() {
                            loadCities(parentId);
                        }
                    });
                }

            }
        });


    }

    /**
     * Same pipeline as loadCities, but with levelType 2; results go to showCities, and retries
     * call selectCity with the same parentId.
     */
    @Override
    public void selectCity(String parentId) {
        HashMap<String, String> param = new HashMap<String, String>();
        JSONObject city = new JSONObject();
        try {
            city.put("parentId",parentId);
            city.put("levelType",2);//市级
        } catch (JSONException e) {
            e.printStackTrace();
        }
        param.put("city",city.toString());
        param.put("pageNo",pageNo);
        param.put("pageSize", "35");
        LogUtils.log("city.toString"+param.toString());
        ApiClient.getCityList(param)
                .flatMap(unwrapCities()) //解压出bean
                .doOnSubscribe(new Action0() {
                      @Override
                      public void call() {
                          view.showLoading();
                      }//请求开始展示进度条
                  }
                ).toList().subscribe(new rx.Subscriber<List<CityVo>>() {
            @Override
            public void onNext(List<CityVo> cityVos) {
                //如果返回结果有一个结果，则显示这个结果，否则网络不可用（服务端直接返回没有数据的结果数据，防止客户端解析异常）

                handleCities(cityVos);
            }

            @Override
            public void onCompleted() {
                view.hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                view.showNetworkError(new EmptyLayout.RetryListener() {
                    @Override
                    public void onRetry() {
                        // Retrying repeats the city-level query for the parent that was selected,
                        // not the whole province-to-city chain.
                        selectCity(parentId);
                    }
                });
            }


            public void handleCities(List<CityVo> cityVos){

                if(cityVos.size()>0){
                    LogUtils.log(cityVos.toArray()+"cityVos.toArray()");
                    view.showCities(cityVos);
                }else{
                    view.showNetworkError(new EmptyLayout.RetryListener() {
                        @Override
                        public void onRetry() {
                            selectCity(parentId);
                        }
                    });
                }

            }
        });

    }

    /**
     * Same pipeline with levelType 3; results go to showDistricts, and each failure or empty
     * result offers a retry of removeCity with the same parentId.
     */
    @Override
    public void removeCity(String parentId) {
        HashMap<String, String> param = new HashMap<String, String>();
        JSONObject city = new JSONObject();
        try {
            city.put("parentId",parentId);
            city.put("levelType",3);//区级
        } catch (JSONException e) {
            e.printStackTrace();
        }
        param.put("city",city.toString());
        param.put("pageNo",pageNo);
        param.put("pageSize", "35");
        LogUtils.log("city.toString"+param.toString());
        ApiClient.getCityList(param)
                .flatMap(unwrapCities()) //解压出bean
                .doOnSubscribe(new Action0() {
                      @Override
                      public void call() {
                          view.showLoading();
                      }//请求开始展示进度条
                  }
                ).toList().subscribe(new rx.Subscriber<List<CityVo>>() {
            @Override
            public void onNext(List<CityVo> cityVos) {
                //如果返回结果有一个结果，则显示这个结果，否则网络不可用（服务端直接返回没有数据的结果数据，防止客户端解析异常）
                handleDistricts(cityVos);
            }

            @Override
            public void onCompleted() {
                view.hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                view.showNetworkError(new EmptyLayout.RetryListener() {
                    @Override
                    public void onRetry() {
                        removeCity(parentId);
                    }
                });
            }


            public void handleDistricts(List<CityVo> cityVos){

                // This handler, unlike the other two, logs nothing before showing the list.
                if(cityVos.size()>0){
                    view.showDistricts(cityVos);
                }else{
                    view.showNetworkError(new EmptyLayout.RetryListener() {
                        @Override
                        public void onRetry() {
                            removeCity(parentId);
                        }
                    });
                }

            }
        });

    }

    @Override
    public void getLayoutId() {

    }

    /**
     * Checks run in a fixed order: name, mobile present, mobile format, all three region ids, then
     * the detailed address. The first failure calls showCityByLevel(2, message) and returns before
     * any request is built. The name and region checks pass an empty message.
     */
    @Override
    public void saveCityRecord(String userId, String name, String mobile, String proviceId, String cityId, String districtId, String address) {
        if(StringUtils.isEmpty(name)){
            view.showCityByLevel(2,"");
            return;
        }
        if(StringUtils.isEmpty(mobile)){
            view.showCityByLevel(2,"请输入手机号");
            return;
        }
        // Format checking is delegated to Base64Utils.isMobileNumber; only an input that passes it
        // reaches the request.
        if(!Base64Utils.isMobileNumber(mobile)){
            view.showCityByLevel(2,"手机号格式错误");
            return;
        }
        if(StringUtils.isEmpty(proviceId)||StringUtils.isEmpty(cityId)||StringUtils.isEmpty(districtId)){
            view.showCityByLevel(2,"");
            return;
        }
        if(StringUtils.isEmpty(address)){
            view.showCityByLevel(2,"请填写详细地址");
            return;
        }
        HashMap<String, String> param = new HashMap<String, String>();
        JSONObject city = new JSONObject();
        try {

            city.put("userId",userId);
            city.put("name",name);
            city.put("mobile",mobile);
            city.put("proviceId",proviceId);
            city.put("cityId",cityId);
            city.put("districtId",districtId);
            city.put("address",address);
            // The flag is hard-coded to "1", so every address saved here is sent with isDefault
            // set.
            city.put("isDefault","1");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The address JSON travels as a string under "params", unlike the list requests, which use
        // "city".
        param.put("params",city.toString());
        LogUtils.log("city.toString"+param.toString());
        // showDialog runs on subscription; dismissDialog is then called from handleResult and
        // again from onCompleted on success, and once from onError.
        ApiClient.addAddress(param).doOnSubscribe(new Action0() {
            @Override
            public void call() {
                view.showDialog();
            }}
        ).subscribe(new rx.Subscriber<BaseResult<Void, AddressAddEntity>>() {
            @Override
            public void onCompleted() {
                view.dismissDialog();
            }

            @Override
            public void onError(Throwable e) {
                view.dismissDialog();
                // A transport failure shows a toast with an empty string rather than a server
                // message.
                view.showToast("");
            }

            @Override
            public void onNext(BaseResult<Void, AddressAddEntity> baseResult) {
                handleResult(baseResult);
            }

            public void handleResult(BaseResult<Void, AddressAddEntity> result){
                view.dismissDialog();
                // Only BaseResult.SUCCESS reaches showCityByCode(1, message). Any other code shows
                // the server message as a toast and leaves the form in place.
                if(result.code==BaseResult.SUCCESS){
                    view.showCityByCode(1,result.message);
                }else{
                    view.showToast(result.message);
                }


            }
        });

    }

    /**抽取对象**/
    private Func1<BaseResult<CityVo, Void>, Observable<CityVo>> unwrapCities(){
        // Turns one list response into a stream of its data entries. The result code is not
        // inspected here, so any response is unpacked the same way.
        return new Func1<BaseResult<CityVo, Void>, Observable<CityVo>>() {
            @Override
            public Observable<CityVo> call(BaseResult<CityVo, Void> cityEntityStringBaseResult) {
                return Observable.from(cityEntityStringBaseResult.data);
            }
        };
    }
}
