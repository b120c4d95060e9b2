/*
 * Wraps an AddressManageActivity and builds two objects from it, each new on every call: a
 * ProfileContract presenter from the activity alone, and an AddressManageAdapter from the activity
 * plus a caller-supplied RxBus.
 */
package com.zaldator.healthy.homedoctor.di;

import com.zaldator.base.event.RxBus;
import com.zaldator.healthy.homedoctor.activity.AddressManageActivity;
import com.zaldator.healthy.homedoctor.adapter.AddressManageAdapter;
import com.zaldator.healthy.homedoctor.contract.ProfileContract;
import com.zaldator.healthy.homedoctor.contract.impl.AddressManagePresenter;

import dagger.Provides;

public class AddressManageModule {
    /**
     * Private, so the factories reach the activity only through the two provider methods.
     */
    private AddressManageActivity activity;

    public AddressManageModule(AddressManageActivity activity) {
        this.activity = activity;
    }

    @Provides
    public ProfileContract.Presenter provideManagePresenter() {
        return new AddressManagePresenter(activity);
    }

    /**
     * AddressManageAdapterFactory resolves the bus from its provider before calling this.
     */
    @Provides
    public AddressManageAdapter provideManageModel(RxBus rxBus) {
        return new AddressManageAdapter(activity,rxBus);
    }
}
