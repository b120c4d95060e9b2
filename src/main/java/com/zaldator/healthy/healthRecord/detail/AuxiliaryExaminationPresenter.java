/*
 * Loads one auxiliary examination detail and turns each returned entry into a MultiItem whose row
 * layout depends on the entry's type. The constructor builds the JSON request body once from a
 * DetailsRepInfo. loadDetail sends that body, maps the response data into one list, and drives the
 * view through its loading, content, empty and error states. The same body, the endpoint path and
 * the snid value are also returned through the RequestContract.Request methods.
 */
package com.zaldator.healthy.healthRecord.detail;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.BaseResult;
import com.zaldator.base.config.UrlConfig;
import com.zaldator.base.utils.CheckUtils;
import com.zaldator.base.utils.ToastUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.been.MultiItem;
import com.zaldator.healthy.healthRecord.HealthRecordTips;
import com.zaldator.healthy.healthRecord.api.HealthRecordApiProvider;
import com.zaldator.healthy.healthRecord.entity.AuxiliaryExaminationDetailsInfo;
import com.zaldator.healthy.healthRecord.entity.AuxiliaryExaminationInfo;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class AuxiliaryExaminationPresenter implements AuxiliaryExaminationContract.Presenter {

    AuxiliaryExaminationContract.View2 view;
    String requestBody;
    String examCode;

    public AuxiliaryExaminationPresenter(AuxiliaryExaminationContract.View2 view, DetailsRepInfo info) {
        // The body is built once, so every retry resends identical JSON. String.format inserts the
        // values as they are, so a null field becomes the literal text null inside the quotes.
        requestBody = String.format("{\"id\":\"%s\",\"examCode\":\"%s\",\"hospHisCode\":\"%s\",\"itemCode\":\"%s\",\"code\":\"%s\"}",
                info.id,
                info.snid,
                info.orgcode,
                "",
                info.serialCode
                );

        this.view = view;
        examCode = info.snid;
    }

    @Override
    public String initViews() {
        return UrlConfig.baseUrl + "api/health/selectAuxiliaryExaminationDetail";
    }

    @Override
    public String initListeners() {
        // Derived from the body fixed in the constructor, so it always matches what loadDetail
        // sends.
        return HealthRecordTips.toParamsJson(requestBody);
    }

    @Override
    public String initData() {
        // Returns info.snid, the same value that the body sends as examCode.
        return examCode;
    }

    @Override
    public void loadDetail() {
        // The steps run in this order: fetch, map every data entry to a MultiItem, gather them
        // with toList, then apply the scheduler transformer and the view's lifecycle binding
        // before subscribing. Each call, retries included, starts a new subscription.
        HealthRecordApiProvider.getHealthRecordApi()
                .getAuxiliaryExaminationDetail(requestBody)
                .flatMap(new Func1<BaseResult<AuxiliaryExaminationDetailsInfo.ItemEntity, AuxiliaryExaminationDetailsInfo.Description>, Observable<List<MultiItem>>>() {
                    @Override
                    public Observable<List<MultiItem>> call(BaseResult<AuxiliaryExaminationDetailsInfo.ItemEntity, AuxiliaryExaminationDetailsInfo.Description> bean) {
                        return Observable.from(bean.data).map(new Func1<AuxiliaryExaminationDetailsInfo.ItemEntity, MultiItem>() {
                            @Override
                            public MultiItem call(AuxiliaryExaminationDetailsInfo.ItemEntity bean) {
                                return toMultiItem(bean);
                            }

                            public MultiItem toMultiItem(AuxiliaryExaminationDetailsInfo.ItemEntity bean) {
                                AuxiliaryExaminationInfo info = new AuxiliaryExaminationInfo();
                                info.detailName = bean.name;
                                info.unit = bean.unit;
                                info.currentValue = bean.value;
                                info.startValue = bean.min;
                                info.endValue = bean.max;
                                info.isStandard = bean.status;
                                info.statusDesc = bean.desc;
                                info.type = R.layout.health_record_item_auxiliary_examination_value;
                                // For type 1 entries, the server's status and description are
                                // replaced by comparing the value with [startValue, endValue].
                                // With min 3.5 and max 5.5, a value of 3.0 gives isStandard 2, a
                                // value of 6.0 gives 0, and a value of 4.0 gives 1. A value equal
                                // to a bound counts as inside.
                                if (1 == bean.type) {
                                    if (info.currentValue < info.startValue) {
                                        info.isStandard = 2;
                                        info.statusDesc = "";
                                    }else if (info.currentValue > info.endValue) {
                                        info.isStandard = 0;
                                        info.statusDesc = "";
                                    }else {
                                        info.isStandard = 1;
                                        info.statusDesc = "";
                                    }
                                    info.type = R.layout.health_record_item_auxiliary_examination_range;
                                } else if (2 == bean.type || 3 == bean.type){
                                    info.type = R.layout.health_record_item_auxiliary_examination_status;
                                }

                                return new MultiItem(info.type, info);
                            }
                        }).toList();
                    }
                })
                .compose(ApiClient.<List<MultiItem>>schedulerTransformer())
                .compose(view.bindLifecycle())
                .subscribe(new Subscriber<List<MultiItem>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }

                    // Nothing to do here: onNext has already handled the single list that toList
                    // emits.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        // Retrying from the error state reruns the whole request with the
                        // unchanged body.
                        view.showError(e.getMessage(), new EmptyLayout.RetryListener() {
                            @Override
                            public void onRetry() {
                                loadDetail();
                            }
                        });
                        ToastUtils.showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(List<MultiItem> bean) {
                        showItems(bean);
                    }

                    public void showItems(List<MultiItem> items) {
                        view.hideLoading();
                        view.showItems(items);
                        // toList emits an empty list when data has no entries. The view then first
                        // receives that empty list and afterwards the empty state, whose retry
                        // reruns loadDetail.
                        if (CheckUtils.isCollectionEmpty(items)) {
                            view.showEmpty(new EmptyLayout.RetryListener() {
                                @Override
                                public void onRetry() {
                                    loadDetail();
                                }
                            });
                        }
                    }
                });
    }
}
