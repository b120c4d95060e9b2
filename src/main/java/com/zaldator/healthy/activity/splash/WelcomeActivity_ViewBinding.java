/*
 * Binds the welcome screen's skip button and image view onto the target's fields from the given
 * source through the ButterKnife Finder, and sets them back to null on unbind.
 */
package com.zaldator.healthy.activity.splash;

import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zaldator.healthy.R;

public class WelcomeActivity_ViewBinding<T extends WelcomeActivity> implements Unbinder {
  protected T target;

  public WelcomeActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.btnSkip = finder.findRequiredViewAsType(source, R.id.btn_skip, "field 'btnSkip'", Button.class);
    target.image = finder.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnSkip = null;
    target.image = null;

    this.target = null;
  }
}
