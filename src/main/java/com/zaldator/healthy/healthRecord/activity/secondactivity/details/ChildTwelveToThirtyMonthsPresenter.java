/*
 * Fetches a 12-to-30-month check record and drives a view through loading, empty, error and data
 * states. The constructor fixes the request body and snid. initViews, initListeners and initData
 * hand out the endpoint URL, the converted body and the snid. load() sends the same body through
 * the health-record API. Each retry from the empty or error state calls load() again with the
 * unchanged body.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.details;

import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.config.UrlConfig;
import com.zaldator.healthy.healthRecord.HealthRecordTips;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupChildTwelveToThirtyMonthsEntity;
import com.zaldator.healthy.healthRecord.api.HealthRecordApiProvider;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;
import com.zaldator.healthy.healthRecord.entity.FollowupChildGrowthEntity;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.List;

/**
 * Description：12-30个月体格检查
 * <p>
 */
public class ChildTwelveToThirtyMonthsPresenter  implements ChildTwelveToThirtyMonthsContract.Presenter{
    ChildTwelveToThirtyMonthsContract.View2 view;
    String requestBody ;
    String snid;

    public ChildTwelveToThirtyMonthsPresenter(ChildTwelveToThirtyMonthsContract.View2 view, DetailsRepInfo repInfo) {
        // For id "7" and snid "S1" the body is {"id":"7","SNID":"S1","type":"0"}; it is built
        // once, so later changes to repInfo's fields are not seen here.
        requestBody = String.format("{\"id\":\"%s\",\"SNID\":\"%s\",\"type\":\"%s\"}",repInfo.id,
                repInfo.snid,"0");
        this.view = view;
        snid=repInfo.snid;
    }

    @Override
    public String initViews() {
        // Returns the endpoint URL by appending the fixed path to UrlConfig.baseUrl.
        return UrlConfig.baseUrl+"api/healthRecord/selectChild12To30Months";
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
        ApiClient.subscribe(HealthRecordApiProvider.getHealthRecordApi().getChildTwelveToThirtyMonths(requestBody)
                , view.bindLifecycle(), new ResponseCallback<Pair<List<FollowupChildGrowthEntity>, FollowupChildTwelveToThirtyMonthsEntity>>(){

            @Override
            public void onSuccess(Pair<List<FollowupChildGrowthEntity>, FollowupChildTwelveToThirtyMonthsEntity> listFollowupChildTwelveToThirtyMonthsEntityPair) {
                view.hideLoading();
                // Only the second element of the pair is shown; the list in the first element is
                // never read here, and a null record counts as empty.
                if (listFollowupChildTwelveToThirtyMonthsEntityPair.second == null) {
                    view.showEmpty(new EmptyLayout.RetryListener() {
                        @Override
                        public void onRetry() {
                            load();
                        }
                    });
                } else {
                    view.showData(listFollowupChildTwelveToThirtyMonthsEntityPair.second);
                }
            }
            @Override
            public void onError(ApiException e) {
                // The base callback's handling runs before the view is updated.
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
                super.onStart();
                view.showLoading();
            }
        });
    }
}
