/*
 * Binds HealthHomeActivity's toolbar and banner fields by view id after the base binding, and
 * nulls them again on unbind.
 */
package com.zaldator.healthy.healthRecord.healthHome.activity;

import android.support.v7.widget.Toolbar;

import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;
import com.zhouwei.mzbanner.MZBannerView;

public class HealthHomeActivityUnbinder<T extends HealthHomeActivity> extends BaseActivityUnbinder<T> {
  public HealthHomeActivityUnbinder(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.toobar = finder.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", Toolbar.class);
    // The banner field is bound from the view_pager id, so that id must belong to an MZBannerView
    // or the typed lookup fails.
    target.bannerView = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'bannerView'", MZBannerView.class);  }

  @Override
  public void unbind() {
    HealthHomeActivity target = (HealthHomeActivity) this.target;

    // The base bindings are released first, then this class clears its two fields.
    super.unbind();

    target.toobar = null;
    target.bannerView = null;  }
}
