/*
 * One method sets a VaccinationManageActivity's injected members.
 */
package com.zaldator.healthy.vaccination.component;

import com.zaldator.healthy.vaccination.ui.activity.VaccinationManageActivity;

public interface ManageActivityComponent {
    void inject(VaccinationManageActivity activity);
}
