/*
 * Contract through which a component fills the injected fields of a given HealthRecordFragment.
 */
package com.zaldator.healthy.healthRecord.component;

import com.zaldator.healthy.healthRecord.fragment.HealthRecordFragment;

public interface HealthRecordFragmentInjector {

    void inject(HealthRecordFragment fragment);

}
