/*
 * Holds the edit view and, each time a presenter is requested, builds a new SignsEditPresenter
 * from that view and the LoginUser supplied.
 */
package com.zaldator.healthy.signs.module;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.signs.contract.SignsEditContract;
import com.zaldator.healthy.signs.contract.impl.SignsEditPresenter;

import dagger.Provides;

public class AddSignsHandModule {

    public final SignsEditContract.View2 contract;
/**
 * The view is stored without a check, so a null is passed on to every presenter unchanged.
 */
public AddSignsHandModule(SignsEditContract.View2 contract) {
    this.contract = contract;
}
    @Provides
    public SignsEditContract.Presenter providePresenter (LoginUser user) {
        return new SignsEditPresenter(contract, user);
    }
}
