/*
 * Fills a ChangePersonInfoActivity's injected members from three providers: the presenter goes
 * through BaseActivityMembersInjector, while the login user and adapter are fetched and assigned
 * directly. The providers are captured once at construction, through create or the constructor,
 * and every inject call pulls values from them again.
 */
package com.zaldator.healthy.healthRecord.personalInfo.activity;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.healthRecord.personalInfo.ChangePersonAdapter;
import com.zaldator.healthy.healthRecord.personalInfo.HealthRecordPresenter;

public final class ChangePersonInfoActivity_MembersInjector implements dagger.MembersInjector<ChangePersonInfoActivity> {
    private final javax.inject.Provider<HealthRecordPresenter> presenter;
    private final javax.inject.Provider<LoginUser> loginUser;
    private final javax.inject.Provider<ChangePersonAdapter> adapter;
    /**
     * Set to true in the static block, so the constructor always takes the else branch and stores
     * the providers without checking them for null. A null provider only fails when inject calls
     * it.
     */
    private static final boolean $assertionsOff;

    static {
        $assertionsOff = true;
    }

    @Override
    public void injectMembers(ChangePersonInfoActivity instance) {
        inject(instance);
    }

    public ChangePersonInfoActivity_MembersInjector(javax.inject.Provider<HealthRecordPresenter> presenter, javax.inject.Provider<LoginUser> loginUser, javax.inject.Provider<ChangePersonAdapter> adapter) {
        if (!$assertionsOff) {
            if (presenter == null)
                throw new AssertionError();
            this.presenter = presenter;
            if (loginUser == null)
                throw new AssertionError();
            this.loginUser = loginUser;
            if (adapter == null)
                throw new AssertionError();
            this.adapter = adapter;
        } else {
            this.presenter = presenter;
            this.loginUser = loginUser;
            this.adapter = adapter;
        }
    }

    /**
     * Static factory with the same effect as the constructor, returning the injector as a plain
     * dagger.MembersInjector.
     */
    public static dagger.MembersInjector<ChangePersonInfoActivity> create(javax.inject.Provider<HealthRecordPresenter> presenter, javax.inject.Provider<LoginUser> loginUser, javax.inject.Provider<ChangePersonAdapter> adapter) {
        return new ChangePersonInfoActivity_MembersInjector(presenter, loginUser, adapter);
    }

    /**
     * A null instance throws NullPointerException before any provider is touched. Otherwise each
     * call invokes loginUser.get() and adapter.get() once, so whether activities share those
     * objects depends on the providers themselves.
     */
    public void inject(ChangePersonInfoActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivityMembersInjector.injectPresenter(instance, this.presenter);
            instance.loginUser =  this.loginUser.get();
            instance.adapter = this.adapter.get();
        }
    }
}
