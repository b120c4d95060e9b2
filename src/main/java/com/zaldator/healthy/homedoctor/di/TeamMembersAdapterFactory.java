/*
 * Supplies TeamMembersAdapter objects by calling provideTeamMembersAdapter on the
 * TeamMembersModule stored at construction, once per get() call. create() only forwards to the
 * constructor.
 */
package com.zaldator.healthy.homedoctor.di;

import com.zaldator.healthy.homedoctor.adapter.TeamMembersAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeamMembersAdapterFactory implements Factory<TeamMembersAdapter> {
    /**
     * Set to true in the static block, so the constructor never rejects a null module.
     */
    private static final boolean $assertionsOff;
    private final TeamMembersModule module;

    static {
        $assertionsOff = true;
    }

    public TeamMembersAdapterFactory(TeamMembersModule module) {
        if(!$assertionsOff && module == null) {
            throw new AssertionError();
        } else {
            this.module = module;
        }
    }

    /**
     * A null module fails here with NullPointerException. A null result from the module makes
     * checkNotNull throw with the quoted message.
     */
    @Override
    public TeamMembersAdapter get() {
        return Preconditions.checkNotNull(this.module.provideTeamMembersAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TeamMembersAdapter> create(TeamMembersModule module) {
        return new TeamMembersAdapterFactory(module);
    }
}
