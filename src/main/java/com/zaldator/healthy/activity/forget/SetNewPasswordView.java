/*
 * Screen contract that receives password-reset outcomes, each tagged by a result id.
 */
package com.zaldator.healthy.activity.forget;

import com.zaldator.base.ui.BaseView;

public interface SetNewPasswordView extends BaseView{
    void showError(String resultId, String message);
    void showSuccess(String resultId, String message);
}
