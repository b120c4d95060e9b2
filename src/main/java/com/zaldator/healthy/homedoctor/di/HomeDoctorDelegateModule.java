/*
 * Supplies the home-doctor screen's presenter and team adapter from the view and token captured at
 * construction. Both providers read that same view, so the presenter and the adapter are tied to
 * one screen.
 */
package com.zaldator.healthy.homedoctor.di;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.homedoctor.adapter.HomeDoctorTeamAdapter;
import com.zaldator.healthy.homedoctor.contract.HomeDoctorDelegateContract;
import com.zaldator.healthy.homedoctor.contract.impl.MemberPresenter;

import dagger.Provides;

public class HomeDoctorDelegateModule {
    HomeDoctorDelegateContract.View2 view;
    String token;

    public HomeDoctorDelegateModule(HomeDoctorDelegateContract.View2 view, String token) {
        this.view = view;
        this.token = token;
    }

    @Provides
    public HomeDoctorDelegateContract.Presenter provideMemberPresenter(
            LoginUser user) {

        // The token comes from this module's constructor; only the LoginUser is supplied by the
        // graph.
        return new MemberPresenter(view, user, token);
    }

    @Provides
    public HomeDoctorTeamAdapter provideHomeDoctorTeamAdapter() {
        return new HomeDoctorTeamAdapter(view.getActivity2());
    }
}
