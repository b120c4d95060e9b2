/*
 * Declares one method that injects dependencies into a MyDoctorTeamActivity.
 */
package com.zaldator.healthy.homedoctor.injection;

import com.zaldator.healthy.homedoctor.activity.MyDoctorTeamActivity;

public interface MyDoctorTeamInjector {

    void inject(MyDoctorTeamActivity activity);
}
