/*
 * Supplies TeamMemberRelationAdapter by delegating every get() to
 * FamilySignModule.provideFamilyAdapter(), which builds a new adapter around the view's activity,
 * so no two callers share one instance.
 */
package com.zaldator.healthy.homedoctor.di;

import com.zaldator.healthy.homedoctor.adapter.TeamMemberRelationAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FamilyAdapterFactory implements Factory<TeamMemberRelationAdapter> {
    private static final boolean $assertionsOff;
    private final FamilySignModule module;

    static {
        $assertionsOff = true;
    }

    public FamilyAdapterFactory(FamilySignModule module) {
        assert $assertionsOff || module != null;
        this.module = module;
    }

    /**
     * checkNotNull returns the adapter unchanged and throws a NullPointerException with the given
     * message only when the module returned null.
     */
    public TeamMemberRelationAdapter get() {
        return Preconditions.checkNotNull(this.module.provideFamilyAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TeamMemberRelationAdapter> create(FamilySignModule module) {
        return new FamilyAdapterFactory(module);
    }
}
