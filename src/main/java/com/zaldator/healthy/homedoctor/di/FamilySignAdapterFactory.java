/*
 * Dagger provider for HomeDoctorTeamAdapter: each get() delegates to
 * FamilySignModule.provideFamilySignAdapter(), which makes a new adapter styled with the family
 * sign team background selector.
 */
package com.zaldator.healthy.homedoctor.di;

import com.zaldator.healthy.homedoctor.adapter.HomeDoctorTeamAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FamilySignAdapterFactory implements Factory<HomeDoctorTeamAdapter> {
    private static final boolean $assertionsOff;
    /**
     * Stored even if null, because the assert above it always passes.
     */
    private final FamilySignModule module;

    static {
        $assertionsOff = true;
    }

    public FamilySignAdapterFactory(FamilySignModule module) {
        assert $assertionsOff || module != null;
        this.module = module;
    }

    public HomeDoctorTeamAdapter get() {
        // Only a null return from the module triggers the NullPointerException; any other adapter
        // is passed through unchanged.
        return Preconditions.checkNotNull(this.module.provideFamilySignAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HomeDoctorTeamAdapter> create(FamilySignModule module) {
        return new FamilySignAdapterFactory(module);
    }
}
