/*
 * Holds a ChildRelationContract.View2 and builds a new MemberEditPresenter from it plus a
 * caller-supplied LoginUser on every provider call.
 */
package com.zaldator.healthy.homedoctor.di;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.homedoctor.contract.ChildRelationContract;
import com.zaldator.healthy.homedoctor.contract.impl.MemberEditPresenter;

import dagger.Provides;

public class ChildRelationModule {
    ChildRelationContract.View2 view;

    public ChildRelationModule(ChildRelationContract.View2 view) {
        this.view = view;
    }

    /**
     * ChildRelationPresenterFactory resolves the LoginUser from its provider before each call.
     */
    @Provides
    public ChildRelationContract.Presenter provideChildRelationPresenter(LoginUser loginUser) {
        return new MemberEditPresenter(view, loginUser);
    }
}
