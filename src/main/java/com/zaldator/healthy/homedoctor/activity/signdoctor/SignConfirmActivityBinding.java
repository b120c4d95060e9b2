/*
 * Binds the confirmation layout of SignConfirmActivity to its fields: contact and address text, a
 * team summary, service details, a checkbox, a recycler view, a tip and a confirm view. Four views
 * send clicks to the single onViewClicked, which gets the clicked view: the address detail icon,
 * the checkbox, the confirm view and an add-address view. The add-address view is never stored on
 * the activity, so this binding's private field is its only reference. unbind first nulls the
 * fourteen activity fields and then removes the four listeners.
 */
package com.zaldator.healthy.homedoctor.activity.signdoctor;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class SignConfirmActivityBinding<T extends SignConfirmActivity> extends BaseActivityUnbinder<T> {
  /**
   * These four view references exist only so unbind can detach the listeners set in the
   * constructor.
   */
  private View addressDetail_view;

  private View checkbox_view;

  private View confirm_view;

  private View add_address_view;

  public SignConfirmActivityBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.toobar = finder.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", Toolbar.class);
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = finder.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.address = finder.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    View view;
    // The found view must be an ImageView; otherwise castView throws with a message naming
    // addressDetail.
    view = finder.findRequiredView(source, R.id.address_detail, "field 'addressDetail' and method 'onViewClicked'");
    target.addressDetail = finder.castView(view, R.id.address_detail, "field 'addressDetail'", ImageView.class);
    addressDetail_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.teamImage = finder.findRequiredViewAsType(source, R.id.team_image, "field 'teamImage'", ImageView.class);
    target.teamName = finder.findRequiredViewAsType(source, R.id.team_name, "field 'teamName'", TextView.class);
    target.time = finder.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.serviceWay = finder.findRequiredViewAsType(source, R.id.service_way, "field 'serviceWay'", TextView.class);
    target.serviceObject = finder.findRequiredViewAsType(source, R.id.service_object, "field 'serviceObject'", TextView.class);
    // The checkbox gets a click listener, not a checked-change listener, so onViewClicked sees
    // user taps, while a setChecked call from code does not go through it.
    view = finder.findRequiredView(source, R.id.checkbox, "field 'checkbox' and method 'onViewClicked'");
    target.checkbox = finder.castView(view, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    checkbox_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tip = finder.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
    // The confirm view is a TextView used for clicks. It shares the debounce with the other three
    // listeners, so a second tap right after any of them is dropped.
    view = finder.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = finder.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
    confirm_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up only to attach the listener; a layout without add_address still fails here even
    // though no field holds the view.
    view = finder.findRequiredView(source, R.id.add_address, "method 'onViewClicked'");
    add_address_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is saved before the base unbind so that the fourteen assignments below reach the
    // bound activity.
    T target = this.target;
    super.unbind();

    target.toobar = null;
    target.name = null;
    target.phone = null;
    target.address = null;
    target.addressDetail = null;
    target.teamImage = null;
    target.teamName = null;
    target.time = null;
    target.serviceWay = null;
    target.serviceObject = null;
    target.checkbox = null;
    target.recyclerview = null;
    target.tip = null;
    target.confirm = null;

    // This must come after the field nulling and run only once, since a second call would hit
    // these already-nulled view references.
    addressDetail_view.setOnClickListener(null);
    addressDetail_view = null;
    checkbox_view.setOnClickListener(null);
    checkbox_view = null;
    confirm_view.setOnClickListener(null);
    confirm_view = null;
    add_address_view.setOnClickListener(null);
    add_address_view = null;
  }
}
