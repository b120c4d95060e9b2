/*
 * Fills the presenter field of a BaseActivity from a Provider. The MembersInjector path casts the
 * instance and rejects null before assigning; the static helper writes the field directly.
 */
package com.zaldator.base.ui.activity;

import com.zaldator.base.ui.BaseInterface;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseActivityMembersInjector<T extends BaseInterface> implements MembersInjector {
  private Provider<T> presenterProvider;

  public BaseActivityMembersInjector(Provider<T> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // An instance that is not a BaseActivity fails here with ClassCastException.
    injectActivity((BaseActivity<T>) instance);
  }

  /**
   * 为 BaseActivity 注入 presenter
   */
  public void injectActivity(BaseActivity<T> baseActivity) {
    if (baseActivity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseActivity.presenter = presenterProvider.get();

  }

  /**
   * 使用给定的 Provider 注入 presenter
   */
  public static <T extends BaseInterface> void injectPresenter(BaseActivity<T> instance, Provider<T> presenterProvider) {
    // There is no null guard here as there is in injectActivity, so the caller must pass a
    // non-null activity.
    instance.presenter = presenterProvider.get();
  }
}
