/*
 * Loads one inpatient record and merges its two sections into a single InhospitalDetailsInfo for
 * the view. loadDetail posts the JSON body to getInpatientRecord, turns a non-OK result into an
 * error, and then calls buildInpatientDetails. That method maps the clinic section and the
 * situation section each into a partial info and zips them, taking each field from the clinic side
 * unless it is empty. The subscriber switches the view between loading, empty, error and content,
 * and every retry calls loadDetail again. The init methods return the endpoint URL, the request
 * body as parameters, and the record id taken from snid.
 */
package com.zaldator.healthy.healthRecord.detail;

import android.text.TextUtils;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.BaseResult;
import com.zaldator.base.config.UrlConfig;
import com.zaldator.base.utils.CheckUtils;
import com.zaldator.healthy.healthRecord.HealthRecordTips;
import com.zaldator.healthy.healthRecord.api.HealthRecordApiProvider;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;
import com.zaldator.healthy.healthRecord.entity.InHospitalEntity;
import com.zaldator.healthy.healthRecord.entity.InhospitalDetailsInfo;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.functions.Func2;

/**
 * 住院记录详情
 */

public class InpatientDetailsPresenter implements InhospitalDetailContract.Presenter {

    String requestBody;
    String recordId;
    InhospitalDetailContract.View2 view;

    public InpatientDetailsPresenter(InhospitalDetailContract.View2 view, DetailsRepInfo info) {
        // The body is fixed at construction, so each retry repeats the same request. Values are
        // inserted verbatim, and a null becomes the text null.
        requestBody = String.format("{\"id\":\"%s\",\"inpatHisNo\":\"%s\",\"hospHisCode\":\"%s\"}",
                info.id, info.snid, info.orgcode);
        this.view = view;
        recordId = info.snid;
    }

    @Override
    public void loadDetail() {

        HealthRecordApiProvider
                .getHealthRecordApi()
                .getInpatientRecord(requestBody)
                .flatMap(new Func1<BaseResult<Void, InHospitalEntity>, Observable<InhospitalDetailsInfo>>() {

                    @Override
                    public Observable<InhospitalDetailsInfo> call(BaseResult<Void, InHospitalEntity> response) {
                        return toDetailsObservable(response);
                    }

                    public Observable<InhospitalDetailsInfo> toDetailsObservable(BaseResult<Void, InHospitalEntity> response) {
                        // A non-OK result becomes an ApiException and reaches onError. An OK
                        // result with no body reaches handleDetails as null through
                        // buildInpatientDetails.
                        if (!response.isOk()) {
                            return Observable.error(new ApiException(response.getCode(), response.getDesc(), response.getMsg()));
                        }
                        return buildInpatientDetails(response.obj);
                    }
                })
                .compose(ApiClient.<InhospitalDetailsInfo>schedulerTransformer())
                .compose(view.bindLifecycle())
                .subscribe(new Subscriber<InhospitalDetailsInfo>() {
                    @Override
                    public void onNext(InhospitalDetailsInfo inhospitalDetailsInfo) {
                        handleDetails(inhospitalDetailsInfo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        // handleExceptioin maps any Throwable, including transport failures, to an
                        // ApiException to get a displayable message. No toast is shown on this
                        // path.
                        view.showError(ApiException.handleExceptioin(e).getMessage(), new EmptyLayout.RetryListener() {
                            @Override
                            public void onRetry() {
                                loadDetail();
                            }
                        });
                    }

                    @Override
                    public void onCompleted() {

                    }

                    public void handleDetails(InhospitalDetailsInfo details) {
                        view.hideLoading();
                        // A null here comes from buildInpatientDetails when the response had no
                        // body.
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


    /**
     * 将组合的住院详情填充
     *
     * @param response 服务器响应的原始数据
     * @return 基础数据填充完毕的住院详情
     */
    public Observable<InhospitalDetailsInfo> buildInpatientDetails(InHospitalEntity response) {
        // Emitting a single null instead of an empty stream keeps onNext firing, so handleDetails
        // can show the empty view.
        if (response == null) {
            return Observable.just((InhospitalDetailsInfo) null);
        }

        // Both sources emit exactly once through wrap, so zip runs the combiner once with the
        // clinic info and the situation info. An absent section still yields a blank info, so the
        // zip never stalls.
        return Observable.zip(wrap(response.clinic)
                        .map(new Func1<InHospitalEntity.ClinicBean, InhospitalDetailsInfo>() {
                            @Override
                            public InhospitalDetailsInfo call(InHospitalEntity.ClinicBean clinicBean) {
                                return toClinicInfo(clinicBean);
                            }

                            public InhospitalDetailsInfo toClinicInfo(InHospitalEntity.ClinicBean clinic) {
                                InhospitalDetailsInfo info = new InhospitalDetailsInfo();
                                // A missing clinic section yields an info with no fields assigned,
                                // so every merged field falls back to the situation side.
                                if (clinic != null) {
                                    info.inHospitalId = clinic.inpatienNo;
                                    info.name = clinic.patName;
                                    info.gender = clinic.patSex;
                                    info.age = clinic.patAge;
                                    info.birthday = clinic.patBirthday;
                                    info.hospitalStays = clinic.inTime;
                                    info.orgName = clinic.hospName;
                                    info.department = clinic.inDeptName;
                                    info.dischargeTime = clinic.outTime;
                                    info.admittingDiagnosis = clinic.icdCodeName;
                                    info.dischargeDiagnosis = clinic.icdDiagnosisName;
                                }
                                return info;
                            }
                        }),
                wrap(response.situation)
                        .map(new Func1<List<InHospitalEntity.SituationBean>, InhospitalDetailsInfo>() {
                            @Override
                            public InhospitalDetailsInfo call(List<InHospitalEntity.SituationBean> situationBeen) {
                                return toSituationInfo(situationBeen);
                            }

                            public InhospitalDetailsInfo toSituationInfo(List<InHospitalEntity.SituationBean> situations) {
                                InhospitalDetailsInfo info = new InhospitalDetailsInfo();
                                // Only the first situation entry is read; any further entries are
                                // ignored.
                                if (!CheckUtils.isCollectionEmpty(situations)) {
                                    InHospitalEntity.SituationBean situation = situations.get(0);
                                    info.inHospitalId = situation.inpatienNo;
                                    info.name = situation.patName;
                                    info.hospitalStays = situation.inTime;
                                    info.orgName = situation.hospName;
                                    info.department = situation.deptName;
                                    info.dischargeTime = situation.outTime;
                                    info.doctor = situation.docName;
                                    //病床 = 病房 + 病区号 + 床位
                                    StringBuffer flag = new StringBuffer(situation.wardName == null ? "" : situation.wardName);
                                    flag.append(situation.wardNo == null ? "" : situation.wardNo);
                                    flag.append(situation.sickbedNo == null ? "" : situation.sickbedNo);
                                    info.hospitalBed = flag.toString();
                                    // The buffer is cleared and reused for each combined field.
                                    flag.setLength(0);
                                    //入院诊断
                                    flag.append(situation.wmDiagName == null ? "" : situation.wmDiagName);
                                    // A newline is added only when text is already present and the
                                    // next part is non-empty, so no empty lines appear. Example:
                                    // wmDiagName A, cmDiagName empty and cmSymptomName C give A,
                                    // then nothing, then a break before C, producing A\nC.
                                    flag.append(flag.length() > 0 && !TextUtils.isEmpty(situation.cmDiagName) ? "\n" : "");
                                    flag.append(situation.cmDiagName == null ? "" : situation.cmDiagName);
                                    flag.append(flag.length() > 0 && !TextUtils.isEmpty(situation.cmSymptomName) ? "\n" : "");
                                    flag.append(situation.cmSymptomName == null ? "" : situation.cmSymptomName);
                                    info.admittingDiagnosis = flag.toString();
                                    flag.setLength(0);
                                    //出院诊断
                                    flag.append(situation.icdName == null ? "" : situation.icdName);
                                    // The discharge diagnosis follows the same joining rule over
                                    // icdName, cmInterName and outCMSymptomName.
                                    flag.append(flag.length() > 0 && !TextUtils.isEmpty(situation.cmInterName) ? "\n" : "");
                                    flag.append(situation.cmInterName == null ? "" : situation.cmInterName);
                                    flag.append(flag.length() > 0 && !TextUtils.isEmpty(situation.outCMSymptomName) ? "\n" : "");
                                    flag.append(situation.outCMSymptomName == null ? "" : situation.outCMSymptomName);
                                    info.dischargeDiagnosis = flag.toString();
                                    //注意事项
                                    info.advice = situation.outCharge;
                                }
                                return info;
                            }
                        }),
                new Func2<InhospitalDetailsInfo, InhospitalDetailsInfo, InhospitalDetailsInfo>() {
                    @Override
                    public InhospitalDetailsInfo call(InhospitalDetailsInfo clinic, InhospitalDetailsInfo situation) {
                        // Builds a fresh object so neither partial info is changed. Each field
                        // takes the clinic value unless that value is null or empty, in which case
                        // the situation value is used.
                        InhospitalDetailsInfo info = new InhospitalDetailsInfo();
                        info.mpi = firstNonEmpty(clinic.mpi, situation.mpi);
                        info.inHospitalId = firstNonEmpty(clinic.inHospitalId, situation.inHospitalId);
                        info.name = firstNonEmpty(clinic.name, situation.name);
                        info.gender = firstNonEmpty(clinic.gender, situation.gender);
                        info.birthday = firstNonEmpty(clinic.birthday, situation.birthday);
                        info.age = firstNonEmpty(clinic.age, situation.age);
                        info.hospitalStays = firstNonEmpty(clinic.hospitalStays, situation.hospitalStays);
                        info.dischargeTime = firstNonEmpty(clinic.dischargeTime, situation.dischargeTime);
                        info.orgName = firstNonEmpty(clinic.orgName, situation.orgName);
                        info.department = firstNonEmpty(clinic.department, situation.department);
                        // toClinicInfo does not assign doctor, hospitalBed or advice, so these
                        // normally come from the situation side. gender, birthday and age are
                        // filled only by toClinicInfo.
                        info.doctor = firstNonEmpty(clinic.doctor, situation.doctor);
                        info.hospitalBed = firstNonEmpty(clinic.hospitalBed, situation.hospitalBed);
                        info.admittingDiagnosis = firstNonEmpty(clinic.admittingDiagnosis, situation.admittingDiagnosis);
                        info.dischargeDiagnosis = firstNonEmpty(clinic.dischargeDiagnosis, situation.dischargeDiagnosis);
                        info.advice = firstNonEmpty(clinic.advice, situation.advice);
                        return info;
                    }
                });
    }

    // 始终作为单个元素发出，列表也不拆分
    private <T> Observable<T> wrap(T value) {
        // A null value is emitted as an item too, which lets an absent section still reach the
        // zip.
        return Observable.just(value);
    }

    /**
     * Returns the first argument that TextUtils.isEmpty rejects, meaning one that is neither null
     * nor empty. A null array, no arguments, or all-empty arguments give an empty string, never
     * null. Example: firstNonEmpty("", null, "B") returns B.
     */
    public static final String firstNonEmpty(String... items) {
        if (items == null) {
            return "";
        }
        int len = items.length;
        if (items.length <= 0) {
            return "";
        }
        for (int i = 0; i < len; i++) {
            if (!TextUtils.isEmpty(items[i])) {
                return items[i];
            }
        }
        return "";
    }

    // 详情接口地址
    @Override
    public String initViews() {
        // Returns the detail endpoint URL for inpatient records, built on UrlConfig.baseUrl.
        return UrlConfig.baseUrl + "api/health/selectInpat";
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
