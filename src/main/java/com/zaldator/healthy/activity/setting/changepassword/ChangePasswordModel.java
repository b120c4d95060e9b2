/*
 * Sends a password change for the logged-in user to the server and reports progress through a
 * four-method Callback. changePassword builds a parameter map from the user id and both passwords
 * after PasswordUtils.encrypt, then subscribes to ApiClient.getServiceInfo. It turns the RxJava
 * events into callback calls: subscription gives onStart, a result with the success code gives
 * onSuccess, any other code or an error gives onFailure, and completion or an error gives
 * onFinish.
 */
package com.zaldator.healthy.activity.setting.changepassword;

import android.app.Activity;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.BaseResult;
import com.zaldator.base.utils.PasswordUtils;
import com.zaldator.healthy.been.user.LoginUser;

import java.util.HashMap;

import rx.Subscriber;
import rx.functions.Action0;

public class ChangePasswordModel {
    private Activity activity;
    private LoginUser loginUser;
    /**
     * Passed as errorNo on every failure; it starts at 0 and is not changed in this class.
     */
    int errorCode = 0;

    public ChangePasswordModel(Activity activity,LoginUser loginUser) {
        this.activity = activity;
        this.loginUser = loginUser;
    }

    /**
     * The tag argument is not sent; only userId, oldPwd and newPwd go into the request map.
     */
    public void changePassword(String tag, String oldPassword, String newPassword, final Callback callback) {
        String userid = loginUser.getId();
        HashMap<String,String> map = new HashMap<>();
        map.put("userId",userid);
        map.put("oldPwd", PasswordUtils.encrypt(oldPassword));
        map.put("newPwd",PasswordUtils.encrypt(newPassword));
        ApiClient.getServiceInfo(map)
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
                        // The throwable's toString becomes the message shown to the user, and
                        // onFinish follows so that loading is hidden on error too.
                        callback.onFailure(errorCode,e1.toString());
                        callback.onFinish();
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResult((BaseResult<String,Object>)o);
                    }
                    public void handleResult(BaseResult <String,Object> o) {
                        // Only BaseResult.SUCCESS counts as success; for any other code, the
                        // server's message goes to onFailure with errorNo 0.
                        if (o.code==BaseResult.SUCCESS){
                            callback.onSuccess(o);
                        }else {
                            callback.onFailure(errorCode,o.message);
                        }
                    }
                });
    }

    /**
     * Typed by the result handed to onSuccess; the model passes the BaseResult it received.
     */
    public interface Callback <T>{
        void onStart();

        void onFailure(int errorNo, String strMsg);

        void onSuccess(T result);

        void onFinish();

    }
}
