/*
 * Loads the list of psychosis medication items for a detail screen and drives its View2 through
 * the loading, empty, error and data states. The constructor fixes the request body and SNID. The
 * init methods return the endpoint URL, the parameter JSON and the SNID. loadData fetches the list
 * and hands it to the view unless it is empty.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.details;

import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.config.UrlConfig;
import com.zaldator.healthy.healthRecord.HealthRecordTips;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupPsychosisMedicationSituationEntity;
import com.zaldator.healthy.healthRecord.api.HealthRecordApiProvider;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.List;

/**
 * 精神病用药情况
 */

public class MentalIllnessMedicationPresenter implements MentalIllnessMedicationContract.Presenter{

    /**
     * View that receives loading, empty, error and list states from loadData.
     */
    MentalIllnessMedicationContract.View2 view;
    String requestParams;
    String snid;

    public MentalIllnessMedicationPresenter(MentalIllnessMedicationContract.View2 view, DetailsRepInfo detailsRepInfo) {
        // The body uses the recordId key with type 2. For example, id 4 and snid C9 give
        // {"id":"4","recordId":"C9","type":"2"}.
        this.requestParams = String.format("{\"id\":\"%s\",\"recordId\":\"%s\",\"type\":\"%s\"}",  detailsRepInfo.id, detailsRepInfo.snid, "2");
        this.view = view;
        snid = detailsRepInfo.snid;
    }

    @Override
    public String initViews() {
        // Same URL as MentalIllnessPresenter; the two request bodies differ only in type, 2 here
        // and 0 there.
        return UrlConfig.baseUrl+"api/health/selectMentalIllness";
    }

    @Override
    public String initListeners() {
        // Formats the fixed body through HealthRecordTips.toParamsJson.
        return HealthRecordTips.toParamsJson(requestParams);
    }

    @Override
    public String initData() {
        // Returns the snid captured from DetailsRepInfo.
        return snid;
    }

    @Override
    public void loadData() {
        // In this pair the data sits in the first element and the second is Void, the reverse of
        // the sibling presenters.
        ApiClient.subscribe(HealthRecordApiProvider.getHealthRecordApi().getPsychosisMedicationSituation(requestParams), view.bindLifecycle(), new ResponseCallback<Pair<List<FollowupPsychosisMedicationSituationEntity.ItemEntity>, Void>>() {
            @Override
            public void onSuccess(Pair<List<FollowupPsychosisMedicationSituationEntity.ItemEntity>, Void> followupPsychosisMedicationSituationEntityVoidPair) {
                view.hideLoading();
                // The emptiness test is on the list itself: zero items show the empty layout with
                // a retry, and one or more items go to showData unchanged.
                if (followupPsychosisMedicationSituationEntityVoidPair.first.isEmpty()) {
                    view.showEmpty(new EmptyLayout.RetryListener() {
                        @Override
                        public void onRetry() {
                            loadData();
                        }
                    });
                } else {
                    view.showData(followupPsychosisMedicationSituationEntityVoidPair.first);
                }
            }

            @Override
            public void onError(ApiException e) {
                // Base error handling runs first, then the view shows the message and a retry that
                // calls loadData again.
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
                // Loading shows at subscription start and is hidden in both onSuccess and onError.
                view.showLoading();
            }
        });
    }
}
