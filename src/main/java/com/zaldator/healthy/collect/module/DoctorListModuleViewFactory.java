/*
 * Dagger factory that exposes DoctorListModule.provideDoctorListView as a
 * Factory<CollectDoctorView>; get() returns the module's fragment and refuses null.
 */
package com.zaldator.healthy.collect.module;

import com.zaldator.healthy.collect.view.CollectDoctorView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DoctorListModuleViewFactory implements Factory<CollectDoctorView> {
    private static final boolean assertionsDisabled;
    private final DoctorListModule module;

    static {
        // Always true, so the assertion branch in the constructor never runs and module is stored
        // without a check.
        assertionsDisabled = true;
    }

    public DoctorListModuleViewFactory(DoctorListModule module) {
        if (!assertionsDisabled) {
            if (module != null) {
            } else {
                throw new AssertionError();
            }
        }
        this.module = module;
    }

    @Override
    public CollectDoctorView get() {
        // Returns the same fragment on every call because the module holds only one; a null return
        // makes checkNotNull throw NullPointerException.
        return Preconditions.checkNotNull(
                module.provideDoctorListView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CollectDoctorView> create(DoctorListModule module) {
        return new DoctorListModuleViewFactory(module);
    }
}
