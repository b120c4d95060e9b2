/*
 * Shows a signed service's details and cancels the order behind them for a
 * SignDetailContract.View2. The constructor turns the user's id and the given record id into one
 * JSON string, and loadSignDetails and cancelOrder both send it unchanged. Loading shows the page
 * spinner and falls back to an empty or error layout, each with a retry that calls loadSignDetails
 * again. Cancelling shows a dialog and, on failure, toasts the error message.
 */
package com.zaldator.healthy.homedoctor.contract.impl;

import android.support.v4.util.ArrayMap;
import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.utils.JsonUtils;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.homedoctor.api.HomeDoctorApi;
import com.zaldator.healthy.homedoctor.been.SignedDetailsEntity;
import com.zaldator.healthy.homedoctor.contract.SignDetailContract;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.List;
import java.util.Map;

public class SignedDetailsPresenter implements SignDetailContract.Presenter {
    final SignDetailContract.View2 view;
    final LoginUser user;
    /**
     * Built once in the constructor from user.getId() and id; since it is final, both requests
     * always target the same record.
     */
    final String params;

    public SignedDetailsPresenter(LoginUser user, SignDetailContract.View2 view, String id) {
        this.user = user;
        this.view = view;
        Map<String, String> map = new ArrayMap<>();
        map.put("userId", user.getId());
        map.put("", id);
        this.params = JsonUtils.toJson(map);
    }

    /**
     * 查询详情
     */
    @Override
    public void loadSignDetails() {
        ApiClient.subscribe(ApiClient.getService(HomeDoctorApi.class).getSignedDetails(params),
                view.<Pair<List<Void>, SignedDetailsEntity>>bindLifecycle(),
                new ResponseCallback<Pair<List<Void>, SignedDetailsEntity>>() {
                    @Override

                    public void onSuccess(Pair<List<Void>, SignedDetailsEntity> entity) {
                        view.hideLoading();
                        SignedDetailsEntity entity1 = entity.second;
                        // A reply without a details object in the pair's second slot counts as
                        // empty, not as an error.
                        if (entity1 == null) {
                            view.showEmpty(new EmptyLayout.RetryListener() {
                                @Override
                                public void onRetry() {
                                    loadSignDetails();
                                }
                            });
                        } else {
                            view.showSignedDetails(entity.second);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        view.hideLoading();
                        // The error layout shows the exception's message, and its retry repeats
                        // the same request.
                        view.showError(e.getMessage(), new EmptyLayout.RetryListener() {
                            @Override
                            public void onRetry() {
                                loadSignDetails();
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

    /**
     * 取消订单: the same params as the details; the details are loaded again to show the new state.
     */
    @Override
    public void cancelOrder() {
        ApiClient.subscribe(ApiClient.getService(HomeDoctorApi.class).cancelOrder(params),
                view.<Pair<List<Void>, String>>bindLifecycle(), new ResponseCallback<Pair<List<Void>, String>>() {
                    @Override
                    public void onSuccess(Pair<List<Void>, String> entity) {
                        view.dismissDialog();
                        // Once the dialog is closed, loadSignDetails takes over with its own
                        // spinner and its own empty or error handling.
                        loadSignDetails();
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showDialog();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        view.dismissDialog();
                        // On failure nothing is reloaded; the dialog closes and the message is
                        // shown as a toast.
                        view.showToast(e.getMessage());
                    }
                });
    }
}
