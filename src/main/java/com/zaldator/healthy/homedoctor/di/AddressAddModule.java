/*
 * Supplies the address-add screen with one presenter and three city adapters, each built around
 * the AddressAddActivity stored at construction. Every provider method constructs a new object on
 * each call, so injections share nothing unless a caller caches the result.
 */
package com.zaldator.healthy.homedoctor.di;

import com.zaldator.healthy.homedoctor.activity.AddressAddActivity;
import com.zaldator.healthy.homedoctor.adapter.CityChoiceAdapter;
import com.zaldator.healthy.homedoctor.adapter.CityFilterAdapter;
import com.zaldator.healthy.homedoctor.adapter.CityPickAdapter;
import com.zaldator.healthy.homedoctor.contract.CityPickContract;
import com.zaldator.healthy.homedoctor.contract.impl.AddressAddPresenter;

import dagger.Provides;

public class AddressAddModule {
    /**
     * Set once by the constructor and handed to every object this module creates; a null activity
     * is passed on unchecked.
     */
    AddressAddActivity activity;

    public AddressAddModule(AddressAddActivity activity) {
        this.activity = activity;
    }

    @Provides
    public CityPickContract.Presenter provideAddressView() {
        return new AddressAddPresenter(activity);
    }

    @Provides
    public CityFilterAdapter provideAddressRepository(){
        return new CityFilterAdapter(activity);
    }

    @Provides
    public CityChoiceAdapter provideAddressAdapter(){
        return new CityChoiceAdapter(activity);
    }

    @Provides
    public CityPickAdapter provideAddressPicker(){
        return new CityPickAdapter(activity);
    }

}
