/*
 * Pages through one organisation's home doctor teams, 20 per page, for a list view. refresh resets
 * pageNumber to 1 and replaces the list, while getLayoutId requests the page pageNumber points at
 * and appends it. Both advance pageNumber only when a non-empty page arrives, so the next call
 * asks for the following page. getLayoutId depends on the counter that a prior refresh has set.
 */
package com.zaldator.healthy.homedoctor.contract.impl;

import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.healthy.homedoctor.api.HomeDoctorApi;
import com.zaldator.healthy.homedoctor.been.HomeDoctorEntity;
import com.zaldator.healthy.homedoctor.contract.HomeDoctorListContract;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.List;

public class HomeDoctorPresenter2 implements HomeDoctorListContract.Presenter {

    private HomeDoctorListContract.ListView view;
    private String orgId;
    /**
     * Next page to request; it starts at 1 and is shared by refresh and getLayoutId.
     */
    private int pageNumber = 1;

    public HomeDoctorPresenter2(HomeDoctorListContract.ListView view,String orgId){
        this.view = view;
        this.orgId = orgId;

    }

    @Override
    public void refresh(final boolean pullrefresh) {
        // The counter is reset before the request is built, so refresh always asks for the first
        // page.
        pageNumber = 1;
        // orgId is formatted into a JSON filter; for example, orgId 42 gives {"orgId":"42"}. It is
        // sent with the page number as text and a page size of 20.
        ApiClient.subscribe(ApiClient.getService(HomeDoctorApi.class).listHomeDoctorTeams(String.format("{\"orgId\":\"%s\"}","" +orgId),
                        ""+pageNumber, "20"),
                this.view.bindLifecycle(), new ResponseCallback<Pair<List<HomeDoctorEntity>,Void>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        view.hideLoading();
                        // The error view's retry calls refresh(false), so a retry never tries to
                        // stop a pull-to-refresh indicator.
                        view.showError(e.getMessage(), new EmptyLayout.OnRetryListener() {
                            @Override
                            public void onRetry() {
                                refresh(false);
                            }
                        });
                    }

                    @Override
                    public void onSuccess(Pair<List<HomeDoctorEntity>,Void>data) {
                        view.hideLoading();
                        // Only a pull-to-refresh has an indicator to stop; retries from the empty
                        // or error states pass false.
                        if(pullrefresh){
                            view.stopRefresh();
                        }
                        // After a non-empty first page, pageNumber becomes 2, ready for the first
                        // getLayoutId call. An empty first page shows the empty state and leaves
                        // the counter at 1.
                        if (!data.first.isEmpty()) {
                            view.setData(data.first);
                            pageNumber++;
                        } else {
                            view.showEmpty(new EmptyLayout.OnRetryListener() {
                                @Override
                                public void onRetry() {
                                    refresh(false);
                                }
                            });
                        }
                    }
                });
    }

    @Override
    public void getLayoutId() {
        ApiClient.subscribe(ApiClient.getService(HomeDoctorApi.class).listHomeDoctorTeams(String.format("{\"orgId\":\"%s\"}",orgId),
                        ""+pageNumber, "20"),
                this.view.bindLifecycle(), new ResponseCallback<Pair<List<HomeDoctorEntity>,Void>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        view.loadMoreFail();
                    }

                    @Override
                    public void onSuccess(Pair<List<HomeDoctorEntity>,Void>data) {
                        // For example, at pageNumber 2 a non-empty page 2 is appended and the
                        // counter becomes 3. An empty page calls loadMoreEnd and leaves it at 2.
                        if (!data.first.isEmpty()) {
                            view.addData(data.first);
                            pageNumber++;
                        } else {
                            view.loadMoreEnd();
                        }
                    }
                });
    }
}
