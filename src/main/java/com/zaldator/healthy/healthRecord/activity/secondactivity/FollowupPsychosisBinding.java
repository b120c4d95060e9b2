/*
 * Binds the psychosis follow-up screen's toolbar, two medication layouts and six text views into
 * the activity, and nulls those nine fields on unbind. Every lookup is required, so the activity's
 * layout must contain each id with the stated view class or the constructor throws, naming the
 * field in the message. Unbind should follow the end of the activity's life, so the activity no
 * longer holds its views.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class FollowupPsychosisBinding<T extends FollowupPsychosisActivity> extends BaseActivityUnbinder<T> {
  public FollowupPsychosisBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.medication_situation = finder.findRequiredViewAsType(source, R.id.medication_situation, "field 'medication_situation'", LinearLayout.class);
    // medication_situation and medicationsituation are two separate fields bound to two separate
    // ids, so keep them apart when editing.
    target.medicationsituation = finder.findRequiredViewAsType(source, R.id.medicationsituation, "field 'medicationsituation'", LinearLayout.class);
    // The field tv_followup_time reads from the id tv_followup_date.
    target.tv_followup_time = finder.findRequiredViewAsType(source, R.id.tv_followup_date, "field 'tv_followup_time'", TextView.class);
    target.tv_flowUpType = finder.findRequiredViewAsType(source, R.id.tv_flowUpType, "field 'tv_flowUpType'", TextView.class);
    target.tv_symptomDesc = finder.findRequiredViewAsType(source, R.id.tv_symptomDesc, "field 'tv_symptomDesc'", TextView.class);
    target.tv_adrDesc = finder.findRequiredViewAsType(source, R.id.tv_adrDesc, "field 'tv_adrDesc'", TextView.class);
    target.tv_measuresDesc = finder.findRequiredViewAsType(source, R.id.tv_measuresDesc, "field 'tv_measuresDesc'", TextView.class);
    target.tv_nextFlowUpDate = finder.findRequiredViewAsType(source, R.id.tv_nextFlowUpDate, "field 'tv_nextFlowUpDate'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is captured in a local before super.unbind(), so the nulling below still has a
    // reference.
    T target = this.target;
    super.unbind();
    target.toolbar = null;
    target.medication_situation = null;
    target.medicationsituation = null;
    target.tv_followup_time = null;
    target.tv_flowUpType = null;
    target.tv_symptomDesc = null;
    target.tv_adrDesc = null;
    target.tv_measuresDesc = null;
    target.tv_nextFlowUpDate = null;
  }
}
