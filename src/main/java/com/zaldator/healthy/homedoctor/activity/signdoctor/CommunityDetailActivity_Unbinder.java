/*
 * Binds CommunityDetailActivity's views by resource id at construction and releases them in
 * unbind. The constructor looks up each required view through the Finder and stores it on the
 * activity's fields. For the five clickable views it attaches a debouncing listener that calls
 * target.onViewClicked, and keeps the view in a private field so unbind can detach that listener.
 * unbind clears both the activity's fields and these private fields, so it must run once, after
 * construction.
 */
package com.zaldator.healthy.homedoctor.activity.signdoctor;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;
import com.zaldator.healthy.widget.ExpandableTextView;

public class CommunityDetailActivity_Unbinder<T extends CommunityDetailActivity> extends BaseActivityUnbinder<T> {
  /**
   * Kept only so unbind can remove the click listener. The same view also goes to the activity as
   * target.expandImage.
   */
  private View expandImageView;

  private View expandLayoutView;

  private View doctorLlView;

  private View serviceLlView;

  /**
   * The appointment view has no field on the activity, so this reference is the only handle unbind
   * has to remove its listener.
   */
  private View appointmentView;

  public CommunityDetailActivity_Unbinder(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.toobar = finder.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", Toolbar.class);
    target.description = finder.findRequiredViewAsType(source, R.id.description, "field 'description'", ExpandableTextView.class);
    View view;
    // The view is found once, with a description naming both the field and the method, so a lookup
    // error names both uses. castView then checks that it is an ImageView.
    view = finder.findRequiredView(source, R.id.expand_image, "field 'expandImage' and method 'onViewClicked'");
    target.expandImage = finder.castView(view, R.id.expand_image, "field 'expandImage'", ImageView.class);
    expandImageView = view;
    // All five listeners route to the same onViewClicked, which must tell the views apart by id.
    // ButterKnife's debouncing drops a rapid repeat click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.expand_layout, "field 'expandLayout' and method 'onViewClicked'");
    target.expandLayout = finder.castView(view, R.id.expand_layout, "field 'expandLayout'", RelativeLayout.class);
    expandLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.address = finder.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.phone = finder.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    view = finder.findRequiredView(source, R.id.doctor_ll, "field 'doctorLl' and method 'onViewClicked'");
    target.doctorLl = finder.castView(view, R.id.doctor_ll, "field 'doctorLl'", LinearLayout.class);
    doctorLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.service_ll, "field 'serviceLl' and method 'onViewClicked'");
    target.serviceLl = finder.castView(view, R.id.service_ll, "field 'serviceLl'", LinearLayout.class);
    serviceLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view is bound only for its click, so no castView or activity field is involved.
    view = finder.findRequiredView(source, R.id.appointment, "method 'onViewClicked'");
    appointmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy keeps the activity for the clears below, whatever super.unbind() does with
    // the inherited field.
    T target = this.target;

    super.unbind();

    // Dropping these references lets the views be collected. After unbind, activity code that
    // reads these fields gets null.
    target.toobar = null;
    target.description = null;
    target.expandImage = null;
    target.expandLayout = null;
    target.name = null;
    target.address = null;
    target.phone = null;
    target.doctorLl = null;
    target.serviceLl = null;

    // The anonymous listeners hold the activity, so each one is removed before its view is
    // dropped. A second unbind call would throw a NullPointerException here because these fields
    // are already null.
    expandImageView.setOnClickListener(null);
    expandImageView = null;
    expandLayoutView.setOnClickListener(null);
    expandLayoutView = null;
    doctorLlView.setOnClickListener(null);
    doctorLlView = null;
    serviceLlView.setOnClickListener(null);
    serviceLlView = null;
    appointmentView.setOnClickListener(null);
    appointmentView = null;
  }
}
