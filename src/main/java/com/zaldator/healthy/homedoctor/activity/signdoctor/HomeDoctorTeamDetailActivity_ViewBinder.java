/*
 * Butter Knife view binder for HomeDoctorTeamDetailActivity: bind only forwards to bindActivity,
 * which builds a HomeDoctorTeamDetailActivityBinding from the target, finder and source and
 * returns it as the Unbinder.
 */
package com.zaldator.healthy.homedoctor.activity.signdoctor;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeDoctorTeamDetailActivity_ViewBinder implements ViewBinder<HomeDoctorTeamDetailActivity> {
    @Override
    public Unbinder bind(Finder finder, HomeDoctorTeamDetailActivity target, Object source) {
        return bindActivity(finder, target, source);
    }


    public Unbinder bindActivity(Finder finder, final HomeDoctorTeamDetailActivity target, Object source) {
        return new HomeDoctorTeamDetailActivityBinding<>(target, finder, source);
    }
}
