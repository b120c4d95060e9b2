/*
 * Builds the dependency graph for one growth-chart fragment. The builder must receive a module
 * before build() runs. Injection then copies a presenter and a list adapter, both made from that
 * module, into the fragment.
 */
package com.zaldator.healthy.healthRecord.activity.followupchildgrowth;

public final class DaggerFollowupChildGrowthComponent implements FollowupChildGrowthComponent {
    private javax.inject.Provider<FollowupChildGrowthPresenter> presenterProvider;
    private javax.inject.Provider<com.dl7.recycler.adapter.BaseQuickAdapter> adapterProvider;
    private dagger.MembersInjector<FollowupChildGrowthFragment> followupChildGrowthFragmentMembersInjector;

    private DaggerFollowupChildGrowthComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(Builder builder) {
        // DoubleCheck wraps the presenter factory, so every get() on this component returns the
        // instance created first. The adapter factory on the next line is not wrapped, so each of
        // its get() calls goes straight to the module.
        presenterProvider = dagger.internal.DoubleCheck.provider(FollowupChildGrowthModulePresenterFactory.create(builder.followupChildGrowthModule));
        adapterProvider = FollowupChildGrowthModuleAdapterFactory.create(builder.followupChildGrowthModule);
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
            // build() refuses to run without a module, because initialize would otherwise hand a
            // null module to both factories.
            if (followupChildGrowthModule == null) {
                throw new IllegalStateException(FollowupChildGrowthModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerFollowupChildGrowthComponent(this);
        }

        public Builder setModule(FollowupChildGrowthModule module) {
            // A null module is rejected here, when it is set, rather than later at build().
            followupChildGrowthModule = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }
    }
}
