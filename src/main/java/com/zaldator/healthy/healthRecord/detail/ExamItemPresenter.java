/*
 * Loads an exam item detail as an AuxiliaryExaminationItemInfo and shows it, the empty state, or a
 * network error. The constructor builds the JSON body once from a DetailsRepInfo. The same body,
 * the endpoint path and the snid value are returned through the RequestContract.Request methods.
 * loadDetail passes the getExamItemAuxiliary call, the lifecycle binding and a ResponseCallback to
 * ApiClient.subscribe, and every retry calls loadDetail again.
 */
package com.zaldator.healthy.healthRecord.detail;

import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.config.UrlConfig;
import com.zaldator.base.utils.CheckUtils;
import com.zaldator.healthy.healthRecord.HealthRecordTips;
import com.zaldator.healthy.healthRecord.api.HealthRecordApiProvider;
import com.zaldator.healthy.healthRecord.entity.AuxiliaryExaminationItemInfo;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.List;

public class ExamItemPresenter implements ExamItemContract.Presenter {
    ExamItemContract.View2 view;
    String requestBody;
    String examCode;

    public ExamItemPresenter(ExamItemContract.View2 view, DetailsRepInfo info) {
        // info.snid is sent as examCode and also kept for initData. String.format inserts the
        // values without escaping, so a null becomes the text null.
        requestBody = String.format("{\"id\":\"%s\",\"examCode\":\"%s\",\"hospHisCode\":\"%s\",\"itemCode\":\"%s\"}",
                info.id,
                info.snid,
                info.orgcode,
                ""
                );

        this.view = view;
        this.examCode = info.snid;
    }

    @Override
    public String initViews() {
        // Uses the same path as CheckUpPresenter; only the API method and the response type
        // differ.
        return UrlConfig.baseUrl + "api/health/selectExamItemDetail";
    }

    @Override
    public String initListeners() {
        return HealthRecordTips.toParamsJson(requestBody);
    }

    @Override
    public String initData() {
        return examCode;
    }

    @Override
    public void loadDetail() {
        ApiClient.subscribe(HealthRecordApiProvider.getHealthRecordApi().getExamItemAuxiliary(requestBody),
                view.bindLifecycle(),
                new ResponseCallback<Pair<List<Void>, AuxiliaryExaminationItemInfo>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }

                    @Override
                    public void onSuccess(Pair<List<Void>, AuxiliaryExaminationItemInfo> bean) {
                        view.hideLoading();
                        // An entity whose items list CheckUtils.isCollectionEmpty reports as empty
                        // also shows the empty state. showDetail therefore only receives entities
                        // that carry items.
                        if (null == bean.second || CheckUtils.isCollectionEmpty(bean.second.items)) {
                            view.showEmpty(new EmptyLayout.RetryListener() {
                                @Override
                                public void onRetry() {
                                    loadDetail();
                                }
                            });
                        } else {
                            view.showDetail(bean.second);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // After the base callback's onError runs, loading is hidden and the
                        // network-error state retries through loadDetail.
                        super.onError(e);
                        view.hideLoading();
                        view.showNetworkError(new EmptyLayout.RetryListener() {
                            @Override
                            public void onRetry() {
                                loadDetail();
                            }
                        });
                    }
                });
    }
}
