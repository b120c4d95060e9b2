/*
 * Binds and releases the toolbar and web-layout fields of CloudhealthFragment. The constructor
 * looks up both views by id and requires each to be present with the expected type. unbind runs
 * the base unbind, then nulls both fields.
 */
package com.zaldator.healthy.fragment.cloudhealth;

import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;

import butterknife.internal.Finder;

import com.zaldator.base.ui.fragment.BaseFragmentUnbinder;
import com.zaldator.healthy.R;

public class FragmentUnbinder<T extends CloudhealthFragment> extends BaseFragmentUnbinder<T> {
  public FragmentUnbinder(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.toobar = finder.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", Toolbar.class);
    target.webLayout = finder.findRequiredViewAsType(source, R.id.webLayout, "field 'webLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind() runs, and both fields are cleared
    // through that local afterwards.
    T target = this.target;

    super.unbind();

    target.toobar = null;
    target.webLayout = null;

  }
}
