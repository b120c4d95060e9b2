/*
 * Validates a new password, then sends it with the mobile and code read from the activity's intent
 * extras. Progress and outcome are reported through Callback in the order onStart, then onFinish,
 * with onSuccess or onError as the outcome.
 */
package com.zaldator.healthy.activity.forget;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.BaseResult;
import com.zaldator.base.utils.Base64Utils;
import com.zaldator.base.utils.PasswordUtils;

import java.util.HashMap;

import rx.Subscriber;
import rx.functions.Action0;

/**
 * 设置新密码请求：mobile 与 code 取自启动本页的找回密码页
 */
public class SetNewPasswordInteractor {

    private SetNewPasswordActivity activity;

    public SetNewPasswordInteractor(SetNewPasswordActivity activity) {
        this.activity = activity;
    }

    public void submitNewPassword(String password, String confirmPassword, final Callback<BaseResult<String, Object>> callback) {
        // The format check runs before the equality check, so an invalid password reports the
        // format message even when both fields differ.
        if (!Base64Utils.isValidPassword(password)) {
            callback.onError(-1, "请输入以字母开头,8-16位数字与字母组合的密码");
            return;
        }
        // The confirmation is used only for this comparison and is never sent.
        if (!password.equals(confirmPassword)) {
            callback.onError(-1, "两次输入的密码不一致");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", activity.getMobile());
        params.put("code", activity.getCode());
        // Only the encrypted form of the password goes into the request.
        params.put("password", PasswordUtils.encrypt(password));
        ApiClient.submitFeedback(params)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        callback.onStart();
                    }
                })
                .compose(activity.<BaseResult<String, Object>>bindLifecycle())
                .subscribe(new Subscriber<BaseResult<String, Object>>() {
                    @Override
                    public void onCompleted() {
                        callback.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onFinish comes before onError here. Every transport failure is reported
                        // with code -1 and a fixed message; validation failures also use -1.
                        callback.onFinish();
                        callback.onError(-1, "网络好像有点问题");
                    }

                    @Override
                    public void onNext(BaseResult<String, Object> result) {
                        // Server-level failures arrive through onNext, so onError receives the
                        // server's own code and message. onFinish then follows through
                        // onCompleted.
                        if (result.code == BaseResult.SUCCESS) {
                            callback.onSuccess(result);
                        } else {
                            callback.onError(result.code, result.message);
                        }
                    }
                });
    }

    public interface Callback<T> {
        void onStart();

        void onFinish();

        void onSuccess(T t);

        void onError(int error_code, String message);
    }
}
