/*
 * Fetches the detail of one inspection report for the patient and item id stored by setParams,
 * then passes the second element of the response pair to the view. The request is bound to the
 * view's lifecycle. onStart shows the loading state. Both success and error hide it, and an error
 * shows a network error view whose retry calls loadDetails again.
 */
package com.zaldator.healthy.report.presenter;

import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ApiService;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.healthy.report.bean.InspectionReportDetailEntity;
import com.zaldator.healthy.report.view.InspectionReportDetailView;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.List;

/**
 * @brief <pre>Presenter</pre>
 */
public class InspectionReportPresenterImpl implements InspectionReportPresenter {

    String itemId;
    String patientId;
    final InspectionReportDetailView view;

    public InspectionReportPresenterImpl(InspectionReportDetailView view) {
        this.view = view;
    }

    @Override
    public void setParams(String patientId, String itemId) {
        this.itemId = itemId;
        this.patientId = patientId;
    }

    @Override
    public void loadDetails() {

        // Both ids are inserted as text through %s. A missing setParams call leaves each one as
        // the literal text null.
        String data = String.format("{\"itemId\":%s,patientId:\"%s\"}", itemId, patientId);
        ApiService apiService = ApiClient.getApiService();
        ApiClient.subscribe(apiService.selectInspectionReportDetail(data), view.bindLifecycle(), new ResponseCallback<Pair<List<Void>, InspectionReportDetailEntity>>() {
            @Override
            public void onSuccess(Pair<List<Void>, InspectionReportDetailEntity> pair) {
                // The detail is shown before the loading indicator is hidden. The first element of
                // the pair carries nothing used here.
                view.showInspectionReportDetail(pair.second);
                view.hideLoading();
            }

            @Override
            public void onError(ApiException apiException) {
                super.onError(apiException);
                view.hideLoading();
                view.showNetworkError(new EmptyLayout.RetryListener() {
                    @Override
                    public void onRetry() {
                        // The retry reuses the stored ids, so it repeats the same request.
                        loadDetails();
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
