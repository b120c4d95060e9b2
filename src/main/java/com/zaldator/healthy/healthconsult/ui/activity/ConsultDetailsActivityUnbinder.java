/*
 * Fills ConsultDetailsActivity's toolbar and text views from its layout, throwing at bind time if
 * an id is missing or has the wrong type. unbind clears the same fields after the superclass has
 * unbound. No click listeners are set here, so unbind has nothing to detach.
 */
package com.zaldator.healthy.healthconsult.ui.activity;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class ConsultDetailsActivityUnbinder<T extends ConsultDetailsActivity> extends BaseActivityUnbinder<T> {
  
  public ConsultDetailsActivityUnbinder(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvConsultTitle = finder.findRequiredViewAsType(source, R.id.tvConsultTitle, "field 'tvConsultTitle'", TextView.class);
    target.tvConsultDesc = finder.findRequiredViewAsType(source, R.id.tvConsultDesc, "field 'tvConsultDesc'", TextView.class);
    target.tvConsultTime = finder.findRequiredViewAsType(source, R.id.tvConsultTime, "field 'tvConsultTime'", TextView.class);
    target.tvConsultExperience = finder.findRequiredViewAsType(source, R.id.tvConsultExperience, "field 'tvConsultExperience'", TextView.class);
    target.doctor = finder.findRequiredViewAsType(source, R.id.doctor, "field 'doctor'", TextView.class);
    target.desc = finder.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
  }

  @Override
  public void unbind() {
    // Captured before super.unbind so the fields can still be cleared through it.
    T target = this.target;

    super.unbind();

    target.toolbar = null;
    target.tvConsultTitle = null;
    target.tvConsultDesc = null;
    target.tvConsultTime = null;
    target.tvConsultExperience = null;
    target.doctor = null;
    target.desc = null;

  }
}
