/*
 * The ButterKnife binder for NewsFragment. bind delegates to createUnbinder, which returns a new
 * NewsFragment_ViewBinding acting as the Unbinder for the fragment's bound views.
 */
package com.zaldator.healthy.signs.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewsFragment_ViewBinder implements ViewBinder<NewsFragment> {
  @Override
  public Unbinder bind(Finder finder, NewsFragment target, Object source) {
    return createUnbinder(finder, target, source);
  }

  /**
   * Kept separate from bind, so calling it directly creates the same binding.
   */
  public Unbinder createUnbinder(Finder finder, NewsFragment target,
      Object source) {
    return new NewsFragment_ViewBinding<>(target, finder, source);
  }
}
