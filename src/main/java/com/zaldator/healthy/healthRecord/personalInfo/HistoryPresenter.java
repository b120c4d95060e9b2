/*
 * Loads one kind of health history for the current user and turns it into typed list items for
 * HistoryActivity. loadHistory stores the type code, builds a JSON request body, fetches through
 * the health record API, unwraps the result's data list, and passes it through transformer, which
 * tags each entry with a view type chosen from the stored code. The BaseInterface methods return
 * the endpoint URL, parameter JSON built from the last request body, and the user's health id.
 * They only reflect a request after loadHistory has run at least once.
 */
package com.zaldator.healthy.healthRecord.personalInfo;

import com.zaldator.base.api.BaseResult;
import com.zaldator.base.config.UrlConfig;
import com.zaldator.base.ui.BaseInterface;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.healthRecord.HealthRecordTips;
import com.zaldator.healthy.healthRecord.api.HealthRecordApiProvider;
import com.zaldator.healthy.healthRecord.detail.RequestContract;
import com.zaldator.healthy.healthRecord.entity.BSEntity;
import com.zaldator.healthy.healthRecord.entity.MultipleItem;
import com.zaldator.healthy.healthRecord.personalInfo.activity.HistoryActivity;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.Observer;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class HistoryPresenter implements BaseInterface, RequestContract.Request {
    LoginUser user;
    HistoryActivity activity;

    /**
     * Keeps the activity for all UI callbacks and the login user whose health_id is read at each
     * request, so later changes to that same object are seen by later requests.
     */
    public HistoryPresenter(HistoryActivity activity, LoginUser loginUser) {
        this.activity = activity;
        this.user = loginUser;
    }

    @Override
    public String initViews() {
        // Endpoint for the history query, built on the configured base URL.
        return UrlConfig.baseUrl + "api/health/selectHistory";
    }

    /**
     * Last JSON body built by loadHistory; null until the first call, and initListeners passes it
     * on as it is.
     */
    String requestBody;

    @Override
    public String initListeners() {
        return HealthRecordTips.toParamsJson(requestBody);
    }

    @Override
    public String initData() {
        // Returns the user's health id as it is now, which may differ from the id inside
        // requestBody if the user object changed since.
        return user.health_id;
    }

    /**
     * Type code of the latest loadHistory call; transformer reads it when each entity is mapped,
     * not when the request is sent.
     */
    private String historyType;
    /**
     * Flattens the list to single entities, wraps each in a MultipleItem whose first argument is a
     * view type picked from historyType, gathers them back into one list, and binds the stream to
     * the activity lifecycle.
     */
    public Observable.Transformer<List<BSEntity>, List<MultipleItem>> transformer = new Observable.Transformer<List<BSEntity>, List<MultipleItem>>() {
        @Override
        public Observable<List<MultipleItem>> call(Observable<List<BSEntity>> listObservable) {
            return listObservable
                    .flatMap(new Func1<List<BSEntity>, Observable<BSEntity>>() {
                        @Override
                        public Observable<BSEntity> call(List<BSEntity> bsEntities) {
                            return Observable.from(bsEntities);
                        }
                    })
                    .map(new Func1<BSEntity, MultipleItem>() {
                        @Override
                        public MultipleItem call(BSEntity bsEntity) {
                            // Example: historyType "ZYS" gives view type 1 and "JBS" gives 0; any
                            // code not listed falls back to 3, the same as "SSS". A null
                            // historyType throws here, since a switch on a String calls hashCode.
                            switch (historyType) {
                                case "YWGM": {
                                    return new MultipleItem(2, bsEntity);
                                }
                                case "ZYS": {
                                    return new MultipleItem(1, bsEntity);
                                }
                                case "JBS": {
                                    return new MultipleItem(0, bsEntity);
                                }
                                case "SSS": {
                                    return new MultipleItem(3, bsEntity);
                                }
                                case "YYS": {
                                    return new MultipleItem(4, bsEntity);
                                }
                                case "BLS": {
                                    return new MultipleItem(5, bsEntity);
                                }
                                case "JZS": {
                                    return new MultipleItem(6, bsEntity);
                                }
                                default: {
                                    return new MultipleItem(3, bsEntity);
                                }
                            }
                        }
                    })
                    .toList()
                    .compose(activity.<List<MultipleItem>>bindLifecycle());
        }
    };

    /**
     * Stores the type for transformer, then issues the request; loading is shown on subscribe and
     * both the error and the data path hide it again.
     */
    public void loadHistory(String type) {
        historyType = type;
        // Example: type "JBS" with health_id 42 gives {"historyType":"JBS","id":42}; the id is
        // inserted without quotes, so it goes in as a raw JSON value.
        requestBody = "{\"historyType\":\"" + type + "\",\"id\":" + user.health_id + "}";
        // The request is subscribed on the io scheduler and observed on the main thread, so the
        // activity calls in the observer run on the UI thread.
        HealthRecordApiProvider.getHealthRecordApi()
                .getHealthHistory(requestBody)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        activity.showLoading();
                    }
                })
                .flatMap(new Func1<BaseResult<BSEntity, Void>, Observable<List<BSEntity>>>() {
                    @Override
                    public Observable<List<BSEntity>> call(BaseResult<BSEntity, Void> voidVoidBaseResult) {
                        // Passes only the data list of the result on, dropping the rest of the
                        // wrapper.
                        return Observable.just(voidVoidBaseResult.data);
                    }
                })
                .compose(transformer)
                .subscribe(new Observer<List<MultipleItem>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(final Throwable e) {
                        // Logs the failure, then swaps the loading state for a network-error view
                        // whose retry repeats the request with the same type.
                        com.orhanobut.logger.Logger.e(e, e.getMessage());
                        activity.hideLoading();
                        activity.showNetworkError(new EmptyLayout.RetryListener() {
                            @Override
                            public void onRetry() {
                                loadHistory(type);
                            }
                        });
                    }

                    @Override
                    public void onNext(List<MultipleItem> multipleItems) {
                        activity.hideLoading();
                        // An empty list shows an error view with a no-data message and a retry for
                        // the same type; otherwise the items go to the activity's adapter.
                        if (multipleItems.isEmpty()) {
                            activity.showError("没有数据", new EmptyLayout.RetryListener() {
                                @Override
                                public void onRetry() {
                                    loadHistory(type);
                                }
                            });
                        } else {
                            activity.showItems(multipleItems);
                        }
                    }
                });
    }


}
