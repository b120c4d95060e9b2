/*
 * Loads a diabetes follow-up record's medication entries and drives the view through loading,
 * empty, error and list states. The constructor builds one JSON request body from the record's id,
 * its snid and the fixed type 3, and loadData sends that body every time. The Request methods hand
 * out the endpoint URL, the wrapped parameters and the record id. Retries from the empty and error
 * screens call loadData again with the same body.
 */
package com.zaldator.healthy.healthRecord.activity.FollowupT2DM;

import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.config.UrlConfig;
import com.zaldator.healthy.healthRecord.HealthRecordTips;
import com.zaldator.healthy.healthRecord.api.HealthRecordApiProvider;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;
import com.zaldator.healthy.healthRecord.entity.FollowupMedicationSituationEntity;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.List;

public class FollowupT2DMPresenter implements FollowupT2DMContract.Presenter {

    FollowupT2DMContract.View2 view;
    String recordId;

    String requestBody;

    public FollowupT2DMPresenter(FollowupT2DMContract.View2 view, DetailsRepInfo detailsInfo) {
        // For example, id 12 and snid 34 give {"id":"12","recordId":"34","type":"3"}. A null field
        // is written as the text null.
        this.requestBody = String.format("{\"id\":\"%s\",\"recordId\":\"%s\",\"type\":\"%s\"}", detailsInfo.id, detailsInfo.snid, "3");

        this.view = view;
        this.recordId = detailsInfo.snid;
    }

    @Override
    public String initViews() {
        return UrlConfig.baseUrl + "api/health/selectDiabetes";
    }

    @Override
    public String initListeners() {
        // HealthRecordTips.toParamsJson receives the same body that loadData sends.
        return HealthRecordTips.toParamsJson(requestBody);
    }

    @Override
    public String initData() {
        return recordId;
    }

    @Override
    public void loadData() {
        // The subscription is tied to the view's lifecycle through bindLifecycle, and onStart
        // shows the loading state before any answer arrives.
        ApiClient.subscribe(HealthRecordApiProvider.getHealthRecordApi().getDiabetesMedicationSituation(requestBody), view.bindLifecycle(), new ResponseCallback<Pair<List<FollowupMedicationSituationEntity>, FollowupMedicationSituationEntity>>() {
            @Override
            public void onSuccess(Pair<List<FollowupMedicationSituationEntity>, FollowupMedicationSituationEntity> listFollowupMedicationSituationEntityPair) {
                view.hideLoading();
                // Only the pair's first list decides the outcome, and the second element is not
                // read. An empty list shows the empty layout with a retry that repeats the whole
                // request.
                if (listFollowupMedicationSituationEntityPair.first.isEmpty()) {
                    view.showEmpty(new EmptyLayout.RetryListener() {
                        @Override
                        public void onRetry() {
                            loadData();
                        }
                    });
                } else {
                    view.showMedicationSituations(listFollowupMedicationSituationEntityPair.first);
                }
            }

            @Override
            public void onError(ApiException e) {
                // After the base handling, loading is hidden and the error message is shown with
                // the same retry as the empty case.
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
