/*
 * Holds the apply-consult view and supplies a presenter bound to that view and a given login user.
 */
package com.zaldator.healthy.healthconsult.di.module;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.healthconsult.b.ApplyContract;
import com.zaldator.healthy.healthconsult.b.a.ApplyPresenterImpl;

import dagger.Provides;

/**
 * 会诊申请的Module
 */
public class ApplyConsultModule {
    final ApplyContract.ApplyView view;

    public ApplyConsultModule(ApplyContract.ApplyView view) {
        this.view = view;
    }

    @Provides
    public ApplyContract.ApplyPresenter provideApplyConsultPresenter(LoginUser user) {
        // Each call builds a new presenter; reuse within a component comes from the DoubleCheck
        // wrapper around this method's factory.
        return new ApplyPresenterImpl(view, user);
    }
}
