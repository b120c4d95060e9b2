/*
 * Wires the postpartum visit activity. The builder requires a module. initialize wraps the
 * module's presenter factory in DoubleCheck, so a single presenter is made lazily and shared, and
 * hands that provider to the activity's members injector, which inject() delegates to.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupPregnantWomanActivity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupPregnantWomanActivityInjector;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.PostpartumVisitContract;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Description：孕产妇产后访视主界面
 * <p>
 */
public final class FollowupPregnantWomanComponent implements PregnantWomanComponent  {
    private Provider<PostpartumVisitContract.Presenter> presenterProvider;
    private MembersInjector<FollowupPregnantWomanActivity> injector;

    private FollowupPregnantWomanComponent(Builder builder) {

        assert builder != null;
        // initialize runs in the constructor, so a built component is ready to inject immediately.
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // Set before the injector, which is created from this provider.
        this.presenterProvider = DoubleCheck.provider(PregnantWomanModuleFactory.create(builder.module));
        this.injector = FollowupPregnantWomanActivityInjector.create(presenterProvider);
    }

    @Override
    public void inject(FollowupPregnantWomanActivity activity) {
        injector.injectMembers(activity);
    }

    public static final class Builder {
        private PregnantWomanModule module;

        private Builder() {
        }

        public PregnantWomanComponent build() {
            // Without setModule the build stops with IllegalStateException, naming the module
            // class.
            if (module == null) {
                throw new IllegalStateException(PregnantWomanModule.class.getCanonicalName() + " must be set");
            }
            return new FollowupPregnantWomanComponent(this);
        }

        public Builder setModule(PregnantWomanModule module) {
            // Null is rejected at once by Preconditions.checkNotNull.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
