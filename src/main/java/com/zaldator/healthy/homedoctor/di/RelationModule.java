/*
 * Holds a RelationContract.View2 and builds a new FamilyMemberEditPresenter from it plus a
 * caller-supplied LoginUser on every provider call.
 */
package com.zaldator.healthy.homedoctor.di;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.homedoctor.contract.RelationContract;
import com.zaldator.healthy.homedoctor.contract.impl.FamilyMemberEditPresenter;

import dagger.Provides;

public class RelationModule {
    RelationContract.View2 view;

    public RelationModule(RelationContract.View2 view) {
        this.view = view;
    }

    /**
     * The LoginUser is resolved by RelationPresenterFactory before each call.
     */
    @Provides
    public RelationContract.Presenter provideUserPresenter(LoginUser loginUser) {
        return new FamilyMemberEditPresenter(view, loginUser);
    }
}
