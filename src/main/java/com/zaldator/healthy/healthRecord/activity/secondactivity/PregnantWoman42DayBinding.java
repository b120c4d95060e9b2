/*
 * Binds the 42-day follow-up screen for FollowupPregnantWoman42DayActivity by finding seventeen
 * required views and storing them in the activity: a dashboard, the toolbar, text views for blood
 * pressure, date, age, type, findings and guidance, a divider line and four layouts. Unbind nulls
 * the same seventeen fields, so a field added here needs its own line there. Unlike
 * FollowupPregnantWomanBinding, this binding keeps tv_followup_type under its own name and binds
 * the ll_nextFollowUpTime layout and view_line.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.activity.followupHypertension.DashboardView;

public class PregnantWoman42DayBinding<T extends FollowupPregnantWoman42DayActivity> extends BaseActivityUnbinder<T> {
  public PregnantWoman42DayBinding(final T target, Finder finder, Object source) {
    // Every lookup throws when the id is absent or the view class differs, naming the quoted
    // field, so the layout set by the activity must carry all of these ids.
    super(target, finder, source);
    target.mDashboardView = finder.findRequiredViewAsType(source, R.id.dashboardview, "field 'mDashboardView'", DashboardView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_systolic = finder.findRequiredViewAsType(source, R.id.tv_systolic, "field 'tv_systolic'", TextView.class);
    target.tv_diastolic = finder.findRequiredViewAsType(source, R.id.tv_diastolic, "field 'tv_diastolic'", TextView.class);
    target.tv_followup_date = finder.findRequiredViewAsType(source, R.id.tv_followup_date, "field 'tv_followup_date'", TextView.class);
    target.tv_gestational_age = finder.findRequiredViewAsType(source, R.id.tv_gestational_age, "field 'tv_gestational_age'", TextView.class);
    target.tv_followup_type = finder.findRequiredViewAsType(source, R.id.tv_followup_type, "field 'tv_followup_type'", TextView.class);
    target.tv_breastAbnormal = finder.findRequiredViewAsType(source, R.id.tv_breastAbnormal, "field 'tv_breastAbnormal'", TextView.class);
    target.tv_lochiaAbnormal = finder.findRequiredViewAsType(source, R.id.tv_lochiaAbnormal, "field 'tv_lochiaAbnormal'", TextView.class);
    target.tv_uterusAbnormal = finder.findRequiredViewAsType(source, R.id.tv_uterusAbnormal, "field 'tv_uterusAbnormal'", TextView.class);
    target.tv_woundAbnormal = finder.findRequiredViewAsType(source, R.id.tv_woundAbnormal, "field 'tv_woundAbnormal'", TextView.class);
    target.tv_guideDesc = finder.findRequiredViewAsType(source, R.id.tv_guideDesc, "field 'tv_guideDesc'", TextView.class);
    // Unlike the other lookups, no class is passed for this one.
    target.view_line = finder.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.ll_nextFollowUpTime = finder.findRequiredViewAsType(source, R.id.ll_nextFollowUpTime, "field 'll_nextFollowUpTime'", LinearLayout.class);
    // health_psychology and recent_data read from ids with an ll_ prefix.
    target.health_psychology = finder.findRequiredViewAsType(source, R.id.ll_health_psychology, "field 'health_psychology'", LinearLayout.class);
    target.recent_data = finder.findRequiredViewAsType(source, R.id.ll_recent_data, "field 'recent_data'", LinearLayout.class);
    target.llTipsLayout = finder.findRequiredViewAsType(source, R.id.llTipsLayout, "field 'llTipsLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is kept in a local so the clearing below does not depend on this.target after
    // super.unbind().
    T target = this.target;
    super.unbind();
    target.mDashboardView = null;
    target.toolbar = null;
    target.tv_systolic = null;
    target.tv_diastolic = null;
    target.tv_followup_date = null;
    target.tv_gestational_age = null;
    target.tv_followup_type = null;
    target.tv_breastAbnormal = null;
    target.tv_lochiaAbnormal = null;
    target.tv_uterusAbnormal = null;
    target.tv_woundAbnormal = null;
    target.tv_guideDesc = null;
    target.view_line = null;
    target.ll_nextFollowUpTime = null;
    target.health_psychology = null;
    target.recent_data = null;
    target.llTipsLayout = null;
  }
}
