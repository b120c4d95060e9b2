/*
 * Creates the manage screen's presenter and three adapters, all around the one
 * VaccinationManageActivity passed in. The presenter also takes a LoginUser supplied by the
 * caller, and each method returns a new object per call.
 */
package com.zaldator.healthy.vaccination.di.module;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.vaccination.contract.VaccinationContract;
import com.zaldator.healthy.vaccination.contract.presenter.ManagePresenterImpl;
import com.zaldator.healthy.vaccination.ui.activity.VaccinationManageActivity;
import com.zaldator.healthy.vaccination.ui.adapter.AppointmentVaccineAdapter;
import com.zaldator.healthy.vaccination.ui.adapter.FamilyMemberAdapter;
import com.zaldator.healthy.vaccination.ui.adapter.NextVaccinationAdapter;

import dagger.Provides;

public class ManageActivityModule {
    /**
     * Stored without a null check and passed unchanged to every object this module builds.
     */
    VaccinationManageActivity activity;
    public ManageActivityModule(VaccinationManageActivity activity){
        this.activity = activity;
    }

    /**
     * The user is the only input not held by the module, so the factory for this method needs a
     * LoginUser provider besides the module.
     */
    @Provides
    public VaccinationContract.ManagePresenter provideManagePresenter(LoginUser user){
        return new ManagePresenterImpl(activity,user);
    }

    @Provides
    public FamilyMemberAdapter provideManageView(){
        return  new FamilyMemberAdapter(activity);
    }

    @Provides
    public NextVaccinationAdapter provideManageHelper(){
        return  new NextVaccinationAdapter(activity);
    }

    @Provides
    public AppointmentVaccineAdapter provideManageAdapter(){
        return  new AppointmentVaccineAdapter(activity);
    }
}
