/*
 * Dagger module for the forgot-password screen: it stores the ForgetPassActivity and, per request,
 * builds a ForgetPassPresenterImpl on it, bound under the ForgetPassPresenter type.
 */
package com.zaldator.healthy.di.module;

import com.zaldator.healthy.activity.forget.ForgetPassActivity;
import com.zaldator.healthy.activity.forget.ForgetPassPresenter;
import com.zaldator.healthy.activity.forget.ForgetPassPresenterImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class ForgetPassModule {

    private final ForgetPassActivity activity;

    public ForgetPassModule(ForgetPassActivity activity) {
        this.activity = activity;
    }

    @Provides
    public ForgetPassPresenter provideForgetPassPresenter(){
        return new ForgetPassPresenterImpl(activity);
    }
}
