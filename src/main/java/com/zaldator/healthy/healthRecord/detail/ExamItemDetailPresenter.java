/*
 * Requests one exam item's detail as an OrganFunctionEntity and drives the view through its
 * loading, empty, error and content states. The constructor fixes the request body from a
 * DetailsRepInfo. The three accessor methods expose the endpoint URL, the parameter form of that
 * body and the exam number. loadDetail subscribes the API call together with the view's
 * bindLifecycle result. onStart shows loading, and both success and failure hide it before showing
 * content, an empty state, or a network error whose retry repeats the same request.
 */
package com.zaldator.healthy.healthRecord.detail;

import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.config.UrlConfig;
import com.zaldator.healthy.healthRecord.HealthRecordTips;
import com.zaldator.healthy.healthRecord.api.HealthRecordApiProvider;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;
import com.zaldator.healthy.healthRecord.entity.OrganFunctionEntity;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.List;

public class ExamItemDetailPresenter implements OrganFunctionContract.Presenter {

    /**
     * The view, exam number and request body are all set once in the constructor and never
     * reassigned.
     */
    OrganFunctionContract.View2 view;
    String snid;
    String requestJson;
    public ExamItemDetailPresenter(OrganFunctionContract.View2 view, DetailsRepInfo data) {
        // Fills id, examCode from snid, hospHisCode from orgcode and a fixed itemCode; for
        // example, id 7, snid A1 and orgcode H2 give
        // {"id":"7","examCode":"A1","hospHisCode":"H2","itemCode":"ZQGN"}.
        String param = "{\"id\":\"%s\",\"examCode\":\"%s\",\"hospHisCode\":\"%s\",\"itemCode\":\"%s\"}";

        this.requestJson =
                String.format(param, data.id, data.snid, data.orgcode, "ZQGN");
        this.view = view;
        snid = data.snid;
    }

    /**
     * 请求地址
     */
    @Override
    public String initViews() {
        // The path is appended with no separator, so UrlConfig.baseUrl must already end with a
        // slash.
        return UrlConfig.baseUrl + "api/health/selectExamItemDetail";
    }

    /**
     * 请求参数
     */
    @Override
    public String initListeners() {
        return HealthRecordTips.toParamsJson(requestJson);
    }

    /**
     * 检查编号
     */
    @Override
    public String initData() {
        return snid;
    }

    /**
     * 加载辅查项目检查单信息
     */
    @Override
    public void loadDetail() {
        // The API call receives requestJson exactly as built in the constructor, and the callback
        // below reacts to the start, result and failure of that one subscription.
        ApiClient.subscribe( HealthRecordApiProvider.getHealthRecordApi().getExamItemOrganFunction(requestJson), view.bindLifecycle(), new ResponseCallback<Pair<List<Void>,OrganFunctionEntity>>() {
            @Override
            public void onSuccess(Pair<List<Void>, OrganFunctionEntity> result) {
                view.hideLoading();
                // Only the second element of the pair is used; a null entity is treated as no data
                // and offers a retry.
                if (result.second == null) {
                    //数据为空
                    view.showEmpty(new EmptyLayout.RetryListener() {
                        @Override
                        public void onRetry() {
                            // Retry re-runs loadDetail, starting a new request with the same
                            // requestJson and so passing through onStart and the loading state
                            // again.
                            loadDetail();
                        }
                    });
                } else {
                    view.showDetail(result.second);
                }
            }

            @Override
            public void onError(ApiException e) {
                // The base callback's error handling runs first, before the view leaves the
                // loading state.
                super.onError(e);
                view.hideLoading();
                view.showNetworkError(new EmptyLayout.RetryListener() {
                    @Override
                    public void onRetry() {
                        loadDetail();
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
