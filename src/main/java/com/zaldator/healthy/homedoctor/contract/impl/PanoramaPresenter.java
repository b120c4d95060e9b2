/*
 * Loads the panorama entries for one organisation and drives the view through loading, content,
 * empty and network-error states. loadPanorama sends the orgId as a request parameter and
 * subscribes through ApiClient, bound to the view's lifecycle. The anonymous callback switches the
 * view's state. Both the empty state and the error state get a retry listener that calls
 * loadPanorama again with the same orgId.
 */
package com.zaldator.healthy.homedoctor.contract.impl;

import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.utils.CheckUtils;
import com.zaldator.healthy.homedoctor.activity.signdoctor.PanoramaActivity;
import com.zaldator.healthy.homedoctor.been.PanoramaEntity;
import com.zaldator.healthy.homedoctor.contract.PanoramaContract;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.HashMap;
import java.util.List;

public class PanoramaPresenter implements PanoramaContract.Presenter {

    PanoramaContract.View2 view;

    /**
     * The PanoramaActivity is stored as PanoramaContract.View2, so that activity has to implement
     * View2 for this assignment to compile.
     */
    public PanoramaPresenter(PanoramaActivity view) {
        this.view = view;
    }

    @Override
    public void loadPanorama(String orgId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("orgId", orgId);

        // onStart shows the loading state before the response arrives. Each later branch calls
        // hideLoading first, so the spinner never stays up alongside the result.
        ApiClient.subscribe(ApiClient.getPanorama(params), view.bindLifecycle(),
                new ResponseCallback<Pair<List<PanoramaEntity>, Void>>() {
                    @Override
                    public void onSuccess(Pair<List<PanoramaEntity>, Void> listVoidPair) {
                        view.hideLoading();
                        // A null pair and an empty first list are both handled as "nothing to
                        // show". The second element is typed Void and is never read.
                        if (listVoidPair == null || CheckUtils.isCollectionEmpty(listVoidPair.first)) {
                            view.showEmpty(new EmptyLayout.RetryListener() {
                                @Override
                                public void onRetry() {
                                    loadPanorama(orgId);
                                }
                            });
                        } else
                            view.showPanoramas(listVoidPair.first);
                    }

                    @Override
                    public void onError(ApiException throwable) {
                        super.onError(throwable);
                        // The super call comes before the view is touched. Unlike the empty case,
                        // the retry here is attached to the network-error layout.
                        view.hideLoading();
                        view.showNetworkError(new EmptyLayout.RetryListener() {
                            @Override
                            public void onRetry() {
                                loadPanorama(orgId);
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
