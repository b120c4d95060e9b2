/*
 * Loads paged search results for one keyword and result type and feeds them to a
 * SearchResultFragment. loadData fetches a page with loading and error screens, getLayoutId
 * fetches the next page for load-more, and refresh restarts or repeats loadData. All of them share
 * keyword, type and the page counter. Each result list passes through transformer, which wraps
 * every entity in a MultipleItem keyed by its type and gathers them into one list bound to the
 * fragment's lifecycle.
 */
package com.zaldator.healthy.search;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.BaseResult;
import com.zaldator.base.ui.ListPresenter;
import com.zaldator.healthy.been.search.SearchResultEntity;
import com.zaldator.healthy.healthRecord.entity.MultipleItem;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.List;

import rx.Observable;
import rx.Observer;

public class SearchResultPresenter implements ListPresenter {

    /**
     * 关键字
     */
    private String keyword;

    /**
     * Sent to searchWithPaging. It must be set by loadData or setSearchParams before loadMore runs.
     */
    private int type;

    private SearchResultFragment view;

    /**
     * Number of the next page to request, starting at 1. It goes up by one after each non-empty
     * page and returns to 1 only through refresh(true).
     */
    int page = 1;

    public SearchResultPresenter(SearchResultFragment view) {
        this.view = view;
    }


    /**
     * Performs load-more: it requests page number page with the stored keyword and type, 20 rows
     * at a time, and shows no loading indicator.
     */
    @Override
    public void getLayoutId() {
        ApiClient.getCommonApi().searchWithPaging(keyword, type, page + "", "20")
                .subscribeOn(rx.schedulers.Schedulers.io())
                .unsubscribeOn(rx.schedulers.Schedulers.io())
                .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {

                    }
                })
                .flatMap(new rx.functions.Func1<BaseResult<SearchResultEntity, Void>, Observable<List<SearchResultEntity>>>() {
                    @Override
                    public Observable<List<SearchResultEntity>> call(BaseResult<SearchResultEntity, Void> searchResultEntityVoidBaseResult) {
                        return extractData(searchResultEntityVoidBaseResult);
                    }

                    /**
                     * 提取结果集
                     */
                    protected Observable<List<SearchResultEntity>> extractData(BaseResult<SearchResultEntity, Void> rtn) {
                        return Observable.<List<SearchResultEntity>>just(rtn.data);
                    }
                })
                .compose(transformer)
                .subscribe(new Observer() {
                    // Set by onNext. toList emits exactly one list, empty when the page had no
                    // rows, so this is filled before onCompleted unless an error ended the stream.
                    List<MultipleItem> items;

                    @Override
                    public void onNext(Object o) {
                        setItems((List<MultipleItem>) o);
                    }

                    public void setItems(List<MultipleItem> items) {
                        this.items = items;
                    }

                    @Override
                    public void onCompleted() {
                        // Example: with page at 2 and 20 rows arriving, they are appended and page
                        // becomes 3; an empty page calls loadMoreEnd and leaves page at 2.
                        if (!items.isEmpty()) {
                            view.addData(items);
                            page++;
                        } else {
                            view.loadMoreEnd();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        com.orhanobut.logger.Logger.e(e.getMessage());
                        // Errors leave page unchanged, so the next load-more asks for the same
                        // page.
                        view.loadMoreFail();
                    }
                });
    }

    /**
     * 设置搜索参数
     */
    public void setSearchParams(String keyword, int type) {
        this.keyword = keyword;
        this.type = type;
    }

    /**
     * 搜索数据
     */
    public void loadData(final String keyword, final int type) {
        this.keyword = keyword;
        this.type = type;
        // page is not reset here, only by refresh(true), so calling loadData after earlier pages
        // asks for the next page number.
        ApiClient.getCommonApi().searchWithPaging(keyword, type, "" + page, "20").subscribeOn(rx.schedulers.Schedulers.io())
                .unsubscribeOn(rx.schedulers.Schedulers.io())
                .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                        view.showLoading();
                    }
                })
                .flatMap(new rx.functions.Func1<BaseResult<SearchResultEntity, Void>, Observable<List<SearchResultEntity>>>() {
                    @Override
                    public Observable<List<SearchResultEntity>> call(BaseResult<SearchResultEntity, Void> searchResultEntityVoidBaseResult) {
                        return extractData(searchResultEntityVoidBaseResult);
                    }

                    /**
                     * 获取结果集
                     */
                    protected Observable<List<SearchResultEntity>> extractData(BaseResult<SearchResultEntity, Void> rtn) {
                        return Observable.<List<SearchResultEntity>>just(rtn.data);
                    }
                })
                .compose(this.transformer)
                .subscribe(new Observer() {

                    List<MultipleItem> items;

                    @Override
                    public void onCompleted() {
                        // Runs after onNext, so setData also receives the empty list right after
                        // the no-data error has been shown.
                        view.setData(items);
                    }

                    @Override
                    public void onError(Throwable e) {
                        com.orhanobut.logger.Logger.e(e.getMessage());
                        view.hideLoading();
                        // Retry repeats the same keyword and type at the unchanged page.
                        view.showError(e.getMessage(), new EmptyLayout.RetryListener() {
                            @Override
                            public void onRetry() {
                                loadData(keyword, type);
                            }
                        });
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResult((List<MultipleItem>) o);
                    }

                    public void handleResult(List<MultipleItem> list) {
                        view.hideLoading();
                        items = list;
                        // page advances only when rows arrived; an empty result shows the error
                        // layout with a retry that reloads the same search.
                        if (list.isEmpty()) {
                            view.showError("没有数据", new EmptyLayout.RetryListener() {
                                @Override
                                public void onRetry() {
                                    loadData(keyword, type);
                                }
                            });
                        } else {
                            page++;
                        }
                    }
                });
    }

    @Override
    public void refresh(boolean isRefresh) {
        // refresh(false) keeps page, so it requests the page after the last one loaded;
        // refresh(true) starts again from page 1.
        if (isRefresh) {
            page = 1;
        }
        loadData(keyword, type);
    }


    /**
     * Created in a field initializer, but view is read only inside call() when a request is
     * subscribed, which happens after the constructor has set it.
     */
    public Observable.Transformer<List<SearchResultEntity>, List<MultipleItem>> transformer = new Observable.Transformer<List<SearchResultEntity>, List<MultipleItem>>() {
        @Override
        public Observable<List<MultipleItem>> call(Observable<List<SearchResultEntity>> listObservable) {
            // Example: a page of three entities with types 1, 2, 1 becomes one list of three
            // MultipleItems with those types, emitted once after the page's list completes.
            return listObservable.flatMap(FLATTEN_LIST)
                    .map(TO_MULTIPLE_ADAPTER_ITEM)
                    .toList()
                    .compose(view.bindLifecycle());
        }

        //将List的字段直接flat为1对1的关联数据
        public rx.functions.Func1<List<SearchResultEntity>, Observable<SearchResultEntity>> FLATTEN_LIST = new rx.functions.Func1<List<SearchResultEntity>, Observable<SearchResultEntity>>() {
            @Override
            public Observable<SearchResultEntity> call(List<SearchResultEntity> list) {
                return Observable.from(list);
            }
        };

        public rx.functions.Func1<SearchResultEntity, MultipleItem> TO_MULTIPLE_ADAPTER_ITEM = new rx.functions.Func1<SearchResultEntity, MultipleItem>() {
            @Override
            public MultipleItem call(SearchResultEntity alliterationEntity) {
                return new MultipleItem(alliterationEntity.type, alliterationEntity);
            }
        };
    };
}
