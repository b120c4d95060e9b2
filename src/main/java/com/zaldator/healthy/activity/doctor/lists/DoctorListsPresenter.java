/*
 * Loads doctors page by page for DoctorListsView from the request the activity sets. refresh
 * restarts at page one and replaces the list, showing empty, error or network-error states with a
 * retry. The load-more method asks for the current page and appends it. The two methods share the
 * page counter and request fields, so a refresh must run before load-more continues from the right
 * page.
 */
package com.zaldator.healthy.activity.doctor.lists;

import com.orhanobut.logger.Logger;
import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.BaseResult;
import com.zaldator.base.ui.ListPresenter;
import com.zaldator.base.utils.JsonUtils;
import com.zaldator.healthy.been.doctor.Doctor;
import com.zaldator.healthy.been.doctor.RequestDocListVo;
import com.zaldator.healthy.widget.EmptyLayout;

import rx.Subscriber;

/**
 * 医生列表 Presenter
 */
public class DoctorListsPresenter implements ListPresenter {
    private DoctorListsView view;
    private RequestDocListVo request = new RequestDocListVo();
    /**
     * The next page to fetch: a refresh resets it to 1 and, when that page has rows, leaves it at
     * 2 for the next load-more.
     */
    private int page = 1;

    public DoctorListsPresenter(DoctorListsActivity view) {
        this.view = view;
    }

    public void setRequest(RequestDocListVo request) {
        this.request = request;
    }

    @Override
    public void refresh(boolean isRefresh) {
        page = 1;
        // The request is turned into JSON on each call, so the latest schedule date set by the
        // activity is sent.
        ApiClient.getDoctors(JsonUtils.toJson(request),""+page)
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                        if (!isRefresh){
                            view.showLoading();
                        }
                    }
                })
                .compose(view.<BaseResult<Doctor,String>>bindLifecycle())
                .subscribe(new Subscriber<BaseResult<Doctor,String>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e(e.toString());
                        // A pull refresh only stops its indicator; other loads switch to the
                        // network-error view, whose retry calls refresh(false).
                        if(isRefresh){
                            view.stopRefresh();
                        } else{
                            view.showNetworkError(new EmptyLayout.RetryListener() {
                                @Override
                                public void onRetry() {
                                    refresh(false);
                                }
                            });
                        }
                    }

                    @Override
                    public void onNext(BaseResult<Doctor, String> result) {
                        if(result.code == BaseResult.SUCCESS){
                            // An empty page leaves the current rows and page count as they are and
                            // shows the empty message instead.
                            if(!result.data.isEmpty()){
                                view.setData(result.data);
                                view.showTotalCount(result);
                                page++;
                                if(isRefresh){
                                    view.stopRefresh();
                                } else{
                                    view.hideLoading();
                                }
                            } else{
                                view.showEmptyMessage("没有医生", new EmptyLayout.RetryListener() {
                                    @Override
                                    public void onRetry() {
                                        refresh(false);
                                    }
                                });
                            }

                        } else{
                            view.showError(result.getMsg(), new EmptyLayout.RetryListener() {
                                @Override
                                public void onRetry() {
                                    refresh(false);
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Fetches the current page without resetting it; a failure or a non-success code both mark
     * paging as abnormal.
     */
    @Override
    public void getLayoutId() { // ListPresenter's name for load-more
        ApiClient.getDoctors(JsonUtils.toJson(request),""+page)
                .compose(view.<BaseResult<Doctor,String>>bindLifecycle())
                .subscribe(new Subscriber<BaseResult<Doctor,String>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.loadMoreFail();
                    }

                    @Override
                    public void onNext(BaseResult<Doctor, String> result) {
                        if(result.code == BaseResult.SUCCESS){
                            // A page with rows is appended and advances the counter; an empty page
                            // ends paging.
                            if(result.data.size() > 0){
                                view.addData(result.data);
                                page++;
                            } else{
                                view.loadMoreEnd();
                            }
                        } else{
                            view.loadMoreFail();
                        }
                    }
                });
    }
}
