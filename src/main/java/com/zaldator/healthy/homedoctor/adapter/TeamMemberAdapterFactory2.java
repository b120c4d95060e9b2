/*
 * Dagger-style factory that builds a TeamMemberAdapter2 from a provided Context and runs the
 * members injector on it before returning it. The static create method wires the two dependencies.
 * Each get or createMembers call makes a new adapter and reads the context provider again.
 */
package com.zaldator.healthy.homedoctor.adapter;

import android.content.Context;

import dagger.internal.MembersInjectors;

public final class TeamMemberAdapterFactory2 implements dagger.internal.Factory {
    /**
     * Set to true in the static block, so neither null check in the constructor ever throws.
     */
    private static final boolean assertionsOff;

    private final dagger.MembersInjector<TeamMemberAdapter2> membersInjector;

    private final javax.inject.Provider<Context> contextProvider;

    static {
        assertionsOff = true;
    }

    @Override
    public Object get() {
        return createMembers();
    }

    public TeamMemberAdapterFactory2(dagger.MembersInjector<TeamMemberAdapter2> membersInjector
            , javax.inject.Provider<Context> contextProvider) {
        if (!assertionsOff && membersInjector == null) {
            throw new AssertionError();
        }
        this.membersInjector = membersInjector;
        if (!assertionsOff && contextProvider == null) {
            throw new AssertionError();
        }
        this.contextProvider = contextProvider;
    }

    public TeamMemberAdapter2 createMembers() {
        // injectMembers fills the new adapter's injected members and returns that same instance.
        return MembersInjectors.injectMembers(membersInjector,
                new TeamMemberAdapter2(contextProvider.get()));
    }

    //构建
    public static dagger.internal.Factory<TeamMemberAdapter2> create(dagger.MembersInjector<TeamMemberAdapter2> membersInjector
            , javax.inject.Provider<Context> contextProvider) {

        return new TeamMemberAdapterFactory2(membersInjector, contextProvider);
    }
}
