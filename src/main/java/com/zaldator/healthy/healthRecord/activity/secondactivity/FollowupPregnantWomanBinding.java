/*
 * Wires the pregnancy follow-up screen by finding sixteen required views and storing them in the
 * activity: a dashboard view, the toolbar, text views for dates, findings, guidance and blood
 * pressure, and three layouts. Unbind sets each of those fields back to null. Lookups use the ids
 * of the layout the activity has already set, so binding before that layout exists fails on the
 * first missing id. Any field added to the activity must be both bound here and cleared in unbind.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.activity.followupHypertension.DashboardView;

public class FollowupPregnantWomanBinding<T extends FollowupPregnantWomanActivity> extends BaseActivityUnbinder<T> {
  /**
   * Every lookup is required: the finder throws when an id is absent or the view has another
   * class, and names the quoted field in its message.
   */
  public FollowupPregnantWomanBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);
    target.mDashboardView = finder.findRequiredViewAsType(source, R.id.dashboardview, "field 'mDashboardView'", DashboardView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_followup_date = finder.findRequiredViewAsType(source, R.id.tv_followup_date, "field 'tv_followup_date'", TextView.class);
    target.tv_gestational_age = finder.findRequiredViewAsType(source, R.id.tv_gestational_age, "field 'tv_gestational_age'", TextView.class);
    // The field name and the layout id differ here, so searching the layout for tv_followup_type
    // leads to this field.
    target.tv_followup_mode = finder.findRequiredViewAsType(source, R.id.tv_followup_type, "field 'tv_followup_mode'", TextView.class);
    target.tv_breastAbnormal = finder.findRequiredViewAsType(source, R.id.tv_breastAbnormal, "field 'tv_breastAbnormal'", TextView.class);
    target.tv_lochiaAbnormal = finder.findRequiredViewAsType(source, R.id.tv_lochiaAbnormal, "field 'tv_lochiaAbnormal'", TextView.class);
    target.tv_uterusAbnormal = finder.findRequiredViewAsType(source, R.id.tv_uterusAbnormal, "field 'tv_uterusAbnormal'", TextView.class);
    target.tv_woundAbnormal = finder.findRequiredViewAsType(source, R.id.tv_woundAbnormal, "field 'tv_woundAbnormal'", TextView.class);
    target.tv_guideDesc = finder.findRequiredViewAsType(source, R.id.tv_guideDesc, "field 'tv_guideDesc'", TextView.class);
    target.tv_nextFollowUpTime = finder.findRequiredViewAsType(source, R.id.tv_nextFollowUpTime, "field 'tv_nextFollowUpTime'", TextView.class);
    // The fields health_psychology and recent_data are bound to ids with an ll_ prefix.
    target.health_psychology = finder.findRequiredViewAsType(source, R.id.ll_health_psychology, "field 'health_psychology'", LinearLayout.class);
    target.recent_data = finder.findRequiredViewAsType(source, R.id.ll_recent_data, "field 'recent_data'", LinearLayout.class);
    target.llTipsLayout = finder.findRequiredViewAsType(source, R.id.llTipsLayout, "field 'llTipsLayout'", LinearLayout.class);
    target.tv_diastolic = finder.findRequiredViewAsType(source, R.id.tv_diastolic, "field 'tv_diastolic'", TextView.class);
    target.tv_systolic = finder.findRequiredViewAsType(source, R.id.tv_systolic, "field 'tv_systolic'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is held in a local before super.unbind(), so the clearing below does not rely on
    // this.target afterwards.
    T target = this.target;
    super.unbind();
    target.mDashboardView = null;
    target.toolbar = null;
    target.tv_followup_date = null;
    target.tv_gestational_age = null;
    target.tv_followup_mode = null;
    target.tv_breastAbnormal = null;
    target.tv_lochiaAbnormal = null;
    target.tv_uterusAbnormal = null;
    target.tv_woundAbnormal = null;
    target.tv_guideDesc = null;
    target.tv_nextFollowUpTime = null;
    target.health_psychology = null;
    target.recent_data = null;
    target.llTipsLayout = null;
    target.tv_diastolic = null;
    target.tv_systolic = null;
  }
}
