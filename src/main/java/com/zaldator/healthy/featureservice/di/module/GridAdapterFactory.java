/*
 * Adapts FeatureServiceModule.provideGridAdapter to a Dagger factory so a component can wrap it in
 * a caching provider.
 */
package com.zaldator.healthy.featureservice.di.module;

import com.zaldator.healthy.featureservice.ui.adapter.GridServiceAdapter;

public final class GridAdapterFactory implements dagger.internal.Factory<GridServiceAdapter> {

    private final FeatureServiceModule module;

    public GridAdapterFactory(FeatureServiceModule module) {
        assert module != null;
        this.module = module;
    }

    /**
     * b returns whatever get returns.
     */
    public GridServiceAdapter b() {
        return get();
    }

    /**
     * Calls the module on every get, so each call builds a new adapter; a null result throws
     * NullPointerException.
     */
    public GridServiceAdapter get() {
        return dagger.internal.Preconditions.checkNotNull(
                module.provideGridAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<GridServiceAdapter> create(FeatureServiceModule module) {
        return new GridAdapterFactory(module);
    }
}
