/*
 * Contract implemented by PoliclinicRecordDetailComponent, whose inject call gives a
 * PoliclinicRecordDetailActivity its presenter and adapter.
 */
package com.zaldator.healthy.healthRecord.component;

import com.zaldator.healthy.healthRecord.activity.policlinic.PoliclinicRecordDetailActivity;

public interface PoliclinicRecordDetailActivityInjector {

    void inject(PoliclinicRecordDetailActivity activity);
}
