/*
 * Supplies the payment screen's bindings from the fragment and hospital id given at construction.
 * A new adapter is built from the fragment's context on each provide call.
 */
package com.zaldator.healthy.fragment.pay;

import com.zaldator.healthy.adapter.PayAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public class PayModule {
    private String hospId;//医院ID
    private final PayFragment fragment;


    public PayModule(PayFragment fragment, String id) {
        this.fragment = fragment;
        this.hospId = id;
    }

    @Provides
    public PayFragment providePayFragment() {
        return fragment;
    }

    @Provides
    public String provideHospId() {
        // A null id passed to the constructor surfaces here as a NullPointerException in the
        // generated factory.
        return hospId;
    }

    @Provides
    public PayAdapter provideAdapter() {
        return new PayAdapter(fragment.getContext());
    }
}
