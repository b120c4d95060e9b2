/*
 * Provides a ServiceOrderPresenter by pairing the view captured at construction with the LoginUser
 * supplied by the graph. A new presenter is created on each call.
 */
package com.zaldator.healthy.homedoctor.di;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.homedoctor.contract.AddressFamilyContract;
import com.zaldator.healthy.homedoctor.contract.impl.ServiceOrderPresenter;

import dagger.Provides;

public class ServiceOrderModule {

    private AddressFamilyContract.View2 view;

    public ServiceOrderModule(AddressFamilyContract.View2 view) {
        this.view = view;
    }

    @Provides
    public ServiceOrderPresenter provideServiceOrderPresenter(LoginUser user) {
        return new ServiceOrderPresenter(view, user);
    }
}
