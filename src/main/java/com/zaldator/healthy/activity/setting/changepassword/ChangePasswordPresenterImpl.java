/*
 * Connects the change-password view to ChangePasswordModel. The constructor creates the model for
 * the given activity and user. changePassword forwards the request with a callback that maps start
 * and finish to the view's loading indicator, failure to showError and success to onChangeSuccess.
 * Every view call carries moduleTag rather than the tag passed in.
 */
package com.zaldator.healthy.activity.setting.changepassword;

import com.zaldator.base.api.BaseResult;
import com.zaldator.healthy.been.user.LoginUser;

public class ChangePasswordPresenterImpl implements ChangePasswordPresenter {
    ChangePasswordView view;
    LoginUser loginUser;
    /**
     * The activity matches this exact string in onChangeSuccess before it moves to the login
     * screen.
     */
    private String moduleTag = "changepassword";
    ChangePasswordModel model;
    public ChangePasswordPresenterImpl(ChangePasswordActivity changePasswordActivity, LoginUser loginUser) {
        view = changePasswordActivity;
        this.loginUser = loginUser;
        model = new ChangePasswordModel(changePasswordActivity,loginUser);
    }

    @Override
    public void changePassword(String tag,String oldPassword, String newPassword) {

        model.changePassword(tag,oldPassword, newPassword, new ChangePasswordModel.Callback<BaseResult<String,Object>>(){

            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                view.showError(moduleTag,strMsg);
            }

            @Override
            public void onSuccess(BaseResult<String,Object> result) {
                view.onChangeSuccess(moduleTag,result.message);
            }

            @Override
            public void onFinish() {
                view.hideLoading();
            }
        });
    }
}
