/*
 * Supplies ImageGridAdapter objects by calling provideDataSource on the stored AppointmentModule
 * on every get(). That method builds a new adapter from the view's activity each time. create()
 * only forwards to the constructor.
 */
package com.zaldator.healthy.homedoctor.di;

import com.zaldator.healthy.homedoctor.adapter.ImageGridAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppointmentImageGridAdapterFactory implements Factory<ImageGridAdapter> {
    /**
     * Set to true at class load, so the constructor accepts a null module without complaint.
     */
    private static final boolean $assertionsOff;
    private final AppointmentModule module;

    static {
        $assertionsOff = true;
    }

    public AppointmentImageGridAdapterFactory(AppointmentModule module) {
        if(!$assertionsOff && module == null) {
            throw new AssertionError();
        } else {
            this.module = module;
        }
    }

    /**
     * The view's activity is fetched inside the module on each call, not captured here. A null
     * result makes checkNotNull throw with the quoted message.
     */
    @Override
    public ImageGridAdapter get() {
        return Preconditions.checkNotNull(this.module.provideDataSource(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ImageGridAdapter> create(AppointmentModule module) {
        return new AppointmentImageGridAdapterFactory(module);
    }
}
