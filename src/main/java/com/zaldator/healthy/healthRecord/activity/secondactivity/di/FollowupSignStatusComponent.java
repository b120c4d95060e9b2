/*
 * Injects a SignStatusContract.Presenter and a FollowupSignStatusAdapter into
 * FollowupSignStatusActivity. The caller goes through builder(), setModule() with a
 * PresenterAdapterModule, build(), and then inject(activity). initialize turns the module into two
 * caching providers and hands them to FollowupSignStatusInjector, whose injectMembers receives
 * each activity.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupSignStatusActivity;

public final class FollowupSignStatusComponent implements SignStatusComponent {
    private javax.inject.Provider<com.zaldator.healthy.healthRecord.activity.secondactivity.details.SignStatusContract.Presenter> presenterProvider;
    private javax.inject.Provider<com.zaldator.healthy.healthRecord.activity.secondadapter.FollowupSignStatusAdapter> adapterProvider;
    private dagger.MembersInjector<FollowupSignStatusActivity> membersInjector;
    private static final boolean $assertionsOff;

    static {
        $assertionsOff = true;
    }

    public static com.zaldator.healthy.healthRecord.activity.secondactivity.di.FollowupSignStatusComponent.Builder builder() {
        return new com.zaldator.healthy.healthRecord.activity.secondactivity.di.FollowupSignStatusComponent.Builder();
    }

    private FollowupSignStatusComponent(com.zaldator.healthy.healthRecord.activity.secondactivity.di.FollowupSignStatusComponent.Builder builder) {
        // Since $assertionsOff is true, this condition is false and the else branch runs.
        if (!$assertionsOff && builder == null) {
            throw new AssertionError();
        } else {
            this.initialize(builder);
        }
    }

    /**
     * The two providers come from PresenterAdapterModulePresenterFactory and
     * PresenterAdapterModuleAdapterFactory, both built on the same module. DoubleCheck caches the
     * first instance of each, so repeated inject calls on one component reuse one presenter and
     * one adapter.
     */
    private void initialize(final com.zaldator.healthy.healthRecord.activity.secondactivity.di.FollowupSignStatusComponent.Builder builder) {
        this.presenterProvider = dagger.internal.DoubleCheck.provider(com.zaldator.healthy.healthRecord.activity.secondactivity.di.PresenterAdapterModulePresenterFactory.create(builder.module));
        this.adapterProvider = dagger.internal.DoubleCheck.provider(com.zaldator.healthy.healthRecord.activity.secondactivity.di.PresenterAdapterModuleAdapterFactory.create(builder.module));
        // This is created last because it takes both providers as arguments.
        this.membersInjector = com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupSignStatusInjector.create(this.presenterProvider, this.adapterProvider);
    }

    @Override
    public void inject(FollowupSignStatusActivity activity) {
        this.membersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private PresenterAdapterModule module;

        private Builder() {
        }

        public SignStatusComponent build() {
            // Without setModule() this throws IllegalStateException naming PresenterAdapterModule.
            // build() returns the SignStatusComponent interface rather than this class.
            if (this.module == null) {
                throw new IllegalStateException(PresenterAdapterModule.class.getCanonicalName() + " must be set");
            } else {
                return new FollowupSignStatusComponent(this);
            }
        }

        public Builder setModule(PresenterAdapterModule module) {
            // A null module is rejected here with NullPointerException.
            this.module = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }
    }
}
