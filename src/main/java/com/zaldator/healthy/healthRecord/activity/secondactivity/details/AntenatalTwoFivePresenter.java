/*
 * Requests an antenatal follow-up record from the selectSecondPrenatal endpoint and shows the
 * outcome in the view. Parameters are built once from the DetailsRepInfo and shared by getLayoutId
 * and initListeners, and initData exposes the SNID. The response pairs a YFGrapEntity list with
 * the record, but only the record is used. The record is shown if present, otherwise the empty
 * screen appears, and both the empty and the error screen retry through getLayoutId.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.details;

import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.config.UrlConfig;
import com.zaldator.healthy.healthRecord.HealthRecordTips;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupAntenatalCareTwoFiveEntity;
import com.zaldator.healthy.healthRecord.api.HealthRecordApiProvider;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;
import com.zaldator.healthy.healthRecord.entity.YFGrapEntity;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.List;

/**
 * @描述 孕妇25周后（含25周） presenter
 */
public class AntenatalTwoFivePresenter implements AntenatalTwoFiveContract.Presenter {

    AntenatalTwoFiveContract.View2 view;
    String params;
    String snid;

    public AntenatalTwoFivePresenter(AntenatalTwoFiveContract.View2 view, DetailsRepInfo info) {
        // Type is fixed at "0"; id "9" with SNID "C3" gives {"id":"9","SNID":"C3","type":"0"}.
        this.params = String.format("{\"id\":\"%s\",\"SNID\":\"%s\",\"type\":\"%s\"}",
                info.id, info.snid, "0");

        this.view = view;
        this.snid = info.snid;
    }

    @Override
    public String initViews() {
        return UrlConfig.baseUrl + "api/healthRecord/selectSecondPrenatal";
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
    public void getLayoutId() {
        // Each call subscribes a new callback bound to the view's lifecycle object, so every retry
        // issues its own request.
        ApiClient.subscribe(HealthRecordApiProvider.getHealthRecordApi().getSecondPrenatalCare(params), view.bindLifecycle(),
                new ResponseCallback<Pair<List<YFGrapEntity>, FollowupAntenatalCareTwoFiveEntity>>() {
                    @Override
                    public void onSuccess(Pair<List<YFGrapEntity>, FollowupAntenatalCareTwoFiveEntity> data) {
                        view.hideLoading();
                        // data.first, the YFGrapEntity list, is not read; only a null record leads
                        // to the empty screen.
                        if (data.second == null) {
                            view.showEmpty(new EmptyLayout.RetryListener() {
                                @Override
                                public void onRetry() {
                                    getLayoutId();
                                }
                            });
                        } else {
                            view.showData(data.second);
                        }
                    }

                    @Override
                    public void onError(ApiException ex) {
                        super.onError(ex);
                        view.hideLoading();
                        view.showError(ex.getMessage(), new EmptyLayout.RetryListener() {
                            @Override
                            public void onRetry() {
                                getLayoutId();
                            }
                        });
                    }

                    @Override
                    public void onStart() {
                        // Loading begins here and is cleared by hideLoading at the top of both
                        // onSuccess and onError.
                        super.onStart();

                        view.showLoading();
                    }
                });
    }
}
