/*
 * Binds HomeDoctorListActivity's toolbar and recycler view, and sends clicks on the toolbar and on
 * the tvTitle view to the activity's onViewClicked. The tvTitle view is looked up only for its
 * listener and is never stored on the activity, so this binding holds the only reference to it
 * until unbind.
 */
package com.zaldator.healthy.homedoctor.activity.signdoctor;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class HomeDoctorListActivityBinding<T extends HomeDoctorListActivity> extends BaseActivityUnbinder<T> {
  private View toobar_view;

  private View tvTitle_view;

  public HomeDoctorListActivityBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    view = finder.findRequiredView(source, R.id.toobar, "field 'toobar' and method 'onViewClicked'");
    target.toobar = finder.castView(view, R.id.toobar, "field 'toobar'", Toolbar.class);
    toobar_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // The lookup is required even though no field takes the view, so a layout without tvTitle
    // fails here in the constructor.
    view = finder.findRequiredView(source, R.id.tvTitle, "method 'onViewClicked'");
    tvTitle_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.toobar = null;
    target.recyclerview = null;

    // Both stored views must still be set when this runs, so unbind is safe to call only once.
    toobar_view.setOnClickListener(null);
    toobar_view = null;
    tvTitle_view.setOnClickListener(null);
    tvTitle_view = null;
  }
}
