/*
 * Presents and confirms a single service plan on ServicePlanDetailActivity. requestVerifyCode
 * fetches the plan through selectPlanDetail and shows the second element of the result pair.
 * submitVerifyCode posts confirmPlan and then asks the view to refresh. Both requests show loading
 * from onStart, hide it on success or error, and are bound to the activity's lifecycle.
 */
package com.zaldator.healthy.homedoctor.contract.impl;

import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.healthy.homedoctor.activity.ServicePlanDetailActivity;
import com.zaldator.healthy.homedoctor.been.ServicePlanDetailEntity;
import com.zaldator.healthy.homedoctor.contract.VerifyCodeContract;

import java.util.HashMap;
import java.util.List;

public class ServicePlanDetailPresenter implements VerifyCodeContract.Presenter {
    /**
     * Held as the concrete activity, so calls such as showDetail and refresh reach members beyond
     * the contract.
     */
    ServicePlanDetailActivity view;

    public ServicePlanDetailPresenter(ServicePlanDetailActivity view) {
        this.view = view;
    }

    @Override
    public void requestVerifyCode(String id) {
        // The id is passed straight to selectPlanDetail. The detail arrives as the pair's second
        // element, and its list side is Void.
        ApiClient.subscribe(ApiClient.getApiService().selectPlanDetail(id), view.bindLifecycle(), new ResponseCallback<Pair<List<Void>, ServicePlanDetailEntity>>() {
            @Override
            public void onSuccess(Pair<List<Void>, ServicePlanDetailEntity> listServicePlanDetailEntityPair) {
                view.hideLoading();
                view.showDetail(listServicePlanDetailEntityPair.second);
            }


            @Override
            public void onStart() {
                super.onStart();
                view.showLoading();
            }


            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // After ResponseCallback's own error handling, only the loader is hidden; the
                // screen keeps whatever detail it already showed.
                view.hideLoading();
            }
        });
    }

    @Override
    public void submitVerifyCode(String verifyCode, String id) {
        // The body carries the verifyCode value and the id argument under "userId", as a flat
        // string map rather than a JSON string.
        HashMap<String, String> map = new HashMap<>();
        map.put("", verifyCode);
        map.put("userId", id);
        ApiClient.subscribe(ApiClient.getApiService().confirmPlan(map), view.bindLifecycle(), new ResponseCallback<Pair<List<Void>, String>>() {
            @Override
            public void onSuccess(Pair<List<Void>, String> listStringPair) {
                view.hideLoading();
                // Runs only after confirmPlan succeeds and the loader is hidden; the returned
                // String is not read.
                view.refresh();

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
            }
        });
    }
}
