/*
 * Hands Dagger, through @Provides methods, a family member adapter and a presenter, both built
 * from the view given to the constructor; the presenter also takes the LoginUser that the graph
 * supplies.
 */
package com.zaldator.healthy.homedoctor.di.module;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.homedoctor.adapter.FamilyMemberAdapter2;
import com.zaldator.healthy.homedoctor.contract.FamilyMemberContract;
import com.zaldator.healthy.homedoctor.contract.impl.FamilyMemberListPresenter;

import dagger.Provides;

public class SignHomeModule {
    FamilyMemberContract.View2 view;

    public SignHomeModule(FamilyMemberContract.View2 view) {
        this.view = view;
    }

    @Provides
    public FamilyMemberAdapter2 provideFamilyMemberAdapter() {
        return new FamilyMemberAdapter2(view.getActivity2());
    }

    @Provides
    public FamilyMemberContract.Presenter provideFamilyMemberPresenter(LoginUser user) {
        // Each call builds a new presenter for this view and user.
        return new FamilyMemberListPresenter(view, user);
    }
}
