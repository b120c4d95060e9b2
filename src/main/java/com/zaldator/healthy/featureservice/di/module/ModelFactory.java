/*
 * Adapts FeatureServiceModule.provideFeatureModel to a Dagger factory so a component can wrap it
 * in a caching provider.
 */
package com.zaldator.healthy.featureservice.di.module;

import com.zaldator.healthy.featureservice.contract.FeatureListContract.FeatureListPresenter;

public final class ModelFactory implements dagger.internal.Factory<FeatureListPresenter>{

    private final FeatureServiceModule module;

    public ModelFactory(FeatureServiceModule module) {
        assert module != null;
        this.module = module;
    }

    /**
     * b returns whatever get returns.
     */
    public FeatureListPresenter b() {
        return get();
    }

    /**
     * Calls the module on every get, so each call builds a new presenter; a null result throws
     * NullPointerException.
     */
    public FeatureListPresenter get() {
        return dagger.internal.Preconditions.checkNotNull(
                module.provideFeatureModel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<FeatureListPresenter> create(FeatureServiceModule module) {
        return new ModelFactory(module);
    }
}
