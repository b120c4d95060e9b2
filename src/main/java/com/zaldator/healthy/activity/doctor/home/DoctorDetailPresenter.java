/*
 * Drives the doctor detail screen through the DoctorHomeView it was built with. It loads a
 * doctor's details, follows or unfollows the doctor for the logged-in user, and subscribes to
 * RxBus events. Network calls go through ApiClient.subscribe with the view's lifecycle binding,
 * and each callback reports progress and results back to the view. Event subscriptions are
 * registered on the bus under this presenter, so unregister releases them together.
 */
package com.zaldator.healthy.activity.doctor.home;

import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.event.RxBus;
import com.zaldator.base.ui.BaseInterface;
import com.zaldator.base.utils.LogUtils;
import com.zaldator.healthy.been.doctor.Doctor;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.widget.EmptyLayout;
import com.tencent.android.tpush.XGPushProvider;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Action1;
import rx.Subscription;

/**
 * 医生详情
 */
public class DoctorDetailPresenter implements BaseInterface {
    private DoctorHomeView view;
    private LoginUser user;
    private RxBus baseService;

    public DoctorDetailPresenter(DoctorHomeView view, LoginUser user, RxBus baseHelper) {
        this.view = view;
        this.user = user;
        this.baseService = baseHelper;
    }

    /**
     * 医生详情页
     *
     * @param doctorId
     */
    public void loadDoctor(String doctorId) {
        // The current user's id is sent along with the doctor id. The pair's first element, a list
        // of strings, is ignored, and only the Doctor is shown.
        ApiClient.subscribe(ApiClient.getApiService().selectDoctorDetail(doctorId, user.getId()),
                view.bindLifecycle(), new ResponseCallback<Pair<List<String>, Doctor>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        com.orhanobut.logger.Logger.e(e.getMessage() + " : " + e.des);
                        view.hideLoading();
                        // Retry re-runs loadDoctor with the same id, so each retry starts a new
                        // request and shows loading again through onStart.
                        view.showError(e.getMessage(), new EmptyLayout.RetryListener() {
                            @Override
                            public void onRetry() {
                                loadDoctor(doctorId);
                            }
                        });
                    }

                    @Override
                    public void onSuccess(Pair<List<String>, Doctor> doctorPair) {
                        view.hideLoading();
                        view.showDoctor(doctorPair.second);
                    }
                });
    }

    /**
     * 添加到我的医生列表
     *
     * @param doctorId
     */
    public void followDoctor(String doctorId) {
        // A logged-out user gets showError with code 0, and no request is made. Code 1 below marks
        // a failed request and carries the server message.
        if (!user.isLogin()) {
            view.showError(0, "");
            return;
        }
        // The request body is a JSON object with userId and doctorId, sent as a string.
        JSONObject jsReq = new JSONObject();
        try {
            jsReq.put("userId", user.getId());
            jsReq.put("doctorId", doctorId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ApiClient.subscribe(ApiClient.getApiService().insertAttentionDoctor(jsReq.toString()),
                view.bindLifecycle(), new ResponseCallback<Pair<List<Void>, Void>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showDialog();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        com.orhanobut.logger.Logger.e(e.getMessage() + " : " + e.des);
                        view.dismissDialog();
                        view.showError(1, e.getMessage());
                    }

                    @Override
                    public void onSuccess(Pair<List<Void>, Void> scheduleListPair) {
                        // The response carries no data, so the pair is not read; success is
                        // reported through hideLoading and then showLoading(true).
                        view.hideLoading();
                        view.showLoading(true);
                    }
                });
    }

    /**
     * 取消关注医生
     *
     * @param doctorId
     */
    public void unfollowDoctor(String doctorId) {
        // Same flow as followDoctor, except the request goes to deleteAttentionDoctor and success
        // ends with showEmpty(false).
        if (!user.isLogin()) {
            view.showError(0, "");
            return;
        }
        JSONObject jsReq = new JSONObject();
        try {
            jsReq.put("userId", user.getId());
            jsReq.put("doctorId", doctorId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ApiClient.subscribe(ApiClient.getApiService().deleteAttentionDoctor(jsReq.toString()),
                view.bindLifecycle(), new ResponseCallback<Pair<List<Void>, Void>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showDialog();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        com.orhanobut.logger.Logger.e(e.getMessage() + " : " + e.des);
                        view.dismissDialog();
                        view.showError(1, e.getMessage());
                    }

                    @Override
                    public void onSuccess(Pair<List<Void>, Void> scheduleListPair) {
                        view.hideLoading();
                        view.showEmpty(false);
                    }
                });
    }

    /**
     * Subscribe to an event
     *
     * @param eventType Observable Event Type
     * @param onNext    onNext
     */
    public <T> void subscribeEvent(Class<T> eventType, Action1<T> onNext) {
        // The error action receives an Object and casts it to Throwable before logging it under
        // XGPushProvider.TAG. Bus errors are logged only, not rethrown.
        Subscription subscription = baseService.subscribe(eventType, onNext, new Action1() {

            @Override
            public void call(Object o) {
                onError((Throwable) o);
            }

            public void onError(Throwable e) {
                LogUtils.error(XGPushProvider.TAG, e.toString());
            }
        });
        // The subscription is registered with this presenter as its key, which is the same key
        // unregister passes below.
        baseService.register(this, subscription);
    }

    public void unregister() {
        baseService.unregister(this);
    }

}
