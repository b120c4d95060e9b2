/*
 * Loads a newborn home visit record and walks a view through loading, empty, error and data
 * states. The constructor fixes the JSON body and keeps the snid. initViews, initListeners and
 * initData return the endpoint URL, the converted body and the snid, and load() sends the body
 * through the health-record API. Retries from either the empty or the error state call load()
 * again.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.details;

import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.config.UrlConfig;
import com.zaldator.healthy.healthRecord.HealthRecordTips;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupNewChildrenEntity;
import com.zaldator.healthy.healthRecord.api.HealthRecordApiProvider;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.List;

/**
 * Description：新生儿一次家庭访视及产后访视结果登记表
 * <p>
 */
public class NewChildrenPresenter implements NewChildrenContract.Presenter {
    NewChildrenContract.View2 view;
    String requestBody ;
    String snid;

    public NewChildrenPresenter(NewChildrenContract.View2 view, DetailsRepInfo repInfo) {
        // Uses the key "SNID" and type "0"; for id "7" and snid "S1" the body is
        // {"id":"7","SNID":"S1","type":"0"}.
        requestBody = String.format("{\"id\":\"%s\",\"SNID\":\"%s\",\"type\":\"%s\"}",repInfo.id,
                repInfo.snid,"0");
        this.view = view;
        snid=repInfo.snid;
    }

    @Override
    public String initViews() {
        // Built by appending the fixed path to UrlConfig.baseUrl.
        return UrlConfig.baseUrl+"api/healthRecord/selectChildFamilyVisit";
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
        ApiClient.subscribe(HealthRecordApiProvider.getHealthRecordApi().getChildFamilyVisit(requestBody)
                , view.bindLifecycle(), new ResponseCallback<Pair<List<Void>, FollowupNewChildrenEntity>>(){

                    @Override
                    public void onSuccess(Pair<List<Void>, FollowupNewChildrenEntity> listFollowupMedicationPlanEntityPair) {
                        view.hideLoading();
                        // Only the record in the second slot is used; the List<Void> first slot is
                        // ignored, and a null record shows the empty state.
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
                        // The base callback handles the exception before the spinner is hidden and
                        // the message is shown.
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
                        // The spinner appears when the request starts and is hidden by whichever
                        // of onSuccess or onError ends it.
                        view.showLoading();
                    }
                });
    }


}
