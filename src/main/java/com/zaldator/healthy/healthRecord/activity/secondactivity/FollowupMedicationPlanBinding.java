/*
 * Wires six views of one follow-up activity into its fields and clears them on unbind. Five are
 * the toolbar or text views. One, ll_forgettaketimes, is looked up as a LinearLayout, so the
 * layout must declare that id on a LinearLayout or a subclass of it. Construction stops at the
 * first missing or mistyped view.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class FollowupMedicationPlanBinding<T extends FollowupMedicationPlanActivity> extends BaseActivityUnbinder<T> {
    public FollowupMedicationPlanBinding(T target, Finder finder, Object source) {
        super(target, finder, source);

        target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_treatmentname = finder.findRequiredViewAsType(source, R.id.tv_treatmentname, "field 'tv_treatmentname'", TextView.class);
        target.tv_medicaltype = finder.findRequiredViewAsType(source, R.id.tv_medicaltype, "field 'tv_medicaltype'", TextView.class);
        target.tv_forgettaketimes = finder.findRequiredViewAsType(source, R.id.tv_forgettaketimes, "field 'tv_forgettaketimes'", TextView.class);
        target.ll_forgettaketimes = finder.findRequiredViewAsType(source, R.id.ll_forgettaketimes, "field 'll_forgettaketimes'", LinearLayout.class);
        target.tv_treatmentdesc = finder.findRequiredViewAsType(source, R.id.tv_treatmentdesc, "field 'tv_treatmentdesc'", TextView.class);
    }

    @Override
    public void unbind() {
        // Local copy so the clearing below still has the activity after super.unbind() returns.
        FollowupMedicationPlanActivity target = this.target;

        super.unbind();

        target.toolbar = null;
        target.tv_treatmentname = null;
        target.tv_medicaltype = null;
        target.tv_forgettaketimes = null;
        target.ll_forgettaketimes = null;
        target.tv_treatmentdesc = null;
    }
}
