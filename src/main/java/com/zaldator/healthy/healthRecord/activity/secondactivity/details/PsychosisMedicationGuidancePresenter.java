/*
 * Fetches a list of medication guidance items for one record from the selectMentalIllness endpoint
 * under api/health. It shows the list, or an empty or error screen with retry. Its JSON parameters
 * differ from the sibling presenters: the SNID goes under a recordId key, and type is fixed at
 * "3". The string is built once and reused by load, initListeners and each retry, and initData
 * still returns the SNID.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.details;

import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.config.UrlConfig;
import com.zaldator.healthy.healthRecord.HealthRecordTips;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.PsychosisMedicationGuidanceEntity;
import com.zaldator.healthy.healthRecord.api.HealthRecordApiProvider;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.List;

/**
 * @描述 精神病服药指导 presenter
 */
public class PsychosisMedicationGuidancePresenter implements PsychosisMedicationGuidanceContract.Presenter {

    PsychosisMedicationGuidanceContract.View2 view;
    String params;
    String snid;

    public PsychosisMedicationGuidancePresenter(PsychosisMedicationGuidanceContract.View2 view, DetailsRepInfo info) {
        // id "4" and SNID "H8" give {"id":"4","recordId":"H8","type":"3"}.
        this.params = String.format("{\"id\":\"%s\",\"recordId\":\"%s\",\"type\":\"%s\"}",
                info.id, info.snid, "3");

        this.view = view;
        this.snid = info.snid;
    }

    @Override
    public String initViews() {
        return UrlConfig.baseUrl + "api/health/selectMentalIllness";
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
        ApiClient.subscribe(HealthRecordApiProvider.getHealthRecordApi().getPsychosisMedicationGuidance(params), view.bindLifecycle(),
                new ResponseCallback<Pair<List<PsychosisMedicationGuidanceEntity.ItemEntity>, Void>>() {
                    @Override
                    public void onSuccess(Pair<List<PsychosisMedicationGuidanceEntity.ItemEntity>, Void> data) {

                        view.hideLoading();
                        // Emptiness is judged by isEmpty on the list itself, so data.first must be
                        // non-null here; an empty list shows the empty screen with load as its
                        // retry.
                        if (data.first.isEmpty()) {
                            view.showEmpty(new EmptyLayout.RetryListener() {
                                @Override
                                public void onRetry() {
                                    load();
                                }
                            });
                        } else {
                            view.showItems(data.first);
                        }
                    }

                    // Declared after onSuccess but, as in the other presenters, this is where the
                    // loading state begins; both outcome handlers clear it.
                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }

                    @Override
                    public void onError(ApiException ex) {
                        // The base handler runs first; the error screen then shows the exception's
                        // message, and its retry calls load again.
                        super.onError(ex);
                        view.hideLoading();
                        view.showError(ex.getMessage(), new EmptyLayout.RetryListener() {
                            @Override
                            public void onRetry() {
                                load();
                            }
                        });
                    }
                });
    }
}
