/*
 * Lists the logged-in user's family orders in pages of 10 and cancels a single order. refresh
 * resets pageIndex to 1 and replaces the list. getLayoutId then requests the page that pageIndex
 * currently names and appends it. pageIndex is therefore shared state between the two, and
 * getLayoutId only fetches the right page after a successful refresh. signService sends userId and
 * id as JSON under "params" to cancelFamilyOrder, and on success it closes the view.
 */
package com.zaldator.healthy.homedoctor.contract.impl;

import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.homedoctor.been.MySignEntity;
import com.zaldator.healthy.homedoctor.contract.MySignContract;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SignRecordPresenter implements MySignContract.Presenter {

    LoginUser user;
    MySignContract.ListView view;

    // next page to request
    private int pageIndex = 1;


    public SignRecordPresenter(MySignContract.ListView view, LoginUser user) {
        this.user = user;
        this.view = view;
    }

    @Override
    public void signService(String userId, String id) {
        HashMap<String, String> params = new HashMap<>();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", userId);
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("params", jsonObject.toString());

        // On success the dialog opened by onStart is dismissed, "取消成功" is toasted and the view is
        // finished. On error the server message is toasted and the view stays open.
        ApiClient.subscribe(ApiClient.getApiService().cancelFamilyOrder(params), view.bindLifecycle(),
                new ResponseCallback<Pair<List<Void>, String>>() {
                    @Override
                    public void onSuccess(Pair<List<Void>, String> listStringPair) {
                        view.dismissDialog();
                        view.showToast("取消成功");
                        view.finish();
                    }

                    @Override
                    public void onError(ApiException throwable) {
                        super.onError(throwable);
                        view.dismissDialog();
                        view.showToast(throwable.getMessage());
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }
                });
    }

    @Override
    public void refresh(boolean refresh) {
        // The reset happens before the request is built, because the page number is turned into a
        // string at call time; the request therefore always asks for page "1".
        pageIndex = 1;

        // The user id is embedded in a hand-built JSON string such as {"userId":"42"}. Page number
        // and page size travel as the strings "1" and "10".
        ApiClient.subscribe(ApiClient.getApiService().selectFamilyOrders(String.format("{\"userId\":\"%s\"}", "" + user.getId()), "" + pageIndex, "" + 10), view.bindLifecycle(),
                new ResponseCallback<Pair<List<MySignEntity>, Void>>() {
                    @Override
                    public void onSuccess(Pair<List<MySignEntity>, Void> listVoidPair) {
                        view.hideLoading();
                        // stopRefresh is only called when the caller passed true. The retry
                        // listeners below call refresh(false), so they skip it.
                        if (refresh)
                            view.stopRefresh();
                        if (!listVoidPair.first.isEmpty()) {
                            view.setData(listVoidPair.first);
                            // A first page smaller than the page size, for example 7 items, means
                            // there is nothing further to load, so load-more is closed at once.
                            if (listVoidPair.first.size() < 10) {
                                view.loadMoreEnd();
                            }
                        } else
                            view.showEmpty(new EmptyLayout.RetryListener() {
                                @Override
                                public void onRetry() {
                                    refresh(false);
                                }
                            });
                        // The counter moves to 2 after any successful first response, even an
                        // empty one, so the next getLayoutId asks for page 2.
                        pageIndex++;
                    }

                    @Override
                    public void onError(ApiException throwable) {
                        super.onError(throwable);
                        view.hideLoading();
                        // On failure pageIndex stays at 1 from the reset above. The whole list is
                        // replaced by a network-error layout whose retry runs refresh(false).
                        view.showNetworkError(new EmptyLayout.RetryListener() {
                            @Override
                            public void onRetry() {
                                refresh(false);
                            }
                        });
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                    }
                });
    }

    @Override
    public void getLayoutId() {
        // Uses the current pageIndex without resetting it. After a refresh that is 2, and each
        // non-empty page raises it by one.
        ApiClient.subscribe(ApiClient.getApiService().selectFamilyOrders(String.format("{\"userId\":\"%s\"}", "" + user.getId()), "" + pageIndex, "" + 10), view.bindLifecycle(),
                new ResponseCallback<Pair<List<MySignEntity>, Void>>() {
                    @Override
                    public void onSuccess(Pair<List<MySignEntity>, Void> listVoidPair) {
                        view.hideLoading();
                        // Worked case: with pageIndex 2, a page of 10 items is appended and
                        // pageIndex becomes 3. A following page of 4 items is appended, pageIndex
                        // becomes 4 and load-more ends. An empty page ends load-more and leaves
                        // pageIndex unchanged.
                        if (listVoidPair.first.size() > 0) {
                            view.addData(listVoidPair.first);
                            pageIndex++;
                            if (listVoidPair.first.size() < 10) {
                                view.loadMoreEnd();
                            }
                        } else view.loadMoreEnd();
                    }

                    @Override
                    public void onError(ApiException throwable) {
                        super.onError(throwable);
                        // pageIndex is not advanced on failure, so a retried load-more requests
                        // the same page again.
                        view.loadMoreFail();
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                    }
                });
    }
}
