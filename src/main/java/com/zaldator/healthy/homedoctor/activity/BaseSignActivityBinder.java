/*
 * Binds BaseSignActivity's toolbar, list, edit label, two checkboxes, sign layout, address views,
 * description text and action button from a view source. Three views, the address edit text, the
 * description text and the action button, get debounced listeners that all call onViewClicked with
 * the clicked view. The binder keeps its own reference to each of the three so unbind can detach
 * them after nulling the ten activity fields.
 */
package com.zaldator.healthy.homedoctor.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class BaseSignActivityBinder<T extends BaseSignActivity> extends BaseActivityUnbinder<T> {
  /**
   * There is one binder field per clickable view. Non-clickable views need none, because unbind
   * only nulls them on the activity.
   */
  private View tvAddressEdit;

  private View desc;

  private View btnDo;

  public BaseSignActivityBinder(final T target, Finder finder, Object source) {
    super(target, finder, source);
    View view;

    target.toolbar = finder.findRequiredViewAsType(source, 
        R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = finder.findRequiredViewAsType(source, 
        R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvEdit = finder.findRequiredViewAsType(source, 
        R.id.tvEdit, "field 'tvEdit'", TextView.class);
    // checkAll and checkbox are both CheckBox fields, but they are only bound here, and their
    // check handling is not wired by this binder.
    target.checkAll = finder.findRequiredViewAsType(source, 
        R.id.checkAll, "field 'checkAll'", CheckBox.class);
    target.llSignLayout = finder.findRequiredViewAsType(source, 
        R.id.llSignLayout, "field 'llSignLayout'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.tvAddressEdit, "field 'tvAddressEdit' and method 'onViewClicked'");
    target.tvAddressEdit = finder.castView(view, R.id.tvAddressEdit, "field 'tvAddressEdit'", TextView.class);
    tvAddressEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAddressInfo = finder.findRequiredViewAsType(source, 
        R.id.tvAddressInfo, "field 'tvAddressInfo'", TextView.class);
    target.checkbox = finder.findRequiredViewAsType(source, 
        R.id.checkbox, "field 'checkbox'", CheckBox.class);
    // The shared view local is overwritten for each clickable view, so it must be stored in its
    // binder field before moving on.
    view = finder.findRequiredView(source, R.id.desc, "field 'desc' and method 'onViewClicked'");
    target.desc = finder.castView(view, R.id.desc, "field 'desc'", TextView.class);
    desc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btnDo, "field 'btnDo' and method 'onViewClicked'");
    target.btnDo = finder.castView(view, R.id.btnDo, "field 'btnDo'", Button.class);
    btnDo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }
  @Override
  public void unbind() {
    BaseSignActivity target = (BaseSignActivity)this.target;

    super.unbind();

    target.toolbar = null;
    target.recyclerView = null;
    target.tvEdit = null;
    target.checkAll = null;
    target.llSignLayout = null;
    target.tvAddressEdit = null;
    target.tvAddressInfo = null;
    target.checkbox = null;
    target.desc = null;
    target.btnDo = null;

    // The listeners are removed only after all activity fields are nulled, because the views are
    // still reachable through these binder fields.
    tvAddressEdit.setOnClickListener(null);
    tvAddressEdit = null;
    desc.setOnClickListener(null);
    desc = null;
    btnDo.setOnClickListener(null);
    btnDo = null;
  }
}
