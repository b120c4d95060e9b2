/*
 * Pages through the logged-in user's scheduled service entries for ServiceRecentActivity. The
 * request filter holds the user id and empty startDate and endDate, with a page size of 10.
 * refresh resets pageIndex to 1, shows loading and replaces the list. getLayoutId fetches the
 * current pageIndex and appends it, with pageIndex as the only state the two share. A page shorter
 * than 10 ends load-more.
 */
package com.zaldator.healthy.homedoctor.contract.impl;

import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.homedoctor.activity.ServiceRecentActivity;
import com.zaldator.healthy.homedoctor.been.ServiceRecentEntity;
import com.zaldator.healthy.homedoctor.contract.PagingContract;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.List;

public class ServiceRecentPresenter implements PagingContract.Presenter {

    ServiceRecentActivity view;
    LoginUser user;
    /**
     * The next page to fetch; refresh resets it to 1, and each delivered page advances it.
     */
    private int pageIndex = 1;

    public ServiceRecentPresenter(ServiceRecentActivity view, LoginUser user) {
        this.view = view;
        this.user = user;
    }

    @Override
    public void refresh(boolean isRefresh) {
        // Reset first, so a refresh always starts again from page 1.
        pageIndex = 1;
        ApiClient.subscribe(
                        ApiClient.getApiService()
                                .selectScheduledPlanDetails(
                                        String.format("{\"userId\":\"%s\",\"startDate\":\"%s\",\"endDate\":\"%s\"}", user.getId(), "", "")
                                        , pageIndex + ""
                                        , "10"
                                )
                , view.bindLifecycle(),
                new ResponseCallback<Pair<List<ServiceRecentEntity>, Void>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // Only refresh shows the loader; load-more calls rely on the view's own
                        // load-more indicator.
                        view.showLoading();
                    }

                    @Override
                    public void onSuccess(final Pair<List<ServiceRecentEntity>, Void> listVoidPair) {
                        view.hideLoading();
                        if (isRefresh) view.stopRefresh();
                        if (!listVoidPair.first.isEmpty()) {
                            view.showList(listVoidPair.first);
                            // For example, 4 entries are shown and load-more ends at once, so
                            // getLayoutId is never reached for page 2.
                            if (listVoidPair.first.size() < 10)
                                view.loadMoreEnd();
                        } else {
                            view.showEmpty(new EmptyLayout.RetryListener() {
                                @Override
                                public void onRetry() {
                                    ServiceRecentPresenter.this.refresh(false);
                                }
                            });
                        }
                        // Advanced even after an empty first page, as in the plan list presenter.
                        pageIndex++;
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The loader is hidden before the shared error handling. Unlike the empty
                        // case, no retry view is offered here.
                        view.hideLoading();
                        super.onError(e);
                    }
                });
    }

    @Override
    public void getLayoutId() {

        // Reuses the current pageIndex without resetting it, so it must follow a refresh to
        // request page 2 onward.
        ApiClient.subscribe(
                        ApiClient.getApiService()
                                .selectScheduledPlanDetails(
                                        String.format("{\"userId\":\"%s\",\"startDate\":\"%s\",\"endDate\":\"%s\"}", user.getId(), "", "")
                                        , pageIndex + ""
                                        , "10"
                                )
                , view.bindLifecycle(),
                new ResponseCallback<Pair<List<ServiceRecentEntity>, Void>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(final Pair<List<ServiceRecentEntity>, Void> listVoidPair) {
                        // Only a non-empty page is appended and moves pageIndex forward. An empty
                        // one closes load-more, and a failure keeps the index so the same page can
                        // be asked for again.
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
                        // A failed page is reported as a load-more failure; the rows already shown
                        // stay.
                        view.loadMoreFail();
                    }
                });
    }

}
