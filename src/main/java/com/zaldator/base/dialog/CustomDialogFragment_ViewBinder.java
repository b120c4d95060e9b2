/*
 * ButterKnife binder for CustomDialogFragment that delegates all view lookup and click wiring to
 * DialogBinding.
 */
package com.zaldator.base.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CustomDialogFragment_ViewBinder implements ViewBinder<CustomDialogFragment> {
    @Override
    public Unbinder bind(Finder finder, CustomDialogFragment target, Object source) {
        return new DialogBinding<CustomDialogFragment>(target, finder, source);
    }
}
