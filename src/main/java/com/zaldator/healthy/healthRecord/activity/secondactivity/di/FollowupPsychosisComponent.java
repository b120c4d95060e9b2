/*
 * Wires the psychosis follow-up activity. The builder requires a SignStatusPresenterModule.
 * initialize wraps that module's presenter factory in DoubleCheck, so one presenter is created
 * lazily and reused, and the activity's members injector receives that provider. inject()
 * delegates to the injector.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupPsychosisActivity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupPsychosisActivityInjector;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.MentalIllnessContract;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Description：重性精神病患者管理随访登记表
 * <p>
 */
public final class FollowupPsychosisComponent implements PsychosisComponent  {
    private Provider<MentalIllnessContract.Presenter> presenterProvider;
    private MembersInjector<FollowupPsychosisActivity> injector;

    private FollowupPsychosisComponent(Builder builder) {

        // Only checked when assertions are enabled.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // The presenter comes from SignStatusPresenterModuleFactory; the provider is set before
        // the injector that captures it.
        this.presenterProvider = DoubleCheck.provider(SignStatusPresenterModuleFactory.create(builder.module));
        this.injector = FollowupPsychosisActivityInjector.create(presenterProvider);
    }

    @Override
    public void inject(FollowupPsychosisActivity activity) {
        injector.injectMembers(activity);
    }

    public static final class Builder {
        private SignStatusPresenterModule module;

        private Builder() {
        }

        public PsychosisComponent build() {
            // build() throws IllegalStateException if setModule was not called, because initialize
            // reads builder.module.
            if (module == null) {
                throw new IllegalStateException(SignStatusPresenterModule.class.getCanonicalName() + " must be set");
            }
            return new FollowupPsychosisComponent(this);
        }

        public Builder setModule(SignStatusPresenterModule module) {
            // Null is rejected immediately by Preconditions.checkNotNull.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
