/*
 * Dagger module for the family member list screen: it keeps the FamilyMemberActivity given at
 * construction and passes it into every presenter and adapter it builds. Each provider method
 * creates a new object per call.
 */
package com.zaldator.healthy.homedoctor.di;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.homedoctor.activity.FamilyMemberActivity;
import com.zaldator.healthy.homedoctor.adapter.FamilyMemberAdapter;
import com.zaldator.healthy.homedoctor.contract.FamilyMemberListContract;
import com.zaldator.healthy.homedoctor.contract.impl.FamilyMemberListPresenter2;

import dagger.Provides;

public class FamilyMemberModule {

    /**
     * Set only by the constructor; both provider methods read it at call time rather than copying
     * it.
     */
    FamilyMemberActivity activity;

    public FamilyMemberModule(FamilyMemberActivity activity) {
        this.activity = activity;
    }

    @Provides
    public FamilyMemberListContract.Presenter provideFamilyMemberPresenter(LoginUser loginUser) {
        return new FamilyMemberListPresenter2(activity,loginUser);
    }

    @Provides
    public FamilyMemberAdapter provideFamilyMemberAdapter(){
        return new FamilyMemberAdapter(activity);
    }
}
