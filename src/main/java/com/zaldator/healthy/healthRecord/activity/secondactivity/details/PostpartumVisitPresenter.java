/*
 * Loads a postpartum visit record of type FollowupPregnantWomanEntity for a detail screen and
 * drives its View2 through the loading, empty, error and data states. The constructor builds a
 * body with the SNID key and type 0, and keeps the SNID. The init methods return the URL, the
 * parameter JSON and the SNID. loadData fetches the record through getPostpartumVisit and forwards
 * it.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.details;

import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.config.UrlConfig;
import com.zaldator.healthy.healthRecord.HealthRecordTips;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupPregnantWomanEntity;
import com.zaldator.healthy.healthRecord.api.HealthRecordApiProvider;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;
import com.zaldator.healthy.healthRecord.entity.YFGrapEntity;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.List;

/**
 * 产后访视
 */

public class PostpartumVisitPresenter implements PostpartumVisitContract.Presenter{

    /**
     * View updated by the callback in loadData.
     */
    PostpartumVisitContract.View2 view;
    String requestParams;
    String snid;

    public PostpartumVisitPresenter(PostpartumVisitContract.View2 view, DetailsRepInfo detailsRepInfo) {
        // For example, id 11 and snid G4 give {"id":"11","SNID":"G4","type":"0"}. Type 0 separates
        // this body from PhysiqueVisitPresenter's type 2 at the same URL.
        this.requestParams = String.format("{\"id\":\"%s\",\"SNID\":\"%s\",\"type\":\"%s\"}",  detailsRepInfo.id, detailsRepInfo.snid, "0");
        this.view = view;
        snid = detailsRepInfo.snid;
    }

    @Override
    public String initViews() {
        // Same URL as PhysiqueVisitPresenter; only the type in the body differs.
        return UrlConfig.baseUrl+"api/healthRecord/selectPostpartumVisit";
    }

    @Override
    public String initListeners() {
        // Converts the fixed body through HealthRecordTips.toParamsJson.
        return HealthRecordTips.toParamsJson(requestParams);
    }

    @Override
    public String initData() {
        // Returns the snid taken from DetailsRepInfo.
        return snid;
    }

    @Override
    public void loadData() {
        // The reply pairs a YFGrapEntity list with the record; only the record reaches the view.
        ApiClient.subscribe(HealthRecordApiProvider.getHealthRecordApi().getPostpartumVisit(requestParams), view.bindLifecycle(), new ResponseCallback<Pair<List<YFGrapEntity>, FollowupPregnantWomanEntity>>() {
            @Override
            public void onSuccess(Pair<List<YFGrapEntity>, FollowupPregnantWomanEntity> listFollowupPregnantWomanEntityPair) {
                view.hideLoading();
                // A null record shows the empty layout with a retry that reruns loadData, and the
                // list is not inspected.
                if (listFollowupPregnantWomanEntityPair.second == null) {
                    view.showEmpty(new EmptyLayout.RetryListener() {
                        @Override
                        public void onRetry() {
                            loadData();
                        }
                    });
                } else {
                    view.showData(listFollowupPregnantWomanEntityPair.second);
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
                // Loading appears at subscription and is hidden by both result paths.
                view.showLoading();
            }
        });
    }
}
