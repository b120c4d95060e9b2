/*
 * Binds a MessageFragment's views by creating a MessageFragmentUnbinder, which finds the views
 * when it is constructed; the returned Unbinder later releases them.
 */
package com.zaldator.healthy.message.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MessageFragment_ViewBinder implements ViewBinder<MessageFragment> {
  @Override
  public Unbinder bind(Finder finder, MessageFragment target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, MessageFragment target, Object source) {
    return new MessageFragmentUnbinder<>(target, finder, source);
  }
}
