package com.zaldator.healthy.homedoctor.di;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.homedoctor.contract.SignDetailListContract;
import com.zaldator.healthy.homedoctor.contract.impl.TeamPresenter;

import dagger.Provides;

/**
 * Provides TeamPresenter from the view and token given at construction plus the LoginUser from the
 * graph. A new presenter is made on every call.
 */
public class TeamModule {
    private SignDetailListContract.View2 view;
    private String token;

    public TeamModule(SignDetailListContract.View2 view, String token) {
        this.view = view;
        this.token = token;
    }

    @Provides
    public TeamPresenter provideTeamPresenter(LoginUser user) {
        return new TeamPresenter(view, user, this.token);
    }
}
