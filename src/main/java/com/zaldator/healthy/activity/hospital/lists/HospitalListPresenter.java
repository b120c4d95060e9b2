/*
 * Loads pages of hospitals and lists of cities through ApiClient, pushes the results to a
 * CityListView, and registers RxBus event handlers for callers. refresh resets the page counter to
 * 1 and replaces the list, while getLayoutId requests the page held in pageNo and appends it. Both
 * advance pageNo only after a successful non-empty page, so getLayoutId should follow a refresh.
 * Both send the filter held in the hospital field, which setHospital replaces. loadCitiesByName
 * looks up a city by name, saves the first match under "city_key", then loads that city's children
 * through loadCitiesByParentId, whose results go to showCities.
 */
package com.zaldator.healthy.activity.hospital.lists;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.BaseResult;
import com.zaldator.base.event.RxBus;
import com.zaldator.base.utils.JsonUtils;
import com.zaldator.base.utils.LogUtils;
import com.zaldator.base.utils.SpUtils;
import com.zaldator.healthy.BaseApplication;
import com.zaldator.healthy.been.CityVo;
import com.zaldator.healthy.been.hospital.Hospital;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

/**
 * Implements HospitalListView but talks to its screen only through the separate CityListView
 * interface held in activityView.
 */
public class HospitalListPresenter implements HospitalListView {

    /**
     * Event bus supplied by the caller; handlers added through subscribe are registered under this
     * presenter instance.
     */
    private RxBus rxBus;

    public HospitalListPresenter(HospitalListActivity activity, RxBus rxBus) {
        this.activityView = activity;
        this.rxBus = rxBus;
    }

    private CityListView activityView;

    /**
     * Starts as an empty Hospital, so refresh and getLayoutId can build a query before setHospital
     * is called; only its city and district are sent.
     */
    private Hospital hospital = new Hospital();

    /**
     * Next page to request, counted from 1. Example: refresh sends 1 and, after a non-empty reply,
     * moves to 2; a following getLayoutId sends 2 and moves to 3. An empty or failed page leaves
     * it unchanged, so the same page is requested again.
     */
    private int pageNo = 1;

    @Override
    public void setHospital(Hospital hospital) {
        this.hospital = hospital;
    }

    /**
     * isRefresh is true for a pull refresh, whose spinner is stopped on every outcome. false means
     * a first or retried load, which uses the loading view instead. Every retry listener here
     * calls refresh(false).
     */
    @Override
    public void refresh(final boolean isRefresh) {

        // Resetting before the params are built makes every refresh start again from the first
        // page, however far load-more had reached.
        pageNo = 1;

        HashMap<String, String> params = new HashMap<>();

        JSONObject param = new JSONObject();

        // The filter is sent as a JSON string nested inside the flat params, and status is always
        // "1". A null city or district leaves that key out, because org.json's put removes a key
        // given null. A JSONException only prints its trace, and the request goes out with the
        // keys added so far.
        try {
            param.put("hospCity", hospital.getHospCity());
            param.put("hospDistrict", hospital.getHospDistrict());
            param.put("status", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        params.put("hospital", param.toString());

        params.put("pageNo", "" + pageNo);

        params.put("pageSize", "20");

        com.orhanobut.logger.Logger.d((Object) ("HospitalPresenterImpl" + "getData" + param.toString()));

        // doOnSubscribe runs when the request is subscribed, so the loading view appears before
        // any reply; it is skipped for a pull refresh, whose progress is the spinner stopped
        // later.
        ApiClient.queryHospitalList(params).doOnSubscribe(new rx.functions.Action0() {
            @Override
            public void call() {
                if (!isRefresh) {
                    activityView.showLoading();
                }
            }
        }).subscribe(new Subscriber<BaseResult<Hospital, String>>() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {

                // A transport error during a pull refresh only stops the spinner and leaves the
                // list as it is; otherwise the network-error view offers a retry.
                if (isRefresh) {
                    activityView.stopRefresh();
                } else {
                    activityView.showNetworkError(new EmptyLayout.RetryListener() {

                        @Override
                        public void onRetry() {
                            refresh(false);
                        }
                    });
                }
            }

            @Override
            public void onNext(BaseResult<Hospital, String> result) {

                handleResult(result);
            }

            public void handleResult(final BaseResult<Hospital, String> result) {

                if (result.code == BaseResult.SUCCESS) {
                    // An empty first page shows the empty message even after a pull refresh, and
                    // pageNo stays 1.
                    if (result.data.isEmpty()) {
                        if (isRefresh) {
                            activityView.stopRefresh();
                        }
                        activityView.showEmptyMessage("没有医院", new EmptyLayout.RetryListener() {
                            @Override
                            public void onRetry() {
                                refresh(false);
                            }
                        });
                    }else {
                        activityView.setData(result.data);
                        // pageNo advances only after setData, so the next getLayoutId asks for
                        // page 2.
                        pageNo++;
                        if (isRefresh) {
                            activityView.stopRefresh();
                        } else {
                            activityView.hideLoading();
                        }
                    }
                } else {

                    if (isRefresh) {
                        activityView.stopRefresh();
                    }
                    activityView.showError(result.getMsg(), new EmptyLayout.RetryListener() {

                        @Override
                        public void onRetry() {
                            refresh(false);
                        }
                    });

                }
            }
        });
    }

    /**
     * Appends the next page using the current pageNo and the same filter as refresh. It never
     * shows loading or error views itself; it reports through loadMoreFail on a transport or
     * server error and loadMoreEnd on an empty page.
     */
    @Override
    public void getLayoutId() {
        HashMap<String, String> params = new HashMap<>();

        JSONObject param = new JSONObject();

        try {
            param.put("hospCity", hospital.getHospCity());
            param.put("hospDistrict", hospital.getHospDistrict());
            param.put("status", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        params.put("hospital", param.toString());

        params.put("pageNo", "" + pageNo);

        params.put("pageSize", "20");

        com.orhanobut.logger.Logger.d((Object) ("HospitalPresenterImpl" + " getMoreData:" + param.toString()));

        ApiClient.queryHospitalList(params).subscribe(new Subscriber<BaseResult<Hospital, String>>() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {

                activityView.loadMoreFail();

            }

            @Override
            public void onNext(BaseResult<Hospital, String> result) {

                handleResult(result);
            }

            public void handleResult(final BaseResult<Hospital, String> result) {
                if (result.code == BaseResult.SUCCESS) {
                    // A successful but empty page is treated as the end of the list, and pageNo is
                    // left unchanged.
                    if (result.data.size() > 0) {
                        activityView.addData(result.data);
                        pageNo++;
                    } else {
                        activityView.loadMoreEnd();
                    }

                } else {

                    activityView.loadMoreFail();

                }

            }
        });
    }

    /**
     * onNext receives events of eventType from rxBus. Errors from the bus are only logged under
     * the HospitalPresenterImpl tag and are not shown to the user.
     */
    @Override
    public <T> void subscribe(Class<T> eventType, rx.functions.Action1<T> onNext) {

        Subscription subscription = rxBus.subscribe(eventType, onNext,
                new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {

                        handleError(e);

                    }

                    public void handleError(final Throwable e) {

                        LogUtils.error("HospitalPresenterImpl", e.toString());

                    }

                });

        // The subscription is keyed by this presenter; unsubscribeAll passes the same instance to
        // rxBus.unsubscribe to release every subscription made here.
        rxBus.addSubscription(this, subscription);
    }

    @Override
    public void unsubscribeAll() {
        rxBus.unsubscribe(this);
    }

    /**
     * Shows loading, then fetches the child cities of parentId. Each reply's data is flattened
     * into single CityVo items and collected again with toList, so onNext gets one list. An empty
     * list is shown as a network error with the same retry.
     */
    @Override
    public void loadCitiesByParentId(final String parentId) {

        // parentId is inserted without quotes, so it must be a numeric literal for the query to be
        // valid JSON; for example, "110" gives {"parentId":110}.
        String cityQuery = "{\"parentId\":" + parentId + "}";

        ApiClient.getCities(cityQuery)
                .flatMap(toCityObservable())
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                        activityView.showLoading();
                    }
                })
                .toList().subscribe(new Subscriber<List<CityVo>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {

                activityView.showNetworkError(new EmptyLayout.RetryListener() {

                    @Override
                    public void onRetry() {
                        loadCitiesByParentId(parentId);
                    }
                });

            }

            @Override
            public void onNext(List<CityVo> cities) {

                handleCities(cities);


            }

            public void handleCities(final List<CityVo> citys) {

                if (citys.size() > 0) {

                    activityView.showCities(citys);

                } else {

                    activityView.showNetworkError(new EmptyLayout.RetryListener() {

                        @Override
                        public void onRetry() {
                            loadCitiesByParentId(parentId);
                        }
                    });
                }
            }
        });

    }

    /**
     * Finds a city by name, then shows its child cities: the first match is saved and its id is
     * passed to loadCitiesByParentId, which makes its own request and shows its own loading and
     * errors.
     */
    @Override
    public void loadCitiesByName(final String name) {

        // JSONObject.quote adds the quotes and escapes the name, so a name containing a quote or
        // backslash still gives valid JSON.
        String cityQuery = "{\"name\":" + JSONObject.quote(name) + "}";

        ApiClient.getCities(cityQuery)
                .flatMap(toCityObservable())
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                        activityView.showLoading();
                    }
                })
                .toList().subscribe(new Subscriber<List<CityVo>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {

                activityView.showNetworkError(new EmptyLayout.RetryListener() {

                    @Override
                    public void onRetry() {
                        loadCitiesByName(name);
                    }
                });

            }

            @Override
            public void onNext(List<CityVo> cities) {

                handleCities(cities);


            }

            public void handleCities(final List<CityVo> citys) {

                if (citys.size() > 0) {
                    // Only the first match is used; it is stored as JSON under "city_key" through
                    // SpUtils before its children are requested.
                    SpUtils.put(BaseApplication.getInstance(), "city_key", JsonUtils.toJson(citys.get(0)));

                    loadCitiesByParentId(citys.get(0).getId() + "");

                } else {

                    activityView.showNetworkError(new EmptyLayout.RetryListener() {

                        @Override
                        public void onRetry() {
                            loadCitiesByName(name);
                        }
                    });
                }
            }
        });

    }

    //解析obj的getData获取集合
    private rx.functions.Func1<BaseResult<CityVo, String>, Observable<CityVo>> toCityObservable() {
        // Turns one API reply into a stream of its data items, so flatMap followed by toList
        // collects every reply into one list; result.code is not checked here.
        return new rx.functions.Func1<BaseResult<CityVo, String>, Observable<CityVo>>() {

            @Override
            public Observable<CityVo> call(BaseResult<CityVo, String> result) {
                return unwrapCity(result);
            }

            public Observable<CityVo> unwrapCity(final BaseResult<CityVo, String> result) {

                return Observable.from(result.data);

            }

        };
    }

}
