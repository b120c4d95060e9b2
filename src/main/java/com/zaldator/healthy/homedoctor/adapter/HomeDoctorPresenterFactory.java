/*
 * Dagger-style factory that builds a CommunityAdapter from a Context and a LoginUser, both taken
 * from providers, then passes it through a members injector. The constructor, or the static create
 * method that calls it, wires the three dependencies. get delegates to createMembers, so each call
 * yields a new adapter built with whatever the providers return at that moment.
 */
package com.zaldator.healthy.homedoctor.adapter;

import android.content.Context;

import com.zaldator.healthy.been.user.LoginUser;

import dagger.internal.MembersInjectors;

public final class HomeDoctorPresenterFactory implements dagger.internal.Factory {
    /**
     * Fixed to true in the static block, which switches off all three null checks in the
     * constructor.
     */
    private static final boolean assertionsOff;

    private final dagger.MembersInjector<CommunityAdapter> membersInjector;

    private final javax.inject.Provider<Context> contextProvider;

    private final javax.inject.Provider<LoginUser> userProvider;

    static {
        assertionsOff = true;
    }

    @Override
    public Object get() {
        return createMembers();
    }

    public HomeDoctorPresenterFactory(dagger.MembersInjector<CommunityAdapter> membersInjector,
            javax.inject.Provider<Context> contextProvider
            , javax.inject.Provider<LoginUser> userProvider) {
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

    public CommunityAdapter createMembers() {
        // Java evaluates arguments left to right, so the context provider is read before the user
        // provider. The injector then fills the new instance's injected members before it is
        // returned.
        return MembersInjectors.injectMembers(membersInjector,
                new CommunityAdapter(contextProvider.get(),
                        userProvider.get()));
    }

    //构建
    public static dagger.internal.Factory<CommunityAdapter> create(
            dagger.MembersInjector<CommunityAdapter> membersInjector
            , javax.inject.Provider<Context> contextProvider
            , javax.inject.Provider<LoginUser> userProvider) {

        return new HomeDoctorPresenterFactory(membersInjector, contextProvider, userProvider);
    }
}
