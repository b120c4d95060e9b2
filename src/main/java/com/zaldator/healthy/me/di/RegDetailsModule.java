/*
 * Supplies a registration details screen with its view (the RegDetailsActivity) and the
 * RegistrationVo passed in alongside it. Both are fixed at construction, and the same instances
 * come back on every call.
 */
package com.zaldator.healthy.me.di;

import com.zaldator.healthy.me.RegDetailsActivity;
import com.zaldator.healthy.me.bean.RegistrationVo;
import com.zaldator.healthy.me.view.RegistrationView;

import dagger.Provides;

/**
 *  我的预约 挂号详情
 */

public class RegDetailsModule {

    private final RegDetailsActivity activity;
    final RegistrationVo registration;

    public RegDetailsModule(RegDetailsActivity activity, RegistrationVo registration) {
        this.activity = activity;
        this.registration = registration;
    }

    @Provides public RegistrationView provideRegistrationView() {
        return activity;
    }

    @Provides
    public RegistrationVo provideRegistration() {
        return registration;
    }
}
