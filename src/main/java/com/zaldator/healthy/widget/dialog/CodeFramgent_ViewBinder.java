/*
 * Butter Knife entry point for CodeFramgent; each bind creates an unbinder that assigns its three
 * views from the source.
 */
package com.zaldator.healthy.widget.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CodeFramgent_ViewBinder implements ViewBinder<CodeFramgent> {
  @Override
  public Unbinder bind(Finder finder, CodeFramgent target, Object source) {
    return new CodeFramgentUnbinder<>(target, finder, source);
  }
}
