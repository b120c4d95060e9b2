/*
 * Creates RegisterActivityViewBinding for a RegisterActivity. bind delegates to bindViews, and the
 * returned binding doubles as the Unbinder that clears the views.
 */
package com.zaldator.healthy.activity.register;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RegisterActivity_ViewBinder implements ViewBinder<RegisterActivity> {
    @Override
    public Unbinder bind( Finder finder, RegisterActivity target, Object source ) {
        return bindViews(finder,target,source);
    }

    public Unbinder bindViews(Finder finder, RegisterActivity target,
                                      Object source) {

        return new RegisterActivityViewBinding<>(target, finder, source);
    }
}
