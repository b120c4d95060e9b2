/*
 * Loads one lab test record and turns its header and three item lists into an
 * InspectionDetailsInfo, together with a count of abnormal indicators. loadDetail resets the
 * counter, posts the JSON body to getCheckDetails, and zips the check header with three lists
 * built by buildCheckStandardItems, buildBacteriaItems and buildDrugSensItems. applyReferenceRange
 * classifies each indicator row, and the mapping increments the shared abnormalCount that the zip
 * combiner later reads. The subscriber moves the view through loading, empty, error and content
 * states, and each retry calls loadDetail again. The init methods return the endpoint URL, the
 * request parameters and the record id.
 */
package com.zaldator.healthy.healthRecord.detail;

import android.support.v4.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.BaseResult;
import com.zaldator.base.config.UrlConfig;
import com.zaldator.base.utils.CheckUtils;
import com.zaldator.base.utils.IdCardUtils;
import com.zaldator.base.utils.ToastUtils;
import com.zaldator.healthy.been.MultiItem;
import com.zaldator.healthy.healthRecord.HealthRecordTips;
import com.zaldator.healthy.healthRecord.api.HealthRecordApiProvider;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;
import com.zaldator.healthy.healthRecord.entity.InspectionDetailsEntity;
import com.zaldator.healthy.healthRecord.entity.InspectionDetailsInfo;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.functions.Func4;

/**
 * 检验记录详情展示
 */

public class InspectionDetailsPresenter implements InspectionDetailContract.Presenter {

    final InspectionDetailContract.View2 view;
    /**
     * Shared between the indicator mapping and the zip combiner. It is reset at the start of every
     * loadDetail so that a retry does not add to the previous count.
     */
    AtomicInteger abnormalCount = new AtomicInteger(0);
    String requestBody;
    String recordId;

    public InspectionDetailsPresenter(InspectionDetailContract.View2 view
            , DetailsRepInfo infoResponse) {
        this.view = view;
        // serialCode is sent as resultType. Values are inserted verbatim, so a null becomes the
        // text null.
        requestBody = String.format("{\"id\":\"%s\",\"checkHisNo\":\"%s\",\"hospHisCode\":\"%s\",\"resultType\":\"%s\"}",
                infoResponse.id, infoResponse.snid, infoResponse.orgcode, infoResponse.serialCode);
        recordId = infoResponse.snid;
    }

    @Override
    public void loadDetail() {

        // This reset must run before the request so that counts from an earlier load, including a
        // failed one, are cleared.
        abnormalCount.set(0);
        HealthRecordApiProvider
                .getHealthRecordApi()
                .getCheckDetails(requestBody)
                .flatMap(new Func1<BaseResult<Void, InspectionDetailsEntity>, Observable<InspectionDetailsInfo>>() {
                    @Override
                    public Observable<InspectionDetailsInfo> call(BaseResult<Void, InspectionDetailsEntity> response) {
                        return buildDetails(response);
                    }

                    public Observable<InspectionDetailsInfo> buildDetails(BaseResult<Void, InspectionDetailsEntity> response) {
                        if (!response.isOk()) {
                            return Observable.error(new ApiException(response.getCode(), response.getDesc(), response.getMsg()));
                        }
                        // An OK result with no body emits null so that handleDetails shows the
                        // empty view.
                        if (response.obj == null) {
                            return Observable.just((InspectionDetailsInfo) null);
                        }
                        // zip calls the combiner only after every source has emitted. The
                        // indicator list comes from toList, which emits only after all rows have
                        // been mapped, so abnormalCount is complete when the combiner reads it.
                        return Observable.zip(
                                Observable.just(response.obj.check),
                                buildCheckStandardItems(response.obj.checkStandard),
                                buildBacteriaItems(response.obj.bacteria),
                                buildDrugSensItems(response.obj.drugSens),
                                new Func4<InspectionDetailsEntity.CheckBean, List<MultiItem>, List<MultiItem>, List<MultiItem>, InspectionDetailsInfo>() {
                                    @Override
                                    public InspectionDetailsInfo call(InspectionDetailsEntity.CheckBean checkBean, List<MultiItem> checkStandardItems, List<MultiItem> bacteriaItems, List<MultiItem> drugSensItems) {
                                        InspectionDetailsInfo info = new InspectionDetailsInfo();
                                        if (checkBean != null) {
                                            info.doctor = checkBean.reportDoc;
                                            info.age = checkBean.patAge;
                                            info.name = checkBean.patName;
                                            info.id = checkBean.checkNo;
                                            info.time = checkBean.reportTime;
                                            info.repName = checkBean.checkName;
                                        }
                                        info.abnormal = abnormalCount.get();
                                        // Rows are appended in a fixed order: indicators, then
                                        // bacteria, then drug sensitivity. Empty lists add
                                        // nothing.
                                        if (!CheckUtils.isCollectionEmpty(checkStandardItems)) {
                                            info.infos.addAll(checkStandardItems);
                                        }
                                        if (!CheckUtils.isCollectionEmpty(bacteriaItems)) {
                                            info.infos.addAll(bacteriaItems);
                                        }
                                        if (!CheckUtils.isCollectionEmpty(drugSensItems)) {
                                            info.infos.addAll(drugSensItems);
                                        }
                                        return info;
                                    }
                                });
                    }
                })
                .compose(ApiClient.<InspectionDetailsInfo>schedulerTransformer())
                .compose(view.bindLifecycle())
                .subscribe(new Subscriber<InspectionDetailsInfo>() {
                    @Override
                    public void onNext(InspectionDetailsInfo inhospitalDetailsInfo) {
                        handleDetails(inhospitalDetailsInfo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        // The network error view is shown for every failure; only the toast below
                        // depends on the error type.
                        view.showNetworkError(new EmptyLayout.RetryListener() {
                            @Override
                            public void onRetry() {
                                loadDetail();
                            }
                        });
                        if (e instanceof ApiException){//网络请求错误时不提示错误信息
                            ToastUtils.showToast(e.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    /** 在 onNext 中处理查询详情结果 */
                    public void handleDetails(InspectionDetailsInfo details) {
                        view.hideLoading();
                        if (details == null) {
                            view.showEmpty(new EmptyLayout.RetryListener() {
                                @Override
                                public void onRetry() {
                                    loadDetail();
                                }
                            });
                            return;
                        }
                        view.showDetail(details);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }
                });
    }

    /** 将最终展示的检验指标参考项整理好 */
    protected Observable<List<MultiItem>> buildCheckStandardItems(List<InspectionDetailsEntity.CheckStandardBean> checkStandards) {
        // An empty or missing list emits one empty list, so the zip still receives a value and can
        // fire.
        if (CheckUtils.isCollectionEmpty(checkStandards)) {
            return Observable.<List<MultiItem>>just(Collections.<MultiItem>emptyList());
        }
        return Observable.from(checkStandards)
                .map(new Func1<InspectionDetailsEntity.CheckStandardBean, MultiItem>() {
                    @Override
                    public MultiItem call(InspectionDetailsEntity.CheckStandardBean checkStandardBean) {
                        return toCheckStandardItem(checkStandardBean);
                    }

                    //组织数据
                    public MultiItem toCheckStandardItem(InspectionDetailsEntity.CheckStandardBean bean) {
                        InspectionDetailsInfo.ParameterInfo info = new InspectionDetailsInfo.ParameterInfo();
                        // The status code from the server is the starting status and stays
                        // unchanged when no range can be applied. 9 is passed to toInt as its
                        // second argument.
                        info.isStandard = IdCardUtils.toInt(bean.isStandardCode, 9);
                        info.detailName = bean.itemName;
                        info.unit = bean.unit;
                        info.statusDesc = bean.isStandard;

                        // Tries isStandard, then resultQuantify, then resultQual as the current
                        // value against bean.reference. The first attempt whose result.first is
                        // true supplies both the range and the value. The row type stays 10 when
                        // any attempt succeeds and becomes 11 when all three fail.
                        Pair<Boolean, List<Float>> result = IdCardUtils.parseReferenceRange(bean.reference, bean.isStandard);
                        // 解析参考值范围和指标结果集
                        int type = 10;
                        if (result.first) {
                            applyReferenceRange(info, result.second, bean.isStandard);
                        } else {
                            result = IdCardUtils.parseReferenceRange(bean.reference, bean.resultQuantify);
                            if (result.first) {
                                applyReferenceRange(info, result.second, bean.resultQuantify);
                            } else {
                                result = IdCardUtils.parseReferenceRange(bean.reference, bean.resultQual);
                                if (result.first) {
                                    applyReferenceRange(info, result.second, bean.resultQual);
                                } else {
                                    type = 11;
                                }
                            }
                        }

                        // Counts each indicator whose status is not 1, whether that status was set
                        // by applyReferenceRange or taken straight from isStandardCode.
                        if (1 != info.isStandard) {
                            abnormalCount.getAndIncrement();
                        }
                        return new MultiItem(type, info);
                    }
                })
                .toList();
    }

    /**
     * @param info          解析结果放入此处的基础数据中
     * @param range         检验参考范围，由 IdCardUtils.parseReferenceRange 方法获得
     * @param currentNumber 检验指标值
     */
    public void applyReferenceRange(InspectionDetailsInfo.ParameterInfo info, List<Float> range, String currentNumber) {
        // range must hold at least two numbers. The bounds are swapped when the higher one comes
        // first, so startValue never ends up above endValue.
        info.startValue = range.get(0);
        info.endValue = range.get(1);
        if (info.startValue > info.endValue) {
            info.startValue = range.get(1);
            info.endValue = range.get(0);
        }
        // Float.parseFloat throws NumberFormatException on non-numeric text; inside the map, this
        // reaches the subscriber's onError.
        info.currentValue = Float.parseFloat(currentNumber);
        // Values equal to either bound count as normal. Example: range 10 and 3 with value 2.5
        // becomes start 3 and end 10; 2.5 is below 3, so the status is 2 with the low text. A
        // value of 3 gives status 1.
        if (info.currentValue < info.startValue) {
            info.isStandard = 2;
            info.statusDesc = "偏低";
        } else if (info.currentValue > info.endValue) {
            info.isStandard = 0;
            info.statusDesc = "偏高";
        } else {
            info.isStandard = 1;
            info.statusDesc = "正常";
        }
    }

    /** 将最终展示的药敏信息整理好 */
    protected Observable<List<MultiItem>> buildDrugSensItems(List<InspectionDetailsEntity.DrugSensBean> drugSens) {
        if (CheckUtils.isCollectionEmpty(drugSens)) {
            return Observable.<List<MultiItem>>just(Collections.<MultiItem>emptyList());
        }
        return Observable.from(drugSens)
                .map(new Func1<InspectionDetailsEntity.DrugSensBean, MultiItem>() {
                    @Override
                    public MultiItem call(InspectionDetailsEntity.DrugSensBean drugSensBean) {
                        return toDrugSensItem(drugSensBean);
                    }

                    public MultiItem toDrugSensItem(InspectionDetailsEntity.DrugSensBean bean) {
                        InspectionDetailsInfo.ParameterInfo info = new InspectionDetailsInfo.ParameterInfo();
                        // Drug sensitivity rows reuse ParameterInfo, storing mic in unit and
                        // sensResult as the status text. They use row type 12, like bacteria rows,
                        // and never touch abnormalCount.
                        info.detailName = bean.drugName;
                        info.unit = bean.mic;
                        info.statusDesc = bean.sensResult;
                        return new MultiItem(12,info);
                    }
                })
                .toList();
    }

    /** 将最终展示的相关菌信息整理好 */
    protected Observable<List<MultiItem>> buildBacteriaItems(List<InspectionDetailsEntity.BacteriaBean> bacteria) {
        // Follows the same empty-list rule as the indicator builder, so the zip always gets a
        // value.
        if (CheckUtils.isCollectionEmpty(bacteria)) {
            return Observable.<List<MultiItem>>just(Collections.<MultiItem>emptyList());
        }
        return Observable.from(bacteria)
                .map(new Func1<InspectionDetailsEntity.BacteriaBean, MultiItem>() {
                    @Override
                    public MultiItem call(InspectionDetailsEntity.BacteriaBean bacteriaBean) {
                        return toBacteriaItem(bacteriaBean);
                    }

                    public MultiItem toBacteriaItem(InspectionDetailsEntity.BacteriaBean bean) {
                        InspectionDetailsInfo.ParameterInfo info = new InspectionDetailsInfo.ParameterInfo();
                        // Bacteria rows carry only a name, a unit and a description, with no
                        // status classification.
                        info.detailName = bean.medicalName;
                        info.unit = bean.medicalNameUnit;
                        info.statusDesc = bean.desp;
                        return new MultiItem(12,info);
                    }
                })
                .toList();
    }

    // 详情接口地址
    @Override
    public String initViews() {
        // Returns the detail endpoint URL for lab test records, built on UrlConfig.baseUrl.
        return UrlConfig.baseUrl + "api/health/selectCheck";
    }

    // 请求参数
    @Override
    public String initListeners() {

        // Returns the same body that loadDetail sends, passed through
        // HealthRecordTips.toParamsJson.
        return HealthRecordTips.toParamsJson(requestBody);
    }

    // 记录编号
    @Override
    public String initData() {
        return recordId;
    }
}
