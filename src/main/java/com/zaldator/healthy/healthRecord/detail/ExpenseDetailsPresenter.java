/*
 * Loads one day's inpatient cost breakdown and turns it into a two-level tree for the view.
 * loadDetail sends the prebuilt JSON body to getInpatientFee and turns each cost category into a
 * parent DataNote whose children are its item lines. It collects the parents into a list and hands
 * it to a subscriber that moves the view through loading, empty, error and content states. The day
 * total is written to a field while the tree is built and read when the list arrives, where it
 * becomes an extra first row. Each retry callback calls loadDetail again.
 */
package com.zaldator.healthy.healthRecord.detail;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.BaseResult;
import com.zaldator.base.utils.CheckUtils;
import com.zaldator.base.utils.DataNote;
import com.zaldator.base.utils.ToastUtils;
import com.zaldator.healthy.healthRecord.api.HealthRecordApiProvider;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;
import com.zaldator.healthy.healthRecord.entity.ExpenseDetailsEntity;
import com.zaldator.healthy.healthRecord.entity.ExpenseDetailsInfo;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.functions.Func2;

/**
 * 费用详情
 */

public class ExpenseDetailsPresenter implements DataNoteContract.Presenter {

    DataNoteContract.View2 view;
    String requestBody;
    /**
     * Written in the flatMap only when the response has cost rows, and read in handleNotes. A
     * response without rows leaves the previous value in place, but that path ends at the empty
     * view and never reads it.
     */
    String dayCostTotal = "";

    public ExpenseDetailsPresenter(DataNoteContract.View2 view, DetailsRepInfo info, String costTime) {
        // The body is built once, so every retry repeats the same request. String.format inserts
        // each value verbatim between the quotes, and a null field becomes the text null.
        requestBody = String.format("{\"id\":\"%s\",\"inpatHisNo\":\"%s\",\"hospHisCode\":\"%s\",\"costTime\":\"%s\"}",
                info.id, info.snid, info.orgcode, costTime);
        this.view = view;
    }

    @Override
    public void loadDetail() {
        HealthRecordApiProvider
                .getHealthRecordApi()
                .getInpatientFee(requestBody)
                .flatMap(new Func1<BaseResult<Void, ExpenseDetailsEntity>, Observable<List<DataNote>>>() {

                    @Override
                    public Observable<List<DataNote>> call(BaseResult<Void, ExpenseDetailsEntity> response) {
                        return buildNotes(response);
                    }

                    public Observable<List<DataNote>> buildNotes(BaseResult<Void, ExpenseDetailsEntity> response) {
                        // A non-OK result is turned into an ApiException so that it reaches the
                        // subscriber's onError instead of onNext.
                        if (!response.isOk()) {
                            return Observable.error(new ApiException(response.getCode(), response.getDesc(), response.getMsg()));
                        }
                        // A missing body or an empty cost list emits an empty list. handleNotes
                        // checks for this before it inserts the total row, which matters because
                        // Collections.emptyList cannot be added to.
                        if (CheckUtils.isNull(response.obj) || CheckUtils.isCollectionEmpty(response.obj.cost)) {
                            return Observable.<List<DataNote>>just(Collections.<DataNote>emptyList());
                        }
                        dayCostTotal = response.obj.dayCost;
                        return Observable.from(response.obj.cost)
                                .flatMap(new Func1<ExpenseDetailsEntity.CostBean, Observable<DataNote>>() {
                                    @Override
                                    public Observable<DataNote> call(ExpenseDetailsEntity.CostBean costBean) {
                                        return buildCostNode(costBean);
                                    }

                                    //费用
                                    public Observable<DataNote> buildCostNode(ExpenseDetailsEntity.CostBean costBean) {
                                        // Category rows pass 1 as the first argument and put
                                        // totalPrice in both amount slots; the detail rows below
                                        // pass 2.
                                        ExpenseDetailsInfo info = new ExpenseDetailsInfo(1,
                                                costBean.costTypeName, costBean.totalPrice, costBean.totalPrice);
                                        final DataNote parent= new DataNote();
                                        parent.setDataSource(info);
                                        // A category with no detail lines is emitted as a
                                        // childless parent, so it still appears in the list.
                                        if (CheckUtils.isCollectionEmpty(costBean.costDetail)) {
                                            return Observable.just(parent);
                                        }
                                        // just(parent) emits first and synchronously, so
                                        // combineLatest calls the combiner once per detail with
                                        // the same parent, and each call adds one child. last then
                                        // keeps only the final emission. Example: three details
                                        // give three calls, a parent with three children, and one
                                        // emitted node.
                                        return Observable.combineLatest(Observable.just(parent), Observable.from(costBean.costDetail),
                                                new Func2<DataNote, ExpenseDetailsEntity.CostBean.CostDetailBean, DataNote>() {
                                                    // 费用明细
                                                    @Override
                                                    public DataNote call(DataNote parent, ExpenseDetailsEntity.CostBean.CostDetailBean costDetailBean) {
                                                        ExpenseDetailsInfo info = new ExpenseDetailsInfo(2, costDetailBean.drugsName,
                                                                costDetailBean.itemAmount, costDetailBean.itemTotalFee);
                                                        final DataNote child = new DataNote();
                                                        child.setDataSource(info);
                                                        parent.addChildNode(child);
                                                        return parent;
                                                    }
                                                })
                                                .last();
                                    }
                                })
                                .toList();
                    }
                })
                .compose(ApiClient.<List<DataNote>>schedulerTransformer())
                .compose(view.bindLifecycle())
                .subscribe(new Subscriber<List<DataNote>>() {
                    @Override
                    public void onNext(List<DataNote> notes) {
                        handleNotes(notes);
                    }

                    //错误信息
                    @Override
                    public void onError(Throwable e) {
                        // Failures from the request, from the ApiException above, or from building
                        // the tree all arrive here. The message is toasted, and the network error
                        // view's retry reloads the data.
                        view.hideLoading();
                        ToastUtils.showToast(e.getMessage());
                        view.showNetworkError(new EmptyLayout.RetryListener() {
                            @Override
                            public void onRetry() {
                                loadDetail();
                            }
                        });
                    }

                    @Override
                    public void onCompleted() {

                    }

                    //在费用列表前插入当日费用总额
                    public void handleNotes(List<DataNote> notes) {
                        view.hideLoading();
                        if (CheckUtils.isCollectionEmpty(notes)) {
                            view.showEmpty(new EmptyLayout.RetryListener() {
                                @Override
                                public void onRetry() {
                                    loadDetail();
                                }
                            });
                            return;
                        }

                        // The total row uses the category-level 1 and shows dayCostTotal in both
                        // amount slots. Inserting at index 0 relies on the non-empty list coming
                        // from toList, which can be modified.
                        ExpenseDetailsInfo info = new ExpenseDetailsInfo(1, "当日费用总额",
                                dayCostTotal, dayCostTotal);
                        final DataNote node = new DataNote();
                        node.setDataSource(info);
                        notes.add(0, node);
                        view.showNotes(notes);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        // onStart runs when subscribe is called, before any result arrives, so the
                        // loading state is shown first.
                        view.showLoading();
                    }
                });
    }

}
