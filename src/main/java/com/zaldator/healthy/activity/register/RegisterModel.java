/*
 * Sends the verification-code and registration requests through ApiClient and reports each outcome
 * through a Callback. Each method builds a form map holding a JSON string and calls onStart when
 * the observable is subscribed. A result whose code equals BaseResult.SUCCESS goes to onSuccess;
 * any other result or stream error goes to onError3 with code 0. onFinish comes from onCompleted
 * on success, and from onError before onError3 on failure.
 */
package com.zaldator.healthy.activity.register;

import android.app.Activity;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.BaseResult;
import com.zaldator.base.utils.DeviceUtils;
import com.zaldator.base.utils.LogUtils;
import com.zaldator.base.utils.PasswordUtils;
import com.zaldator.healthy.been.user.GetVerificationCode;
import com.zaldator.healthy.been.user.LoginUser;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Action0;
import rx.Subscriber;

public class RegisterModel {
    private String tag = "RegisterModel";
    /**
     * Needed by register to read the device id.
     */
    private Activity activity;

    public RegisterModel(Activity activity) {
        this.activity = activity;
    }

    /**
     * 获取验证码
     *
     * @param callback 回调接口
     */
    public void requestVerificationCode(String mobile, final Callback callback) {
        HashMap<String, String> form = new HashMap<>();
        JSONObject jsonObject = new JSONObject();
        // A JSONException is only printed; the request is still sent with whatever fields were put
        // before it.
        try {
            jsonObject.put( "type", "4" );
            jsonObject.put( "mobile", mobile );
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The server gets one form entry whose value is the JSON text, e.g. mobile "123" gives
        // message={"type":"4","mobile":"123"}.
        form.put("message",jsonObject.toString());
        LogUtils.e( tag, "jsonObject.toString():" + jsonObject.toString() );
        LogUtils.e( tag, "params.toString():" + form.toString() );
        ApiClient.sendVerificationCode( form ).doOnSubscribe( new Action0() {
            @Override
            public void call() {
                callback.onStart();
            }
        } ).subscribe( new Subscriber() {
            @Override
            public void onNext(Object o) {
                // The cast assumes each emitted item is a BaseResult, whose code then decides the
                // callback.
                handleResult( (BaseResult<String, GetVerificationCode>) o );
            }

            @Override
            public void onCompleted() {
                callback.onFinish();
            }

            @Override
            public void onError(Throwable e) {
                // Stream errors call onFinish before onError3, with an empty message, which is the
                // opposite order to the success path.
                LogUtils.e( tag, "" );
                callback.onFinish();
                callback.onError3( 0, "" );
            }

            void handleResult(BaseResult<String, GetVerificationCode> stringStringBaseResult) {
                if (stringStringBaseResult.code == BaseResult.SUCCESS) {
                    LogUtils.e( tag, "jsonObject.toString():获取验证码成功" );
                    callback.onSuccess( stringStringBaseResult );
                } else {
                    // A non-success result reports the server message with code 0; desc is only
                    // logged.
                    callback.onError3( 0, stringStringBaseResult.message );
                    LogUtils.e( tag, "stringStringBaseResult.desc" + stringStringBaseResult.desc );
                }
            }
        } );
    }
    /**
     * 注册请求
     */
    public void register(String username, String password, String verificationCode, final Callback callback) {
        HashMap<String, String> form = new HashMap<>();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put( "userMobile", username );
            // The password is sent encoded by PasswordUtils; userType is the fixed string "1", and
            // IMEI comes from DeviceUtils.
            jsonObject.put( "userPassword", PasswordUtils.encode( password ) );
            jsonObject.put( "userType", "1" );
            jsonObject.put( "IMEI", DeviceUtils.getDeviceId( activity ) );
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Unlike the code request, the JSON goes under "user" and the verification code is a
        // separate plain form entry.
        form.put( "user", jsonObject.toString() );
        form.put( "code", verificationCode );

        // Subscribes to loginByCode; the handling below mirrors requestVerificationCode, with
        // LoginUser results.
        ApiClient.loginByCode( form ).doOnSubscribe( new Action0() {
            @Override
            public void call() {
                callback.onStart();
            }
        } ).subscribe( new Subscriber() {
            @Override
            public void onNext(Object o) {
                handleResult( (BaseResult<String, LoginUser>) o );
            }

            @Override
            public void onCompleted() {
                callback.onFinish();
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.e( tag, "" );
                callback.onFinish();
                callback.onError3( 0, "" );
            }

            void handleResult(BaseResult<String, LoginUser> stringStringBaseResult) {
                if (stringStringBaseResult.code == BaseResult.SUCCESS) {
                    callback.onSuccess( stringStringBaseResult );
                } else {
                    callback.onError3( 0, stringStringBaseResult.message );
                    LogUtils.e( tag, "stringStringBaseResult.desc" + stringStringBaseResult.desc );
                }
            }
        } );

    }

    /**
     * onSuccess receives the whole BaseResult, and every onError3 from this class carries code 0.
     */
    public interface Callback<T> {
        void onStart();
        void onError3(int code, String msg);
        void onSuccess(T t);
        void onFinish();
    }
}
