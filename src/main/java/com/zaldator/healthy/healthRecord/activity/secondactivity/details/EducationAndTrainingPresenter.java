/*
 * Loads a health education and training record and moves a view through loading, empty, error and
 * data states. The constructor fixes a JSON body and the snid. initViews, initListeners and
 * initData expose the endpoint URL, the converted body and the snid. load() posts the body through
 * the health-record API and routes the callback to the view. Retries from the empty or error state
 * reuse the same body.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.details;

import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.config.UrlConfig;
import com.zaldator.healthy.healthRecord.HealthRecordTips;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupEducationAndTrainingEntity;
import com.zaldator.healthy.healthRecord.api.HealthRecordApiProvider;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.List;

/**
 * Description：健康教育和培训
 * <p>
 */
public class EducationAndTrainingPresenter implements EducationAndTrainingContract.Presenter {
    EducationAndTrainingContract.View2 view;
    String requestBody ;
    String snid;

    public EducationAndTrainingPresenter(EducationAndTrainingContract.View2 view, DetailsRepInfo repInfo) {
        // The snid goes under the key "recordId" with type "3"; for id "7" and snid "S1" the body
        // is {"id":"7","recordId":"S1","type":"3"}.
        requestBody = String.format("{\"id\":\"%s\",\"recordId\":\"%s\",\"type\":\"%s\"}",repInfo.id,
                repInfo.snid,"3");
        this.view = view;
        snid=repInfo.snid;
    }

    @Override
    public String initViews() {
        // MedicationPlanPresenter returns this same URL; the two differ only in the type value of
        // the body, "3" here and "2" there.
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
        ApiClient.subscribe(HealthRecordApiProvider.getHealthRecordApi().getFirstTuberculosisEducation(requestBody)
                , view.bindLifecycle(), new ResponseCallback<Pair<List<Void>, FollowupEducationAndTrainingEntity>>(){

                    @Override
                    public void onSuccess(Pair<List<Void>, FollowupEducationAndTrainingEntity> listFollowupEducationAndTrainingEntityPair) {
                        view.hideLoading();
                        // The list half of the pair is typed List<Void> and is ignored; a null
                        // record leads to the empty state with a retry.
                        if (listFollowupEducationAndTrainingEntityPair.second == null) {
                            view.showEmpty(new EmptyLayout.RetryListener() {
                                @Override
                                public void onRetry() {
                                    load();
                                }
                            });
                        } else {
                            view.showData(listFollowupEducationAndTrainingEntityPair.second);
                        }
                    }
                    @Override
                    public void onError(ApiException e) {
                        // Base handling runs first, then the spinner is hidden before the error is
                        // shown.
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
                        super.onStart();
                        view.showLoading();
                    }
                });
    }
}
