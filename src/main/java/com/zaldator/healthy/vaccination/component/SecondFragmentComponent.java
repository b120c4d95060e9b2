/*
 * Declares the single call that fills a VaccinationCardSecondFragment's injected members.
 */
package com.zaldator.healthy.vaccination.component;

import com.zaldator.healthy.vaccination.ui.fragment.VaccinationCardSecondFragment;

public interface SecondFragmentComponent {
    void inject(VaccinationCardSecondFragment vaccinationCardSecondFragment);
}
