package com.zaldator.healthy.homedoctor.adapter;

import android.content.Context;

import com.zaldator.healthy.been.user.LoginUser;

import dagger.internal.MembersInjectors;

/**
 * Despite its name, this factory yields CommunityAdapter instances built from a Context and a
 * LoginUser.
 */
public final class HomeDoctorPresenterFactory implements dagger.internal.b {
    private static final boolean assertionsOff;

    private final dagger.a<CommunityAdapter> membersInjector;

    private final javax.a.a<Context> contextProvider;

    private final javax.a.a<LoginUser> userProvider;

    static {
        // Fixed to true, so the constructor's null checks never throw. A null provider only fails
        // later, when createMembers uses it.
        assertionsOff = true;
    }

    @Override
    public Object b() {
        return createMembers();
    }

    public HomeDoctorPresenterFactory(dagger.a<CommunityAdapter> membersInjector,
            javax.a.a<Context> contextProvider
            , javax.a.a<LoginUser> userProvider) {
        if (!assertionsOff && membersInjector == null) {
            throw new AssertionError();
        }
        this.membersInjector = membersInjector;
        if (!assertionsOff && contextProvider == null) {
            throw new AssertionError();
        }
        this.contextProvider = contextProvider;
        if (!assertionsOff && userProvider == null) {
            throw new AssertionError();
        }
        this.userProvider = userProvider;
    }

    /**
     * Builds a new CommunityAdapter on every call from the values the two providers yield at that
     * moment.
     */
    public CommunityAdapter createMembers() {
        return MembersInjectors.a(membersInjector,
                new CommunityAdapter(contextProvider.b(),
                        userProvider.b()));
    }

    //构建
    public static dagger.internal.b<CommunityAdapter> create(
            dagger.a<CommunityAdapter> membersInjector
            , javax.a.a<Context> contextProvider
            , javax.a.a<LoginUser> userProvider) {

        return new HomeDoctorPresenterFactory(membersInjector, contextProvider, userProvider);
    }
}
