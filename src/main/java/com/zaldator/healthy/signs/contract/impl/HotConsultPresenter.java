/*
 * Loads the hot consult list through the shared API client and maps the callback onto the view's
 * loading, empty, error and content states. The request is bound to the view's lifecycle. Both the
 * empty and the error state receive a retry listener that calls loadConsults again, repeating the
 * whole cycle.
 */
package com.zaldator.healthy.signs.contract.impl;

import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.utils.CheckUtils;
import com.zaldator.healthy.been.home.HotConsult;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.signs.contract.HotConsultContract;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.List;

public class HotConsultPresenter implements HotConsultContract.Presenter {
    final HotConsultContract.View2 view;
    final LoginUser user;

    public HotConsultPresenter(HotConsultContract.View2 view, LoginUser user) {
        this.view = view;
        this.user = user;
    }


    @Override
    public void loadConsults() {
        ApiClient.subscribe(
                ApiClient.getCommonApi().fetchNews(""),
                view.bindLifecycle(),
                new ResponseCallback<Pair<List<HotConsult>, Void>>() {


                    @Override
                    public void onSuccess(Pair<List<HotConsult>, Void> listVoidPair) {
                        // Loading is hidden before branching, so neither the empty path nor the
                        // content path leaves the indicator showing.
                        view.hideLoading();
                        // A first list that CheckUtils reports as empty is shown as the empty
                        // state rather than as an empty list of consults; the second element is
                        // Void and is ignored.
                        if (CheckUtils.isCollectionEmpty(listVoidPair.first))
                            view.showEmpty(new EmptyLayout.RetryListener() {
                                @Override
                                public void onRetry() {
                                    loadConsults();
                                }
                            });
                        else view.showConsults(listVoidPair.first);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Errors never reach showConsults, and the retry here reruns the same
                        // request with the same empty argument.
                        super.onError(e);
                        view.hideLoading();
                        view.showError(e.getMessage(), new EmptyLayout.RetryListener() {
                            @Override
                            public void onRetry() {
                                loadConsults();
                            }
                        });
                    }
                });
    }
}
