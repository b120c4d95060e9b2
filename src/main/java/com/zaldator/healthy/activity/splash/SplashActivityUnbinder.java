/*
 * Binds SplashActivity's image view by id on construction and fails at bind time if the layout
 * lacks it. unbind runs the base unbinder and then nulls the field.
 */
package com.zaldator.healthy.activity.splash;

import android.widget.ImageView;

import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class SplashActivityUnbinder<T extends SplashActivity> extends BaseActivityUnbinder<T> {
  public SplashActivityUnbinder(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.image = finder.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override public void unbind() {
    T target = this.target;

    super.unbind();
    target.image = null;
  }
}
