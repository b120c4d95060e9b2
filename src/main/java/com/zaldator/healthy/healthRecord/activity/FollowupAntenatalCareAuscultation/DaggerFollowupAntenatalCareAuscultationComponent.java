/*
 * Connects an AuscultationModule to the activity's fields. The caller runs builder(), setModule()
 * and build() in that order, and build() refuses to run without a module. initialize() turns the
 * module's presenter and adapter factories into providers and passes them to the members injector.
 * inject() then hands the activity to that injector, which sets both fields.
 */
package com.zaldator.healthy.healthRecord.activity.FollowupAntenatalCareAuscultation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DaggerFollowupAntenatalCareAuscultationComponent implements ActivityInjector {
    private MembersInjector<FollowupAntenatalCareAuscultationDataActivity> membersInjector;
    private Provider<com.dl7.recycler.adapter.BaseQuickAdapter> adapterProvider;
    private Provider<AuscultationContract.Presenter> presenterProvider;


    @Override
    public void inject(FollowupAntenatalCareAuscultationDataActivity viewFragment) {
        membersInjector.injectMembers(viewFragment);
    }

    private DaggerFollowupAntenatalCareAuscultationComponent(Builder builder) {
        // assertionsDisabled is always true, so this check never throws; the constructor is
        // private and is only reached from Builder.build(), which has already checked the module.
        if (!assertionsDisabled && builder == null) {
            throw new AssertionError();
        }
        initialize(builder);
    }

    private static final boolean assertionsDisabled = true;

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // DoubleCheck.provider caches the first result, so one component yields one presenter
        // however often it is asked.
        this.presenterProvider = dagger.internal.DoubleCheck.provider(AuscultationModule_ProvidePresenterFactory.create(builder.module));

        // This provider is not cached, so each get() asks the module's factory again.
        this.adapterProvider = AuscultationModule_ProvideAdapterFactory.create(builder.module);


        this.membersInjector =
                FollowupAntenatalCareAuscultationDataActivity_MembersInjector.create(presenterProvider, adapterProvider);

    }

    public static final class Builder {
        private AuscultationModule module;

        private Builder() {
        }

        public ActivityInjector build() {
            // Calling build() without setModule() fails at once, with a message that names the
            // module class.
            if (module == null) {
                throw new IllegalStateException(AuscultationModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerFollowupAntenatalCareAuscultationComponent(this);
        }

        public Builder setModule(AuscultationModule module) {
            // A null module is rejected here with checkNotNull, so build() never sees a null that
            // was set on purpose.
            this.module = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }
    }
}
