/*
 * Wraps ChangePersonInfoModule.provideView() as a Factory, returning the module's activity as the
 * view. It fails fast with a NullPointerException carrying a fixed message if the module yields
 * null.
 */
package com.zaldator.healthy.healthRecord.personalInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 切换家人
 */

public final class ChangePersonViewProvideFactory implements Factory<ChangePersonInfoView> {
    private final ChangePersonInfoModule module;

    public ChangePersonViewProvideFactory(ChangePersonInfoModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ChangePersonInfoView get() {
        return provideView();
    }

    public ChangePersonInfoView provideView() {
        return Preconditions.checkNotNull(
                module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static creator used by the component, which wraps the result in DoubleCheck so the view is
     * fetched once.
     */
    public static Factory<ChangePersonInfoView> create(ChangePersonInfoModule module) {
        return new ChangePersonViewProvideFactory(module);
    }
}
