/*
 * Turns ManageActivityModule.provideManageView into a Dagger Factory for FamilyMemberAdapter: each
 * get asks the module for a new adapter and throws NullPointerException with the given message if
 * it returns null.
 */
package com.zaldator.healthy.vaccination.di.module;

import com.zaldator.healthy.vaccination.ui.adapter.FamilyMemberAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideManageViewFactory implements Factory<FamilyMemberAdapter> {
    private final ManageActivityModule module;

    public ProvideManageViewFactory(ManageActivityModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public FamilyMemberAdapter get() {
        return Preconditions.checkNotNull(module.provideManageView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FamilyMemberAdapter> create(ManageActivityModule module) {
        return new ProvideManageViewFactory(module);
    }
}
