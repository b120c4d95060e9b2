package com.zaldator.healthy.homedoctor.di;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.homedoctor.activity.SignedDetailsActivity;
import com.zaldator.healthy.homedoctor.contract.SignAgreementContract;
import com.zaldator.healthy.homedoctor.contract.impl.SignedContractPresenter;

import dagger.Provides;

/**
 * Provides SignAgreementContract.Presenter as a SignedContractPresenter. The presenter combines
 * the injected LoginUser with the activity and doctorId stored when the module was made.
 */
public class SignedDetailsModule {

    final SignedDetailsActivity activity;
    /**
     * Set once in the constructor and passed unchanged to each presenter built here.
     */
    final String doctorId;

    public SignedDetailsModule(SignedDetailsActivity activity, String doctorId) {
        this.activity = activity;
        this.doctorId = doctorId;
    }

    @Provides
    public SignAgreementContract.Presenter provideSignedDetailsPresenter(LoginUser user) {
        return new SignedContractPresenter(user, activity, doctorId);
    }

}
