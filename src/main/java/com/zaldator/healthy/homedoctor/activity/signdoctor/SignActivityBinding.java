/*
 * Binds SignActivity's clear, save and cancel buttons and a HandWriteView to the activity's
 * fields. No listeners are attached here, so unbind only nulls the four fields.
 */
package com.zaldator.healthy.homedoctor.activity.signdoctor;

import android.widget.Button;

import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;
import com.venusic.handwrite.view.HandWriteView;

public class SignActivityBinding<T extends SignActivity> extends BaseActivityUnbinder<T> {
  public SignActivityBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.clear = finder.findRequiredViewAsType(source, R.id.clear, "field 'clear'", Button.class);
    target.save = finder.findRequiredViewAsType(source, R.id.save, "field 'save'", Button.class);
    target.cancel = finder.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", Button.class);
    // The activity field named view holds the HandWriteView found at R.id.view; the lookup throws
    // if that id holds a view of a different type.
    target.view = finder.findRequiredViewAsType(source, R.id.view, "field 'view'", HandWriteView.class);
  }

  @Override
  public void unbind() {
    // The target is read before super.unbind() so the four fields below are cleared on the bound
    // activity.
    T target = this.target;
    super.unbind();

    target.clear = null;
    target.save = null;
    target.cancel = null;
    target.view = null;
  }
}
