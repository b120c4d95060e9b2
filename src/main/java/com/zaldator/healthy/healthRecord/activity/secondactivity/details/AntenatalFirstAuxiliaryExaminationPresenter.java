/*
 * Fetches the first-prenatal auxiliary examination record for one resident and moves the view
 * between loading, empty, error and data states. The constructor builds a JSON parameter string
 * once from the DetailsRepInfo. getLayoutId sends that string, and initListeners exposes the same
 * string, while initViews and initData hand out the endpoint URL and the SNID. Each getLayoutId
 * call subscribes a new callback whose retry listeners call getLayoutId again, so a retry is a
 * fresh request with unchanged parameters.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.details;

import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.config.UrlConfig;
import com.zaldator.base.utils.CheckUtils;
import com.zaldator.healthy.healthRecord.HealthRecordTips;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupAntenatalCareFirstAuxiliaryExaminationEntity;
import com.zaldator.healthy.healthRecord.api.HealthRecordApiProvider;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.List;

/**
 * @描述 孕妇助检	presenter
 */
public class AntenatalFirstAuxiliaryExaminationPresenter implements AntenatalFirstAuxiliaryExaminationContract.Presenter {

    AntenatalFirstAuxiliaryExaminationContract.View2 view;
    /**
     * JSON request body fixed at construction; no method reassigns it, so every call and retry
     * sends the same query.
     */
    String params;
    String snid;

    public AntenatalFirstAuxiliaryExaminationPresenter(AntenatalFirstAuxiliaryExaminationContract.View2 view, DetailsRepInfo info) {
        // Type is fixed at "3"; id "12" and SNID "A7" give {"id":"12","SNID":"A7","type":"3"}. A
        // null id or SNID is formatted as the text null, not as a JSON null.
        this.params = String.format(
                "{\"id\":\"%s\",\"SNID\":\"%s\",\"type\":\"%s\"}",
                info.id, info.snid, "3");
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
    public void getLayoutId() {

        ApiClient.subscribe(HealthRecordApiProvider.getHealthRecordApi().getFirstPrenatalAuxiliaryExamination(params), view.bindLifecycle(),
                new ResponseCallback<Pair<List<Void>, FollowupAntenatalCareFirstAuxiliaryExaminationEntity>>() {
                    @Override
                    public void onSuccess(Pair<List<Void>, FollowupAntenatalCareFirstAuxiliaryExaminationEntity> data) {
                        view.hideLoading();
                        // A missing record, or one whose items CheckUtils reports as empty, goes
                        // to the empty screen instead of showData.
                        if (data.second == null ||
                                CheckUtils.isCollectionEmpty(data.second.items)) {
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
                        // hideLoading runs in both onSuccess and onError, undoing the showLoading
                        // from onStart whatever the outcome.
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
                        super.onStart();

                        view.showLoading();
                    }
                });
    }
}
