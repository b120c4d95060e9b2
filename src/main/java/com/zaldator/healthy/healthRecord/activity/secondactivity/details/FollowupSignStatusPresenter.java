/*
 * Loads a child's FollowupSignStatusEntity for one of four stages chosen by info.times and drives
 * the view's loading, empty, error and data states. The stage string selects both the URL reported
 * by initViews and the API method called by loadData. "2", "3" and "4" map to the 1-to-8-month,
 * 12-to-30-month and 3-to-6-year variants, and any other value falls to the family-visit one. All
 * four requests share the single loadCallback instance, whose retry listeners call loadData again.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.details;

import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.config.UrlConfig;
import com.zaldator.base.utils.CheckUtils;
import com.zaldator.healthy.healthRecord.HealthRecordTips;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupSignStatusEntity;
import com.zaldator.healthy.healthRecord.api.HealthRecordApiProvider;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.List;

/**
 * @描述 	居民随访-儿童 体征状况 presenter
 */
public class FollowupSignStatusPresenter implements SignStatusContract.Presenter {

    SignStatusContract.View2 view;
    String params;
    String snid;
    /**
     * The empty default is overwritten in the constructor by info.times, which may be null; null
     * equals none of "2", "3" or "4", so it takes the family-visit branch.
     */
    String stage = "";

    public FollowupSignStatusPresenter(SignStatusContract.View2 view, DetailsRepInfo info) {
        this.stage = info.times;
        // Every branch formats the same string with type "2", so the parameters do not vary with
        // stage; id "1" and SNID "G6" give {"id":"1","SNID":"G6","type":"2"}.
        if ("2".equals(info.times)) {
            this.params = String.format("{\"id\":\"%s\",\"SNID\":\"%s\",\"type\":\"%s\"}",
                    info.id, info.snid, "2");
        }  else if ("3".equals(info.times)) {
            this.params = String.format("{\"id\":\"%s\",\"SNID\":\"%s\",\"type\":\"%s\"}",
                    info.id, info.snid, "2");
        }  else if ("4".equals(info.times)) {
            this.params = String.format("{\"id\":\"%s\",\"SNID\":\"%s\",\"type\":\"%s\"}",
                    info.id, info.snid, "2");
        } else {
            this.params = String.format("{\"id\":\"%s\",\"SNID\":\"%s\",\"type\":\"%s\"}",
                    info.id, info.snid, "2");
        }

        this.view = view;
        this.snid = info.snid;
    }

    @Override
    public String initViews() {
        // Stage "3" yields baseUrl plus api/healthRecord/selectChild12To30Months, while stage "5"
        // or null yields the selectChildFamilyVisit path.
        String re = "";
        if ("2".equals(stage)) {
            re = "api/healthRecord/selectChild1To8Months";
        }  else if ("3".equals(stage)) {
            re = "api/healthRecord/selectChild12To30Months";
        }  else if ("4".equals(stage)) {
            re = "api/healthRecord/selectChild3To6Years";
        } else {
            re = "api/healthRecord/selectChildFamilyVisit";
        }
        return UrlConfig.baseUrl + re;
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
        // These branches use the same stage tests as initViews, so a new stage needs an arm in
        // both methods to keep the reported URL and the called API method matched.
        if ("2".equals(stage)) {
            ApiClient.subscribe(HealthRecordApiProvider.getHealthRecordApi().getChildOneToEightMonthsSignStatus(params), view.bindLifecycle(), loadCallback);
        }  else if ("3".equals(stage)) {
            ApiClient.subscribe(HealthRecordApiProvider.getHealthRecordApi().getChildTwelveToThirtyMonthsSignStatus(params), view.bindLifecycle(), loadCallback);
        }  else if ("4".equals(stage)) {
            ApiClient.subscribe(HealthRecordApiProvider.getHealthRecordApi().getChildThreeToSixYearsSignStatus(params), view.bindLifecycle(), loadCallback);
        } else {
            ApiClient.subscribe(HealthRecordApiProvider.getHealthRecordApi().getChildFamilyVisitSignStatus(params), view.bindLifecycle(), loadCallback);
        }
    }

    /**
     * Created by a field initializer, which runs before the constructor body; it reads view only
     * when a callback fires, after the constructor has assigned it, and the one instance serves
     * every loadData call.
     */
    ResponseCallback<Pair<List<Void>, FollowupSignStatusEntity>> loadCallback = new
            ResponseCallback<Pair<List<Void>, FollowupSignStatusEntity>>() {
                @Override
                public void onSuccess(Pair<List<Void>, FollowupSignStatusEntity> data) {
                    view.hideLoading();


                    // A missing record, or one whose items CheckUtils reports as empty, shows the
                    // empty screen instead of showData.
                    if (data.second == null ||
                            CheckUtils.isCollectionEmpty(data.second.items)) {
                        view.showEmpty(new EmptyLayout.RetryListener() {
                            @Override
                            public void onRetry() {
                                loadData();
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
                            loadData();
                        }
                    });
                }

                @Override
                public void onStart() {
                    super.onStart();

                    view.showLoading();
                }
            };

}
