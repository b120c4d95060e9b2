/*
 * Connects the registration screen to RegisterModel. Each public method starts one model request
 * and maps its callback onto the RegisterView2 held in view: start shows the loading state, finish
 * hides it, and success or error hands on only a text. Success texts carry a key, register or
 * getverificationcode, so the screen can tell the two replies apart.
 */
package com.zaldator.healthy.activity.register;

import com.zaldator.base.api.BaseResult;
import com.zaldator.healthy.been.user.GetVerificationCode;
import com.zaldator.healthy.been.user.LoginUser;

public class RegisterPresenterImpl implements RegisterView {

    RegisterView2 view;
    RegisterModel request;
    private String tag="registerpresenterimpl";
    /**
     * The activity is both the display target and the context given to RegisterModel, so it must
     * also be a RegisterView2.
     */
    public RegisterPresenterImpl(RegisterActivity view) {
        this.view = view;
        request = new RegisterModel(view);
    }

    @Override
    public void showRegisterResult(String phone, String pwd,String verificationCode) {
        // The phone, password and code are passed on unchanged; of the result, only its message
        // reaches the view.
        request.register(phone, pwd, verificationCode, new RegisterModel.Callback<BaseResult<String, LoginUser>>() {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onFinish() {
                view.hideLoading();
            }

            @Override
            public void onSuccess(BaseResult<String, LoginUser> data) {
                view.showSuccess("register",data.message);
            }

            @Override
            public void onError3(int errorCode, String result) {
                view.showError("getverificationcode", result);
            }

        });
    }

    @Override
    public void showToast (String phone ) {
        // Despite its name, this asks the model for a verification code for phone and reports the
        // outcome through the same loading and success or error calls.
        request.requestVerificationCode(phone,new RegisterModel.Callback<BaseResult<String, GetVerificationCode>>() {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onFinish() {
                view.hideLoading();
            }

            @Override
            public void onSuccess(BaseResult  data) {
                view.showSuccess("getverificationcode",data.message);
            }
            @Override
            public void onError3(int errorCode, String result) {
                view.showError("getverificationcode", result);
            }
        });
    }
}
