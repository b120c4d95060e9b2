/*
 * Loads one outpatient visit record and turns it into what the detail activity shows: the
 * registration order plus a list of display sections. The constructor builds a JSON request body
 * once from the passed record. initViews, initListeners and initData hand back the endpoint URL, a
 * params string derived from that body, and the clinic number. showLoading runs an RxJava chain
 * that fetches the record, rejects non-OK results, folds the clinic entries into three merged
 * texts and maps each prescription to a row. It then zips these into four sections and passes the
 * result or the error to the activity, which also supplies the lifecycle binding.
 */
package com.zaldator.healthy.healthRecord.activity.policlinic;

import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.util.SparseArray;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.BaseResult;
import com.zaldator.base.config.UrlConfig;
import com.zaldator.base.utils.CheckUtils;
import com.zaldator.base.utils.DataNote;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.HealthRecordTips;
import com.zaldator.healthy.healthRecord.api.HealthRecordApi;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;
import com.zaldator.healthy.healthRecord.entity.MultipleItem;
import com.zaldator.healthy.healthRecord.entity.PoliclinicRecordDetailRspEntity;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.functions.Func2;

/**
 * 门诊记录详情 - 逻辑处理
 */
public class PoliclinicRecordDetailPresenter implements PoliclinicRecordDetailContract.View2  {

    /**
     * Screen that receives the loading, error, empty and data callbacks, and supplies the
     * lifecycle transformer for the request.
     */
    final PoliclinicRecordDetailActivity activity;
    /**
     * Built once in the constructor and reused unchanged by every showLoading call, retries
     * included, and by initListeners.
     */
    String requestBody;
    /**
     * The record's snid, kept so initData can return it without parsing the body.
     */
    String clinicHisNo;

    public PoliclinicRecordDetailPresenter(PoliclinicRecordDetailActivity context, DetailsRepInfo repInfosnid) {
        this.activity = context;
        // Fills the three keys in order from id, snid and orgcode, e.g. id "7", snid "A1", orgcode
        // "H2" give {"id":"7","clinicHisNo":"A1","hospHisCode":"H2"}.
        this.requestBody = String.format("{\"id\":\"%s\",\"clinicHisNo\":\"%s\",\"hospHisCode\":\"%s\"}",
                repInfosnid.id,repInfosnid.snid,repInfosnid.orgcode);
        this.clinicHisNo = repInfosnid.snid;
    }

    /**
     * Returns the full address of the outpatient-record endpoint by appending its path to
     * UrlConfig.baseUrl.
     */
    @Override
    public String initViews() { return UrlConfig.baseUrl+ "api/health/selectOutpat";}
    @Override
    public String initListeners() { return HealthRecordTips.toParamsJson(requestBody);}

    @Override
    public String initData() { return clinicHisNo;}


    /**
     * Each call starts a new request, and both retry listeners call it again with the same flag.
     * When showDialog is true, the subscriber shows neither the loading view on start nor the
     * network-error view on failure, so on error only hideLoading reaches the activity.
     */
    @Override
    public void showLoading(final boolean showDialog) {
        //获取门诊记录详情数据
        ApiClient.getService(HealthRecordApi.class)
                .getOutpatientRecord(requestBody)
                .map(new Func1<BaseResult<Void,PoliclinicRecordDetailRspEntity>, PoliclinicRecordDetailRspEntity>() {
                    @Override
                    public PoliclinicRecordDetailRspEntity call(BaseResult<Void,PoliclinicRecordDetailRspEntity> result) {
                        // A non-OK result is thrown as an ApiException carrying the response code,
                        // desc and msg, which ends the stream with that error.
                        if(result.isOk()){
                            return result.obj;
                        }else {
                            throw new ApiException(result.getCode(),result.getDesc(),result.getMsg()) ;
                        }
                    }
                })

                //将异常统一转换为ApiException
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends PoliclinicRecordDetailRspEntity>>() {
                    @Override
                    public Observable<? extends PoliclinicRecordDetailRspEntity> call(Throwable e) {
                        // Any other throwable is wrapped with code 0 and its message as both desc
                        // and msg. This step comes before flatMap, so exceptions raised in the
                        // grouping below reach onError unwrapped.
                        return Observable.error(e instanceof ApiException ? (ApiException) e : new ApiException(0, e.getMessage(), e.getMessage()));
                    }
                })

                //将详情数据转换为列表展示所需的分组数据
                .flatMap(new Func1<PoliclinicRecordDetailRspEntity, Observable<Pair<PoliclinicRecordDetailRspEntity.RegOrderBean, List<DataNote>>>>() {

                    @Override
                    public Observable<Pair<PoliclinicRecordDetailRspEntity.RegOrderBean, List<DataNote>>> call(final PoliclinicRecordDetailRspEntity data) {
                        if(data == null) {
                            // A null payload still emits one pair, with a null order and an empty
                            // list. That exact combination is what onNext uses to show the empty
                            // layout.
                            return Observable.just(Pair.create(null, new ArrayList<DataNote>()));
                        }

                        //按症状、诊断、检查结果合并门诊记录
                        Observable<HashMap<String, StringBuffer>> clinicReportGrouper = CheckUtils.isCollectionEmpty(data.clinic) ?
                                Observable.just(new HashMap<String, StringBuffer>()) :
                                Observable.combineLatest(Observable.just(new HashMap<String, StringBuffer>()), Observable.from(data.clinic),
                                        new Func2<HashMap<String, StringBuffer>, PoliclinicRecordDetailRspEntity.ClinicBean, HashMap<String, StringBuffer>>() {
                                            // combineLatest works as a fold here: the just source
                                            // has already emitted its single map, so this call
                                            // runs once per clinic entry with that same map, and
                                            // last() keeps the map as it stands after the final
                                            // entry. A newline goes only between parts when the
                                            // buffer is already non-empty.
                                            @Override
                                            public HashMap<String, StringBuffer> call(HashMap<String, StringBuffer> map, PoliclinicRecordDetailRspEntity.ClinicBean item) {

                                                // 症状描述
                                                StringBuffer symptom = map.get("symptomName");
                                                // The first entry seeds the symptom text from its
                                                // symptomName as is. Later entries add their
                                                // symptomName only if it is non-empty.
                                                if(symptom == null) {
                                                    symptom = new StringBuffer(item.symptomName);
                                                    map.put("symptomName", symptom);
                                                } else if(!TextUtils.isEmpty(item.symptomName)) {
                                                    symptom.append(symptom.length() > 0 ? "\n" : "").append(item.symptomName);
                                                }
                                                // Illness is appended for every entry, the first one
                                                // included. Example: entries (cough, empty) and
                                                // (fever, high temperature) give "cough\nfever\nhigh
                                                // temperature".
                                                if(!TextUtils.isEmpty(item.Illness)) {
                                                    symptom.append(symptom.length() > 0 ? "\n" : "").append(item.Illness);
                                                }

                                                // 诊断结果
                                                StringBuffer icd = map.get("icdChName");
                                                // Unlike the symptom text, later entries append
                                                // icdChName with no emptiness check. chClinicName
                                                // and fDiagnosis follow only when they are
                                                // non-empty.
                                                if(icd == null) {
                                                    icd = new StringBuffer(item.icdChName);
                                                    map.put("icdChName", icd);
                                                } else {
                                                    icd.append(icd.length() > 0 ? "\n" : "").append(item.icdChName);
                                                }
                                                if (!TextUtils.isEmpty(item.chClinicName)) {
                                                    icd.append(icd.length() > 0 ? "\n" : "").append(item.chClinicName);
                                                }
                                                if (!TextUtils.isEmpty(item.fDiagnosis)) {
                                                    icd.append(icd.length() > 0 ? "\n" : "").append(item.fDiagnosis);
                                                }

                                                // 检查结果 /体征
                                                StringBuffer phyExam = map.get("phyExam");
                                                // The exam text holds only phyExam. The first entry
                                                // seeds it, and each later entry appends to it with
                                                // no emptiness check.
                                                if(phyExam == null) {
                                                    phyExam = new StringBuffer(item.phyExam);
                                                    map.put("phyExam", phyExam);
                                                } else {
                                                    phyExam.append(phyExam.length() > 0 ? "\n" : "").append(item.phyExam);
                                                }
                                                // The same map instance is returned each time, so it
                                                // keeps accumulating across all entries.
                                                return map;
                                            }
                                        }).last();

                        //药品
                        Observable<List<DataNote>> prescGrouper = Observable.from(data.presc)
                                .map(new Func1<PoliclinicRecordDetailRspEntity.PrescBean, DataNote>() {
                                    // Builds one row per PrescBean, in the order of data.presc.
                                    // toList() gathers the rows into the single list that the zip
                                    // waits for.
                                    @Override
                                    public DataNote call(PoliclinicRecordDetailRspEntity.PrescBean namespace) {
                                        DataNote<MultipleItem<SparseArray>> dataNote = new DataNote<>();
                                        SparseArray<Object> dataSource = new SparseArray<>();
                                        dataSource.put(R.id.name, namespace.drugsName);   //药品名称
                                        // Dosage text is the frequency, then two spaces if the
                                        // frequency is non-empty, then amount and unit with no
                                        // space between. E.g. "bid", 10 and "mg" give "bid  10mg",
                                        // and an empty frequency gives "10mg".
                                        StringBuffer sb = new StringBuffer(namespace.usedFrequencyDesc);
                                        dataSource.put(R.id.dosage, sb.append(sb.length()>0?"  ":"").append(namespace.dosageNums).append(namespace.dosageUnit).toString());  //用药方法

                                        dataSource.put(R.id.notes, namespace.propName); //备注
                                        dataNote.setDataSource(new MultipleItem<SparseArray>(R.layout.health_record_item_policlinic_medications_desc, dataSource));
                                        return dataNote;
                                    }
                                }).toList();

                        //合并挂号信息、病历分组和药品,生成门诊记录显示的各段
                        return Observable.zip(Observable.just(data.regOrder), clinicReportGrouper, prescGrouper, new rx.functions.Func3<PoliclinicRecordDetailRspEntity.RegOrderBean, HashMap<String, StringBuffer>, List<DataNote>, Pair<PoliclinicRecordDetailRspEntity.RegOrderBean, List<DataNote>>>() {
                            // zip takes the first value of each source: the order, the final
                            // merged map and the whole prescription list. Sections are added in
                            // display order: symptoms, exam results, diagnosis, then medications.
                            @Override
                            public Pair<PoliclinicRecordDetailRspEntity.RegOrderBean, List<DataNote>> call(PoliclinicRecordDetailRspEntity.RegOrderBean regOrder, HashMap<String, StringBuffer> clinicReportGrouper, List<DataNote> prescGrouper) {

                            List<DataNote> sections = new ArrayList<>();
                            //生成症状描述分组
                            DataNote<MultipleItem<SparseArray>> sectionClinicReport = new DataNote<>();
                            sections.add(sectionClinicReport);
                            SparseArray<Object> dataClinicReport = new SparseArray<>();
                            sectionClinicReport.setDataSource(new MultipleItem<SparseArray>(R.layout.health_record_item_policlinic_desc, dataClinicReport));
                            dataClinicReport.put(R.id.title, "症状描述");
                            // Shows 无 when the key is absent, which is the case for all three
                            // texts when data.clinic is empty.
                            dataClinicReport.put(R.id.desc, getSectionText(clinicReportGrouper, "symptomName"));

                                //生成检查结果分组
                                DataNote<MultipleItem<SparseArray>> sectionPhyExam = new DataNote<>();
                                sections.add(sectionPhyExam);
                                SparseArray<Object> dataPhyExam = new SparseArray<>();
                                sectionPhyExam.setDataSource(new MultipleItem<SparseArray>(R.layout.health_record_item_policlinic_desc, dataPhyExam));
                                dataPhyExam.put(R.id.title, "检查结果");
                                dataPhyExam.put(R.id.desc, getSectionText(clinicReportGrouper, "phyExam"));

                            //生成诊断结果分组
                            DataNote<MultipleItem<SparseArray>> sectionClinicDetailReport = new DataNote<>();
                            sections.add(sectionClinicDetailReport);
                            SparseArray<Object> dataClinicDetailReport = new SparseArray<>();
                            sectionClinicDetailReport.setDataSource(new MultipleItem<SparseArray>(R.layout.health_record_item_policlinic_desc, dataClinicDetailReport));
                            dataClinicDetailReport.put(R.id.title, "诊断结果");
                            dataClinicDetailReport.put(R.id.desc, getSectionText(clinicReportGrouper, "icdChName"));
                                //生成药品分组
                                DataNote<MultipleItem<SparseArray>> sectionPresc = new DataNote<>();
                                sections.add(sectionPresc);
                                // The medications header is toggled before its rows are attached.
                                // Its own SparseArray stays empty, and the prescription rows
                                // become its child nodes instead.
                                sectionPresc.toggle();
                                SparseArray<Object> dataPresc = new SparseArray<>();
                                sectionPresc.setDataSource(new MultipleItem<SparseArray>(R.layout.health_record_item_policlinic_medications_title, dataPresc));
                                sectionPresc.addNodes(prescGrouper);

                                //将所有处理结果传递到下一级
                                return Pair.create(regOrder == null ? new PoliclinicRecordDetailRspEntity.RegOrderBean():regOrder, sections);
                            }
                        });
                    }
                })

                .compose(ApiClient.<Pair<PoliclinicRecordDetailRspEntity.RegOrderBean, List<DataNote>>>schedulerTransformer())
                .compose(activity.<Pair<PoliclinicRecordDetailRspEntity.RegOrderBean, List<DataNote>>>bindLifecycle())
                .subscribe(new Subscriber<Pair<PoliclinicRecordDetailRspEntity.RegOrderBean, List<DataNote>>>() {

                    @Override
                    public void onStart() {
                        if(!showDialog) {
                            activity.showLoading();
                        }
                    }

                    @Override
                    public void onCompleted()
                    {

                    }

                    @Override
                    public void onError(Throwable throwable)
                    {
                        activity.hideLoading();
                        // Without the flag, the network-error layout is shown, and its retry
                        // reruns the whole request.
                        if (!showDialog) {
                            activity.showNetworkError(new EmptyLayout.RetryListener() {
                                @Override
                                public void onRetry() {
                                    showLoading(showDialog);
                                }
                            });
                        }
                    }

                    @Override
                    public void onNext(Pair<PoliclinicRecordDetailRspEntity.RegOrderBean, List<DataNote>> item)
                    {
                        // showRegOrder is called first even for the empty pair, so the activity
                        // always receives the list.
                        activity.hideLoading();
                        //请求数据成功, 分发到activity层
                        activity.showRegOrder(item.first, item.second);
                        // Only the pair emitted for null data matches this. For any non-null
                        // payload, a missing order has already been replaced by a new RegOrderBean
                        // and the list always holds four sections.
                        if(item.first == null && item.second.isEmpty()) {
                            activity.showEmpty(new EmptyLayout.RetryListener() {
                                @Override
                                public void onRetry() {
                                    showLoading(showDialog);
                                }
                            });
                        }
                    }
                });
    }
    /**
     * 获取id对应分组的文本, 为空时返回"无"
     * @param delegate - map索引对象
     * @param id - 分组索引
     * @return - 分组对应的文本内容
     */
    protected String getSectionText(HashMap<String, StringBuffer> delegate, String id) {
        // TextUtils.isEmpty treats a missing key and a zero-length buffer alike, so both give 无.
        StringBuffer sb = delegate.get(id);
        return TextUtils.isEmpty(sb) ? "无" : sb.toString();
    }

}
