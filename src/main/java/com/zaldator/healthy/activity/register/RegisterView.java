/*
 * Presenter operations the registration screen calls: one for a code request and one for
 * submitting registration.
 */
package com.zaldator.healthy.activity.register;

import com.zaldator.base.ui.BaseInterface;

public interface RegisterView extends BaseInterface {

    /**
     * 获取验证码
     */
    void showToast(String text);
    /**
     * 提交注册
     */
    void showRegisterResult(String userName, String password, String code);

}
