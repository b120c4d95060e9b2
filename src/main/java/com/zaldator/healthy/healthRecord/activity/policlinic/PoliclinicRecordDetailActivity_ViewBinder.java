/*
 * Creates the unbinder that performs the view lookups for PoliclinicRecordDetailActivity. bind and
 * bindActivity take the same path, and the returned Unbinder is what later clears the bound
 * fields.
 */
package com.zaldator.healthy.healthRecord.activity.policlinic;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PoliclinicRecordDetailActivity_ViewBinder implements ViewBinder<PoliclinicRecordDetailActivity> {
    @Override
    public Unbinder bind(Finder finder, PoliclinicRecordDetailActivity target, Object source) {
        return bindActivity(finder,target,source);
    }

    public Unbinder bindActivity(Finder finder, PoliclinicRecordDetailActivity target, Object source) {
        return new PoliclinicRecordDetailActivityUnbinder<PoliclinicRecordDetailActivity>(target, finder, source);
    }
}
