/*
 * Fetches the life-guidance section of a diabetes follow-up record and hands it to the view. The
 * request body is built once in the constructor with the type fixed to "4", and loadData sends it
 * through ApiClient, bound to the view's lifecycle. Only the second part of the response pair is
 * used: null leads to the empty state, and otherwise showLifeGuidance receives it. Both the error
 * and empty states offer a retry that calls loadData again.
 */
package com.zaldator.healthy.healthRecord.activity.FollowupT2DM;

import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.config.UrlConfig;
import com.zaldator.healthy.healthRecord.HealthRecordTips;
import com.zaldator.healthy.healthRecord.api.HealthRecordApiProvider;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;
import com.zaldator.healthy.healthRecord.entity.FollowupT2DMLifeGuidanceEntity;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.List;

/**
 * 生活指导
 */

public class FollowupT2DMLifeGuidancePresenter implements FollowupT2DMLifeGuidanceContract.Presenter {

    String recordId;

    FollowupT2DMLifeGuidanceContract.View2 view;

    String params;

    public FollowupT2DMLifeGuidancePresenter(FollowupT2DMLifeGuidanceContract.View2 view, DetailsRepInfo mData) {
        // Same body shape as the data presenter, but the type is always "4". For example, id "12"
        // and snid "A7" give {"id":"12","recordId":"A7","type":"4"}.
        params = String.format("{\"id\":\"%s\",\"recordId\":\"%s\",\"type\":\"%s\"}",mData.id,mData.snid,"4");
        this.view = view;
        recordId = mData.snid;
    }


    @Override
    public String initViews() {
        return UrlConfig.baseUrl + "api/health/selectDiabetes";
    }

    @Override
    public String initListeners() {
        return HealthRecordTips.toParamsJson(params);
    }

    @Override
    public String initData() {
        return recordId;
    }


    @Override
    public void loadData() {
        // The list half of the pair is typed List<Void> and is never read; the entity in second is
        // the whole result.
        ApiClient.subscribe(HealthRecordApiProvider.getHealthRecordApi().getDiabetesLifeGuidance(params), view.bindLifecycle(), new ResponseCallback<Pair<List<Void>, FollowupT2DMLifeGuidanceEntity>>() {
            @Override
            public void onSuccess(Pair<List<Void>, FollowupT2DMLifeGuidanceEntity> response) {
                view.hideLoading();
                if (response.second == null) {
                    view.showEmpty(new EmptyLayout.RetryListener() {
                        @Override
                        public void onRetry() {
                            loadData();
                        }
                    });
                } else {
                    view.showLifeGuidance(response.second);
                }
            }

            @Override
            public void onError(ApiException e) {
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
                view.showLoading();
            }
        });
    }
}
