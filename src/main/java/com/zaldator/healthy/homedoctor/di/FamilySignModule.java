/*
 * Dagger module for a family sign-up grid: it keeps a View2 and a family tag from construction.
 * Both, together with the injected LoginUser, go into a new FamilyMemberGridPresenter, and the two
 * adapters are built from the activity that the view returns.
 */
package com.zaldator.healthy.homedoctor.di;

import com.zaldator.healthy.R;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.homedoctor.adapter.HomeDoctorTeamAdapter;
import com.zaldator.healthy.homedoctor.adapter.TeamMemberRelationAdapter;
import com.zaldator.healthy.homedoctor.contract.FamilyMemberDetailContract;
import com.zaldator.healthy.homedoctor.contract.impl.FamilyMemberGridPresenter;

import dagger.Provides;

public class FamilySignModule {

    FamilyMemberDetailContract.View2 view;

    /**
     * Passed unchanged as the third argument of FamilyMemberGridPresenter; the module does not
     * read or check it itself.
     */
    String familyTag;

    public FamilySignModule(FamilyMemberDetailContract.View2 view, String familyTag) {
        this.view = view;
        this.familyTag = familyTag;
    }

    @Provides
    public FamilyMemberDetailContract.Presenter provideFamilySignPresenter(LoginUser loginUser) {
        return new FamilyMemberGridPresenter(view,loginUser,familyTag);
    }


    @Provides
    public HomeDoctorTeamAdapter provideFamilySignAdapter(){
        return new HomeDoctorTeamAdapter(view.getActivity2(), R.drawable.home_doctor_bg_selector_family_sign_team);
    }

    @Provides
    public TeamMemberRelationAdapter provideFamilyAdapter(){
        return new TeamMemberRelationAdapter(view.getActivity2());
    }
}
