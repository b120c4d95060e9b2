/*
 * Declares the one call that fills a VaccinationCardFirstFragment's injected members.
 */
package com.zaldator.healthy.vaccination.component;

import com.zaldator.healthy.vaccination.ui.fragment.VaccinationCardFirstFragment;

public interface FirstFragmentComponent {

    void inject(VaccinationCardFirstFragment checkCardFirstFragment);
}
