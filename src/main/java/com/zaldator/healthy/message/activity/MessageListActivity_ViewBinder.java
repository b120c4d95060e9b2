/*
 * Binds views for MessageListActivity by delegating to MessageListActivityBinding, whose returned
 * Unbinder later clears those views.
 */
package com.zaldator.healthy.message.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MessageListActivity_ViewBinder implements ViewBinder<MessageListActivity> {
  @Override
  public Unbinder bind(Finder finder, MessageListActivity target, Object source) {
    return new MessageListActivityBinding<>(target, finder, source);
  }
}
