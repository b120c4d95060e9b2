/*
 * Loads a tuberculosis follow-up record for the sputum check screen and drives the activity
 * through loading, empty, error and data states. It holds the concrete
 * FollowupPhthisisNTimesActivity rather than the contract view, whose interface declares no data
 * method, and delivers data through the activity's showPhthisis. The constructor fixes the body
 * and snid. initViews, initListeners and initData expose the URL, the converted body and the snid,
 * and load() sends the body.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.details;

import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.config.UrlConfig;
import com.zaldator.healthy.healthRecord.HealthRecordTips;
import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupPhthisisNTimesActivity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupPhthisisEntity;
import com.zaldator.healthy.healthRecord.api.HealthRecordApiProvider;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.List;

/**
 * Description：N次检痰
 * <p>
 */
public class PhthisisNTimesPresenter implements PhthisisNTimesContract.Presenter {
    FollowupPhthisisNTimesActivity view;
    String requestBody;
    String snid;

    public PhthisisNTimesPresenter(FollowupPhthisisNTimesActivity view, DetailsRepInfo repInfo) {
        // Uses "recordId" with type "0": id "7" and snid "S1" give
        // {"id":"7","recordId":"S1","type":"0"}.
        requestBody = String.format("{\"id\":\"%s\",\"recordId\":\"%s\",\"type\":\"%s\"}", repInfo.id,
                repInfo.snid,"0");
        this.view = view;
        snid = repInfo.snid;
    }

    @Override
    public String initViews() {
        return UrlConfig.baseUrl+"api/health/selectTuberculosis";
    }

    @Override
    public String initListeners() {
        return HealthRecordTips.toParamsJson(requestBody);
    }

    @Override
    public String initData() {
        return snid;
    }

    @Override
    public void load() {
        ApiClient.subscribe(HealthRecordApiProvider.getHealthRecordApi().getTuberculosisFollowup(requestBody)
                , view.bindLifecycle(), new ResponseCallback<Pair<List<Void>, FollowupPhthisisEntity>>() {

                    @Override
                    public void onSuccess(Pair<List<Void>, FollowupPhthisisEntity> listFollowupPhthisisEntityPair) {
                        view.hideLoading();
                        // A null record in the second slot of the pair shows the empty state with
                        // a retry; the List<Void> first slot is ignored.
                        if (listFollowupPhthisisEntityPair.second == null) {
                            view.showEmpty(new EmptyLayout.RetryListener() {
                                @Override
                                public void onRetry() {
                                    load();
                                }
                            });
                        } else {
                            view.showPhthisis(listFollowupPhthisisEntityPair.second);
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        // Base handling runs first; the spinner is then hidden and the exception's
                        // message shown with a retry that calls load() again.
                        super.onError(e);
                        view.hideLoading();
                        view.showError(e.getMessage(), new EmptyLayout.RetryListener() {
                            @Override
                            public void onRetry() {
                                load();
                            }
                        });
                    }

                    @Override
                    public void onStart() {
                        // Shows the spinner when the request starts; onSuccess and onError both
                        // hide it.
                        super.onStart();
                        view.showLoading();
                    }
                });
    }


}
