/*
 * Builds a JSON request from the record's id and SNID, fetches the entity through the health
 * record API, and moves the view through loading, empty, error and content states.
 * ApiClient.subscribe ties the request to view.bindLifecycle(), and the callback runs onStart,
 * then onSuccess or onError. Retry listeners call loadData again, which starts a fresh request
 * with the same parameters.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.details;

import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.config.UrlConfig;
import com.zaldator.healthy.healthRecord.HealthRecordTips;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupChildThreeToSixYearsBEIllEntity;
import com.zaldator.healthy.healthRecord.api.HealthRecordApiProvider;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.List;

public class ChildThreeToSixYearsBEIllPresenter implements ChildThreeToSixYearsBEIllContract.Presenter {
    ChildThreeToSixYearsBEIllContract.View2 view;
    String requestParams;
    String snid;

    public ChildThreeToSixYearsBEIllPresenter(ChildThreeToSixYearsBEIllContract.View2 view, DetailsRepInfo info) {
        // Type is fixed to "3". With id "12" and snid "A9" the string becomes
        // {"id":"12","SNID":"A9","type":"3"}.
        requestParams = String.format("{\"id\":\"%s\",\"SNID\":\"%s\",\"type\":\"%s\"}", info.id, info.snid, "3");
        this.view = view;
        this.snid = info.snid;
    }

    @Override
    public String initViews() {
        return UrlConfig.baseUrl + "api/healthRecord/selectChild3To6Years";
    }

    /**
     * Returns the request string after HealthRecordTips.toParamsJson, while loadData passes the
     * unconverted requestParams to the API.
     */
    @Override
    public String initListeners() {
        return HealthRecordTips.toParamsJson(requestParams);
    }

    @Override
    public String initData() {
        return snid;
    }

    @Override
    public void loadData() {
        ApiClient.subscribe(HealthRecordApiProvider.getHealthRecordApi().getChildThreeToSixYearsIll(requestParams), view.bindLifecycle(), new ResponseCallback<Pair<List<Void>, FollowupChildThreeToSixYearsBEIllEntity>>() {
            @Override
            public void onSuccess(Pair<List<Void>, FollowupChildThreeToSixYearsBEIllEntity> listFollowupChildThreeToSixYearsBEIllEntityPair) {
                view.hideLoading();
                // Only the second element of the pair is used. A null entity shows the empty state
                // with a retry instead of calling showChildDetails.
                if (listFollowupChildThreeToSixYearsBEIllEntityPair.second == null) {
                    view.showEmpty(new EmptyLayout.RetryListener() {
                        @Override
                        public void onRetry() {
                            loadData();
                        }
                    });
                } else {
                    view.showChildDetails(listFollowupChildThreeToSixYearsBEIllEntityPair.second);
                }
            }

            @Override
            public void onError(ApiException e) {
                // hideLoading runs before showError so the loading state set in onStart is also
                // cleared on failure.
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
