/*
 * Supplies PasswordResetContract.Presenter objects by calling provideTeamMembersPresenter on the
 * TeamMembersModule stored at construction, once per get() call. create() only forwards to the
 * constructor.
 */
package com.zaldator.healthy.homedoctor.di;

import com.zaldator.healthy.homedoctor.contract.PasswordResetContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeamMembersPresenterFactory implements Factory<PasswordResetContract.Presenter> {
    /**
     * Always true after class load, so the constructor's null check is bypassed and any module is
     * stored.
     */
    private static final boolean $assertionsOff;
    private final TeamMembersModule module;

    static {
        $assertionsOff = true;
    }

    public TeamMembersPresenterFactory(TeamMembersModule module) {
        if(!$assertionsOff && module == null) {
            throw new AssertionError();
        } else {
            this.module = module;
        }
    }

    /**
     * A null module fails here with NullPointerException. If the module returns null, checkNotNull
     * throws NullPointerException with the quoted message.
     */
    @Override
    public PasswordResetContract.Presenter get() {
        return Preconditions.checkNotNull(this.module.provideTeamMembersPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PasswordResetContract.Presenter> create(TeamMembersModule module) {
        return new TeamMembersPresenterFactory(module);
    }
}
