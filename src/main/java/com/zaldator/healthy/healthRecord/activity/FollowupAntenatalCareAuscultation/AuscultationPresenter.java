/*
 * Loads the follow-up records for one person and drives the list screen's loading, list, empty and
 * network-error states. The constructor fixes the request body from the record info. type picks
 * both the endpoint path reported by initViews and the API call made by loadData, so the two stay
 * aligned for types 1 to 3. Every retry listener calls loadData again, which rebuilds the request
 * from the same params and type.
 */
package com.zaldator.healthy.healthRecord.activity.FollowupAntenatalCareAuscultation;

import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.config.UrlConfig;
import com.zaldator.base.utils.ToastUtils;
import com.zaldator.healthy.healthRecord.HealthRecordTips;
import com.zaldator.healthy.healthRecord.api.HealthRecordApiProvider;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;
import com.zaldator.healthy.healthRecord.entity.YFGrapEntity;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.List;

import rx.Observable;

public class AuscultationPresenter implements AuscultationContract.Presenter {
    AuscultationContract.View2 view;
    String snid;
    String params;
    private int type;

    public AuscultationPresenter(AuscultationContract.View2 view, DetailsRepInfo info,int type) {
        this.type=type;
        // The body's type key is always the literal "1"; the type field only chooses the endpoint.
        // Example: id "7" and snid "A" give {"id":"7","SNID":"A","type":"1"}.
        params = String.format("{\"id\":\"%s\",\"SNID\":\"%s\",\"type\":\"%s\"}", info.id, info.snid, "1");
        this.view = view;
        snid = info.snid;
    }

    @Override
    public String initViews() {
        // Types other than 1, 2 and 3 keep this initial second-prenatal path, which matches the
        // default branch in loadData.
        String url="api/healthRecord/selectSecondPrenatal";
        switch (type){
            case 1:
                url="api/healthRecord/selectSecondPrenatal";
                break;
            case 2:
                url="api/healthRecord/selectPostpartumVisit";
                break;
            case 3:
                url="api/healthRecord/selectPostpartum42Day";
                break;
        }
        return UrlConfig.baseUrl+url;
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
    public void loadData() {
        // rx is a raw Observable, so the callback's Pair type is not checked against the chosen
        // call at compile time.
        Observable rx;
        switch (type){
            case 1:
                rx= HealthRecordApiProvider.getHealthRecordApi().getSecondPrenatalCare(params);
                break;
            case 2:
                rx= HealthRecordApiProvider.getHealthRecordApi().getPostpartumVisit(params);
                break;
            case 3:
                rx= HealthRecordApiProvider.getHealthRecordApi().getPostpartum42DayPregnantWoman(params);
                break;
            default:
                rx= HealthRecordApiProvider.getHealthRecordApi().getSecondPrenatalCare(params);
                break;
        }
        ApiClient.subscribe(rx, view.bindLifecycle(), new ResponseCallback<Pair<List<YFGrapEntity>, Object>>() {
            @Override
            public void onSuccess(Pair<List<YFGrapEntity>, Object> listObjectPair) {
                view.hideLoading();
                // An empty list shows the empty state whatever second holds, and a non-empty list
                // always goes to showList; the first and last branches differ only in the check on
                // second. Each path hides the loading state that onStart showed.
                if (listObjectPair.second == null && listObjectPair.first.size() == 0) {
                    view.showEmpty(new EmptyLayout.RetryListener() {
                        @Override
                        public void onRetry() {
                            loadData();
                        }
                    });
                } else if (listObjectPair.first.size() > 0) {
                    view.showList(listObjectPair.first);
                } else {
                    view.showEmpty(new EmptyLayout.RetryListener() {
                        @Override
                        public void onRetry() {
                            loadData();
                        }
                    });
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showLoading();
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                view.hideLoading();
                // On error the loading state is hidden, a toast appears, and then a network-error
                // layout is shown whose retry repeats the same request.
                ToastUtils.showToast("网络好像有点问题，请稍后再试...");
                view.showNetworkError(new EmptyLayout.RetryListener() {
                    @Override
                    public void onRetry() {
                        loadData();
                    }
                });
            }


        });
    }
}
