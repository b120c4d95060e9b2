/*
 * Dagger module for the change-password screen: it holds the activity passed to its constructor
 * and builds a ChangePasswordPresenterImpl from that activity plus the LoginUser the graph
 * injects.
 */
package com.zaldator.healthy.di.module;

import com.zaldator.healthy.activity.setting.changepassword.ChangePasswordActivity;
import com.zaldator.healthy.activity.setting.changepassword.ChangePasswordPresenter;
import com.zaldator.healthy.activity.setting.changepassword.ChangePasswordPresenterImpl;
import com.zaldator.healthy.been.user.LoginUser;

import dagger.Module;
import dagger.Provides;

@Module
public class ChangePasswordModule {

    private ChangePasswordActivity activity;

    public ChangePasswordModule(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    /**
     * The LoginUser parameter must be bound elsewhere in the component, for instance by
     * AppModule.provideLoginUser.
     */
    @Provides
    public ChangePasswordPresenter provideChangePasswordPresenter(LoginUser user){
        return new ChangePasswordPresenterImpl(activity,user);
    }
}
