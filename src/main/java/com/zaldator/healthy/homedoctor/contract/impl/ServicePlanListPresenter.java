/*
 * Pages through the entries of one service plan for ServicePlanListActivity. Both requests send
 * the plan's userId and id as a JSON filter with a page size of 10, and pageIndex is the only
 * state they share. refresh resets pageIndex to 1 and replaces the list. getLayoutId requests the
 * page at the current pageIndex and appends it, so refresh must run before it for the page numbers
 * to line up. A page shorter than 10 tells the view that nothing more can load.
 */
package com.zaldator.healthy.homedoctor.contract.impl;

import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.healthy.homedoctor.activity.ServicePlanListActivity;
import com.zaldator.healthy.homedoctor.been.MyServiceEntity;
import com.zaldator.healthy.homedoctor.been.ServiceListEntity;
import com.zaldator.healthy.homedoctor.contract.ServiceContract;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.List;

public class ServicePlanListPresenter implements ServiceContract.Presenter {
    ServicePlanListActivity view;
    /**
     * Supplies the userId and id placed in every page request; it is fixed for the presenter's
     * life.
     */
    MyServiceEntity plan;
    /**
     * The next page number to request. refresh sets it back to 1, and it rises by one after each
     * page that is delivered.
     */
    private int pageIndex = 1;

    public ServicePlanListPresenter(ServicePlanListActivity view, MyServiceEntity plan) {
        this.view = view;
        this.plan = plan;
    }

    @Override
    public void refresh(boolean isRefresh) {
        // Reset before the request is built, so refresh always asks for page 1.
        pageIndex = 1;
        ApiClient.subscribe(
                ApiClient.getApiService()
                        .selectPlanDetails(
                                String.format("{\"userId\":\"%s\",\"planId\":\"%s\"}", plan.getUserId() + "", plan.getId() + "")
                                , pageIndex + ""
                                , "10"
                        )
                , view.bindLifecycle(),
                new ResponseCallback<Pair<List<ServiceListEntity>, Void>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(final Pair<List<ServiceListEntity>, Void> listVoidPair) {
                        view.hideLoading();
                        // stopRefresh is called only when the caller passed true; both retry
                        // listeners pass false.
                        if (isRefresh) view.stopRefresh();
                        if (!listVoidPair.first.isEmpty()) {
                            view.showList(listVoidPair.first);
                            // A short page, for example 7 items, is shown and then closes
                            // load-more so no further page is requested.
                            if (listVoidPair.first.size() < 10)
                                view.loadMoreEnd();
                        } else {
                            view.showEmpty(new EmptyLayout.RetryListener() {
                                @Override
                                public void onRetry() {
                                    ServicePlanListPresenter.this.refresh(false);
                                }
                            });
                        }
                        // Incremented even when page 1 is empty. After a full first page of 10,
                        // the next getLayoutId asks for page 2.
                        pageIndex++;
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        view.hideLoading();
                        // The network-error retry calls refresh(false), which resets paging to
                        // page 1.
                        view.showNetworkError(new EmptyLayout.RetryListener() {
                            @Override
                            public void onRetry() {
                                ServicePlanListPresenter.this.refresh(false);
                            }
                        });
                    }
                });
    }

    @Override
    public void getLayoutId() {

        // Uses the current pageIndex without resetting it, so it continues from where refresh or
        // the last load-more stopped.
        ApiClient.subscribe(
                ApiClient.getApiService()
                        .selectPlanDetails(
                                String.format("{\"userId\":\"%s\",\"planId\":\"%s\"}", plan.getUserId() + "", plan.getId() + "")
                                , pageIndex + ""
                                , "10"
                        )
                , view.bindLifecycle(),
                new ResponseCallback<Pair<List<ServiceListEntity>, Void>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(final Pair<List<ServiceListEntity>, Void> listVoidPair) {
                        view.hideLoading();
                        // Only a non-empty page advances pageIndex. An empty page ends load-more,
                        // and a failed one leaves the index in place, so the same page is asked
                        // for again.
                        if (listVoidPair.first.size() > 0) {
                            //如果返回结果有一个结果，则显示这个结果，否则网络不可用（服务端直接返回没有数据的结果数据，防止客户端解析异常）
                            view.refreshList(listVoidPair.first);
                            pageIndex++;
                            if (listVoidPair.first.size() < 10) {
                                view.loadMoreEnd();
                            }
                        } else {
                            view.loadMoreEnd();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // A failure marks load-more as failed instead of replacing the list, and
                        // pageIndex does not change.
                        view.loadMoreFail();
                    }
                });
    }
}
