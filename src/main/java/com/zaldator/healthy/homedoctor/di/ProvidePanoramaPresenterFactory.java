/*
 * Dagger factory that returns PanoramaContract.Presenter by calling providePanoramaPresenter() on
 * the PanoramaModule given at construction, once per get(). It needs no other dependency, so
 * create() takes only the module.
 */
package com.zaldator.healthy.homedoctor.di;

import com.zaldator.healthy.homedoctor.contract.PanoramaContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidePanoramaPresenterFactory implements Factory<PanoramaContract.Presenter> {
    private static final boolean $assertionsOff;
    private final PanoramaModule module;

    static {
        // With the flag at true, a null module is not rejected here and fails later inside get().
        $assertionsOff = true;
    }

    public ProvidePanoramaPresenterFactory(PanoramaModule panoramaModule) {
        if (!$assertionsOff && panoramaModule == null) {
            throw new AssertionError();
        }
        this.module = panoramaModule;
    }

    public static Factory<PanoramaContract.Presenter> create(PanoramaModule panoramaModule) {
        return new ProvidePanoramaPresenterFactory(panoramaModule);
    }

    @Override
    public PanoramaContract.Presenter get() {
        // A null from the module turns into a NullPointerException carrying this message.
        return Preconditions.checkNotNull(this.module.providePanoramaPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
