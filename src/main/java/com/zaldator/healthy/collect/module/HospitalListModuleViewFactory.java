/*
 * Dagger factory that exposes HospitalListModule.provideHospitalListView as a
 * Factory<CollectHospitalView>; get() returns the module's fragment and refuses null.
 */
package com.zaldator.healthy.collect.module;

import com.zaldator.healthy.collect.view.CollectHospitalView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HospitalListModuleViewFactory implements Factory<CollectHospitalView> {
    private static final boolean assertionsDisabled;
    private final HospitalListModule module;

    static {
        assertionsDisabled = true;
    }

    public HospitalListModuleViewFactory(HospitalListModule module) {
        // assertionsDisabled is always true, so this never throws, and a null module surfaces only
        // when get() dereferences it.
        if (!assertionsDisabled && module == null) {
            throw new AssertionError();
        } else {
            this.module = module;
        }
    }

    @Override
    public CollectHospitalView get() {
        // The module holds one fragment, so every call returns that same instance; a null return
        // makes checkNotNull throw NullPointerException.
        return Preconditions.checkNotNull(
                module.provideHospitalListView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CollectHospitalView> create(HospitalListModule module) {
        return new HospitalListModuleViewFactory(module);
    }
}
