package com.zaldator.healthy.homedoctor.di;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.homedoctor.activity.SignedDetailsFeatureActivity;
import com.zaldator.healthy.homedoctor.contract.SignDetailContract;
import com.zaldator.healthy.homedoctor.contract.impl.SignedDetailsPresenter;

import dagger.Provides;

/**
 * Provides SignDetailContract.Presenter as a SignedDetailsPresenter built from the injected
 * LoginUser and the activity and doctorId fixed at construction.
 */
public class SignedDetailsFeatureModule {

    final SignedDetailsFeatureActivity activity;
    /**
     * Final, so every presenter this module creates refers to the same doctorId.
     */
    final String doctorId;

    public SignedDetailsFeatureModule(SignedDetailsFeatureActivity activity, String doctorId) {
        this.activity = activity;
        this.doctorId = doctorId;
    }

    @Provides
    public SignDetailContract.Presenter provideSignedDetailsFeaturePresenter(LoginUser user) {
        return new SignedDetailsPresenter(user, activity, doctorId);
    }
}
