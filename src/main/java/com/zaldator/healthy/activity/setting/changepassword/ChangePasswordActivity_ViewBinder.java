/*
 * ButterKnife entry point for ChangePasswordActivity: bind delegates to createBinding, which
 * returns a ChangePasswordActivityBinding whose unbind later releases the views.
 */
package com.zaldator.healthy.activity.setting.changepassword;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChangePasswordActivity_ViewBinder implements ViewBinder<ChangePasswordActivity> {
  @Override
  public Unbinder bind(Finder finder, ChangePasswordActivity target, Object source) {
    return createBinding(finder,target,source);
  }

  public Unbinder createBinding(Finder finder, final ChangePasswordActivity target,
                                Object source) {
    return new ChangePasswordActivityBinding<>(target,finder,source);
  }
}
