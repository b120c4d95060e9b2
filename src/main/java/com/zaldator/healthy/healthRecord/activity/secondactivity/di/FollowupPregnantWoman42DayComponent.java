/*
 * Wires the postpartum 42-day activity. The builder takes a required module. initialize wraps the
 * module's presenter factory in DoubleCheck, so one presenter is created lazily and reused, and
 * passes that provider to the activity's members injector. inject() then delegates to that
 * injector.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupPregnantWoman42DayActivity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupPregnantWoman42DayInjector;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.PostpartumWoman42DayContract;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Description：产后42天访视主界面
 * <p>
 */
public final class FollowupPregnantWoman42DayComponent implements Pregnant42DayComponent  {
    private Provider<PostpartumWoman42DayContract.Presenter> presenterProvider;
    private MembersInjector<FollowupPregnantWoman42DayActivity> injector;

    private FollowupPregnantWoman42DayComponent(Builder builder) {

        // Checked only when the JVM runs with assertions enabled.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // The provider must exist before the injector line below, which captures it.
        this.presenterProvider = DoubleCheck.provider(Pregnant42DayModuleFactory.create(builder.module));
        this.injector = FollowupPregnantWoman42DayInjector.create(presenterProvider);
    }

    @Override
    public void inject(FollowupPregnantWoman42DayActivity activity) {
        injector.injectMembers(activity);
    }

    public static final class Builder {
        private Pregnant42DayModule module;

        private Builder() {
        }

        public Pregnant42DayComponent build() {
            // build() fails fast with IllegalStateException when setModule was never called, since
            // initialize reads builder.module.
            if (module == null) {
                throw new IllegalStateException(Pregnant42DayModule.class.getCanonicalName() + " must be set");
            }
            return new FollowupPregnantWoman42DayComponent(this);
        }

        public Builder setModule(Pregnant42DayModule module) {
            // A null module is rejected here by Preconditions.checkNotNull instead of at build
            // time.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
