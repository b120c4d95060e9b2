/*
 * Loads the postpartum 42-day physical examination record for a detail screen and drives its View2
 * through the loading, empty, error and data states. The constructor fixes a body with the SNID
 * key and type 2, and keeps the SNID. The init methods return the URL, the parameter JSON and the
 * SNID. loadData fetches the record and forwards it.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.details;

import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.config.UrlConfig;
import com.zaldator.healthy.healthRecord.HealthRecordTips;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupPhysiquePhysicala42DayEntity;
import com.zaldator.healthy.healthRecord.api.HealthRecordApiProvider;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;
import com.zaldator.healthy.healthRecord.entity.YFGrapEntity;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.List;

/**
 * 产后42天体检
 */

public class Physique42DayPresenter implements Physique42DayContract.Presenter{

    /**
     * View updated by the callback in loadData; it is set only in the constructor.
     */
    Physique42DayContract.View2 view;
    String requestParams;
    String snid;

    public Physique42DayPresenter(Physique42DayContract.View2 view, DetailsRepInfo detailsRepInfo) {
        // For example, id 21 and snid E7 give {"id":"21","SNID":"E7","type":"2"}.
        // PostpartumWoman42DayPresenter builds the same shape with type 0.
        this.requestParams = String.format("{\"id\":\"%s\",\"SNID\":\"%s\",\"type\":\"%s\"}",  detailsRepInfo.id, detailsRepInfo.snid, "2");
        this.view = view;
        snid = detailsRepInfo.snid;
    }

    @Override
    public String initViews() {
        // The same URL serves PostpartumWoman42DayPresenter; the bodies differ only in type.
        return UrlConfig.baseUrl+"api/healthRecord/selectPostpartum42Day";
    }

    @Override
    public String initListeners() {
        // Converts the fixed body through HealthRecordTips.toParamsJson.
        return HealthRecordTips.toParamsJson(requestParams);
    }

    @Override
    public String initData() {
        // Returns the snid copied from DetailsRepInfo.
        return snid;
    }

    @Override
    public void loadData() {
        // The reply pairs a YFGrapEntity list with the record; only the record is used here.
        ApiClient.subscribe(HealthRecordApiProvider.getHealthRecordApi().getPostpartum42DayPhysique(requestParams), view.bindLifecycle(), new ResponseCallback<Pair<List<YFGrapEntity>, FollowupPhysiquePhysicala42DayEntity>>() {
            @Override
            public void onSuccess(Pair<List<YFGrapEntity>, FollowupPhysiquePhysicala42DayEntity> followupPhysiquePhysicala42DayEntityYFGrapEntityPair) {
                view.hideLoading();
                // A null record shows the empty layout with a retry, and the YFGrapEntity list is
                // not checked.
                if (followupPhysiquePhysicala42DayEntityYFGrapEntityPair.second == null) {
                    view.showEmpty(new EmptyLayout.RetryListener() {
                        @Override
                        public void onRetry() {
                            loadData();
                        }
                    });
                } else {
                    view.showData(followupPhysiquePhysicala42DayEntityYFGrapEntityPair.second);
                }
            }

            @Override
            public void onError(ApiException e) {
                // Base handling runs first, then the error message and a retry that reruns
                // loadData.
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
                // Loading shows on subscription and is hidden by both result paths.
                view.showLoading();
            }
        });
    }
}
