/*
 * Loads the postpartum 42-day check record of type FollowupPregnantWoman42DayEntity for a detail
 * screen and reports the loading, empty, error and data states to its View2. The constructor
 * builds a body with the SNID key and type 0, and keeps the SNID. The init methods return the URL,
 * the parameter JSON and the SNID. loadData performs the request and forwards the record.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.details;

import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.config.UrlConfig;
import com.zaldator.healthy.healthRecord.HealthRecordTips;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupPregnantWoman42DayEntity;
import com.zaldator.healthy.healthRecord.api.HealthRecordApiProvider;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;
import com.zaldator.healthy.healthRecord.entity.YFGrapEntity;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.List;

/**
 * 产后42天检查
 */

public class PostpartumWoman42DayPresenter implements PostpartumWoman42DayContract.Presenter{

    /**
     * View that the callback in loadData drives; it is set in the constructor.
     */
    PostpartumWoman42DayContract.View2 view;
    String requestParams;
    String snid;

    public PostpartumWoman42DayPresenter(PostpartumWoman42DayContract.View2 view, DetailsRepInfo detailsRepInfo) {
        // For example, id 2 and snid H8 give {"id":"2","SNID":"H8","type":"0"}.
        // Physique42DayPresenter sends the same shape with type 2.
        this.requestParams = String.format("{\"id\":\"%s\",\"SNID\":\"%s\",\"type\":\"%s\"}",  detailsRepInfo.id, detailsRepInfo.snid, "0");
        this.view = view;
        snid = detailsRepInfo.snid;
    }

    @Override
    public String initViews() {
        // Shared with Physique42DayPresenter; the two bodies differ only in type.
        return UrlConfig.baseUrl+"api/healthRecord/selectPostpartum42Day";
    }

    @Override
    public String initListeners() {
        // Passes the fixed body through HealthRecordTips.toParamsJson.
        return HealthRecordTips.toParamsJson(requestParams);
    }

    @Override
    public String initData() {
        // Returns the snid stored when the presenter was built.
        return snid;
    }

    @Override
    public void loadData() {
        // Each call and each retry subscribes anew; the reply pairs a YFGrapEntity list with the
        // record.
        ApiClient.subscribe(HealthRecordApiProvider.getHealthRecordApi().getPostpartum42DayPregnantWoman42Day(requestParams), view.bindLifecycle(), new ResponseCallback<Pair<List<YFGrapEntity>, FollowupPregnantWoman42DayEntity>>() {
            @Override
            public void onSuccess(Pair<List<YFGrapEntity>, FollowupPregnantWoman42DayEntity> followupPhysiquePhysicala42DayEntityYFGrapEntityPair) {
                view.hideLoading();
                // Only the second element matters: a null record shows the empty layout with a
                // retry, and otherwise the record goes to showData.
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
                // The base callback handles the error first, then the view shows the message with
                // a retry that calls loadData.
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
                // Shows the spinner that both onSuccess and onError hide.
                view.showLoading();
            }
        });
    }
}
