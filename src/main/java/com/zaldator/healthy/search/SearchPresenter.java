/*
 * Drives the search screen by keeping keyword history in a DAO table and running keyword searches
 * against the common API. History reads are delivered on the Android main thread to
 * SearchView.showHistory, while inserts and deletes run on the io scheduler. When the table is
 * cleared, a fresh read follows so the view is redrawn. Search results go to
 * SearchView.showResults, or to a toast when the list is empty or the call fails.
 */
package com.zaldator.healthy.search;

import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.event.RxBus;
import com.zaldator.base.ui.ListPresenter;
import com.zaldator.base.utils.ToastUtils;
import com.zaldator.healthy.been.search.SearchEntity;
import com.zaldator.healthy.been.search.SearchEntityDao;
import com.zaldator.healthy.been.search.SearchResultEntity;

import java.util.List;

public class SearchPresenter implements ListPresenter {
    private SearchView view;
    private SearchEntityDao entityDao;
    private RxBus dataManager;

    public SearchPresenter(SearchView view, SearchEntityDao entityDao, RxBus dataManager) {
        this.view = view;
        this.entityDao = entityDao;
        this.dataManager = dataManager;
    }


    @Override
    public void getLayoutId() {
    }

    @Override
    public void refresh(boolean isRefresh) {
        entityDao.queryBuilder().rx().list()
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1() {
                    @Override
                    public void call(Object o) {
                        onHistoryLoaded((List<SearchEntity>) o);
                    }

                    protected void onHistoryLoaded(List<SearchEntity> item) {
                        view.showHistory(item);
                    }
                });
    }

    /**
     * serviceName goes to searchByKeyword unchanged; errors show the exception message as a toast.
     */
    public void search(String serviceName) {
        ApiClient.subscribe(ApiClient.getCommonApi().searchByKeyword(serviceName), view.bindLifecycle(),
                new ResponseCallback<Pair<List<SearchResultEntity>, Void>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onError(ApiException ex) {
                        super.onError(ex);
                        ToastUtils.showToast(ex.getMessage());
                    }

                    @Override
                    public void onSuccess(Pair<List<SearchResultEntity>, Void> data) {
                        // data.first holds the result list; an empty list shows a toast instead of
                        // calling showResults.
                        if (data.first.isEmpty()) {
                            ToastUtils.showToast("没有搜索到相关内容");
                        } else {
                            view.showResults(data.first);
                        }
                    }
                });
    }

    public void saveHistory(SearchEntity searchEntity) {
        // No observeOn follows, so onNext and onError run on the io thread; onSaved is an empty
        // hook and nothing reaches the view.
        entityDao.rx()
                .insert(searchEntity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new rx.Subscriber<SearchEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Insert failures are only logged, and the caller is not told.
                        com.orhanobut.logger.Logger.e(e.toString());
                    }

                    @Override
                    public void onNext(SearchEntity searchEntity) {
                        onSaved(searchEntity);
                    }

                    protected void onSaved(SearchEntity addResult) {
                    }

                });
    }

    /**
     * Deletes every stored history row, then reloads the history, so the view shows it emptied.
     */
    public void clearHistory() {
        entityDao.rx()
                .deleteAll()
                .subscribeOn(rx.schedulers.Schedulers.io())

                .subscribe(new rx.Subscriber<Void>() {
                    @Override
                    public void onCompleted() {
                        // onCompleted runs on the io thread; refresh() moves delivery to the main
                        // thread itself before the view is touched.
                        refresh(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // If the delete fails, only a log line is written and the history is not
                        // reloaded.
                        com.orhanobut.logger.Logger.e(e.toString());
                    }

                    @Override
                    public void onNext(Void item) {
                        onCleared(item);
                    }

                    protected void onCleared(Void addResult) {
                    }
                });
    }
}
