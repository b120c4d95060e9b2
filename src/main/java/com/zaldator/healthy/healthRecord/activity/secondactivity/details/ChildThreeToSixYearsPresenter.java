/*
 * Sends one request for a detail record and maps the outcome onto the view. The constructor fixes
 * the JSON parameters, and loadData subscribes to the API call bound to the view's lifecycle.
 * onStart shows loading, onSuccess shows either the entity or an empty state, and onError shows
 * the message. Both the empty and error states carry a retry that reruns loadData with the same
 * parameters.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.details;

import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.config.UrlConfig;
import com.zaldator.healthy.healthRecord.HealthRecordTips;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupChildThreeToSixYearsEntity;
import com.zaldator.healthy.healthRecord.api.HealthRecordApiProvider;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;
import com.zaldator.healthy.healthRecord.entity.FollowupChildGrowthEntity;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.List;

public class ChildThreeToSixYearsPresenter implements ChildThreeToSixYearsContract.Presenter{
    ChildThreeToSixYearsContract.View2 view;
    String requestParams;
    String snid;

    public ChildThreeToSixYearsPresenter(ChildThreeToSixYearsContract.View2 view, DetailsRepInfo info) {
        // Type is fixed to "0", so id "5" and snid "B3" give {"id":"5","SNID":"B3","type":"0"}.
        // initViews returns the same URL as the BEIll presenter, so the type value is the only
        // difference between their request strings.
        requestParams = String.format("{\"id\":\"%s\",\"SNID\":\"%s\",\"type\":\"%s\"}", info.id, info.snid, "0");
        this.view = view;
        this.snid = info.snid;
    }

    @Override
    public String initViews() {
        return UrlConfig.baseUrl + "api/healthRecord/selectChild3To6Years";
    }

    @Override
    public String initListeners() {
        // Passes requestParams through HealthRecordTips.toParamsJson, whereas loadData hands the
        // raw string to getChildThreeToSixYears.
        return HealthRecordTips.toParamsJson(requestParams);
    }

    @Override
    public String initData() {
        return snid;
    }

    @Override
    public void loadData() {
        ApiClient.subscribe(HealthRecordApiProvider.getHealthRecordApi().getChildThreeToSixYears(requestParams), view.bindLifecycle(), new ResponseCallback<Pair<List<FollowupChildGrowthEntity>, FollowupChildThreeToSixYearsEntity>>() {
            @Override
            public void onSuccess(Pair<List<FollowupChildGrowthEntity>, FollowupChildThreeToSixYearsEntity> listFollowupChildGrowthEntityPair) {
                view.hideLoading();
                // The growth list in the pair's first element is ignored. A null second element
                // leads to the empty state with retry.
                if (listFollowupChildGrowthEntityPair.second == null) {
                    view.showEmpty(new EmptyLayout.RetryListener() {
                        @Override
                        public void onRetry() {
                            loadData();
                        }
                    });
                } else {
                    view.showChildDetails(listFollowupChildGrowthEntityPair.second);
                }
            }

            @Override
            public void onError(ApiException e) {
                // Loading is hidden before the error is shown, so the indicator started in onStart
                // never stays up after a failure.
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
