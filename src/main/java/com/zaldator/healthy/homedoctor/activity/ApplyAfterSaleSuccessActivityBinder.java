/*
 * Binds ApplyAfterSaleSuccessActivity's toolbar, time and type labels and two buttons from a view
 * source. Both buttons send debounced clicks to onViewClicked, which gets the clicked view so it
 * can tell search from signed. unbind nulls the five activity fields, then detaches both
 * listeners.
 */
package com.zaldator.healthy.homedoctor.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class ApplyAfterSaleSuccessActivityBinder<T extends ApplyAfterSaleSuccessActivity> extends BaseActivityUnbinder<T> {
  /**
   * Binder references to the two buttons, used in unbind to remove listeners after the activity's
   * fields are already null.
   */
  private View btSearch;

  private View btSigned;

  public ApplyAfterSaleSuccessActivityBinder(final T target, Finder finder, Object source) {
    super(target, finder, source);
    View view;

    target.toobar = finder.findRequiredViewAsType(source, 
        R.id.toobar, "field 'toobar'", Toolbar.class);
    target.tvTime = finder.findRequiredViewAsType(source, 
        R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvType = finder.findRequiredViewAsType(source, 
        R.id.tvType, "field 'tvType'", TextView.class);
    // Found once as a plain view, then cast to Button for the field, and the same object is kept
    // here and given the listener.
    view = finder.findRequiredView(source, R.id.btSearch, "field 'btSearch' and method 'onViewClicked'");
    target.btSearch = finder.castView(view, R.id.btSearch, "field 'btSearch'", Button.class);
    btSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btSigned, "field 'btSigned' and method 'onViewClicked'");
    target.btSigned = finder.castView(view, R.id.btSigned, "field 'btSigned'", Button.class);
    btSigned = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }
  @Override
  public void unbind() {
    ApplyAfterSaleSuccessActivity target = (ApplyAfterSaleSuccessActivity)this.target;

    super.unbind();

    target.toobar = null;
    target.tvTime = null;
    target.tvType = null;
    target.btSearch = null;
    target.btSigned = null;

    // Detaching the listeners releases the captured activity from views that may outlive it.
    btSearch.setOnClickListener(null);
    btSearch = null;
    btSigned.setOnClickListener(null);
    btSigned = null;
  }
}
