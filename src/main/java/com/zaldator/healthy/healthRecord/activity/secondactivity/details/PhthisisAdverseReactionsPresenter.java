/*
 * Loads a record of adverse reactions and complications and steps a view through loading, empty,
 * error and data states. The constructor builds the JSON body and keeps the snid. initViews,
 * initListeners and initData return the endpoint URL, the converted body and the snid, and load()
 * sends the body through the health-record API. Each retry listener calls load() again with the
 * same body.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.details;

import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.config.UrlConfig;
import com.zaldator.healthy.healthRecord.HealthRecordTips;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupPhthisisAdverseReactionsComplicationsEntity;
import com.zaldator.healthy.healthRecord.api.HealthRecordApiProvider;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.List;

/**
 * Description：不良反应及并发症情况
 * <p>
 */
public class PhthisisAdverseReactionsPresenter implements PhthisisAdverseReactionsContract.Presenter {
    PhthisisAdverseReactionsContract.View2 view;
    String requestBody ;
    String snid;

    public PhthisisAdverseReactionsPresenter(PhthisisAdverseReactionsContract.View2 view, DetailsRepInfo repInfo) {
        // Uses "recordId" with type "4": id "7" and snid "S1" give
        // {"id":"7","recordId":"S1","type":"4"}.
        requestBody = String.format("{\"id\":\"%s\",\"recordId\":\"%s\",\"type\":\"%s\"}",repInfo.id,
                repInfo.snid,"4");
        this.view = view;
        snid=repInfo.snid;
    }

    @Override
    public String initViews() {
        // PhthisisNTimesPresenter returns the same URL; the type value, "4" here and "0" there, is
        // the only difference between their bodies.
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
        ApiClient.subscribe(HealthRecordApiProvider.getHealthRecordApi().getTuberculosisAdverseReactions(requestBody)
                , view.bindLifecycle(), new ResponseCallback<Pair<List<Void>, FollowupPhthisisAdverseReactionsComplicationsEntity>>(){

                    @Override
                    public void onSuccess(Pair<List<Void>, FollowupPhthisisAdverseReactionsComplicationsEntity> listFollowupPhthisisAdverseReactionsComplicationsEntityPair) {
                        view.hideLoading();
                        // A null record in the pair's second slot leads to the empty view with a
                        // retry; the List<Void> first slot is never read.
                        if (listFollowupPhthisisAdverseReactionsComplicationsEntityPair.second == null) {
                            view.showEmpty(new EmptyLayout.RetryListener() {
                                @Override
                                public void onRetry() {
                                    load();
                                }
                            });
                        } else {
                            view.showData(listFollowupPhthisisAdverseReactionsComplicationsEntityPair.second);
                        }

                    }

                    // Declared after onSuccess, yet it shows the spinner as the request starts;
                    // the source order of the overrides does not affect when they run.
                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Base handling runs first, then the spinner is hidden and the message
                        // shown.
                        super.onError(e);
                        view.hideLoading();
                        view.showError(e.getMessage(),new EmptyLayout.RetryListener() {
                            @Override
                            public void onRetry() {
                                load();
                            }
                        });
                    }
                });
    }


}
