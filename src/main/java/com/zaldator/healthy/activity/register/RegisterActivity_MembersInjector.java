/*
 * Injects RegisterActivity's presenter by passing the activity and a Provider<RegisterView> to
 * BaseActivityMembersInjector.injectPresenter.
 */
package com.zaldator.healthy.activity.register;

import com.zaldator.base.ui.activity.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector {
    /**
     * Set to true in the static block, so the constructor's provider check never throws, and a
     * null provider is stored as is.
     */
    private static final boolean assertionsOff;

    @Override
    public void injectMembers( Object instance ) {
        // The raw Object is cast, so an instance of any other type throws ClassCastException.
        injectActivity((RegisterActivity)instance);
    }

    static {
        assertionsOff = true;
    }

    private final Provider<RegisterView>
            provider;

    public RegisterActivity_MembersInjector( Provider<RegisterView> provider ) {
        if (!(assertionsOff || provider != null)) {
            throw new AssertionError();
        } else {
            this.provider = provider;
        }
    }

    public static MembersInjector<RegisterActivity> create(
            Provider<RegisterView> provider ) {

        return new RegisterActivity_MembersInjector( provider );
    }

    public void injectActivity( RegisterActivity instance ) {
        // A null instance throws here instead of reaching injectPresenter.
        if (instance == null) {
            throw new NullPointerException( "Cannot inject members into a null reference" );
        } else {

            BaseActivityMembersInjector.injectPresenter( instance, this.provider );
        }
    }
}
