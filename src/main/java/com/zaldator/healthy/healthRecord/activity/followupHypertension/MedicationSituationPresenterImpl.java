/*
 * Loads one record's medication list and moves the view through loading, empty, error and list
 * states. The constructor builds the JSON parameters with type 3. getLayoutId sends them through
 * the health record API, bound to the view's lifecycle. The callback shows loading on start, then
 * on success the empty view for an empty list or the list itself, or on failure a network error
 * view. Both the empty and error views retry by calling getLayoutId again.
 */
package com.zaldator.healthy.healthRecord.activity.followupHypertension;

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

/**
 * 服药情况
 */
public class MedicationSituationPresenterImpl implements MedicationSituationContract.MedicationSituationPresenter{
    MedicationSituationContract.MedicationSituationView view;
    String params;
    String recordId;
    public MedicationSituationPresenterImpl(MedicationSituationContract.MedicationSituationView view, DetailsRepInfo detailsRepInfo) {
        // Example: id 12 and snid A7 give {"id":"12","type":"3","recordId":"A7"}.
        this.params=String.format("{\"id\":\"%s\",\"type\":\"%s\",\"recordId\":\"%s\"}", detailsRepInfo.id,"3",detailsRepInfo.snid);
        this.view = view;
        this.recordId = detailsRepInfo.snid;
    }

    @Override
    public String initViews() {
        return UrlConfig.baseUrl + "api/health/selectHypertension";
    }

    @Override
    public String initListeners() {
        return HealthRecordTips.toParamsJson(params);
    }

    @Override
    public String initData() {
        return recordId;
    }

    public void getLayoutId() {
        ApiClient.subscribe(HealthRecordApiProvider.getHealthRecordApi().getHypertensionMedicationSituation(params), view.bindLifecycle(), new ResponseCallback<Pair<List<FollowupMedicationSituationEntity>, FollowupMedicationSituationEntity>>() {
            @Override
            public void onSuccess(Pair<List<FollowupMedicationSituationEntity>, FollowupMedicationSituationEntity> val) {
                view.hideLoading();
                // Emptiness is judged by the list in first; the single entity in second is never
                // read.
                if(val.first.isEmpty()){//数据为空
                    view.showEmpty(new EmptyLayout.RetryListener() {
                        @Override
                        public void onRetry() {
                            getLayoutId();
                        }
                    });
                }else{
                    view.showMedicationSituation(val.first);
                }
            }

            @Override
            public void onError(ApiException e) {
                // No toast here, unlike the life guidance presenter; the error view alone reports
                // the failure.
                super.onError(e);
                view.hideLoading();
                view.showNetworkError(new EmptyLayout.RetryListener() {
                    @Override
                    public void onRetry() {
                        getLayoutId();
                    }
                });
            }

            @Override
            public void onStart() {
                // Every retry passes through onStart, so loading shows again before each attempt.
                super.onStart();
                view.showLoading();
            }
        });
    }
}
