/*
 * Returns the binding for a NotificationMsgSignActivity by building a
 * NotificationMsgSignActivityBinding from the target, the finder and the source.
 */
package com.zaldator.healthy.homedoctor.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NotificationMsgSignActivity_ViewBinder implements ViewBinder<NotificationMsgSignActivity> {
  @Override
  public Unbinder bind(Finder finder, NotificationMsgSignActivity target, Object source) {
    return new NotificationMsgSignActivityBinding<>(target, finder, source);
  }
}
