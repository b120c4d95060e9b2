/*
 * Binds a BrowserActivity's toolbar and web container from its layout into the activity's fields,
 * then nulls both after the base unbind has run.
 */
package com.zaldator.healthy.activity;

import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;

import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class BrowserActivityBinder<T extends BrowserActivity> extends BaseActivityUnbinder<T> {
  public BrowserActivityBinder(final T target, Finder finder, Object source) {
    super(target, finder, source);

    // A view missing from the layout or of another class makes the lookup fail, with 'toobar' or
    // 'webLayout' named in its message.
    target.toobar = finder.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", Toolbar.class);
    target.webLayout = finder.findRequiredViewAsType(source, R.id.webLayout, "field 'webLayout'", FrameLayout.class);

  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.toobar = null;
    target.webLayout = null;
  }
}
