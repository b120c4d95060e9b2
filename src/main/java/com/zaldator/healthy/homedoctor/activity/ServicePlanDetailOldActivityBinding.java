/*
 * Binds only the toolbar of a ServicePlanDetailOldActivity and nulls it on unbind, after the base
 * class's own teardown; a layout without the toolbar id makes the constructor throw.
 */
package com.zaldator.healthy.homedoctor.activity;

import android.support.v7.widget.Toolbar;

import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class ServicePlanDetailOldActivityBinding<T extends ServicePlanDetailOldActivity> extends BaseActivityUnbinder<T> {

    public ServicePlanDetailOldActivityBinding(final T activity, Finder finder, Object source) {
        super(activity, finder, source);

        activity.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        T target = (T) this.target;

        super.unbind();

        target.toolbar = null;
    }
}
