/*
 * Presenter for setting a new password. The constructor uses the same activity both as the view
 * and as the interactor's argument, and submitNewPassword forwards both fields to the interactor.
 * Its callback shows loading on start and hides it on finish. Success and error go to the view
 * under the fixed result id "setnewpassword".
 */
package com.zaldator.healthy.activity.forget;

import com.zaldator.base.api.BaseResult;

public class SetNewPasswordPresenterImpl implements SetNewPasswordPresenter {

    private String className = SetNewPasswordPresenterImpl.class.getSimpleName();

    SetNewPasswordView view;
    SetNewPasswordInteractor interactor;

    public SetNewPasswordPresenterImpl(SetNewPasswordActivity setNewPasswordActivity) {
        view = setNewPasswordActivity;
        interactor = new SetNewPasswordInteractor(setNewPasswordActivity);
    }

    @Override
    public void submitNewPassword(String password, String confirmPassword) {
        interactor.submitNewPassword(password, confirmPassword, new SetNewPasswordInteractor.Callback<BaseResult<String,Object>>() {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onFinish() {
                view.hideLoading();
            }

            @Override
            public void onSuccess(BaseResult<String, Object> data) {
                view.showSuccess("setnewpassword", data.message);
            }

            @Override
            public void onError(int error_code, String message) {
                // The error code is dropped; only the message reaches the view.
                view.showError("setnewpassword", message);
            }
        });

    }
}
