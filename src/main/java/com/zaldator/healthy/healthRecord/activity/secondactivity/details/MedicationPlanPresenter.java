/*
 * Loads a medication plan record and steps a view through loading, empty, error and data states.
 * The constructor builds the JSON body and keeps the snid. initViews, initListeners and initData
 * return the endpoint URL, the converted body and the snid, and load() sends the body through the
 * health-record API. Both retry listeners call load() again with the unchanged body.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.details;

import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.config.UrlConfig;
import com.zaldator.healthy.healthRecord.HealthRecordTips;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupMedicationPlanEntity;
import com.zaldator.healthy.healthRecord.api.HealthRecordApiProvider;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.List;

/**
 * Description：服药计划
 * <p>
 */
public class MedicationPlanPresenter implements MedicationPlanContract.Presenter {
    MedicationPlanContract.View2 view;
    String requestBody ;
    String snid;

    public MedicationPlanPresenter(MedicationPlanContract.View2 view, DetailsRepInfo repInfo) {
        // For id "7" and snid "S1" the body is {"id":"7","recordId":"S1","type":"2"}; the type is
        // what sets this request apart from the education one, which uses the same URL.
        requestBody = String.format("{\"id\":\"%s\",\"recordId\":\"%s\",\"type\":\"%s\"}",repInfo.id,
                repInfo.snid,"2");
        this.view = view;
        snid=repInfo.snid;
    }

    @Override
    public String initViews() {
        return UrlConfig.baseUrl+"api/health/selectFirstTuberculosis";
    }

    @Override
    public String initListeners() {
        return HealthRecordTips.toParamsJson(requestBody);
    }

    @Override
    public String initData() {
        return snid;
    }

    @Override
    public void load() {
        // onStart shows the spinner, and both onSuccess and onError hide it before showing their
        // result.
        ApiClient.subscribe(HealthRecordApiProvider.getHealthRecordApi().getFirstTuberculosisMedicationPlan(requestBody)
                , view.bindLifecycle(), new ResponseCallback<Pair<List<Void>, FollowupMedicationPlanEntity>>(){

                    @Override
                    public void onSuccess(Pair<List<Void>, FollowupMedicationPlanEntity> listFollowupMedicationPlanEntityPair) {
                        view.hideLoading();
                        // A null record in the pair's second slot means nothing to show, so the
                        // empty view is offered with a retry.
                        if (listFollowupMedicationPlanEntityPair.second == null) {
                            view.showEmpty(new EmptyLayout.RetryListener() {
                                @Override
                                public void onRetry() {
                                    load();
                                }
                            });
                        } else {
                            view.showData(listFollowupMedicationPlanEntityPair.second);
                        }
                    }
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        view.hideLoading();
                        // The exception's message is passed straight to the view as the error
                        // text.
                        view.showError(e.getMessage(), new EmptyLayout.RetryListener() {
                            @Override
                            public void onRetry() {
                                load();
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
