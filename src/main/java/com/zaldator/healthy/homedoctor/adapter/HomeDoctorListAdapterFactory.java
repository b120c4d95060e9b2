/*
 * Dagger-style factory that builds a HomeDoctorListAdapter from a provided Context and then runs
 * the members injector on it. The static create method wires the two dependencies. Each get or
 * createMembers call makes a new adapter and reads the context provider again.
 */
package com.zaldator.healthy.homedoctor.adapter;

import android.content.Context;

import dagger.internal.MembersInjectors;

public final class HomeDoctorListAdapterFactory implements dagger.internal.Factory {
    /**
     * Set to true in the static block, so the constructor's null checks never throw and null
     * dependencies are stored as given.
     */
    private static final boolean assertionsOff;

    private final dagger.MembersInjector<HomeDoctorListAdapter> membersInjector;

    private final javax.inject.Provider<Context> contextProvider;

    static {
        assertionsOff = true;
    }

    @Override
    public Object get() {
        return createMembers();
    }

    public HomeDoctorListAdapterFactory(dagger.MembersInjector<HomeDoctorListAdapter> membersInjector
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

    public HomeDoctorListAdapter createMembers() {
        // MembersInjectors.injectMembers runs membersInjector on the newly built adapter and
        // returns that same instance.
        return MembersInjectors.injectMembers(membersInjector,
                new HomeDoctorListAdapter(contextProvider.get()));
    }

    //构建
    public static dagger.internal.Factory<HomeDoctorListAdapter> create(dagger.MembersInjector<HomeDoctorListAdapter> membersInjector
            , javax.inject.Provider<Context> contextProvider) {

        return new HomeDoctorListAdapterFactory(membersInjector, contextProvider);
    }
}
