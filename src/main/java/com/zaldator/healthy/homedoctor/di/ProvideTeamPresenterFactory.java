/*
 * Dagger factory that returns the concrete TeamPresenter. Each get() pulls a LoginUser from the
 * provider and passes it to TeamModule.provideTeamPresenter(). That method combines the user with
 * the view and token the module was built with.
 */
package com.zaldator.healthy.homedoctor.di;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.homedoctor.contract.impl.TeamPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideTeamPresenterFactory implements Factory<TeamPresenter> {
    private static final boolean $assertionsOff;
    private final TeamModule module;
    private final Provider<LoginUser> userProvider;

    static {
        // True, which means a null module or provider is only noticed once get() uses it.
        $assertionsOff = true;
    }

    public ProvideTeamPresenterFactory(TeamModule teamModule, Provider<LoginUser> userProvider) {
        if (!$assertionsOff && teamModule == null) {
            throw new AssertionError();
        }
        this.module = teamModule;
        if (!$assertionsOff && userProvider == null) {
            throw new AssertionError();
        }
        this.userProvider = userProvider;
    }

    public static Factory<TeamPresenter> create(TeamModule teamModule, Provider<LoginUser> userProvider) {
        return new ProvideTeamPresenterFactory(teamModule, userProvider);
    }

    @Override
    public TeamPresenter get() {
        // The user is looked up on each call. A null presenter from the module raises
        // NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.provideTeamPresenter(this.userProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
