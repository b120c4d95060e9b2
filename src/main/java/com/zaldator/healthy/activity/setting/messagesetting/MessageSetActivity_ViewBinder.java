/*
 * ButterKnife entry point for MessageSetActivity: bind delegates to createBinding, which returns a
 * MessageSetActivityBinding whose unbind later clears the views.
 */
package com.zaldator.healthy.activity.setting.messagesetting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MessageSetActivity_ViewBinder implements ViewBinder<MessageSetActivity> {
  @Override
  public Unbinder bind(Finder finder, MessageSetActivity target, Object source) {
    return createBinding(finder,target,source);
  }

  public Unbinder createBinding(Finder finder, final MessageSetActivity target,
                                Object source) {
    return new MessageSetActivityBinding<>(target, finder,source);
  }
}
