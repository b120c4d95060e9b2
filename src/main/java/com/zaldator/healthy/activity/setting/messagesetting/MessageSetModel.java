/*
 * Sends a switch change for the logged-in user to the server and reports progress through a
 * four-method Callback. changeSwitch puts the user id and the value, as a string, under offOrOn,
 * logs the map and subscribes to ApiClient.getServiceDetail. It turns the RxJava events into
 * callback calls: onStart on subscription, onSuccess for the success code, onFailure for any other
 * code or an error, and onFinish on completion or an error.
 */
package com.zaldator.healthy.activity.setting.messagesetting;

import android.app.Activity;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.BaseResult;
import com.zaldator.base.utils.LogUtils;
import com.zaldator.healthy.been.user.LoginUser;

import java.util.HashMap;

import rx.Subscriber;
import rx.functions.Action0;

public class MessageSetModel {
    private Activity activity;
    LoginUser loginUser;
    /**
     * Passed as errorNo on every failure; it starts at 0 and is not changed in this class.
     */
    int errorCode = 0;

    public MessageSetModel(Activity activity, LoginUser loginUser) {
        this.activity = activity;
        this.loginUser = loginUser;
    }

    public void changeSwitch(String tag, int switchValue, final Callback callback) {
        String userid = loginUser.getId();
        HashMap<String,String> map = new HashMap<>();
        map.put("userId",userid);
        // The int is sent as text, so 1 becomes "1" and 0 becomes "0".
        map.put("offOrOn",""+switchValue);
        LogUtils.info("MessageSetting",""+map);
        ApiClient
                .getServiceDetail(map)
                .doOnSubscribe(new Action0() {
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
                    public void onError(Throwable e1) {
                        // Here onFinish runs before onFailure, so on this screen loading is hidden
                        // before the error snackbar appears and the switch reverts.
                        callback.onFinish();
                        callback.onFailure(errorCode,e1.toString());
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResult((BaseResult<String,String>)o);
                    }
                    public void handleResult(BaseResult<String,String> o) {
                        // Only BaseResult.SUCCESS reaches onSuccess; other codes send the server's
                        // message to onFailure with errorNo 0.
                        if(o.code==BaseResult.SUCCESS){
                            callback.onSuccess(o);
                        }else {
                            callback.onFailure(errorCode,o.message);
                        }
                    }
                });

    }
    public interface Callback<T>{
        void onStart();
        void onFailure(int errorNo, String strMsg);
        void onSuccess(T r);
        void onFinish();
    }
}
