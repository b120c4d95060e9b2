/*
 * Loads the first-prenatal care record for one resident and moves the view between loading, empty,
 * error and data states. The JSON parameters are formatted once in the constructor and reused by
 * load and by initListeners. initViews reports the same selectFirstPrenatal URL as the auxiliary
 * examination presenter, but this presenter sends type "0" and calls getFirstPrenatalCare. Retry
 * on the empty or error screen simply calls load again.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.details;

import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.config.UrlConfig;
import com.zaldator.healthy.healthRecord.HealthRecordTips;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupAntenatalCareFirstEntity;
import com.zaldator.healthy.healthRecord.api.HealthRecordApiProvider;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.List;

public class AntenatalFirstPresenter implements AntenatalFirstContract.Presenter {

    AntenatalFirstContract.View2 view;
    String params;
    String snid;

    public AntenatalFirstPresenter(AntenatalFirstContract.View2 view, DetailsRepInfo info) {
        // Type is fixed at "0"; id "5" and SNID "B2" give {"id":"5","SNID":"B2","type":"0"}. info
        // must be non-null because its fields are read here.
        this.params = String.format(
                "{\"id\":\"%s\",\"SNID\":\"%s\",\"type\":\"%s\"}",
                info.id, info.snid, "0");
        this.view = view;
        this.snid = info.snid;
    }

    @Override
    public String initViews() {
        return UrlConfig.baseUrl + "api/healthRecord/selectFirstPrenatal";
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

        ApiClient.subscribe(HealthRecordApiProvider.getHealthRecordApi().getFirstPrenatalCare(params), view.bindLifecycle(),
                new ResponseCallback<Pair<List<Void>, FollowupAntenatalCareFirstEntity>>() {
                    @Override
                    public void onSuccess(Pair<List<Void>, FollowupAntenatalCareFirstEntity> data) {
                        view.hideLoading();
                        // Only a missing entity counts as empty; no item list is checked, so any
                        // non-null record reaches showData.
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
                        // The base handler runs first, then loading is cleared before the error
                        // screen and its retry are shown.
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
