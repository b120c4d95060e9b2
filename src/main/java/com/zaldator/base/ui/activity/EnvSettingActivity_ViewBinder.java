/*
 * bind forwards to bindView, which builds an EnvSettingActivityUnbinder. That constructor performs
 * every view lookup, and the returned instance is what the caller keeps for unbinding.
 */
package com.zaldator.base.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EnvSettingActivity_ViewBinder implements ViewBinder<EnvSettingActivity> {
  @Override
  public Unbinder bind(Finder finder, EnvSettingActivity target, Object source) {
    return bindView(finder, target, source);
  }

  public Unbinder bindView(Finder finder, EnvSettingActivity target, Object source) {
    return new EnvSettingActivityUnbinder<>(target, finder, source);
  }
}
