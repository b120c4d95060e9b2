/*
 * Fetches a physical exam detail for one record and passes the returned entity straight to the
 * view. The constructor fixes a JSON body that sends snid as examCode and keeps snid as the record
 * id. loadDetail hands the request, the view's lifecycle binding and a ResponseCallback to
 * ApiClient.subscribe, and those callbacks drive the loading, content and error states. The init
 * methods return the endpoint URL, the request body as parameters, and the record id.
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
import com.zaldator.healthy.healthRecord.entity.MedicalExaminationEntity;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.List;

/**
 * 体检信息详情
 */

public class PhysicalExamPresenter implements MedicalExaminationContract.Presenter {

    MedicalExaminationContract.View2 view;
    String requestBody;
    String recordId;

    public PhysicalExamPresenter(MedicalExaminationContract.View2 view
            , DetailsRepInfo infoResponse) {
        // Values are inserted verbatim between the quotes, so a null field becomes the text null.
        requestBody = String.format("{\"id\":\"%s\",\"examCode\":\"%s\",\"hospHisCode\":\"%s\"}",
                infoResponse.id, infoResponse.snid, infoResponse.orgcode);
        this.view = view;
        recordId = infoResponse.snid;
    }

    @Override
    public void loadDetail() {
        ApiClient.subscribe(HealthRecordApiProvider.getHealthRecordApi().getPhysicalExamDetail(requestBody),
                view.bindLifecycle(),
                new ResponseCallback<Pair<List<Void>, MedicalExaminationEntity>>() {
                    @Override
                    public void onSuccess(Pair<List<Void>, MedicalExaminationEntity> listExpenseDetailsEntityPair) {
                        view.hideLoading();
                        // The entity arrives as the second element of the pair; the first element,
                        // a list of Void, is not used.
                        view.showDetail(listExpenseDetailsEntityPair.second);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // After the base handler runs, the message is toasted and shown in the
                        // error view, whose retry calls loadDetail again.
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
        return UrlConfig.baseUrl + "api/health/selectPhysicalExamDetail";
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
