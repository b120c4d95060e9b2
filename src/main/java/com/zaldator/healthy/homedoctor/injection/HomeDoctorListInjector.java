/*
 * Declares one method that injects dependencies into a HomeDoctorListActivity.
 */
package com.zaldator.healthy.homedoctor.injection;

import com.zaldator.healthy.homedoctor.activity.signdoctor.HomeDoctorListActivity;

public interface HomeDoctorListInjector {

    void inject(HomeDoctorListActivity activity);
}
