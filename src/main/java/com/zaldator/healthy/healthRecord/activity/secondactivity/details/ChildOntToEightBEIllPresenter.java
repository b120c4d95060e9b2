/*
 * Loads a FollowupChildOntToEightBEIllEntity record and shows it, or shows an empty or error
 * screen with retry. It reports the same selectChild1To8Months URL as
 * ChildOneToEightMonthsPresenter, but it formats its parameters with type "3" and calls
 * getChildOneToEightMonthsIll. Parameters are built once in the constructor and reused by load,
 * initListeners and each retry.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.details;

import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.config.UrlConfig;
import com.zaldator.healthy.healthRecord.HealthRecordTips;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupChildOntToEightBEIllEntity;
import com.zaldator.healthy.healthRecord.api.HealthRecordApiProvider;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.List;

public class ChildOntToEightBEIllPresenter implements ChildOntToEightBEIllContract.Presenter {

    ChildOntToEightBEIllContract.View2 view;
    String params;
    String snid;

    public ChildOntToEightBEIllPresenter(ChildOntToEightBEIllContract.View2 view, DetailsRepInfo info) {
        // id "7" and SNID "F5" give {"id":"7","SNID":"F5","type":"3"}; info must be non-null
        // because its fields are read immediately.
        this.params = String.format("{\"id\":\"%s\",\"SNID\":\"%s\",\"type\":\"%s\"}",
                info.id, info.snid, "3");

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
        ApiClient.subscribe(HealthRecordApiProvider.getHealthRecordApi().getChildOneToEightMonthsIll(params), view.bindLifecycle(),
                new ResponseCallback<Pair<List<Void>, FollowupChildOntToEightBEIllEntity>>() {
                    @Override
                    public void onSuccess(Pair<List<Void>, FollowupChildOntToEightBEIllEntity> data) {
                        view.hideLoading();

                        // The first element of the pair is typed List<Void> and is not read; only
                        // a null record leads to the empty state.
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
                        // super.onError runs first; then loading is cleared, and the error
                        // screen's retry calls load again with unchanged parameters.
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
