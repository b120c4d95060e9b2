/*
 * Loads a single psychosis follow-up record for a detail screen and reports loading, empty, error
 * and data states to its View2. The constructor builds the request body with type 0 and keeps the
 * SNID. The init methods expose the URL, the parameter JSON and the SNID. loadData fetches the
 * record and hands it to the view.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.details;

import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.config.UrlConfig;
import com.zaldator.healthy.healthRecord.HealthRecordTips;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupPsychosisEntity;
import com.zaldator.healthy.healthRecord.api.HealthRecordApiProvider;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.List;

/**
 * 精神病随访
 */

public class MentalIllnessPresenter implements MentalIllnessContract.Presenter{

    /**
     * Receives every state change from the callback in loadData.
     */
    MentalIllnessContract.View2 view;
    String requestParams;
    String snid;

    public MentalIllnessPresenter(MentalIllnessContract.View2 view, DetailsRepInfo detailsRepInfo) {
        // For example, id 3 and snid D5 give {"id":"3","recordId":"D5","type":"0"}. The type 0
        // distinguishes this body from the medication presenter's type 2 at the same URL.
        this.requestParams = String.format("{\"id\":\"%s\",\"recordId\":\"%s\",\"type\":\"%s\"}",  detailsRepInfo.id, detailsRepInfo.snid, "0");
        this.view = view;
         snid = detailsRepInfo.snid;
    }

    @Override
    public String initViews() {
        // Shared with MentalIllnessMedicationPresenter; only the type in the body differs.
        return UrlConfig.baseUrl+"api/health/selectMentalIllness";
    }

    @Override
    public String initListeners() {
        // Passes the fixed body through HealthRecordTips.toParamsJson.
        return HealthRecordTips.toParamsJson(requestParams);
    }

    @Override
    public String initData() {
        // Returns the snid stored at construction.
        return snid;
    }

    @Override
    public void loadData() {

        // Each call and each retry subscribes anew with the same body through
        // getPsychosisFollowup.
        ApiClient.subscribe(HealthRecordApiProvider.getHealthRecordApi().getPsychosisFollowup(requestParams), view.bindLifecycle(), new ResponseCallback<Pair<List<Void>, FollowupPsychosisEntity>>() {
            @Override
            public void onSuccess(Pair<List<Void>, FollowupPsychosisEntity> listFollowupPsychosisEntityPair) {
                view.hideLoading();
                // The record is the pair's second element, and the List<Void> first element is
                // ignored. A null record shows the empty layout with a retry.
                if (listFollowupPsychosisEntityPair.second == null) {
                    view.showEmpty(new EmptyLayout.RetryListener() {
                        @Override
                        public void onRetry() {
                            loadData();
                        }
                    });
                } else {
                    view.showData(listFollowupPsychosisEntityPair.second);
                }
            }

            @Override
            public void onError(ApiException e) {
                // The base callback handles the error before the view shows the message and a
                // retry.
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
                // Shows the spinner that the success and error paths both hide.
                view.showLoading();
            }
        });
    }


}
