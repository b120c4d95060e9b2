/*
 * Loads the province, city and district lists for an address form and saves the filled-in address
 * for the logged-in user. The three query methods differ only in the levelType they send (1, 2 or
 * 3) and in which view setter gets the result. Each query posts the caller's id as parentId, page
 * 1 and a page size of 35. Each reply is split into single CityVo items by cityResultFunc and
 * gathered back into one list by toList, so the view gets one complete list per request.
 * submitOrder checks the form fields in a fixed order before it posts anything, and all results go
 * back to the AddressEditActivity given at construction.
 */
package com.zaldator.healthy.homedoctor.contract.impl;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.BaseResult;
import com.zaldator.base.event.RxBus;
import com.zaldator.base.utils.LogUtils;
import com.zaldator.base.utils.StringUtils;
import com.zaldator.base.utils.Base64Utils;
import com.zaldator.healthy.been.CityVo;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.homedoctor.activity.AddressEditActivity;
import com.zaldator.healthy.homedoctor.been.AddressAddEntity;
import com.zaldator.healthy.homedoctor.contract.ServiceOrderContract;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Func1;

public class AddressEditPresenter implements ServiceOrderContract.Presenter {

    /**
     * Screen that gets the loading state, the region lists, the errors and the save results; every
     * callback in this class reports to it.
     */
    AddressEditActivity view;
    /**
     * Logged-in user; submitOrder reads its id, so it must be non-null before an address is saved.
     */
    private LoginUser user;
    private RxBus dataSource;
    /**
     * Private and never reassigned in this class, so every region query asks for page 1; with a
     * page size of 35, entries past the first 35 under one parent are not requested.
     */
    private String pageNo = "1";

    public AddressEditPresenter(AddressEditActivity view, LoginUser user, RxBus dataSource) {
        this.view = view;
        this.user = user;
        this.dataSource = dataSource;
    }

    /**
     * 查询地址-省
     *
     * @param orderId
     */
    @Override
    public void queryOrder(final String orderId) {
        // The request is a form map: the city entry carries a JSON string with parentId and
        // levelType, while pageNo and pageSize are sent as plain strings.
        HashMap<String, String> map = new HashMap<>();
        JSONObject city = new JSONObject();
        // The catch only satisfies the checked JSONException that put declares; it prints the
        // trace, and the request still goes ahead with whatever was added.
        try {
            city.put("parentId", orderId);
            city.put("levelType", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("city", city.toString());
        map.put("pageNo", pageNo);
        map.put("pageSize", "35");
        LogUtils.log("city.toString" + map.toString());
        // In this chain the service call emits BaseResult replies and flatMap turns each reply's
        // data into separate CityVo items. doOnSubscribe shows the spinner when the subscription
        // starts, and toList waits for completion, so onNext runs once with all items.
        ApiClient.getCityList(map)
                .flatMap(cityResultFunc())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showLoading();
                    }
                })
                .toList()
                .subscribe(new rx.Subscriber<List<CityVo>>() {
                    @Override
                    public void onNext(List<CityVo> cityVos) {
                        // Because of toList this runs once per request, after the whole reply has
                        // been read; an empty data list arrives here as an empty list, not as an
                        // error.
                        handleCities(cityVos);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed call offers a retry that runs this same query again with the
                        // same parent id.
                        view.showNetworkError(new EmptyLayout.RetryListener() {
                            @Override
                            public void onRetry() {
                                queryOrder(orderId);
                            }
                        });
                    }

                    @Override
                    public void onCompleted() {
                        // onCompleted follows toList's single onNext, so the spinner is hidden
                        // only after the list has been handed to the view.
                        view.hideLoading();
                    }

                    public void handleCities(List<CityVo> cityVos) {
                        // An empty level is handled like a network failure: the view shows the
                        // error layout with a retry instead of an empty picker.
                        if (cityVos.size() > 0) {
                            LogUtils.log(cityVos.toArray() + "cityVos.toArray()");
                            view.setProvinces(cityVos);
                        } else {
                            view.showNetworkError(new EmptyLayout.RetryListener() {
                                @Override
                                public void onRetry() {
                                    queryOrder(orderId);
                                }
                            });
                        }
                    }
                });
    }

    /**
     * 查询地址-市
     *
     * @param orderId
     */
    @Override
    public void cancelOrder(final String orderId) {
        // Same request shape as queryOrder but with levelType 2; the id passed in becomes
        // parentId, and the result goes to setCities.
        HashMap<String, String> map = new HashMap<>();
        JSONObject city = new JSONObject();
        try {
            city.put("parentId", orderId);
            city.put("levelType", 2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("city", city.toString());
        map.put("pageNo", pageNo);
        map.put("pageSize", "35");
        LogUtils.log("city.toString" + map.toString());
        ApiClient.getCityList(map)
                .flatMap(cityResultFunc())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showLoading();
                    }
                })
                .toList()
                .subscribe(new rx.Subscriber<List<CityVo>>() {
                    @Override
                    public void onNext(List<CityVo> cityVos) {
                        handleCities(cityVos);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showNetworkError(new EmptyLayout.RetryListener() {
                            @Override
                            public void onRetry() {
                                // Retrying calls this method again with the captured orderId, so
                                // the request and its map are built afresh.
                                cancelOrder(orderId);
                            }
                        });
                    }

                    @Override
                    public void onCompleted() {
                        view.hideLoading();
                    }

                    public void handleCities(List<CityVo> cityVos) {
                        if (cityVos.size() > 0) {
                            LogUtils.log(cityVos.toArray() + "cityVos.toArray()");
                            view.setCities(cityVos);
                        } else {
                            view.showNetworkError(new EmptyLayout.RetryListener() {
                                @Override
                                public void onRetry() {
                                    cancelOrder(orderId);
                                }
                            });
                        }
                    }
                });
    }

    /**
     * 查询地址-县
     *
     * @param orderId
     */
    @Override
    public void payOrder(final String orderId) {
        // Same request shape with levelType 3; the result goes to setDistricts, and this copy does
        // not log the list.
        HashMap<String, String> map = new HashMap<>();
        JSONObject city = new JSONObject();
        try {
            city.put("parentId", orderId);
            city.put("levelType", 3);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("city", city.toString());
        map.put("pageNo", pageNo);
        map.put("pageSize", "35");
        LogUtils.log("city.toString" + map.toString());
        ApiClient.getCityList(map)
                .flatMap(cityResultFunc())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showLoading();
                    }
                })
                .toList()
                .subscribe(new rx.Subscriber<List<CityVo>>() {
                    @Override
                    public void onNext(List<CityVo> cityVos) {
                        handleCities(cityVos);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showNetworkError(new EmptyLayout.RetryListener() {
                            @Override
                            public void onRetry() {
                                payOrder(orderId);
                            }
                        });
                    }

                    @Override
                    public void onCompleted() {
                        view.hideLoading();
                    }

                    public void handleCities(List<CityVo> cityVos) {
                        if (cityVos.size() > 0) {
                            view.setDistricts(cityVos);
                        } else {
                            view.showNetworkError(new EmptyLayout.RetryListener() {
                                @Override
                                public void onRetry() {
                                    payOrder(orderId);
                                }
                            });
                        }
                    }
                });

    }

    /**
     * Contract method with an empty body in this presenter; calling it has no effect.
     */
    @Override
    public void getLayoutId() {

    }

    /**
     * Also has an empty body here, so the hasFocus flag is ignored.
     */
    @Override
    public void refresh(boolean hasFocus) {

    }

    /**
     * 添加地址
     *
     * @param orderId
     * @param name
     * @param mobile
     * @param administrative
     * @param province
     * @param countryside
     * @param detailstreet
     */
    @Override
    public void submitOrder(String orderId, String name, String mobile, String administrative, String province, String countryside, String detailstreet) {
        // The checks run in this order and stop at the first failure, and each one reports code 2
        // through onSaveFail: name, mobile present, mobile format, the three region ids, then the
        // street. For example, a filled name with an empty mobile reports the missing-phone
        // message, and no request is sent.
        if (StringUtils.isEmpty(name)) {
            view.onSaveFail(2, "");
            return;
        }
        if (StringUtils.isEmpty(mobile)) {
            view.onSaveFail(2, "请输入手机号");
        } else if (!Base64Utils.isMobile(mobile)) {
            view.onSaveFail(2, "手机号格式错误");
        } else if (StringUtils.isEmpty(administrative)) {
            view.onSaveFail(2, "");
        } else if (StringUtils.isEmpty(province)) {
            view.onSaveFail(2, "");
        } else if (StringUtils.isEmpty(countryside)) {
            view.onSaveFail(2, "");
        } else if (StringUtils.isEmpty(detailstreet)) {
            view.onSaveFail(2, "请填写详细地址");
        } else {
            // The parameter names do not match the keys they fill: administrative is sent as
            // proviceId, province as cityId, countryside as districtId and detailstreet as
            // address. Callers must therefore pass the region ids in province, city, district
            // order.
            HashMap<String, String> p = new HashMap<>();
            JSONObject orderParams = new JSONObject();
            try {
                orderParams.put("", orderId);
                orderParams.put("userId", user.getId());
                orderParams.put("name", name);
                orderParams.put("mobile", mobile);
                orderParams.put("proviceId", administrative);
                orderParams.put("cityId", province);
                orderParams.put("districtId", countryside);
                orderParams.put("address", detailstreet);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The whole address goes as one JSON string under the params form key.
            p.put("params", orderParams.toString());
            ApiClient.updateAddress(p)
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            // A dialog rather than the page spinner marks the save; handleResult
                            // and onError both dismiss it.
                            view.showDialog();
                        }
                    })
                    .subscribe(new rx.Subscriber<BaseResult<Void, AddressAddEntity>>() {
                        @Override
                        public void onNext(BaseResult<Void, AddressAddEntity> voidVoidBaseResult) {
                            handleResult(voidVoidBaseResult);
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.dismissDialog();
                            // A failed call only closes the dialog and shows a toast; there is no
                            // retry listener, so the user must submit again.
                            view.showToast("");
                        }

                        @Override
                        public void onCompleted() {
                            view.hideLoading();
                        }

                        public void handleResult(BaseResult<Void, AddressAddEntity> baseResult) {
                            view.dismissDialog();
                            // Only BaseResult.SUCCESS counts as saved and is reported as code 1
                            // with the server message; any other code shows the server message as
                            // a toast.
                            if (baseResult.code == BaseResult.SUCCESS) {
                                view.onSaveSuccess(1, baseResult.message);
                            } else {
                                view.showToast(baseResult.message);
                            }
                        }
                    });
        }
    }

    /**
     * Builds a new function on each call that turns one BaseResult into an Observable of the items
     * in its data list. The three region queries share it so that toList can rebuild the list
     * afterwards.
     */
    private Func1<BaseResult<CityVo, Void>, Observable<CityVo>> cityResultFunc() {
        return new Func1<BaseResult<CityVo, Void>, Observable<CityVo>>() {
            @Override
            public Observable<CityVo> call(BaseResult<CityVo, Void> cityVoStringBaseResult) {

                return unwrap(cityVoStringBaseResult);
            }

            public Observable<CityVo> unwrap(BaseResult<CityVo, Void> listStringPair) {
                // Each element of data becomes one emission; an empty data list emits nothing and
                // goes straight to completion.
                return Observable.from(listStringPair.data);
            }

        };
    }
}
