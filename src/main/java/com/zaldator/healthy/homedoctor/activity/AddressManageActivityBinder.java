/*
 * Binds AddressManageActivity's toolbar, list and add-address text view from a view source into
 * the activity's fields, and sends debounced clicks on the add-address view to the activity's
 * onViewClicked. unbind later clears those fields and detaches the listener.
 */
package com.zaldator.healthy.homedoctor.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class AddressManageActivityBinder<T extends AddressManageActivity> extends BaseActivityUnbinder<T> {
  /**
   * Kept so unbind can detach the click listener from the same view it was set on, even after the
   * activity's field has been nulled.
   */
  private View add_address;

  public AddressManageActivityBinder(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.toobar = finder.findRequiredViewAsType(source, 
        R.id.toobar, "field 'toobar'", Toolbar.class);
    target.recyclerView = finder.findRequiredViewAsType(source, 
        R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // One lookup serves both the field and the click binding, so if the id is missing, the
    // description string names both in the error.
    View view = finder.findRequiredView(source, R.id.add_address, "field 'addAddress' and method 'onViewClicked'");
    target.addAddress = finder.castView(view, R.id.add_address, "field 'addAddress'", TextView.class);
    add_address = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }
  @Override
  public void unbind() {
    AddressManageActivity target = (AddressManageActivity)this.target;

    super.unbind();

    target.toobar = null;
    target.recyclerView = null;
    target.addAddress = null;

    add_address.setOnClickListener(null);
    add_address = null;
  }
}
