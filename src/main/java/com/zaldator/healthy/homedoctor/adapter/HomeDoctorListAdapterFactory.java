package com.zaldator.healthy.homedoctor.adapter;

import android.content.Context;

import dagger.internal.MembersInjectors;

public final class HomeDoctorListAdapterFactory implements dagger.internal.b {
    private static final boolean assertionsOff;

    private final dagger.a<HomeDoctorListAdapter> membersInjector;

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

    public HomeDoctorListAdapterFactory(dagger.a<HomeDoctorListAdapter> membersInjector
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
     * Builds a new HomeDoctorListAdapter on every call from the Context the provider yields at
     * that moment.
     */
    public HomeDoctorListAdapter createMembers() {
        return MembersInjectors.a(membersInjector,
                new HomeDoctorListAdapter(contextProvider.b()));
    }

    //构建
    public static dagger.internal.b<HomeDoctorListAdapter> create(dagger.a<HomeDoctorListAdapter> membersInjector
            , javax.a.a<Context> contextProvider) {

        return new HomeDoctorListAdapterFactory(membersInjector, contextProvider);
    }
}
