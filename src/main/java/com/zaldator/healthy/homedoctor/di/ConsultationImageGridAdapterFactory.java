/*
 * Supplies ImageGridAdapter objects by calling provideDataSource on the stored ConsultationModule
 * on every get(). That method builds a new adapter from the view's activity each time. create()
 * only forwards to the constructor.
 */
package com.zaldator.healthy.homedoctor.di;

import com.zaldator.healthy.homedoctor.adapter.ImageGridAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConsultationImageGridAdapterFactory implements Factory<ImageGridAdapter> {
    /**
     * Set to true in the static block, so the constructor's null check is always skipped.
     */
    private static final boolean $assertionsOff;
    private final ConsultationModule module;

    static {
        $assertionsOff = true;
    }

    public ConsultationImageGridAdapterFactory(ConsultationModule module) {
        if(!$assertionsOff && module == null) {
            throw new AssertionError();
        } else {
            this.module = module;
        }
    }

    /**
     * A new adapter is built per call from the activity the view reports at that moment. A null
     * result triggers checkNotNull's NullPointerException.
     */
    @Override
    public ImageGridAdapter get() {
        return Preconditions.checkNotNull(this.module.provideDataSource(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ImageGridAdapter> create(ConsultationModule module) {
        return new ConsultationImageGridAdapterFactory(module);
    }
}
