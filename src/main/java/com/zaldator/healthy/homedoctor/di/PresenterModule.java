/*
 * Hands out a CommunityContract.ListView fixed at construction; every providePresenter() call
 * returns that same object, so all injections share it.
 */
package com.zaldator.healthy.homedoctor.di;

import com.zaldator.healthy.homedoctor.contract.CommunityContract;

import dagger.Provides;

public class PresenterModule {
    private CommunityContract.ListView presenter;

    public PresenterModule(CommunityContract.ListView presenter) {
        this.presenter = presenter;
    }

    @Provides
    public CommunityContract.ListView providePresenter(){
        return presenter;
    }

}
