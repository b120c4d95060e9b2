/*
 * Connects MessageSetView to MessageSetModel. The constructor builds the model for the activity
 * and user. changeSwitch forwards the request with a callback that drives the loading indicator
 * from start and finish, sends failures to showError and sends successes to onSwitchSuccess,
 * always with moduleTag.
 */
package com.zaldator.healthy.activity.setting.messagesetting;

import com.zaldator.base.api.BaseResult;
import com.zaldator.healthy.been.user.LoginUser;

public class MessageSetPresenterImpl implements MessageSetPresenter {
    MessageSetView view;
    LoginUser loginUser;
    MessageSetModel model;
    /**
     * MessageSetActivity checks for exactly this string before saving the new setting.
     */
    private String moduleTag = "messagesetting";

    public MessageSetPresenterImpl(MessageSetActivity messageSetActivity, LoginUser loginUser) {
        this.view = messageSetActivity;
        this.loginUser = loginUser;
        this.model = new MessageSetModel(messageSetActivity,loginUser);
    }

    @Override
    public void changeSwitch(String tag, int switchValue) {
        model.changeSwitch(tag,switchValue, new MessageSetModel.Callback<BaseResult<String,Object>>() {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                view.showError(moduleTag,strMsg);
            }

            @Override
            public void onSuccess(BaseResult<String,Object> r) {
                view.onSwitchSuccess(moduleTag,r.message);
            }

            @Override
            public void onFinish() {
                view.hideLoading();
            }
        });
    }
}
