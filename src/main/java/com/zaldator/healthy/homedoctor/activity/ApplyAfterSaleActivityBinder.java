/*
 * Binds ApplyAfterSaleActivity's toolbar, service summary views, tag flow layout, problem
 * description input, character counter, image list, submit button and layout from a view source.
 * Only the submit button is clickable here, and its debounced listener calls the activity's
 * no-argument onViewClicked. unbind nulls every bound field and then detaches the submit listener
 * through the binder's own reference.
 */
package com.zaldator.healthy.homedoctor.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;
import com.zaldator.healthy.widget.flowlayout.TagFlowLayout;

public class ApplyAfterSaleActivityBinder<T extends ApplyAfterSaleActivity> extends BaseActivityUnbinder<T> {
  /**
   * Binder-held copy of the submit view, used only to clear its listener in unbind.
   */
  private View submit;

  public ApplyAfterSaleActivityBinder(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.toobar = finder.findRequiredViewAsType(source, 
        R.id.toobar, "field 'toobar'", Toolbar.class);
    target.tvServiceName = finder.findRequiredViewAsType(source, 
        R.id.tvServiceName, "field 'tvServiceName'", TextView.class);
    target.ivServiceImage = finder.findRequiredViewAsType(source, 
        R.id.ivServiceImage, "field 'ivServiceImage'", ImageView.class);
    target.tvTeamName = finder.findRequiredViewAsType(source, 
        R.id.tvTeamName, "field 'tvTeamName'", TextView.class);
    target.tvServiceCount = finder.findRequiredViewAsType(source, 
        R.id.tvServiceCount, "field 'tvServiceCount'", TextView.class);
    // The layout id id_flowlayout maps to the idFlowlayout field, and the description string uses
    // the field name for error messages.
    target.idFlowlayout = finder.findRequiredViewAsType(source, 
        R.id.id_flowlayout, "field 'idFlowlayout'", TagFlowLayout.class);
    // The field is named like a text view but is bound as an EditText, so a view of another type
    // fails the cast.
    target.tvProblemDesc = finder.findRequiredViewAsType(source, 
        R.id.tvProblemDesc, "field 'tvProblemDesc'", EditText.class);
    target.tvTextCount = finder.findRequiredViewAsType(source, 
        R.id.tvTextCount, "field 'tvTextCount'", TextView.class);
    target.recyclerview = finder.findRequiredViewAsType(source, 
        R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    View view = finder.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = finder.castView(view, R.id.submit, "field 'submit'", Button.class);
    submit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        // No view is passed, unlike the other binders here, since submit is the only view wired to
        // this handler.
        target.onViewClicked();
      }
    });
    target.layout = finder.findRequiredViewAsType(source, 
        R.id.layout, "field 'layout'", LinearLayout.class);
  }
  @Override
  public void unbind() {
    ApplyAfterSaleActivity target = (ApplyAfterSaleActivity)this.target;

    super.unbind();

    target.toobar = null;
    target.tvServiceName = null;
    target.ivServiceImage = null;
    target.tvTeamName = null;
    target.tvServiceCount = null;
    target.idFlowlayout = null;
    target.tvProblemDesc = null;
    target.tvTextCount = null;
    target.recyclerview = null;
    target.submit = null;
    target.layout = null;

    submit.setOnClickListener(null);
    submit = null;
  }
}
