/*
 * Declares three inject overloads, one each for the sign, team and member detail activities;
 * HomeDoctorDetailComponent implements them with separate members injectors.
 */
package com.zaldator.healthy.homedoctor.injection;

import com.zaldator.healthy.homedoctor.activity.signdoctor.HomeDoctorMemberDetailActivity;
import com.zaldator.healthy.homedoctor.activity.signdoctor.HomeDoctorTeamDetailActivity;
import com.zaldator.healthy.homedoctor.activity.signdoctor.SignHomeDoctorDetailActivity;

public interface HomeDoctorDetailInjector {

    void inject(SignHomeDoctorDetailActivity activity);

    void inject(HomeDoctorTeamDetailActivity activity);

    void inject(HomeDoctorMemberDetailActivity activity);
}
