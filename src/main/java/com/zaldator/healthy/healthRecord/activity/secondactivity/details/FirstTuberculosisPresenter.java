/*
 * Loads a first tuberculosis follow-up record for a detail screen and drives its View2 through the
 * loading, empty, error and data states. The constructor freezes the request body and SNID. The
 * init methods return the endpoint URL, the parameter JSON and the SNID, while load performs the
 * request with the same body and routes the reply to the view.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.details;

import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.config.UrlConfig;
import com.zaldator.healthy.healthRecord.HealthRecordTips;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupPhthisisEntity;
import com.zaldator.healthy.healthRecord.api.HealthRecordApiProvider;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.List;

/**
 *
 * 首次随访肺结核
 *
 */

public class FirstTuberculosisPresenter implements PhthisisContract.Presenter{

    /**
     * Target of all state changes made by the callback in load; it is assigned only in the
     * constructor.
     */
    PhthisisContract.View2 view;
    String requestParams;
    String snid;

    public FirstTuberculosisPresenter(PhthisisContract.View2 view, DetailsRepInfo detailsRepInfo) {
        // Unlike the prenatal presenters, the snid goes under the key recordId, and type is 0. For
        // example, id 8 and snid B2 give {"id":"8","recordId":"B2","type":"0"}.
        this.requestParams = String.format("{\"id\":\"%s\",\"recordId\":\"%s\",\"type\":\"%s\"}",  detailsRepInfo.id, detailsRepInfo.snid, "0");
        this.view = view;
        snid = detailsRepInfo.snid;
    }

    @Override
    public String initViews() {
        // The endpoint sits under api/health rather than api/healthRecord. This value is only
        // returned; load calls getFirstTuberculosisFollowup.
        return UrlConfig.baseUrl+"api/health/selectFirstTuberculosis";
    }

    @Override
    public String initListeners() {
        // Converts the fixed body through HealthRecordTips.toParamsJson on every call.
        return HealthRecordTips.toParamsJson(requestParams);
    }

    @Override
    public String initData() {
        // Returns the snid taken from DetailsRepInfo at construction.
        return snid;
    }

    @Override
    public void load() {

        // Every call, including a retry, starts a new subscription with unchanged parameters,
        // bound to the view's lifecycle.
        ApiClient.subscribe(HealthRecordApiProvider.getHealthRecordApi().getFirstTuberculosisFollowup(requestParams), view.bindLifecycle(), new ResponseCallback<Pair<List<Void>, FollowupPhthisisEntity>>() {
            @Override
            public void onSuccess(Pair<List<Void>, FollowupPhthisisEntity> listFollowupPsychosisDrugAdministrationEntityPair) {
                view.hideLoading();
                // The record is the pair's second element, and the List<Void> first element is
                // unused. A null record shows the empty layout, whose retry calls load.
                if (listFollowupPsychosisDrugAdministrationEntityPair.second == null) {
                    view.showEmpty(new EmptyLayout.RetryListener() {
                        @Override
                        public void onRetry() {
                            load();
                        }
                    });
                } else {
                    view.showData(listFollowupPsychosisDrugAdministrationEntityPair.second);
                }
            }

            @Override
            public void onError(ApiException e) {
                // Lets the base callback handle the error first, then replaces the spinner with
                // the exception message and a retry that reruns load.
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
                // Shows loading before the reply arrives; both result paths hide it again.
                super.onStart();
                view.showLoading();
            }
        });

    }



}
