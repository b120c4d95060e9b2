/*
 * Loads an inspection report and assembles it into one CheckReportDetailsInfo for the view. The
 * constructor fixes the JSON request body. loadDetail fetches the result and turns a non-OK
 * response into an ApiException. Otherwise it zips the inspect record with the image list built by
 * mapImages to form a single report. A missing obj becomes a null emission, which the subscriber
 * shows as the empty state; errors show a network-error state with retry.
 */
package com.zaldator.healthy.healthRecord.detail;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.BaseResult;
import com.zaldator.base.config.UrlConfig;
import com.zaldator.base.utils.CheckUtils;
import com.zaldator.base.utils.IdCardUtils;
import com.zaldator.base.utils.ToastUtils;
import com.zaldator.healthy.healthRecord.HealthRecordTips;
import com.zaldator.healthy.healthRecord.api.HealthRecordApiProvider;
import com.zaldator.healthy.healthRecord.entity.CheckReportDetailsEntity;
import com.zaldator.healthy.healthRecord.entity.CheckReportDetailsInfo;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.functions.Func2;

public class CheckReportPresenter implements CheckReportContract.Presenter {
    final CheckReportContract.View2 view;
    String requestBody;
    String examCode;

    public CheckReportPresenter(final CheckReportContract.View2 view, final DetailsRepInfo info) {
        this.view = view;

        // The snid value is sent here as inspectHisNo and also kept as examCode for initData.
        // String.format inserts the values without escaping, so a null becomes the text null.
        requestBody = String.format("{\"id\":\"%s\",\"inspectHisNo\":\"%s\",\"hospHisCode\":\"%s\"}",
                info.id,
                info.snid,
                info.orgcode);
        examCode = info.snid;
    }

    @Override
    public String initViews() {
        return UrlConfig.baseUrl + "api/health/selectInspect";
    }

    @Override
    public String initListeners() {
        return HealthRecordTips.toParamsJson(requestBody);
    }

    @Override
    public String initData() {
        return examCode;
    }

    @Override
    public void loadDetail() {
        // Here the scheduler transformer and the lifecycle binding are applied before flatMap, so
        // the result check and the zip run after them. Every loadDetail call, retries included,
        // opens a new subscription.
        HealthRecordApiProvider.getHealthRecordApi()
                .getInspectReport(requestBody)
                .compose(ApiClient.<BaseResult<Void, CheckReportDetailsEntity>>schedulerTransformer())
                .compose(view.bindLifecycle())
                .flatMap(new Func1<BaseResult<Void, CheckReportDetailsEntity>, Observable<CheckReportDetailsInfo>>() {
                    @Override
                    public Observable<CheckReportDetailsInfo> call(
                            BaseResult<Void, CheckReportDetailsEntity> result) {
                        // A non-OK result becomes an error carrying its code, desc and msg, which
                        // reaches onError instead of onNext.
                        if (!result.isOk()) {
                            return Observable.error(
                                    new ApiException(result.getCode(), result.getDesc(), result.getMsg()));
                        }
                        // A null obj is emitted as a null report rather than as an error, so the
                        // subscriber shows the empty state with retry.
                        if (null == result.obj) {
                            return Observable.just((CheckReportDetailsInfo) null);
                        }
                        //合成检查结果列表、标题等
                        return Observable.zip(Observable.just(result.obj.inspect), mapImages(result.obj.inspectImg),
                                      new Func2<CheckReportDetailsEntity.InspectBean,
                                              List<CheckReportDetailsInfo.ImageInfo>,
                                              CheckReportDetailsInfo>() {
                                          // Both zipped sources emit exactly one item, so zip
                                          // produces exactly one report. It pairs the inspect
                                          // bean, which may be null, with the image list.
                                          @Override
                                          public CheckReportDetailsInfo call(
                                                  CheckReportDetailsEntity.InspectBean inspectBean,
                                                  List<CheckReportDetailsInfo.ImageInfo> imageInfos
                                          ) {
                                              // The report is created before the null check. A
                                              // missing inspect bean therefore still yields a
                                              // non-null report with default fields, which goes to
                                              // showReport rather than to the empty state.
                                              CheckReportDetailsInfo info =
                                                      new CheckReportDetailsInfo();
                                              //报告基本信息
                                              if (null != inspectBean) {
                                                  info.resultDesc = inspectBean.result;
                                                  info.age = IdCardUtils
                                                          .parseAge(inspectBean.patAge, 0);
                                                  info.name = inspectBean.patName;
                                                  info.doctor = inspectBean.inspectDoc;
                                                  info.time = inspectBean.reportTime;
                                                  info.repName = inspectBean.inspName;
                                                  info.id = inspectBean.inspectNo;
                                                  info.commentDesc = inspectBean.resultQual;
                                              }
                                              //检查结果集列表
                                              if (!CheckUtils.isCollectionEmpty(imageInfos)) {
                                                  // The images are copied into a new ArrayList only
                                                  // when the list is non-empty. Otherwise imageInfos
                                                  // keeps whatever CheckReportDetailsInfo sets it to.
                                                  info.imageInfos = new ArrayList<>(imageInfos);
                                              }
                                              return info;
                                          }
                                      }
                        );
                    }
                })
                .subscribe(new Subscriber<CheckReportDetailsInfo>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }

                    // Nothing to do here: the single report was already handled in onNext.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every error, including the ApiException for non-OK results, hides
                        // loading, toasts the message, and shows the network-error state whose
                        // retry reruns loadDetail.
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
                    public void onNext(CheckReportDetailsInfo checkReportDetailsInfo) {
                        showReport(checkReportDetailsInfo);
                    }

                    public void showReport(CheckReportDetailsInfo info) {
                        view.hideLoading();
                        // A null value can only come from the null-obj branch of flatMap, and it
                        // selects the empty state instead of showReport.
                        if (null == info) {
                            view.showEmpty(new EmptyLayout.RetryListener() {
                                @Override
                                public void onRetry() {
                                    loadDetail();
                                }
                            });
                        } else {
                            view.showReport(info);
                        }
                    }
                });
    }

    /**
     * Converts the raw image beans into ImageInfo items and always emits them as a single list, so
     * the zip in loadDetail has a value to pair with the inspect bean.
     */
    protected Observable<List<CheckReportDetailsInfo.ImageInfo>> mapImages(
            List<CheckReportDetailsEntity.InspectImgBean> inspectImg) {
        // A collection that CheckUtils.isCollectionEmpty reports as empty yields one empty list
        // without going through Observable.from.
        if (CheckUtils.isCollectionEmpty(inspectImg)) {
            return Observable
                    .just(Collections.<CheckReportDetailsInfo.ImageInfo>emptyList());
        } else {
            return Observable.from(inspectImg).map(
                    new Func1<CheckReportDetailsEntity.InspectImgBean, CheckReportDetailsInfo.ImageInfo>() {
                        @Override
                        public CheckReportDetailsInfo.ImageInfo call(
                                CheckReportDetailsEntity.InspectImgBean bean) {
                            return toImageInfo(bean);
                        }

                        public CheckReportDetailsInfo.ImageInfo toImageInfo(
                                CheckReportDetailsEntity.InspectImgBean bean) {
                            CheckReportDetailsInfo.ImageInfo imageInfo =
                                    new CheckReportDetailsInfo.ImageInfo();
                            // comment joins reportType and advice, adding a newline only when
                            // reportType is non-empty. reportType CT with advice rest gives CT, a
                            // newline, then rest. A null reportType gives just rest, and a null
                            // advice gives CT followed by a newline.
                            StringBuffer sb = new StringBuffer(bean.reportType == null ? "" : bean.reportType);
                            sb.append(sb.length() > 0 ? "\n" : "")
                                    .append(bean.advice == null ? "" : bean.advice);

                            imageInfo.comment = sb.toString();
                            imageInfo.url = bean.imgPath;
                            imageInfo.result = bean.content;
                            imageInfo.part = bean.partMode;

                            return imageInfo;
                        }
                    }
            ).toList();
        }
    }

}
