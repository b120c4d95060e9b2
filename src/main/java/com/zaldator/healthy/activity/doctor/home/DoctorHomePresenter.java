/*
 * Drives the doctor home screen: each load method starts network requests and reports progress,
 * data or failure to the view it was built with. loadPatients and loadSequences each run one
 * request through ApiClient.subscribe, with a callback that opens a dialog on start and closes it
 * on success or error. loadDoctorSchedule zips three requests into one DoctorInfoBundle, renders
 * it once the stream completes and offers a retry on failure. Requests are tied to the view
 * through bindLifecycle. RxBus subscriptions made through subscribeEvent are recorded under this
 * presenter until unsubscribe is called.
 */
package com.zaldator.healthy.activity.doctor.home;

import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.BaseResult;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.event.RxBus;
import com.zaldator.base.ui.BaseInterface;
import com.zaldator.base.utils.JsonUtils;
import com.zaldator.base.utils.LogUtils;
import com.zaldator.healthy.been.appointment.RequestSchedule;
import com.zaldator.healthy.been.appointment.RequestSequence;
import com.zaldator.healthy.been.appointment.Schedule;
import com.zaldator.healthy.been.appointment.Sequence;
import com.zaldator.healthy.been.doctor.Doctor;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.me.bean.PatientInfo;
import com.zaldator.healthy.widget.EmptyLayout;
import com.tencent.android.tpush.XGPushProvider;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func3;
import rx.schedulers.Schedulers;

/**
 * 详情DoctorHomePresenter
 */
public class DoctorHomePresenter implements BaseInterface {

    /**
     * The view is held as DoctorListView, so only that interface and its BaseView methods are
     * reachable, even though the constructor accepts the concrete activity.
     */
    private DoctorListView activity;
    private LoginUser user;
    private RxBus bus;

    public DoctorHomePresenter(DoctorHomeActivity activity, LoginUser user, RxBus bus) {
        this.activity = activity;
        this.user = user;
        this.bus = bus;
    }

    /**
     * Fetches the patient list for the logged-in user. The callback uses only the first element of
     * the returned pair.
     */
    public void loadPatients(){
        ApiClient.subscribe(ApiClient.getApiService().selectPatientList(user.getId()), activity.bindLifecycle(), new ResponseCallback<Pair<List<PatientInfo>, Void>>() {

            @Override
            public void onSuccess(Pair<List<PatientInfo>, Void> listVoidPair) {
                activity.dismissDialog();
                activity.showPatients(listVoidPair.first);
            }

            @Override
            public void onError(ApiException e) {
                // Base error handling runs first. The dialog opened in onStart is then closed
                // before the message is shown.
                super.onError(e);
                activity.dismissDialog();
                activity.showError(e.getMessage());
            }

            @Override
            public void onStart() {
                super.onStart();
                activity.showDialog();
            }
        });
    }

    /**
     *  获取doctor日程信息
     */
    public void loadDoctorSchedule(final String doctorId, final RequestSchedule requestSchedule) {


        //获取医生信息,{其他医生列表,获取医生日程}

        String doctorJson = JsonUtils.toJson(new RequestSchedule());
        // The detail request takes both the requested doctor id and the logged-in user's id.
        Observable<BaseResult<String, Doctor>> doctorInfo = ApiClient.getApiService().selectDoctorDetail(doctorId, user.getId());// 获取医生详情
        // The other-doctors query serialises a newly created RequestSchedule rather than the
        // requestSchedule argument, and it passes two fixed string arguments.
        Observable<BaseResult<Doctor, String>> otherDoctors = ApiClient.getApiService().selectDoctors(doctorJson, "1", "20");
        Observable<BaseResult<Schedule, Void>> schedules = ApiClient.getApiService().selectSchedules(JsonUtils.toJson(requestSchedule));

        // zip waits for one emission from each of the three sources and combines them into a
        // single DoctorInfoBundle. If any source fails, the stream goes to onError and nothing is
        // rendered, because rendering happens only in onCompleted.
        Observable.zip(doctorInfo, otherDoctors, schedules, new Func3<BaseResult<String, Doctor>, BaseResult<Doctor, String>, BaseResult<Schedule, Void>, Object>() {
            @Override
            public DoctorInfoBundle call(BaseResult<String, Doctor> doctorInfo, BaseResult<Doctor, String> hospitalInfo, BaseResult<Schedule, Void> scheduleInfo) {
                return new DoctorInfoBundle(doctorInfo, hospitalInfo, scheduleInfo);
            }
        })
                .compose(activity.bindLifecycle())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    // Holds the zipped result between onNext and onCompleted. It stays null if the
                    // stream completes without emitting.
                    public DoctorInfoBundle bundle;

                    @Override
                    public void onCompleted() {

                        // Each part is shown only when its payload is non-null, so a missing part
                        // leaves that section of the view untouched. The doctor detail is read
                        // from obj, while the other two parts use data.
                        if (bundle != null) {
                            BaseResult<String, Doctor> doctorInfo = bundle.doctorInfo;
                            BaseResult<Doctor, String> hospitalInfo = bundle.hospitalInfo;
                            BaseResult<Schedule, Void> scheduleInfo = bundle.scheduleInfo;
                            if (doctorInfo.obj != null)
                                activity.showDoctor(doctorInfo.obj);
                            if (hospitalInfo.data != null)
                                activity.showDoctors(hospitalInfo.data);
                            if (scheduleInfo.data != null)
                                activity.showSchedules(scheduleInfo.data);

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the error is logged and the loading state is cleared. A
                        // network error view is then shown, and its retry re-runs this method with
                        // the same doctorId and requestSchedule, building all three requests
                        // again.
                        com.orhanobut.logger.Logger.e(e.getMessage() + " : " + e.toString());
                        activity.hideLoading();
                        activity.showNetworkError(new EmptyLayout.RetryListener(){

                            @Override
                            public void onRetry() {
                                loadDoctorSchedule(doctorId,requestSchedule);    //在一开始加载数据的时候如果网络发生问题，该方法可以重试请求
                            }
                        });
                    }

                    @Override
                    public void onNext(Object o) {
                        // The cast holds because the zip function above returns only
                        // DoctorInfoBundle objects. Loading is hidden here, while rendering waits
                        // for onCompleted.
                        bundle = (DoctorInfoBundle) o;
                        activity.hideLoading();
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        //界面显示正在加载
                        activity.showLoading();
                    }
                });

    }


    /**
     * Serialises the request to JSON and fetches the matching sequences. On success it logs the
     * list size, closes the dialog and shows the list.
     */
    public void loadSequences(RequestSequence requestSequence){
        ApiClient.subscribe(ApiClient.getApiService().selectSequences(JsonUtils.toJson(requestSequence)), activity.bindLifecycle(), new ResponseCallback<Pair<List<Sequence>, Void>>() {

            @Override
            public void onSuccess(Pair<List<Sequence>, Void> listVoidPair) {
                com.orhanobut.logger.Logger.d(listVoidPair.first.size()+"");
                activity.dismissDialog();
                activity.showSequences(listVoidPair.first);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                com.orhanobut.logger.Logger.e(e.toString()+"  "+e.getMessage());
                activity.dismissDialog();
                activity.showError(e.getMessage());
            }

            @Override
            public void onStart() {
                super.onStart();
                activity.showDialog();
            }
        });
    }




    /**
     * Registers action for bus events of type clazz, with an error handler that logs the throwable
     * through LogUtils. The subscription is recorded with this presenter as its key, so
     * unsubscribe() can release it.
     */
    public <T> void subscribeEvent(Class<T> clazz, Action1<T> action) {
        Subscription subscription = bus.subscribe(clazz, action, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                LogUtils.error(XGPushProvider.TAG, throwable.toString());
            }
        });
        bus.addSubscription(this, subscription);
    }

    /**
     * Asks the bus to drop the subscriptions recorded under this presenter's key. Requests from
     * the load methods are ended through the lifecycle binding instead.
     */
    public void unsubscribe() {
        bus.unsubscribe(this);
    }


    /**
     * 封装多个 Observable 的返回结果
     */
    private class DoctorInfoBundle {
        /**
         * These fields follow the zip order: doctor detail, then the other-doctors result stored
         * as hospitalInfo, then schedules.
         */
        public BaseResult<String, Doctor> doctorInfo;
        public BaseResult<Doctor, String> hospitalInfo;
        public BaseResult<Schedule, Void> scheduleInfo;

        public DoctorInfoBundle(BaseResult<String, Doctor> d, BaseResult<Doctor, String> h, BaseResult<Schedule, Void> s) {
            doctorInfo = d;
            hospitalInfo = h;
            scheduleInfo = s;
        }
    }
}
