/*
 * Returns the binding for a MySignActivity by building a MySignActivityBinding from the target,
 * the finder and the source.
 */
package com.zaldator.healthy.homedoctor.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MySignActivity_ViewBinder implements ViewBinder<MySignActivity> {
  @Override
  public Unbinder bind(Finder finder, MySignActivity target, Object source) {
    return new MySignActivityBinding<>(target, finder, source);
  }
}
