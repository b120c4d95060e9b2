package com.zaldator.healthy.healthRecord.activity.followupchildgrowth;

/**
 * Built in the fragment's initView with a module holding its arguments. Each build makes its own
 * providers.
 */
public final class DaggerFollowupChildGrowthComponent implements FollowupChildGrowthComponent {
    private javax.a.a<FollowupChildGrowthPresenter> presenterProvider;
    private javax.a.a<com.dl7.recycler.a.b> adapterProvider;
    private dagger.a<FollowupChildGrowthFragment> followupChildGrowthFragmentMembersInjector;

    private DaggerFollowupChildGrowthComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(Builder builder) {
        presenterProvider = dagger.internal.a.a(FollowupChildGrowthModule_ProvidePresenterFactory.create(builder.followupChildGrowthModule));
        adapterProvider = FollowupChildGrowthModule_ProvideAdapterFactory.create(builder.followupChildGrowthModule);
        // The members injector gets the presenter and adapter providers wired above, so initialize
        // must run before inject.
        followupChildGrowthFragmentMembersInjector = FollowupChildGrowthFragment_MembersInjector.create(presenterProvider, adapterProvider);
    }

    @Override
    public void inject(FollowupChildGrowthFragment fragment) {
        followupChildGrowthFragmentMembersInjector.injectMembers(fragment);
    }

    public static final class Builder {
        private FollowupChildGrowthModule followupChildGrowthModule;

        private Builder() {}

        public FollowupChildGrowthComponent build() {
            // A module is required; build throws IllegalStateException if setModule was never
            // called.
            if (followupChildGrowthModule == null) {
                throw new IllegalStateException(FollowupChildGrowthModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerFollowupChildGrowthComponent(this);
        }

        public Builder setModule(FollowupChildGrowthModule module) {
            followupChildGrowthModule = dagger.internal.c.a(module);
            return this;
        }
    }
}
