/*
 * Loads a postpartum visit record of type FollowupPhysiquePhysicalaEntity for a detail screen and
 * reports the loading, empty, error and data states to its View2. The constructor fixes a body
 * with the SNID key and type 2, and keeps the SNID. The init methods return the URL, the parameter
 * JSON and the SNID. loadData performs the request and forwards the record.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.details;

import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.config.UrlConfig;
import com.zaldator.healthy.healthRecord.HealthRecordTips;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupPhysiquePhysicalaEntity;
import com.zaldator.healthy.healthRecord.api.HealthRecordApiProvider;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.List;

/**产后访视
 */

public class PhysiqueVisitPresenter implements PhysiqueVisitContract.Presenter{

    /**
     * View driven by the callback in loadData; it is assigned in the constructor.
     */
    PhysiqueVisitContract.View2 view;
    String requestParams;
    String snid;

    public PhysiqueVisitPresenter(PhysiqueVisitContract.View2 view, DetailsRepInfo detailsRepInfo) {
        // For example, id 6 and snid F1 give {"id":"6","SNID":"F1","type":"2"}.
        // PostpartumVisitPresenter uses the same shape with type 0.
        this.requestParams = String.format("{\"id\":\"%s\",\"SNID\":\"%s\",\"type\":\"%s\"}",  detailsRepInfo.id, detailsRepInfo.snid, "2");
        this.view = view;
        snid = detailsRepInfo.snid;
    }

    @Override
    public String initViews() {
        // Shared with PostpartumVisitPresenter; the two bodies differ only in type.
        return UrlConfig.baseUrl+"api/healthRecord/selectPostpartumVisit";
    }

    @Override
    public String initListeners() {
        // Passes the fixed body through HealthRecordTips.toParamsJson.
        return HealthRecordTips.toParamsJson(requestParams);
    }

    @Override
    public String initData() {
        // Returns the snid held since construction.
        return snid;
    }

    @Override
    public void loadData() {
        // Each call and each retry subscribes again with the same body through
        // getPostpartumPhysiqueVisit.
        ApiClient.subscribe(HealthRecordApiProvider.getHealthRecordApi().getPostpartumPhysiqueVisit(requestParams), view.bindLifecycle(), new ResponseCallback<Pair<List<Void>, FollowupPhysiquePhysicalaEntity>>() {
            @Override
            public void onSuccess(Pair<List<Void>, FollowupPhysiquePhysicalaEntity> listFollowupPhysiquePhysicalaEntityPair) {
                view.hideLoading();
                // The record is the second element, and the List<Void> first element is ignored. A
                // null record shows the empty layout with a retry.
                if (listFollowupPhysiquePhysicalaEntityPair.second == null) {
                    view.showEmpty(new EmptyLayout.RetryListener() {
                        @Override
                        public void onRetry() {
                            loadData();
                        }
                    });
                } else {
                    view.showData(listFollowupPhysiquePhysicalaEntityPair.second);
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                // Shows the spinner, which is declared here before onError but hidden by both
                // result paths.
                view.showLoading();
            }

            @Override
            public void onError(ApiException e) {
                // Base error handling precedes the message and retry shown in the view.
                super.onError(e);
                view.hideLoading();
                view.showError(e.getMessage(), new EmptyLayout.RetryListener() {
                    @Override
                    public void onRetry() {
                        loadData();
                    }
                });
            }
        });
    }


}
