/*
 * Wraps two ApiClient observables and turns their RxJava events into Callback calls. doOnSubscribe
 * calls onStart when the subscription begins. onNext casts the item to BaseResult and calls
 * onSuccess only when its code equals BaseResult.SUCCESS, and onFail with an empty text otherwise.
 * onError passes the throwable's toString to onFail. onFinish comes from onCompleted and also from
 * some failure paths, as noted in each method.
 */
package com.zaldator.healthy.activity.setting;

import android.app.Activity;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.BaseResult;
import com.zaldator.healthy.been.setting.CheckUpdateVo;

import java.util.HashMap;

import rx.Subscriber;

public class UpdateRequest {

    private Activity activity;
    private CheckUpdateVo updateVo;
    /**
     * Never changed in this class, so every onFail call from here reports 0.
     */
    int errorCode = 0;

    public UpdateRequest(SettingActivity settingActivity, CheckUpdateVo updateVo) {
        this.activity = settingActivity;
        this.updateVo = updateVo;
    }

    /**
     * 检查更新
     */
    public void checkUpdate(final Callback callback) {
        // The raw Callback means onSuccess gets the BaseResult<String, CheckUpdateVo> that onNext
        // casts to.
        ApiClient.checkUpdate()
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                        callback.onStart();
                    }
                })
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                        callback.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onFinish runs before onFail here, so the loading state is cleared before
                        // the error is shown.
                        callback.onFinish();
                        callback.onFail(errorCode, e.toString());
                    }

                    @Override
                    public void onNext(Object checkUpdateVo) {
                        // The cast checks only the raw BaseResult type; an item of another class
                        // throws ClassCastException here.
                        handleResult((BaseResult<String, CheckUpdateVo>) checkUpdateVo);
                    }

                    public void handleResult(BaseResult<String, CheckUpdateVo> checkUpdateVo) {
                        if (checkUpdateVo.code == BaseResult.SUCCESS) {
                            callback.onSuccess(checkUpdateVo);
                        } else {
                            // A non-success code ends loading and reports failure with an empty
                            // text; onSuccess is not called.
                            callback.onFinish();
                            callback.onFail(errorCode,"");
                        }
                    }
                });
    }

    /**
     * Sends cityId as the only map entry to ApiClient.getServiceList; SettingPresenterImpl passes
     * a user id here.
     */
    public void postData(String cityId, final Callback callback) {

        HashMap<String, String> map = new HashMap<String, String>();
        map.put("", cityId);
        ApiClient.getServiceList(map)
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                        callback.onStart();
                    }
                })
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                        callback.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike checkUpdate, this error path calls onFail before onFinish.
                        callback.onFail(errorCode, e.toString());
                        callback.onFinish();
                    }

                    @Override
                    public void onNext(Object vo) {
                        handleResult((BaseResult<String, Object>) vo);
                    }

                    public void handleResult(BaseResult<String, Object> vo) {
                        if (vo.code == BaseResult.SUCCESS) {
                            callback.onSuccess(vo);
                        } else {
                            // Here only onFail is called; onFinish comes from onCompleted if the
                            // stream completes.
                            callback.onFail(errorCode,"");
                        }
                    }
                });
    }

    /**
     * Request lifecycle: onStart at subscription, then onSuccess or onFail, and onFinish as the
     * request ends; T is the result type that onSuccess receives.
     */
    public interface Callback<T> {
        void onStart();
        void onFail(int errorCode, String result);
        void onSuccess(T data);
        void onFinish();
    }
}
