package com.zaldator.healthy.homedoctor.adapter;

import android.content.Context;

import dagger.internal.MembersInjectors;

public final class TeamMemberAdapterFactory2 implements dagger.internal.b {
    private static final boolean assertionsOff;

    private final dagger.a<TeamMemberAdapter2> membersInjector;

    private final javax.a.a<Context> contextProvider;

    static {
        // Always true, so the constructor's null checks never throw. A null contextProvider only
        // fails when createMembers runs.
        assertionsOff = true;
    }

    @Override
    public Object b() {
        return createMembers();
    }

    public TeamMemberAdapterFactory2(dagger.a<TeamMemberAdapter2> membersInjector
            , javax.a.a<Context> contextProvider) {
        if (!assertionsOff && membersInjector == null) {
            throw new AssertionError();
        }
        this.membersInjector = membersInjector;
        if (!assertionsOff && contextProvider == null) {
            throw new AssertionError();
        }
        this.contextProvider = contextProvider;
    }

    /**
     * Builds a new TeamMemberAdapter2 on every call from the Context the provider yields at that
     * moment.
     */
    public TeamMemberAdapter2 createMembers() {
        return MembersInjectors.a(membersInjector,
                new TeamMemberAdapter2(contextProvider.b()));
    }

    //构建
    public static dagger.internal.b<TeamMemberAdapter2> create(dagger.a<TeamMemberAdapter2> membersInjector
            , javax.a.a<Context> contextProvider) {

        return new TeamMemberAdapterFactory2(membersInjector, contextProvider);
    }
}
