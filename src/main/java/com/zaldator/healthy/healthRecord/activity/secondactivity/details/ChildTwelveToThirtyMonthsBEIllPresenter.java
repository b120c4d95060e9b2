/*
 * Fetches one detail record from selectChild12To30Months and drives the view through its states.
 * The constructor formats the JSON parameters once, and every loadData call, including those from
 * retry listeners, reuses them. ApiClient.subscribe binds the request to view.bindLifecycle(). The
 * callback shows loading in onStart, then either the entity, an empty state or an error, each
 * ending the loading state first.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.details;

import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.config.UrlConfig;
import com.zaldator.healthy.healthRecord.HealthRecordTips;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupChildTwelveToThirtyMonthsBEIllEntity;
import com.zaldator.healthy.healthRecord.api.HealthRecordApiProvider;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.List;

public class ChildTwelveToThirtyMonthsBEIllPresenter implements ChildTwelveToThirtyMonthsBEIllContract.Presenter{
    ChildTwelveToThirtyMonthsBEIllContract.View2 view;
    String requestParams;
    String snid;

    public ChildTwelveToThirtyMonthsBEIllPresenter(ChildTwelveToThirtyMonthsBEIllContract.View2 view, DetailsRepInfo info) {
        // Type is fixed to "3". With id "40" and snid "C1" the result is
        // {"id":"40","SNID":"C1","type":"3"}.
        requestParams = String.format("{\"id\":\"%s\",\"SNID\":\"%s\",\"type\":\"%s\"}", info.id, info.snid, "3");
        this.view = view;
        this.snid = info.snid;
    }

    @Override
    public String initViews() {
        return UrlConfig.baseUrl + "api/healthRecord/selectChild12To30Months";
    }

    @Override
    public String initListeners() {
        // Returns requestParams converted by HealthRecordTips.toParamsJson. loadData sends the
        // unconverted string instead.
        return HealthRecordTips.toParamsJson(requestParams);
    }

    @Override
    public String initData() {
        return snid;
    }

    @Override
    public void loadData() {
        ApiClient.subscribe(HealthRecordApiProvider.getHealthRecordApi().getChildTwelveToThirtyMonthsIll(requestParams), view.bindLifecycle(), new ResponseCallback<Pair<List<Void>, FollowupChildTwelveToThirtyMonthsBEIllEntity>>() {
            @Override
            public void onSuccess(Pair<List<Void>, FollowupChildTwelveToThirtyMonthsBEIllEntity> listFollowupChildTwelveToThirtyMonthsBEIllEntityPair) {
                view.hideLoading();
                // The pair's first element is a List of Void and is not read. Only a non-null
                // second element reaches showChildDetails, while null shows the empty state with a
                // retry.
                if (listFollowupChildTwelveToThirtyMonthsBEIllEntityPair.second == null) {
                    view.showEmpty(new EmptyLayout.RetryListener() {
                        @Override
                        public void onRetry() {
                            loadData();
                        }
                    });
                } else {
                    view.showChildDetails(listFollowupChildTwelveToThirtyMonthsBEIllEntityPair.second);
                }
            }

            @Override
            public void onError(ApiException e) {
                // Calls the base onError first, then hides loading and shows the exception message
                // with a retry that restarts loadData.
                super.onError(e);
                view.hideLoading();
                view.showError(e.getMessage(), new EmptyLayout.RetryListener() {
                    @Override
                    public void onRetry() {
                        loadData();
                    }
                });
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showLoading();
            }
        });
    }
}
