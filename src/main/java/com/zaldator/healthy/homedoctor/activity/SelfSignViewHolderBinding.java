/*
 * Binds four TextViews of a SelfSignActivity.ViewHolder from a row view and clears them on unbind.
 * Unlike the activity bindings, it keeps its own target and implements Unbinder directly, so it
 * tracks by itself whether it has already been unbound.
 */
package com.zaldator.healthy.homedoctor.activity;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zaldator.healthy.R;

public class SelfSignViewHolderBinding<T extends SelfSignActivity.ViewHolder> implements Unbinder {
    protected T target;

    public SelfSignViewHolderBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.tvUserName = finder.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
        target.tvUserPhone = finder.findRequiredViewAsType(source, R.id.tvUserPhone, "field 'tvUserPhone'", TextView.class);
        target.tvIDCar = finder.findRequiredViewAsType(source, R.id.tvIDCar, "field 'tvIDCar'", TextView.class);
        target.tvAddress = finder.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    }

    @Override public void unbind() {
        T target = this.target;
        // A second unbind finds target null and throws IllegalStateException instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvUserName = null;
        target.tvUserPhone = null;
        target.tvIDCar = null;
        target.tvAddress = null;

        // Dropping the target marks this binding as used up.
        this.target = null;
    }
}
