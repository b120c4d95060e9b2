/*
 * Dagger provider for RelationAdapter: each get() hands back whatever
 * FamilyMemberEditModule.provideRepository() returns, and turns a null result into a
 * NullPointerException.
 */
package com.zaldator.healthy.homedoctor.di;

import com.zaldator.healthy.homedoctor.adapter.RelationAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiServiceFactory implements Factory<RelationAdapter> {
    /**
     * The static block sets this to true, so every assert in this class short-circuits and a null
     * argument is stored without complaint.
     */
    private static final boolean $assertionsOff;
    private final FamilyMemberEditModule module;

    static {
        $assertionsOff = true;
    }

    public ApiServiceFactory(FamilyMemberEditModule module) {
        assert $assertionsOff || module != null;
        this.module = module;
    }

    public RelationAdapter get() {
        return Preconditions.checkNotNull(this.module.provideRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RelationAdapter> create(FamilyMemberEditModule module) {
        return new ApiServiceFactory(module);
    }
}
