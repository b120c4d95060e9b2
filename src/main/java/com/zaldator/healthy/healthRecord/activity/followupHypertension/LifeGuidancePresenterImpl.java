/*
 * Loads one record's life guidance data and moves the view through loading, empty, error and
 * content states. The constructor builds a JSON parameter string from the record info. getLayoutId
 * sends it through the health record API, bound to the view's lifecycle. The callback shows
 * loading on start, then on success either the empty view or the entity, or on failure a network
 * error view and a toast. The empty and error views both get a retry listener that calls
 * getLayoutId again.
 */
package com.zaldator.healthy.healthRecord.activity.followupHypertension;

import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.config.UrlConfig;
import com.zaldator.base.utils.ToastUtils;
import com.zaldator.healthy.healthRecord.HealthRecordTips;
import com.zaldator.healthy.healthRecord.api.HealthRecordApiProvider;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;
import com.zaldator.healthy.healthRecord.entity.FollowupHypertensionLifeGuidanceEntity;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.List;

/**
 * 生活指导
 */
public class LifeGuidancePresenterImpl implements LifeGuidanceContract.LifeGuidancePresenter{
    LifeGuidanceContract.LifeGuidanceView view;
    String params;
    String recordId;
    public LifeGuidancePresenterImpl(LifeGuidanceContract.LifeGuidanceView view,DetailsRepInfo detailsRepInfo) {
        // Example: id 12 and snid A7 give {"id":"12","type":"4","recordId":"A7"}; the medication
        // presenter sends the same shape with type 3.
        this.params=String.format("{\"id\":\"%s\",\"type\":\"%s\",\"recordId\":\"%s\"}",detailsRepInfo.id,"4",detailsRepInfo.snid);
        this.view = view;
        this.recordId = detailsRepInfo.snid;
    }

    /**
     * This is the same endpoint as the medication presenter; only the type in params differs.
     */
    @Override
    public String initViews() {
        return UrlConfig.baseUrl + "api/health/selectHypertension";
    }

    @Override
    public String initListeners() {
        return HealthRecordTips.toParamsJson(params);
    }

    @Override
    public String initData() {
        return recordId;
    }

    @Override
    public void getLayoutId() {
        // The response's first element, a List<Void>, is not read; only the entity in second is
        // used.
        ApiClient.subscribe(HealthRecordApiProvider.getHealthRecordApi().getHypertensionLifeGuidance(params), view.bindLifecycle(), new ResponseCallback<Pair<List<Void>, FollowupHypertensionLifeGuidanceEntity>>() {
            @Override
            public void onSuccess(Pair<List<Void>, FollowupHypertensionLifeGuidanceEntity> val) {
                view.hideLoading();
                // A retry reruns the whole request, so onStart shows loading again.
                if(val.second==null){//数据为空
                    view.showEmpty(new EmptyLayout.RetryListener() {
                        @Override
                        public void onRetry() {
                            getLayoutId();
                        }
                    });
                }else{
                    view.showLifeGuidance( val.second);
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                view.hideLoading();
                view.showNetworkError(new EmptyLayout.RetryListener() {
                    @Override
                    public void onRetry() {
                        getLayoutId();
                    }
                });
                // Unlike the medication presenter, this shows a toast on error as well as the
                // error view.
                ToastUtils.showToast("网络好像有点问题，请稍后再试...");
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showLoading();
            }
        });
    }
}
