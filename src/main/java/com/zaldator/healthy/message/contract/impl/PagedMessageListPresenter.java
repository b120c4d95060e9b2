/*
 * Pages through messages of one msgType, ten per request, for a list screen. refresh resets to
 * page 1 and replaces the view's data, while getLayoutId fetches the next page and appends it.
 * Both go through loadMessages, which builds the user filter, calls selectMessages and advances
 * the shared page counter only on success.
 */
package com.zaldator.healthy.message.contract.impl;

import android.text.TextUtils;
import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.utils.DeviceUtils;
import com.zaldator.healthy.BaseApplication;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.message.been.MessageList;
import com.zaldator.healthy.message.contract.MessageListView;
import com.zaldator.healthy.message.contract.MessagePresenter;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.List;

import javax.inject.Provider;

/**
 * 分页加载某一类型的消息，每页10条
 */
public class PagedMessageListPresenter implements MessagePresenter {
    /**
     * Next page to request, starting at 1; it grows by one after each successful load.
     */
    int page = 1;
    MessageListView view;
    Provider<LoginUser> userProvider;
    String msgType;

    public PagedMessageListPresenter(MessageListView view, Provider<LoginUser> loginUserProvider, String msgType) {

        this.view = view;
        this.userProvider = loginUserProvider;
        this.msgType = msgType;
    }

    @Override
    public void refresh(boolean pullToRefresh) {
        // Resetting the page before loading makes the refresh replace the view's data with the
        // first page.
        page = 1;
        loadMessages(false);
    }

    private void loadMessages(final boolean loadMore) {
        LoginUser loginUser = userProvider.get();
        String where;
        // A logged-in user with a non-empty id is sent as userType 1 and anyone else by device id
        // as userType 2, both with this screen's msgType.
        if (loginUser.isLogin() && !TextUtils.isEmpty(loginUser.getId())) {
            where = String.format("{\"userId\":\"%s\",\"userType\":\"%s\",\"msgType\":\"%s\"}", loginUser.getId(), "1", msgType);
        } else {
            where = String.format("{\"userId\":\"%s\",\"userType\":\"%s\",\"msgType\":\"%s\"}", DeviceUtils.getDeviceId(BaseApplication.getInstance()), "2", msgType);
        }

        ApiClient.subscribe(ApiClient.getApiService().selectMessages(where, page, 10), view.bindLifecycle(), new ResponseCallback<Pair<List<MessageList>, Void>>() {
            @Override
            public void onSuccess(Pair<List<MessageList>, Void> result) {
                view.hideLoading();
                int resultSize = result.first.size();
                if (loadMore) {
                    view.addData(result.first);
                } else {
                    view.setData(result.first);
                    if (resultSize <= 0) {
                        view.showEmpty(new EmptyLayout.RetryListener() {
                            @Override
                            public void onRetry() {
                                // The empty result has already moved page to 2, so the retry
                                // resets it in order to reload page 1.
                                PagedMessageListPresenter.this.page = 1;
                                loadMessages(loadMore);
                            }
                        });
                    }
                }
                // Fewer than 10 rows means there are no more pages. Example: a load of 10 rows
                // followed by one of 4 rows ends load-more on the second load and leaves page at
                // 3.
                if (resultSize < 10) {
                    view.loadMoreEnd();
                }

                // Runs after every successful load, including an empty one.
                page++;
            }

            @Override
            public void onStart() {
                super.onStart();
                if (!loadMore) {
                    view.showLoading();
                }
            }

            @Override
            public void onError(ApiException e) {
                view.hideLoading();
                super.onError(e);
                // page is not advanced on failure, so the next load-more asks for the same page
                // again.
                if (loadMore) {
                    view.loadMoreFail();
                } else {
                    // After a failed first load, page is still 1, so the retry reloads the first
                    // page.
                    view.showError(e.getMessage(), new EmptyLayout.RetryListener() {
                        @Override
                        public void onRetry() {
                            loadMessages(loadMore);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void getLayoutId() {
        // Fetches the next page and appends it without showing the loading view.
        loadMessages(true);
    }
}
