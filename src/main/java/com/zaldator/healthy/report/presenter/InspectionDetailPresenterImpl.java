/*
 * Fetches one inspection's details for a patient and item id set earlier through setParams, and
 * drives the view through loading, content and error states. loadDetails builds a small JSON-like
 * string, subscribes through ApiClient bound to the view's lifecycle, and shows the second element
 * of the response pair.
 */
package com.zaldator.healthy.report.presenter;

import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ApiService;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.healthy.report.bean.InspectionDetailsEntity;
import com.zaldator.healthy.report.view.InspectionDetailsView;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.List;

/**
 * @brief <pre>Presenter</pre>
 */
public class InspectionDetailPresenterImpl implements InspectionDetailPresenter {

    String itemId;
    String patientId;
    final InspectionDetailsView view;

    public InspectionDetailPresenterImpl(InspectionDetailsView view) {
        this.view = view;
    }

    @Override
    public void setParams(String patientId, String itemId) {
        this.itemId = itemId;
        this.patientId = patientId;
    }

    @Override
    public void loadDetails() {

        // Both ids go in as text through %s. If setParams was never called, each one becomes the
        // literal text null.
        String data = String.format("{\"itemId\":%s,patientId:\"%s\"}", itemId, patientId);
        ApiService apiService = ApiClient.getApiService();
        ApiClient.subscribe(apiService.selectInspectionDetails(data), view.bindLifecycle(), new ResponseCallback<Pair<List<Void>, InspectionDetailsEntity>>() {
            @Override
            public void onSuccess(Pair<List<Void>, InspectionDetailsEntity> pair) {
                view.hideLoading();
                // The first element of the pair is typed as a list of Void and carries nothing
                // used here.
                view.showInspectionDetails(pair.second);
            }

            @Override
            public void onError(ApiException apiException) {
                super.onError(apiException);
                view.showNetworkError(new EmptyLayout.RetryListener() {
                    @Override
                    public void onRetry() {
                        // A retry calls loadDetails again with the ids still stored, so the same
                        // item is requested.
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
