/*
 * Holds an AddressSelectActivity. It builds a new BindCardContract presenter and a new
 * AddressSelectAdapter from that activity on every call to the matching provider method.
 */
package com.zaldator.healthy.homedoctor.di;

import com.zaldator.healthy.homedoctor.activity.AddressSelectActivity;
import com.zaldator.healthy.homedoctor.adapter.AddressSelectAdapter;
import com.zaldator.healthy.homedoctor.contract.BindCardContract;
import com.zaldator.healthy.homedoctor.contract.impl.AddressSelectPresenter;

import dagger.Provides;

public class AddressSelectModule {
    /**
     * Non-final and package-private, and read at each provider call, so later objects follow any
     * reassignment.
     */
    AddressSelectActivity activity;

    public AddressSelectModule(AddressSelectActivity activity) {
        this.activity = activity;
    }

    /**
     * The presenter depends only on the activity, so no other dependency has to be resolved first.
     */
    @Provides
    public BindCardContract.Presenter provideSelectPresenter() {
        return new AddressSelectPresenter(activity);
    }

    @Provides
    public AddressSelectAdapter provideSelectModel() {
        return new AddressSelectAdapter(activity);
    }
}
