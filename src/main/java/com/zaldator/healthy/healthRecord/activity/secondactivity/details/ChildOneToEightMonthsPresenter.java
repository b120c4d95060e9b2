/*
 * Loads the child follow-up record tied to the selectChild1To8Months endpoint and drives the
 * view's loading, empty, error and data states. The constructor formats the JSON parameters once
 * with type "0". load sends them, initListeners passes them through HealthRecordTips, and initData
 * returns the SNID. The response pairs a FollowupChildGrowthEntity list with the record, and only
 * the record decides what is shown.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.details;

import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.config.UrlConfig;
import com.zaldator.healthy.healthRecord.HealthRecordTips;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupChildOneToEightMonthsEntity;
import com.zaldator.healthy.healthRecord.api.HealthRecordApiProvider;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;
import com.zaldator.healthy.healthRecord.entity.FollowupChildGrowthEntity;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.List;

public class ChildOneToEightMonthsPresenter implements ChildOneToEightMonthsContract.Presenter {

    ChildOneToEightMonthsContract.View2 view;
    String params;
    String snid;

    public ChildOneToEightMonthsPresenter(ChildOneToEightMonthsContract.View2 view, DetailsRepInfo info) {
        // id "20" and SNID "E4" give {"id":"20","SNID":"E4","type":"0"};
        // ChildOntToEightBEIllPresenter reports the same endpoint but uses type "3".
        this.params = String.format("{\"id\":\"%s\",\"SNID\":\"%s\",\"type\":\"%s\"}",
                info.id, info.snid, "0");

        this.view = view;
        this.snid = info.snid;
    }

    @Override
    public String initViews() {
        return UrlConfig.baseUrl + "api/healthRecord/selectChild1To8Months";
    }

    @Override
    public String initListeners() {
        return HealthRecordTips.toParamsJson(params);
    }

    @Override
    public String initData() {
        return snid;
    }

    @Override
    public void load() {
        // Every call to load builds a new callback and subscription, bound to the view's lifecycle
        // object.
        ApiClient.subscribe(HealthRecordApiProvider.getHealthRecordApi().getChildOneToEightMonths(params), view.bindLifecycle(),
                new ResponseCallback<Pair<List<FollowupChildGrowthEntity>, FollowupChildOneToEightMonthsEntity>>() {
                    @Override
                    public void onSuccess(Pair<List<FollowupChildGrowthEntity>, FollowupChildOneToEightMonthsEntity> data) {
                        view.hideLoading();

                        // The growth list in data.first is not consulted; a null record alone
                        // leads to the empty screen, whose retry reruns load with the same
                        // parameters.
                        if (data.second == null) {
                            view.showEmpty(new EmptyLayout.RetryListener() {
                                @Override
                                public void onRetry() {
                                    load();
                                }
                            });
                        } else {
                            view.showData(data.second);
                        }
                    }

                    @Override
                    public void onError(ApiException ex) {
                        // Both outcome handlers call hideLoading, undoing the showLoading from
                        // onStart.
                        super.onError(ex);
                        view.hideLoading();
                        view.showError(ex.getMessage(), new EmptyLayout.RetryListener() {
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
