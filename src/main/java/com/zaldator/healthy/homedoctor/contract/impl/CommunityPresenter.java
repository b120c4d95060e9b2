/*
 * Loads paged community lists for a selected city, looks cities up by name and loads one
 * community's detail, pushing each result to a list view. A city must be set through setCity or a
 * successful searchCity before refresh or getLayoutId run, because both read city.getId(). refresh
 * resets the page counter and replaces the list, while getLayoutId requests the current page and
 * appends to it. Both share page, which holds the next page to fetch and moves on only when a
 * non-empty page arrives. searchCity saves the first match to shared preferences, sets it and then
 * calls refresh.
 */
package com.zaldator.healthy.homedoctor.contract.impl;

import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.BaseResult;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.utils.JsonUtils;
import com.zaldator.base.utils.SpUtils;
import com.zaldator.healthy.BaseApplication;
import com.zaldator.healthy.been.CityVo;
import com.zaldator.healthy.homedoctor.api.HomeDoctorApi;
import com.zaldator.healthy.homedoctor.been.CommunityEnity;
import com.zaldator.healthy.homedoctor.contract.CommunityContract;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.List;

import org.json.JSONObject;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.Subscriber;

public class CommunityPresenter implements CommunityContract.Presenter {

    /**
     * Next 1-based page to request.
     */
    private int page=1;
    private CommunityContract.ListView view;

    /**
     * Null until setCity is called.
     */
    private  CityVo city;

    public CommunityPresenter(CommunityContract.ListView view) {
        this.view = view;
    }

    @Override
    public void refresh(boolean isRefresh) {
        // Starting from page 1 makes pull-to-refresh and retries reload the list from the top.
        page = 1;
        // The city id goes into a JSON filter string, so id 5 gives {"cityId":"5"}; the page size
        // is fixed at 20 and sent as text.
        ApiClient.subscribe(ApiClient.getService(HomeDoctorApi.class).listCommunities(String.format("{\"cityId\":\"%s\"}", "" +city.getId()), "" + page, 20 + ""), view.bindLifecycle(), new ResponseCallback<Pair<List<CommunityEnity>, Void>>() {

            @Override
            public void onStart() {
                super.onStart();
                view.showLoading();
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                view.hideLoading();
                view.showError(e.getMessage(), new EmptyLayout.RetryListener() {
                    @Override
                    public void onRetry() {
                        // Retry passes false, so a retried load never calls stopRefresh.
                        CommunityPresenter.this.refresh(false);
                    }
                });
            }

            @Override
            public void onSuccess(Pair<List<CommunityEnity>, Void> pair) {
                view.hideLoading();
                // Only a pull-to-refresh has an indicator to stop.
                if(isRefresh){
                    view.stopRefresh();
                }
                if(!pair.first.isEmpty()) {
                    view.setData(pair.first);
                    // After a first page arrives page is 2, so the next getLayoutId call asks for
                    // page 2.
                    page++;
                }else{
                    // An empty first page shows the empty layout instead of an empty list, and
                    // page stays at 1.
                    view.showEmpty(new EmptyLayout.RetryListener() {
                        @Override
                        public void onRetry() {
                            CommunityPresenter.this.refresh(false);
                        }
                    });
                }
            }

        });
    }

    @Override
    public void getLayoutId() {
        // Reads the same counter refresh advances: after refresh leaves page at 2, this asks for
        // page 2 and moves it to 3 on success.
        ApiClient.subscribe(ApiClient.getService(HomeDoctorApi.class).listCommunities(String.format("{\"cityId\":\"%s\"}",city.getId()), "" + page, 20 + ""), view.bindLifecycle(), new ResponseCallback<Pair<List<CommunityEnity>, Void>>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                view.loadMoreFail();
            }

            @Override
            public void onSuccess(Pair<List<CommunityEnity>, Void> pair) {
                if(!pair.first.isEmpty()) {
                    view.addData(pair.first);
                    page++;
                }else{
                    // An empty page ends load-more without advancing page, so another call asks
                    // for the same page again.
                    view.loadMoreEnd();
                }
            }
        });
    }

    public void searchCity(final String keyword) {
         // JSONObject.quote escapes the keyword so quotes in it keep the filter valid JSON;
         // flatMap splits result.data into single cities and toList gathers them back into one
         // list for onNext.
         ApiClient.getCities("{\"name\":" + JSONObject.quote(keyword) + "}").flatMap(this.toCityList()).doOnSubscribe(new Action0() {
                @Override
                public void call() {
                    view.showLoading();
            }
        }).toList().subscribe(new Subscriber<List<CityVo>>() {
            // toList delivers its single list through onNext before completion, so nothing is left
            // to do here.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Any failure in the chain, request or mapping, shows the network error with a
                // retry for the same keyword.
                view.showNetworkError(new EmptyLayout.RetryListener() {
                    @Override
                    public void onRetry() {
                        searchCity(keyword);
                    }
                });
            }

            @Override
            public void onNext(List<CityVo> cityVos) {
                // Only the first match is used.
                if(cityVos.size()>0){
                    // The chosen city is stored as JSON under "city_key" before setCity and
                    // refresh, so the refresh always runs with that city.
                    SpUtils.putString(BaseApplication.getInstance(), "city_key", JsonUtils.toJson(cityVos.get(0)));
                    setCity(cityVos.get(0));
                    refresh(false);
                }else{
                    view.showEmpty(new EmptyLayout.RetryListener() {
                        @Override
                        public void onRetry() {
                            searchCity(keyword);
                        }
                    });
                }
            }
        });
    }

    private Func1<BaseResult<CityVo, String>, Observable<CityVo>> toCityList() {
        return new Func1<BaseResult<CityVo, String>, Observable<CityVo>>() {
            @Override
            public Observable<CityVo> call(BaseResult<CityVo, String> result) {
                // Emits each city in the result's data list separately.
                return Observable.from(result.data);}
        };
    }

    /**
     * Must run before refresh or getLayoutId.
     */
    public void setCity(CityVo city) {
        this.city = city;
    }

    public void loadCommunityDetail(final String communityId){
        ApiClient.subscribe(ApiClient.getService(HomeDoctorApi.class).getCommunity(communityId), view.bindLifecycle(), new ResponseCallback<Pair<List<Void>, CommunityEnity>>() {

            @Override
            public void onStart() {
                super.onStart();
                view.showLoading();
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                view.hideLoading();
                view.showError(e.getMessage(), new EmptyLayout.RetryListener() {
                    @Override
                    public void onRetry() {
                        loadCommunityDetail(communityId);
                    }
                });
            }

            @Override
            public void onSuccess(Pair<List<Void>, CommunityEnity> pair) {
                view.hideLoading();
                // A response without a body is shown as empty with a retry and never reaches
                // showCommunity.
                if(pair.second == null){
                    view.showEmpty(new EmptyLayout.RetryListener() {
                        @Override
                        public void onRetry() {
                            loadCommunityDetail(communityId);
                        }
                    });
                }else{
                    view.showCommunity(pair.second);
                }
            }
        });

    }
}
