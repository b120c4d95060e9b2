/*
 * Returns the binding for a MyServiceActivity by building a MyServiceActivityViewBinder from the
 * target, the finder and the source.
 */
package com.zaldator.healthy.homedoctor.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyServiceActivity_ViewBinder implements ViewBinder<MyServiceActivity> {
  @Override
  public Unbinder bind(Finder finder, MyServiceActivity target, Object source) {
    return new MyServiceActivityViewBinder<>(target, finder, source);
  }
}
