/*
 * Turns a ChildrenNewModule into a Dagger Factory for NewChildrenContract.Presenter; create wraps
 * the module and get asks it for a new presenter each time.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.details.NewChildrenContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Des： 儿童保健管理新版
 * ------------------------------
 */
public final class ChildrenNewModule_PresenterFactory implements Factory<NewChildrenContract.Presenter> {
    private static final boolean assertionsOff;
    private final ChildrenNewModule module;

    static {
        assertionsOff = true;
    }

    public ChildrenNewModule_PresenterFactory(ChildrenNewModule module) {
        // Because assertionsOff is true, the null test is bypassed and a null module is stored,
        // failing only at get.
        if (!assertionsOff && module == null) {
            throw new AssertionError();
        } else {
            this.module = module;
        }
    }

    @Override
    public NewChildrenContract.Presenter get() {
        // Null is refused with a NullPointerException.
        return Preconditions.checkNotNull(this.module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<NewChildrenContract.Presenter> create(ChildrenNewModule module) {
        return new ChildrenNewModule_PresenterFactory(module);
    }
}
