/*
 * Pages through the user's registration list, ten rows at a time. refresh resets to page 1 and
 * replaces the view's data, while getLayoutId requests the next page and appends it. pageNo
 * advances after every successful page. loadedCount tracks how many rows the view holds, so that
 * an error or empty result on a reload can show a full-screen state whose retry calls refresh.
 */
package com.zaldator.healthy.me.presenter;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.BaseResult;
import com.zaldator.base.utils.JsonUtils;
import com.zaldator.base.utils.ToastUtils;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.me.bean.BookRegReqentity;
import com.zaldator.healthy.me.bean.RegistrationVo;
import com.zaldator.healthy.widget.EmptyLayout;

import rx.Subscriber;

public class RegistrationListPresenter implements RegistrationListView {
    com.zaldator.healthy.me.view.RegistrationListView view;
    LoginUser user;
    /**
     * The next page to request; starts at 1 and is reset by refresh.
     */
    int pageNo = 1;
    int pageSize = 10;
    /**
     * The number of rows now shown: replaced on a reload and added to on an append.
     */
    int loadedCount = 0;

    public RegistrationListPresenter(com.zaldator.healthy.me.view.RegistrationListView view, LoginUser user) {
        this.view = view;
        this.user = user;
    }

    public int getPageSize() {
        return pageSize;
    }

    @Override
    public void refresh(boolean silent) {
        pageNo = 1;
        loadRegistrations(false, silent);
    }

    /**
     * isRefresh is true when a further page is appended (getLayoutId passes true) and false for a
     * reload from page 1. silent only hides the loading view during a reload.
     */
    public void loadRegistrations(final boolean isRefresh, final boolean silent) {
        BookRegReqentity reqentity = new BookRegReqentity(user.getId());
        String s = JsonUtils.toJson(reqentity);
        ApiClient.getApiService().selectRegistrationList(s, pageNo, pageSize)
                .compose(view.bindLifecycle())
                .compose(ApiClient.schedulerTransformer())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        com.orhanobut.logger.Logger.e(e, "doLoad");
                        view.hideLoading();
                        view.stopRefresh();
                        Throwable exception = ApiException.handleExceptioin(e);
                        ToastUtils.showToast(exception.getMessage());
                        // A failed append only marks load-more as failed. A failed reload shows
                        // the error screen only when nothing is loaded yet, so a list already on
                        // screen stays in place.
                        if (isRefresh) {
                            view.loadMoreFail();
                        } else {
                            if (loadedCount < 1) {
                                view.showError(exception.getMessage(), new EmptyLayout.RetryListener() {
                                    @Override
                                    public void onRetry() {
                                        refresh(false);
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        if (!isRefresh && !silent) {
                            view.showLoading();
                        }
                    }

                    // When isOk is false, an ApiException is thrown inside onNext; RxJava passes
                    // that to onError, so it takes the same path as a network failure.
                    public void handleResult(BaseResult<RegistrationVo, Void> result) {
                        if (result.isOk()) {
                            view.hideLoading();
                            view.stopRefresh();
                            if (isRefresh) {
                                view.addData(result.data);
                                // For example, with 10 rows shown, appending a page of 4 makes
                                // loadedCount 14, and because 4 < 10, loadMoreEnd is called.
                                loadedCount = loadedCount + result.data.size();
                            } else {
                                view.setData(result.data);
                                loadedCount = result.data.size();
                                if (loadedCount < 1) {
                                    view.showEmpty(new EmptyLayout.RetryListener() {
                                        @Override
                                        public void onRetry() {
                                            refresh(false);
                                        }
                                    });
                                }
                            }

                            // a short page means there is nothing more to load
                            if (pageSize > result.data.size()) {
                                view.loadMoreEnd();
                            }
                            // Incremented after every ok page, including a short or empty one.
                            pageNo++;
                            // Passes the server's totalCount to the view.
                            view.onItemRemoved(result.totalCount);
                        } else {
                            throw new ApiException(result.code, result.desc, result.message);
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResult((BaseResult<RegistrationVo, Void>) o);
                    }

                });
    }

    /**
     * Loads the next page and appends it to the current data.
     */
    @Override
    public void getLayoutId() {
        loadRegistrations(true, false);
    }
}
