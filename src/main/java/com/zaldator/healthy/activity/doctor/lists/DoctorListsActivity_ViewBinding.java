/*
 * Binds the activity's views by id and connects both radio buttons to onViewClicked. unbind clears
 * all of this again. The constructor finds each required view in source and fails if a view is
 * absent from the layout. The two button views are kept in fields so unbind can remove their click
 * listeners.
 */
package com.zaldator.healthy.activity.doctor.lists;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;
import com.zaldator.healthy.widget.EmptyLayout;

public class DoctorListsActivity_ViewBinding<T extends DoctorListsActivity> extends BaseActivityUnbinder<T> {
  /**
   * Held only so unbind can remove the listener from the left button.
   */
  private View rbLeftView;
  private View rbRightView;

  public DoctorListsActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    target.toobar = finder.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", Toolbar.class);
    view = finder.findRequiredView(source, R.id.rb_left, "field 'rbLeft' and method 'onViewClicked'");
    target.rbLeft = finder.castView(view, R.id.rb_left, "field 'rbLeft'", RadioButton.class);
    rbLeftView = view;
    // DebouncingOnClickListener ignores a second click that comes right after the first, so a
    // double tap sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_right, "field 'rbRight' and method 'onViewClicked'");
    target.rbRight = finder.castView(view, R.id.rb_right, "field 'rbRight'", RadioButton.class);
    rbRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.radiogroup = finder.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.viewstub = finder.findRequiredView(source, R.id.viewstub, "field 'viewstub'");
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.recyclerviewDate = finder.findRequiredViewAsType(source, R.id.recyclerview_date, "field 'recyclerviewDate'", RecyclerView.class);
    target.emptyLayout = finder.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
  }

  @Override
  public void unbind() {
    // Read into a local before super.unbind, whose effect on the stored target is not shown here.
    T target = this.target;

    super.unbind();

    target.toobar = null;
    target.rbLeft = null;
    target.rbRight = null;
    target.radiogroup = null;
    target.viewstub = null;
    target.recyclerview = null;
    target.recyclerviewDate = null;
    target.emptyLayout = null;

    // Removing the listeners drops the views' references to the activity.
    rbLeftView.setOnClickListener(null);
    rbLeftView = null;
    rbRightView.setOnClickListener(null);
    rbRightView = null;
  }
}
