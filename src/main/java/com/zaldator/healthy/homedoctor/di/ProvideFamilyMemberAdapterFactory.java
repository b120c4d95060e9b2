/*
 * Dagger factory for FamilyMemberAdapter2 that passes each get() call on to
 * SignHomeModule.provideFamilyMemberAdapter(). It keeps only the module given to create() or the
 * constructor, so nothing is cached here and every call goes back to the module.
 */
package com.zaldator.healthy.homedoctor.di;

import com.zaldator.healthy.homedoctor.adapter.FamilyMemberAdapter2;

import com.zaldator.healthy.homedoctor.di.module.SignHomeModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideFamilyMemberAdapterFactory implements Factory<FamilyMemberAdapter2> {
    private static final boolean $assertionsOff;
    private final SignHomeModule module;

    static {
        // Set to true, so the guard in the constructor is skipped. A null module is caught only
        // when get() calls through it.
        $assertionsOff = true;
    }

    public ProvideFamilyMemberAdapterFactory(SignHomeModule familyMemberModule) {
        if (!$assertionsOff && familyMemberModule == null) {
            throw new AssertionError();
        }
        this.module = familyMemberModule;
    }

    public static Factory<FamilyMemberAdapter2> create(SignHomeModule familyMemberModule) {
        return new ProvideFamilyMemberAdapterFactory(familyMemberModule);
    }

    @Override
    public FamilyMemberAdapter2 get() {
        // If the module returns null, checkNotNull throws a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(this.module.provideFamilyMemberAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
