/*
 * Contract through which a component fills the injected fields of an InHospitalExpenseFragment
 * passed to inject.
 */
package com.zaldator.healthy.healthRecord.component;

import com.zaldator.healthy.healthRecord.fragment.InHospitalExpenseFragment;

public interface InHospitalExpenseFragmentInjector {

    void inject(InHospitalExpenseFragment fragment);

}
