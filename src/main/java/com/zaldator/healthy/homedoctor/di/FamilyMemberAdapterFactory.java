/*
 * Dagger provider for FamilyMemberAdapter: get() calls
 * FamilyMemberModule.provideFamilyMemberAdapter(), which constructs a new adapter from the
 * module's activity on every call.
 */
package com.zaldator.healthy.homedoctor.di;

import com.zaldator.healthy.homedoctor.adapter.FamilyMemberAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FamilyMemberAdapterFactory implements Factory<FamilyMemberAdapter> {
    /**
     * Always true, so the constructor accepts a null module, and the failure only appears on the
     * first get().
     */
    private static final boolean $assertionsOff;
    private final FamilyMemberModule module;

    static {
        $assertionsOff = true;
    }

    public FamilyMemberAdapterFactory(FamilyMemberModule module) {
        assert $assertionsOff || module != null;
        this.module = module;
    }

    public FamilyMemberAdapter get() {
        // The result is passed through unchanged when it is non-null, and otherwise replaced by a
        // NullPointerException.
        return Preconditions.checkNotNull(this.module.provideFamilyMemberAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FamilyMemberAdapter> create(FamilyMemberModule module) {
        return new FamilyMemberAdapterFactory(module);
    }
}
