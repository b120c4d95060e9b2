/*
 * Contract for the login screen: actions for registering, password login and requesting a code,
 * plus error display and loading-state hooks.
 */
package com.zaldator.healthy.activity.login;

import com.zaldator.base.ui.BaseInterface;

/**
 * Interface defining the contract for presentation-related actions.
 */
public interface LoginView extends BaseInterface {

  void register(String mobile,String code,String password);

  void loginByPassword(String mobile, String password, String code);
  void requestVerificationCode(String mobile);

  void showError(String error);

  void showLoading();

  void hideLoading();
}
