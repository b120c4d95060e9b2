/*
 * Drives a paged list screen. refresh resets to page 1 and replaces the list, while getLayoutId
 * appends the next page; both go through loadData, which subscribes to the subclass's observable
 * bound to the view's lifecycle. The observable is built without arguments, so subclasses must
 * read page and pageSize from the fields when building the request. Only the list half of the
 * returned pair is used here.
 */
package com.zaldator.base.ui;

import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.IResponse;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.utils.ToastUtils;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.List;

import rx.Observable;

public abstract class BaseListPresenter<T,M> implements ListPresenter {
    /**
     * Each successful load advances this, and only refresh resets it, so after page 1 loads the
     * next request asks for page 2.
     */
    public int page = 1;
    public int pageSize=15;
    public int itemCount=0;
    protected LoadMoreView<List<T>> view;


    public BaseListPresenter(LoadMoreView<List<T>> view){
        this.view = view;
    }

    @Override
    public void refresh(boolean showDialog) {
        page = 1;
        loadData(showDialog,false);
    }

    @Override
    public void getLayoutId() {
        loadData(true,true);
    }

    public void loadData(final boolean showDialog, final boolean isLoadMore) {
        ApiClient.subscribe(getObservable(), view.bindLifecycle(), new ResponseCallback<Pair<List<T>,M>>(){

            @Override
            public void onSuccess(Pair<List<T>,M> data) {
                view.stopRefresh();
                view.hideLoading();
                if (!isLoadMore) {
                    view.setData(data.first);
                    itemCount = data.first.size();
                    // An empty first page shows the retry message. Retrying reloads page 1 without
                    // showDialog, so the full-page loading state appears again.
                    if (itemCount<1){
                        view.showEmptyMessage("没有数据，点击重试",new EmptyLayout.RetryListener() {
                            @Override
                            public void onRetry() {
                                refresh(false);
                            }
                        });
                    }
                } else {
                    view.addData(data.first);
                    itemCount += data.first.size();
                }
                // A short page ends paging. With pageSize 15, a page of 8 calls loadMoreEnd, while
                // a full page of 15 leaves load-more enabled.
                if (data.first.size()<pageSize) {
                    view.loadMoreEnd();
                }
                page++;
            }

            @Override
            public void onStart() {
                super.onStart();
                // Only a first-page load that is not a pull gesture shows the full-page loading
                // state; pull and load-more keep their own indicators.
                if (!isLoadMore&&!showDialog)
                    view.showLoading();
            }

            @Override
            public void onError(ApiException exception) {
                view.stopRefresh();
                view.hideLoading();
                if (!isLoadMore) {
                    // The full-page error appears only when nothing is listed yet; with rows
                    // already showing, a toast keeps them visible.
                    if (itemCount<1) {
                        view.showError(exception.getMessage(), new EmptyLayout.RetryListener() {
                            @Override
                            public void onRetry() {
                                refresh(false);
                            }
                        });
                    } else {
                        ToastUtils.showToast(exception.getMessage());
                    }
                } else {
                    view.loadMoreFail();
                }
            }
        });
    }

    public abstract Observable<? extends IResponse<Pair<List<T>,M>>> getObservable();
}
