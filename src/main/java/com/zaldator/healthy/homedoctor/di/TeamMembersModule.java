package com.zaldator.healthy.homedoctor.di;

import com.zaldator.healthy.homedoctor.activity.TeamMembersActivity;
import com.zaldator.healthy.homedoctor.adapter.TeamMembersAdapter;
import com.zaldator.healthy.homedoctor.contract.PasswordResetContract;
import com.zaldator.healthy.homedoctor.contract.impl.TeamMembersPresenter;

import dagger.Provides;

/**
 * Provides the team members screen's presenter, typed as PasswordResetContract.Presenter, and its
 * TeamMembersAdapter. Both are built from the single activity given at construction, and each
 * provider returns a new object every call.
 */
public class TeamMembersModule {

    private final TeamMembersActivity activity;

    public TeamMembersModule(TeamMembersActivity activity) {
        this.activity = activity;
    }

    @Provides
    public PasswordResetContract.Presenter provideTeamMembersPresenter() {
        return new TeamMembersPresenter(activity);
    }

    @Provides
    public TeamMembersAdapter provideTeamMembersAdapter() {
        return new TeamMembersAdapter(activity);
    }

}
