/*
 * Builds one JSON request body from the record's id and SNID, with type fixed to "1". The three
 * init methods report the endpoint URL, the body in the form HealthRecordTips.toParamsJson gives,
 * and the SNID. requestData picks the matching API call, subscribes through ApiClient with the
 * view's lifecycle binding, and moves the view through its loading, data, empty or error states.
 * Every empty or error state carries a retry listener that calls requestData again with the same
 * body.
 */
package com.zaldator.healthy.healthRecord.activity.followupchildgrowth;

import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.config.UrlConfig;
import com.zaldator.healthy.healthRecord.HealthRecordTips;
import com.zaldator.healthy.healthRecord.api.HealthRecordApiProvider;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;
import com.zaldator.healthy.healthRecord.entity.FollowupChildGrowthEntity;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.List;

import rx.Observable;

/**
 * Loads growth records for one age group. initViews and requestData must map ageGroup the same way.
 */
public class FollowupChildGrowthPresenter implements FollowupChildGrowthContract.Presenter{

    FollowupChildGrowthContract.View2 view;
    /**
     * The request body shared by requestData and initListeners. It is built once in the
     * constructor, so later changes to the info object do not reach it.
     */
    String requestParams;
    private int ageGroup;
    String snid;
    public FollowupChildGrowthPresenter(FollowupChildGrowthContract.View2 view, DetailsRepInfo info, int ageGroup) {
        // info must not be null, because its id and snid are read here. A null id formats as the
        // text null inside the quotes, for example {"id":"null",...}.
        this.requestParams = String.format("{\"id\":\"%s\",\"SNID\":\"%s\",\"type\":\"%s\"}", info.id, info.snid, "1");
        this.view = view;
        this.ageGroup = ageGroup;
        snid = info.snid;
    }

    @Override
    public String initViews() {
        String url;
        // Age groups 1, 2 and 3 each select their own path. Any other value, such as 0 or 4, falls
        // back to the group 1 path, and the chosen path is appended to UrlConfig.baseUrl.
        switch (ageGroup) {
            case 1:
                url = "api/healthRecord/selectChild1To8Months";
                break;
            case 2:
                url = "api/healthRecord/selectChild12To30Months";
                break;
            case 3:
                url = "api/healthRecord/selectChild3To6Years";
                break;
            default:
                url = "api/healthRecord/selectChild1To8Months";
                break;
        }
        return UrlConfig.baseUrl + url;
    }

    @Override
    public String initListeners() {
        // Returns the same body that requestData sends, passed through
        // HealthRecordTips.toParamsJson.
        return HealthRecordTips.toParamsJson(requestParams);
    }

    @Override
    public String initData() {
        return snid;
    }

    public void requestData(){
        Observable growth;
        // Keep in step with initViews: the same values and the same fallback.
        switch (ageGroup) {
            case 1:
                growth = HealthRecordApiProvider.getHealthRecordApi().getChildOneToEightMonths(requestParams);
                break;
            case 2:
                growth = HealthRecordApiProvider.getHealthRecordApi().getChildTwelveToThirtyMonths(requestParams);
                break;
            case 3:
                growth = HealthRecordApiProvider.getHealthRecordApi().getChildThreeToSixYears(requestParams);
                break;
            default:
                growth = HealthRecordApiProvider.getHealthRecordApi().getChildOneToEightMonths(requestParams);
                break;
        }
        // The subscription is tied to the lifecycle binding the view supplies. onStart shows
        // loading, and both onSuccess and onError hide it before showing a result.
        ApiClient.subscribe(growth, view.bindLifecycle(), new ResponseCallback<Pair<List<FollowupChildGrowthEntity>, Object>>() {

            @Override
            public void onSuccess(Pair<List<FollowupChildGrowthEntity>, Object> constitution) {
                view.hideLoading();
                // first must not be null, since size() is called on it. An empty list ends in the
                // empty layout whether or not second is null, and a list of one or more records
                // always reaches showData. For example, second == null with size 0 takes this
                // branch, and second != null with size 0 takes the inner else.
                if(constitution.second==null&&constitution.first.size()==0) {
                        // Retry re-runs requestData, which picks the endpoint again and subscribes
                        // anew with the unchanged body.
                        view.showEmpty(new EmptyLayout.RetryListener() {
                            @Override
                            public void onRetry() {
                                requestData();
                            }
                        });
            }else {
                    if(constitution.first.size()>0) {
                        view.showData(constitution.first);
                    }else{ view.showEmpty(new EmptyLayout.RetryListener() {
                        @Override
                        public void onRetry() {
                            requestData();
                        }
                    });}
            }


            }

            @Override
            public void onError(ApiException error) {
                // The base callback handles the error first. Only then does the view leave the
                // loading state and show the error text with its retry.
                super.onError(error);
                view.hideLoading();
                view.showError(error.getMessage(), new EmptyLayout.RetryListener() {

                    @Override
                    public void onRetry() {
                        requestData();
                    }
                });
            }

            @Override
            public void onStart() {
                // showLoading runs when the subscription starts, before either onSuccess or
                // onError can call hideLoading.
                super.onStart();
                view.showLoading();
            }
        });
    }
}
