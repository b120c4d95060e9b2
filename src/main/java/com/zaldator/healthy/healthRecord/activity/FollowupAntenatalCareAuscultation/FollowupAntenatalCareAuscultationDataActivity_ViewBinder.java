/*
 * Returns the view binder that fills and later clears the auscultation activity's view fields.
 */
package com.zaldator.healthy.healthRecord.activity.FollowupAntenatalCareAuscultation;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FollowupAntenatalCareAuscultationDataActivity_ViewBinder implements ViewBinder<FollowupAntenatalCareAuscultationDataActivity> {

    @Override
    public Unbinder bind(
            Finder finder, final FollowupAntenatalCareAuscultationDataActivity target, Object source) {
        return new FollowupAntenatalCareAuscultationDataActivityViewBinder<FollowupAntenatalCareAuscultationDataActivity>(target, finder, source);
    }
}
