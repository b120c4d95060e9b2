/*
 * Binds AddressSelectActivity's toolbar, manage-address row, add-address text view and list from a
 * view source. Debounced clicks on the row and the text view both go to the same onViewClicked,
 * which receives the clicked view so it can tell them apart. unbind clears all four fields, then
 * removes both listeners through the binder's own view references.
 */
package com.zaldator.healthy.homedoctor.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class AddressSelectActivityBinder<T extends AddressSelectActivity> extends BaseActivityUnbinder<T> {
  private View ll_manage_address;

  private View add_address;

  public AddressSelectActivityBinder(final T target, Finder finder, Object source) {
    super(target, finder, source);
    // Reused for each clickable view: the view is found once, cast for the field, stored in its
    // binder field, then given its listener.
    View view;

    target.toolbar = finder.findRequiredViewAsType(source, 
        R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = finder.findRequiredView(source, R.id.ll_manage_address, "field 'll_manage_address' and method 'onViewClicked'");
    target.ll_manage_address = finder.castView(view, R.id.ll_manage_address, "field 'll_manage_address'", LinearLayout.class);
    ll_manage_address = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.add_address, "field 'add_address' and method 'onViewClicked'");
    target.add_address = finder.castView(view, R.id.add_address, "field 'add_address'", TextView.class);
    add_address = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerView = finder.findRequiredViewAsType(source, 
        R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }
  @Override
  public void unbind() {
    AddressSelectActivity target = (AddressSelectActivity)this.target;

    super.unbind();

    target.toolbar = null;
    target.ll_manage_address = null;
    target.add_address = null;
    target.recyclerView = null;

    // Removing the listeners drops the anonymous classes' captured reference to the activity, so a
    // view that outlives the screen does not keep the activity reachable.
    ll_manage_address.setOnClickListener(null);
    ll_manage_address = null;
    add_address.setOnClickListener(null);
    add_address = null;
  }
}
