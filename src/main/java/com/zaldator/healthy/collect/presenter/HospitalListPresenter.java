/*
 * Loads the signed-in user's followed hospitals in pages and drives a CollectHospitalView. refresh
 * requests page 1 and passes the rows to setData, while getLayoutId requests the page at pageIndex
 * and passes it to addData. pageIndex, pageSize and itemCount are shared by both methods, and each
 * success advances pageIndex. Each request is subscribed through ApiClient bound to the view's
 * lifecycle, and its callbacks switch the view's loading, empty, error and end-of-list states.
 */
package com.zaldator.healthy.collect.presenter;

import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ApiService;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.utils.ToastUtils;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.collect.bean.CollectHospital;
import com.zaldator.healthy.collect.view.CollectHospitalView;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.List;

public class HospitalListPresenter implements HospitalListContract {

    /**
     * Page the next getLayoutId requests; it starts at 1 here, refresh also resets it to 1, and
     * each success raises it by one.
     */
    public int pageIndex = 1;
    public int pageSize = 10;
    /**
     * Rows loaded so far; a failed refresh checks it to choose between a full-screen error and a
     * toast.
     */
    public int itemCount = 0;

    final CollectHospitalView view;

    LoginUser user;

    public HospitalListPresenter(CollectHospitalView view, LoginUser user) {
        this.view = view;
        this.user = user;
    }


    @Override
    public void refresh(boolean isPullRefresh) {
        ApiService service = ApiClient.getApiService();
        // Body is a one-key JSON object carrying the user's id.
        String json = String.format("{\"userId\":\"%s\"}", user.getId());
        // Set before subscribing; after a successful load it becomes 2, so the next getLayoutId
        // asks for page 2, and after a failure it stays 1.
        pageIndex = 1;
        ApiClient.subscribe(service.selectAttentionHospitals(json, 1, pageSize),
                view.bindLifecycle(), new ResponseCallback<Pair<List<CollectHospital>, Void>>() {
                    @Override
                    public void onSuccess(Pair<List<CollectHospital>, Void> listVoidPair) {
                        view.setData(listVoidPair.first);
                        // Replaced, not summed, because refresh counts only the first page it just
                        // loaded.
                        itemCount = listVoidPair.first.size();
                        view.hideLoading();
                        view.stopRefresh();

                        // Example with pageSize 10: 0 hospitals shows the empty message with a
                        // retry, 3 hospitals calls loadMoreEnd, and 10 leaves loading more
                        // possible.
                        if (itemCount < 1) {
                            // 空内容显示
                            view.showEmptyMessage("你还没收藏任何医院！",
                                    new EmptyLayout.RetryListener() {
                                        @Override
                                        public void onRetry() {
                                            refresh(false);
                                        }
                                    });
                        } else if (pageSize > itemCount) {
                            // 本次数据小于每页的数量，说明没下一页了
                            view.loadMoreEnd();
                        }

                        pageIndex++;
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        view.hideLoading();
                        view.stopRefresh();
                        // Uses the count from the last success, so with rows already loaded a
                        // failed refresh only shows a toast.
                        if (itemCount < 1) {
                            view.showError("",
                                    new EmptyLayout.RetryListener() {// 重试
                                        @Override
                                        public void onRetry() {
                                            refresh(false);
                                        }
                                    });
                        } else {
                            ToastUtils.showToast("");
                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        // A pull refresh skips the loading view; refresh(false), as called by the
                        // retry listeners, shows it.
                        if (!isPullRefresh) {
                            view.showLoading();
                        }
                    }
                });
    }

    @Override
    public void getLayoutId() {
        ApiService service = ApiClient.getApiService();
        String json = String.format("{\"userId\":\"%s\"}", user.getId());
        // Requests whatever page pageIndex currently holds, so refresh should have set it first.
        ApiClient.subscribe(service.selectAttentionHospitals(json, pageIndex, pageSize),
                view.bindLifecycle(), new ResponseCallback<Pair<List<CollectHospital>, Void>>() {
                    @Override
                    public void onSuccess(Pair<List<CollectHospital>, Void> listVoidPair) {
                        view.addData(listVoidPair.first);
                        view.stopRefresh();
                        // Fewer rows than pageSize, for example 6 of 10, means there is no next
                        // page; pageIndex still moves on afterwards.
                        if (pageSize > listVoidPair.first.size()) {
                            // 本次数据小于每页的数量，说明没下一页了
                            view.loadMoreEnd();
                        }
                        pageIndex++;
                        // Accumulates, because this page was passed to addData after the pages
                        // already loaded.
                        itemCount += listVoidPair.first.size();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        view.stopRefresh();
                        // A failed page leaves the loaded rows and pageIndex unchanged and calls
                        // loadMoreFail, so the next attempt asks for the same page.
                        view.loadMoreFail();
                    }
                });
    }
}
