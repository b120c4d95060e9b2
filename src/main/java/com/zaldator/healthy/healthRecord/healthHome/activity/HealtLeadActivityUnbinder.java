/*
 * Binds HealtLeadActivity's toolbar and image fields to their views by id after the base class has
 * done its own binding. unbind clears both fields after the base unbind.
 */
package com.zaldator.healthy.healthRecord.healthHome.activity;

import android.support.v7.widget.Toolbar;
import android.widget.ImageView;

import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class HealtLeadActivityUnbinder<T extends HealtLeadActivity> extends BaseActivityUnbinder<T> {
  public HealtLeadActivityUnbinder(T target, Finder finder, Object source) {
    super(target, finder, source);

    // findRequiredViewAsType fails if the id is missing from the layout. The quoted field text is
    // used in that error message.
    target.toobar = finder.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", Toolbar.class);
    target.image = finder.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);  }

  @Override
  public void unbind() {
    HealtLeadActivity target = (HealtLeadActivity) this.target;

    // The base class releases its own bindings first, then this class nulls its two fields.
    super.unbind();

    target.toobar = null;
    target.image = null;  }
}
