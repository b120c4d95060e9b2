/*
 * Loads one first prenatal examination record for a detail screen and reports its loading, empty,
 * error and data states to a View2. The constructor builds the JSON request body and keeps the
 * SNID once. The three init methods hand out the endpoint URL, the parameter JSON and that SNID.
 * load sends the same body through the health record API and passes the result to the view.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.details;

import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.config.UrlConfig;
import com.zaldator.healthy.healthRecord.HealthRecordTips;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupAntenatalCareAuscultationEntity;
import com.zaldator.healthy.healthRecord.api.HealthRecordApiProvider;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.List;

/**
 * 首次产前检查
 */

public class FirstPrenatalPresenter implements AntenatalCareAuscultationContract.Presenter{

    /**
     * Receives every UI state change made by the callback in load; it is set only in the
     * constructor.
     */
    AntenatalCareAuscultationContract.View2 view;
    String requestParams;
    String snid;

    public FirstPrenatalPresenter(AntenatalCareAuscultationContract.View2 view, DetailsRepInfo detailsRepInfo) {
        // For example, id 15 and snid A3 give {"id":"15","SNID":"A3","type":"2"}. The key is
        // spelled SNID in this body, and type is fixed at 2.
        this.requestParams = String.format("{\"id\":\"%s\",\"SNID\":\"%s\",\"type\":\"%s\"}",  detailsRepInfo.id, detailsRepInfo.snid, "2");
        this.view = view;
        snid = detailsRepInfo.snid;
    }

    @Override
    public String initViews() {
        // Endpoint URL for this record kind, appended to the configured base URL. It is only
        // returned here; load reaches the server through getPrenatalAuscultation instead.
        return UrlConfig.baseUrl+"api/healthRecord/selectFirstPrenatal";
    }

    @Override
    public String initListeners() {
        // Runs the prebuilt request body through HealthRecordTips.toParamsJson each time it is
        // called.
        return HealthRecordTips.toParamsJson(requestParams);
    }

    @Override
    public String initData() {
        // Returns the snid copied from DetailsRepInfo when the presenter was built.
        return snid;
    }

    @Override
    public void load() {

        // Each call, including every retry, subscribes a new request with the same requestParams
        // and ties it to the view through view.bindLifecycle().
        ApiClient.subscribe(HealthRecordApiProvider.getHealthRecordApi().getPrenatalAuscultation(requestParams), view.bindLifecycle(), new ResponseCallback<Pair<List<Void>, FollowupAntenatalCareAuscultationEntity>>() {
            @Override
            public void onSuccess(Pair<List<Void>, FollowupAntenatalCareAuscultationEntity> followupAntenatalCareAuscultationEntityPair) {
                view.hideLoading();
                // Only the second element of the pair carries the record, and the List<Void> first
                // element is ignored. A null record shows the empty layout with a retry.
                if (followupAntenatalCareAuscultationEntityPair.second == null) {
                    view.showEmpty(new EmptyLayout.RetryListener() {
                        @Override
                        public void onRetry() {
                            load();
                        }
                    });
                } else {
                    view.showData(followupAntenatalCareAuscultationEntityPair.second);
                }
            }

            @Override
            public void onError(ApiException e) {
                // The base callback's error handling runs before the view is updated, and the
                // retry listener runs load again.
                super.onError(e);
                view.hideLoading();
                view.showError(e.getMessage(), new EmptyLayout.RetryListener() {
                    @Override
                    public void onRetry() {
                        load();
                    }
                });
            }

            @Override
            public void onStart() {
                // Shows the spinner that onSuccess and onError both hide.
                super.onStart();
                view.showLoading();
            }
        });
    }




}
