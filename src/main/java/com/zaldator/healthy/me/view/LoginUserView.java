/*
 * Contract for any view that displays the logged-in user; MeFragment implements it for the profile
 * header.
 */
package com.zaldator.healthy.me.view;

import com.zaldator.base.ui.BaseView;
import com.zaldator.healthy.been.user.LoginUser;

public interface LoginUserView extends BaseView {
    void showLoginUser(LoginUser loginUser);

}
