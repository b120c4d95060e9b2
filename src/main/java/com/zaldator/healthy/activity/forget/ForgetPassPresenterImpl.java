/*
 * Runs the forgot-password requests for ForgetPassActivity. Each method first checks its input
 * locally and, on failure, shows a toast without calling the network. Otherwise it subscribes an
 * ApiClient call that shows a dialog on start and dismisses it on error or success. A successful
 * code request starts the activity's countdown. A successful check opens SetNewPasswordActivity
 * with the same mobile and code and finishes this screen.
 */
package com.zaldator.healthy.activity.forget;

import android.util.Pair;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.utils.Base64Utils;
import com.zaldator.healthy.been.user.GetVerificationCode;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPassPresenterImpl implements ForgetPassPresenter {

    private ForgetPassActivity view;

    public ForgetPassPresenterImpl(ForgetPassActivity view) {
        this.view = view;
    }

    @Override
    public void requestVerificationCode(String mobile) {
        if (!Base64Utils.isMobile(mobile)) {
            view.showToast("手机号格式错误");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        JSONObject object = new JSONObject();
        try {
            // The body is sent as a JSON string under "message", with type given as the string
            // "3".
            object.put("type", "3");
            object.put("mobile", mobile);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("message", object.toString());
        ApiClient.subscribe(ApiClient.sendVerificationCode(params), view.bindLifecycle(), new ResponseCallback<Pair<List<String>, GetVerificationCode>>() {
            @Override
            public void onStart() {
                super.onStart();
                view.showDialog();
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                view.dismissDialog();
                view.showToast(e.getMessage());
            }

            @Override
            public void onSuccess(Pair<List<String>, GetVerificationCode> response) {
                view.dismissDialog();
                // The countdown starts only after a successful send, so a failed request leaves
                // the button enabled for a retry.
                view.startCountdown();
            }
        });
    }

    @Override
    public void checkVerificationCode(final String mobile, final String code) {
        if (!Base64Utils.isMobile(mobile)) {
            view.showToast("手机号格式错误");
            return;
        }
        // The activity trims the code, so whitespace-only input arrives here empty and is caught.
        if (code == null || code.length() == 0) {
            view.showToast("请输入验证码");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        // Sent as plain form parameters, unlike the JSON wrapper used by requestVerificationCode.
        params.put("mobile", mobile);
        params.put("code", code);
        ApiClient.subscribe(ApiClient.bindAccount(params), view.bindLifecycle(), new ResponseCallback<Pair<List<String>, Void>>() {
            @Override
            public void onStart() {
                super.onStart();
                view.showDialog();
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                view.dismissDialog();
                view.showToast(e.getMessage());
            }

            @Override
            public void onSuccess(Pair<List<String>, Void> response) {
                view.dismissDialog();
                // mobile and code are final so the callback can pass them on; the next screen
                // sends them with the new password.
                SetNewPasswordActivity.launch(view, mobile, code);
                // Finishing means going back from the next screen does not return here.
                view.finish();
            }
        });
    }
}
