/*
 * Holds the SubmitContract.View2 given to the constructor. Each providePresenter call pairs it
 * with a LoginUser passed by InHospitalExpenseRepositoryFactory to build a new SubmitPresenter.
 */
package com.zaldator.healthy.healthRecord.module;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.healthRecord.detail.SubmitContract;
import com.zaldator.healthy.healthRecord.detail.SubmitPresenter;

import dagger.Provides;

public class InHospitalExpenseRepositoryModule {

    final SubmitContract.View2 repository;


    public InHospitalExpenseRepositoryModule(SubmitContract.View2 view) {
        this.repository = view;
    }


    @Provides
    public SubmitContract.Presenter providePresenter(LoginUser user) {
        return new SubmitPresenter(repository, user);
    }


}
