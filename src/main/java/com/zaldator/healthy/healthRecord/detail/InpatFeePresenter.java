/*
 * Fetches the inpatient fee detail for one record and hands the whole entity to the view without
 * reshaping it. The constructor fixes the JSON request body and keeps snid as the record id.
 * loadDetail passes the request, the view's lifecycle binding and a ResponseCallback to
 * ApiClient.subscribe, and those callbacks switch the view between loading, empty, error and
 * content. The three init methods return the endpoint URL, the request body as parameters, and the
 * record id.
 */
package com.zaldator.healthy.healthRecord.detail;

import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.config.UrlConfig;
import com.zaldator.base.utils.ToastUtils;
import com.zaldator.healthy.healthRecord.HealthRecordTips;
import com.zaldator.healthy.healthRecord.api.HealthRecordApiProvider;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;
import com.zaldator.healthy.healthRecord.entity.ExpenseDetailsEntity;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.List;

public class InpatFeePresenter implements ExpenseDetailContract.Presenter {

    String requestBody;
    String recordId;
    ExpenseDetailContract.View2 view;

    public InpatFeePresenter(ExpenseDetailContract.View2 view, DetailsRepInfo infoResponse) {
        // The body has the same fields as the daily cost request except costTime. Values are
        // inserted verbatim, so a null becomes the text null.
        requestBody = String.format("{\"id\":\"%s\",\"inpatHisNo\":\"%s\",\"hospHisCode\":\"%s\"}",
                infoResponse.id, infoResponse.snid, infoResponse.orgcode);
        this.view = view;
        recordId = infoResponse.snid;
    }

    @Override
    public void loadDetail() {

        ApiClient.subscribe(HealthRecordApiProvider.getHealthRecordApi().getInpatientFee(requestBody),
                view.bindLifecycle(),
                new ResponseCallback<Pair<List<Void>, ExpenseDetailsEntity>>() {
                    @Override
                    public void onSuccess(Pair<List<Void>, ExpenseDetailsEntity> listExpenseDetailsEntityPair) {
                        view.hideLoading();
                        // Only a null entity counts as empty; an entity that is present goes to
                        // showDetail even if its contents are empty.
                        if (listExpenseDetailsEntityPair.second == null) {
                            view.showEmpty(new EmptyLayout.RetryListener() {
                                @Override
                                public void onRetry() {
                                    loadDetail();
                                }
                            });
                        } else {
                            view.showDetail(listExpenseDetailsEntityPair.second);
                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The base onError runs first. The message is then both toasted and shown
                        // in the error view, whose retry calls loadDetail again.
                        super.onError(e);
                        view.hideLoading();
                        ToastUtils.showToast(e.getMessage());
                        view.showError(e.getMessage(), new EmptyLayout.RetryListener() {
                            @Override
                            public void onRetry() {
                                loadDetail();
                            }
                        });
                    }
                });
    }


    // 详情接口地址
    @Override
    public String initViews() {
        return UrlConfig.baseUrl + "api/health/selectInpatFee";
    }

    // 请求参数
    @Override
    public String initListeners() {
        // Returns the same body that loadDetail sends, passed through
        // HealthRecordTips.toParamsJson.
        return HealthRecordTips.toParamsJson(requestBody);
    }

    // 记录编号
    @Override
    public String initData() {
        return recordId;
    }
}
