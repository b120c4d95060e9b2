/*
 * Loads the logged-in user's HealthRecordHomeEntity list and hands it to the HealthHomeView.
 * refresh passes the user's health id as JSON, turns a failed result into an ApiException, maps
 * the entities to MultipleItem rows through the transformer field and shows them. loadIndex sends
 * a separate request and calls refresh when that request succeeds. Failures show an error with a
 * retry that calls refresh or loadIndex again. The presenter also registers RxBus event
 * subscriptions under itself, so unsubscribeAll can release them together.
 */
package com.zaldator.healthy.healthRecord.healthHome;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.BaseResult;
import com.zaldator.base.config.UrlConfig;
import com.zaldator.base.event.RxBus;
import com.zaldator.base.ui.RxEventBus;
import com.zaldator.base.utils.JsonUtils;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.healthRecord.HealthRecordTips;
import com.zaldator.healthy.healthRecord.base.presenter.ErrorCorrectionPresenter;
import com.zaldator.healthy.healthRecord.api.HealthRecordApiProvider;
import com.zaldator.healthy.healthRecord.entity.GrapTypeInfoDao;
import com.zaldator.healthy.healthRecord.entity.HealthRecordHomeEntity;
import com.zaldator.healthy.healthRecord.entity.MultipleItem;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * @description: for main page 健康档案首页
 */
public class HealthHomePresenter implements RxEventBus,HealthHomeRequest,ErrorCorrectionPresenter {
    /**
     * The injected activity; every loading, error and item callback below goes to it.
     */
    private final HealthHomeView view;
    private final GrapTypeInfoDao grapTypeInfoDao;
    private final RxBus appInfo;
    private LoginUser loginUser;

    /**
     * Signature of the last refresh request body. It is null until refresh first runs and is
     * returned by initListeners.
     */
    String signature;

    public HealthHomePresenter(HealthHomeView view, GrapTypeInfoDao dao, RxBus app, LoginUser loginUser){
        this.view = view;
        this.grapTypeInfoDao = dao;
        this.appInfo = app;
        this.loginUser=loginUser;
    }


    @Override
    public String initViews() {
        // Only builds the address from UrlConfig.baseUrl plus a fixed path; no request is made
        // here.
        String url= UrlConfig.baseUrl+"api/health/selectIndex";
        return url;
    }

    @Override
    public String initListeners() {
        return signature;
    }

    @Override
    public String initData() {
        // Returns the current user's health id as stored on the injected LoginUser.
        return loginUser.health_id;
    }

    public void loadIndex(boolean details) {
        HashMap<String,String> map=new HashMap<>();
        // String concatenation turns a null health id into the text "null" rather than failing, so
        // the map then holds healthRecordId → "null".
        map.put("healthRecordId",loginUser.health_id+"");
        // Loading is shown when the request is subscribed to. After a network failure the retry
        // calls refresh(false), not loadIndex.
        ApiClient.updatePassword(map)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showLoading();
                    }
                })
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        com.orhanobut.logger.Logger.e(e, e.getMessage());
                        view.hideLoading();
                        view.showNetworkError(new EmptyLayout.RetryListener() {
                            @Override
                            public void onRetry() {
                                refresh(false);
                            }
                        });
                    }

                    @Override
                    public void onNext(Object obj) {
                        // The untyped Subscriber delivers an Object, which is cast to
                        // BaseResult<String,Void> before handling.
                        @SuppressWarnings("unchecked")
                        BaseResult<String,Void> result=(BaseResult<String,Void>)obj;
                        handleResult(result);
                    }

                    void handleResult(BaseResult<String,Void> result){

                        view.hideLoading();

                        // On success this chains straight into refresh(false) to reload the list.
                        // Any other code shows result.message with a retry that repeats loadIndex.
                        if(result.code==BaseResult.SUCCESS){
                            refresh(false);
                        }else{
                            view.showError(result.message, new EmptyLayout.RetryListener() {
                                @Override
                                public void onRetry() {
                                    loadIndex(false);
                                }
                            });
                        }
                    }
                });
    }

    @Override
    public void refresh(boolean details) {
        // The single entry, id → health id, is serialized to JSON. That string is both the
        // argument to getHealthRecordHome and the input for the signature.
        final Map<String,String> map =new HashMap<>();
        map.put("id",loginUser.health_id);
        String str= JsonUtils.toJson(map);
        // signature is set before the request starts, so initListeners reflects the latest refresh
        // even if that request then fails.
        signature= HealthRecordTips.toParamsJson(str);
        // Network work is subscribed on the io scheduler and results are observed on the Android
        // main thread, so the view calls below run on the UI thread.
        HealthRecordApiProvider.getHealthRecordApi()
                .getHealthRecordHome(str)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showLoading();
                    }
                })
                .flatMap(new Func1() {
                    @Override
                    public Observable<List<HealthRecordHomeEntity>> call(Object baseResult) {
                        @SuppressWarnings("unchecked")
                        BaseResult<HealthRecordHomeEntity,Void> result=(BaseResult<HealthRecordHomeEntity,Void>)baseResult;
                        return extractData(result);
                    }

                    public Observable<List<HealthRecordHomeEntity>> extractData(BaseResult<HealthRecordHomeEntity,Void> result) {
                        // A result that is not ok is thrown as an ApiException with its code, desc
                        // and msg. RxJava routes an exception thrown inside flatMap to onError,
                        // which shows the network-error view.
                        if (!result.isOk()){
                            throw new ApiException(result.getCode(),result.getDesc(),result.getMsg());
                        }
                        // result.data is the whole entity list, emitted as one item.
                        return Observable.just(result.data);
                    }
                })
                .compose(transformer)
                .subscribe(new Observer() {
                    // Holds the list from the single onNext so that onCompleted can pass it to
                    // showItems. onCompleted does not run after an error.
                    List<MultipleItem> items;
                    @Override
                    public void onCompleted() {
                        // Runs even when the list was empty, so the view then receives both the
                        // empty-data error and showItems with an empty list.
                        view.showItems(items);
                    }

                    @Override
                    public void onError(Throwable e) {
                        com.orhanobut.logger.Logger.e(e, e.getMessage());
                        view.hideLoading();
                        view.showNetworkError(new EmptyLayout.RetryListener() {
                            @Override
                            public void onRetry() {
                                refresh(false);
                            }
                        });
                    }

                    @Override
                    public void onNext(Object o) {
                        @SuppressWarnings("unchecked")
                        List<MultipleItem> items =(List<MultipleItem>)o;
                        handleItems(items);
                    }

                    public void handleItems(List<MultipleItem> data){
                        view.hideLoading();
                        items = data;
                        // With 0 entities, toList emits an empty list and this branch shows the
                        // error text with a retry of refresh(false); onCompleted then calls
                        // showItems([]).
                        if (data.isEmpty()) {
                            view.showError("没有数据", new EmptyLayout.RetryListener() {
                                @Override
                                public void onRetry() {
                                    refresh(false);
                                }
                            });
                        }
                    }
                });
    }


    //健康录入主题及内容
    public Observable.Transformer<List<HealthRecordHomeEntity>,List<MultipleItem>> transformer=new Observable.Transformer<List<HealthRecordHomeEntity>, List<MultipleItem>>(){

        // This field is initialized before the constructor body assigns view. view is only read
        // when call runs during refresh, and it is set by then.
        @Override
        public Observable<List<MultipleItem>> call(Observable<List<HealthRecordHomeEntity>> listObservable) {
            // Flattens the list into single entities and wraps each as a MultipleItem keyed by
            // entity.type. toList then gathers them back, in order, into one list emitted on
            // completion, and the result is composed with the view's bindLifecycle() transformer.
            // Example: entities with types 1, 2, 1 become one list of three items with those
            // types.
            return listObservable.flatMap(new Func1<List<HealthRecordHomeEntity>, Observable<HealthRecordHomeEntity>>() {
                @Override
                public Observable<HealthRecordHomeEntity> call(List<HealthRecordHomeEntity> items) {
                    return Observable.from(items);
                }
            })
                    .map(new Func1<HealthRecordHomeEntity, MultipleItem>() {
                        @Override
                        public MultipleItem call(HealthRecordHomeEntity entity) {
                            return new MultipleItem<>(entity.type,entity);

                        }
                    })
                    .toList()
                    .compose(view.bindLifecycle());
        }
    };



    @Override
    public <T> void subscribe(Class<T> aClass, Action1<T> action) {
        // Errors on the bus stream are only logged; the action never sees them.
        Subscription subscription= appInfo.subscribe(aClass, action, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                handleError(throwable);
            }

            public void handleError(Throwable throwable) {
                com.orhanobut.logger.Logger.e(throwable.toString());
            }
        });
        // The subscription goes to appInfo together with this presenter. unsubscribeAll hands the
        // same presenter to appInfo.unsubscribe.
        appInfo.addSubscription(this,subscription);
    }

    @Override
    public void unsubscribeAll() {
        appInfo.unsubscribe(this);
    }



    @Override
    public void getLayoutId() {

    }



}
