/*
 * Binds AfterSaleActivity's header, step-progress view, logistics and problem text views, image
 * list and container layout from a view source. Two clickable views, the logistics-progress button
 * and the cancel view, are connected to onViewClicked with debounced listeners. The binder keeps
 * its own references to both so unbind can detach their listeners after nulling the activity's
 * fields. The activity receives the clicked view and must tell the two apart by it.
 */
package com.zaldator.healthy.homedoctor.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.baoyachi.stepview.HorizontalStepView;
import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class AfterSaleActivityBinder<T extends AfterSaleActivity> extends BaseActivityUnbinder<T> {
  /**
   * Held separately from the activity field so the listener can still be removed after that field
   * is nulled.
   */
  private View btLogisticsProgress;

  /**
   * The only reference to the cancel view, since the activity has no field for it, just the click
   * handler.
   */
  private View cancel;

  public AfterSaleActivityBinder(final T target, Finder finder, Object source) {
    super(target, finder, source);
    View view;

    target.toobar = finder.findRequiredViewAsType(source, 
        R.id.toobar, "field 'toobar'", Toolbar.class);
    target.tvServiceId = finder.findRequiredViewAsType(source, 
        R.id.tvServiceId, "field 'tvServiceId'", TextView.class);
    target.tvApplyTime = finder.findRequiredViewAsType(source, 
        R.id.tvApplyTime, "field 'tvApplyTime'", TextView.class);
    target.hstSaleProgress = finder.findRequiredViewAsType(source, 
        R.id.hstSaleProgress, "field 'hstSaleProgress'", HorizontalStepView.class);
    // The description names both field and method because this one view backs the button field and
    // the click binding. It appears in the error if the id is absent.
    view = finder.findRequiredView(source, R.id.btLogisticsProgress, "field 'btLogisticsProgress' and method 'onViewClicked'");
    target.btLogisticsProgress = finder.castView(view, R.id.btLogisticsProgress, "field 'btLogisticsProgress'", Button.class);
    btLogisticsProgress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLogisticsTitle = finder.findRequiredViewAsType(source, 
        R.id.tvLogisticsTitle, "field 'tvLogisticsTitle'", TextView.class);
    target.tvLogisticsCompany = finder.findRequiredViewAsType(source, 
        R.id.tvLogisticsCompany, "field 'tvLogisticsCompany'", TextView.class);
    target.tvLogisticsId = finder.findRequiredViewAsType(source, 
        R.id.tvLogisticsId, "field 'tvLogisticsId'", TextView.class);
    target.tvMessage = finder.findRequiredViewAsType(source, 
        R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.tvProblemDesc = finder.findRequiredViewAsType(source, 
        R.id.tvProblemDesc, "field 'tvProblemDesc'", TextView.class);
    target.tvProblemTimes = finder.findRequiredViewAsType(source, 
        R.id.tvProblemTimes, "field 'tvProblemTimes'", TextView.class);
    target.recyclerview = finder.findRequiredViewAsType(source, 
        R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.layout = finder.findRequiredViewAsType(source, 
        R.id.layout, "field 'layout'", LinearLayout.class);
    // Looked up only for the click binding, so no cast is done and no activity field is set.
    view = finder.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
    cancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }
  @Override
  public void unbind() {
    AfterSaleActivity target = (AfterSaleActivity)this.target;

    // The local target was read before this call, so the fields below are still reachable whatever
    // the base unbind does with its own reference.
    super.unbind();

    target.toobar = null;
    target.tvServiceId = null;
    target.tvApplyTime = null;
    target.hstSaleProgress = null;
    target.btLogisticsProgress = null;
    target.tvLogisticsTitle = null;
    target.tvLogisticsCompany = null;
    target.tvLogisticsId = null;
    target.tvMessage = null;
    target.tvProblemDesc = null;
    target.tvProblemTimes = null;
    target.recyclerview = null;
    target.layout = null;

    btLogisticsProgress.setOnClickListener(null);
    btLogisticsProgress = null;
    cancel.setOnClickListener(null);
    cancel = null;
  }
}
