package com.zaldator.healthy.homedoctor.di;

import com.zaldator.healthy.homedoctor.activity.signdoctor.SignActivity;
import com.zaldator.healthy.homedoctor.contract.SignContract;
import com.zaldator.healthy.homedoctor.contract.impl.SignPresenter;

import dagger.Provides;

/**
 * Provides SignContract.Presenter by wrapping the stored SignActivity in a new SignPresenter on
 * each call.
 */
public class SignModule {

    SignActivity activity;

    public SignModule(SignActivity activity) {
        this.activity = activity;
    }

    @Provides
    public SignContract.Presenter provideSignPresenter() {
        return new SignPresenter(activity);
    }
}
