/*
 * Injects a PsychosisMedicationGuidanceContract.Presenter and a PsychosisMedicationGuidanceAdapter
 * into PsychosisMedicationGuidanceActivity. Callers use builder(), setModule() with a
 * PsychosisMedicationGuidanceModule, build(), and then inject(activity). The constructor's
 * initialize step turns the module into two caching providers and passes them to
 * PsychosisMedicationGuidanceInjector, whose injectMembers receives each activity.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.PsychosisMedicationGuidanceActivity;

public final class PsychosisMedicationGuidanceComponent implements PsychosisMedicationGuidanceComponent2 {
    private javax.inject.Provider<com.zaldator.healthy.healthRecord.activity.secondactivity.details.PsychosisMedicationGuidanceContract.Presenter> presenterProvider;
    private javax.inject.Provider<com.zaldator.healthy.healthRecord.activity.secondadapter.PsychosisMedicationGuidanceAdapter> adapterProvider;
    private dagger.MembersInjector<PsychosisMedicationGuidanceActivity> membersInjector;
    private static final boolean $assertionsOff;

    static {
        $assertionsOff = true;
    }

    public static com.zaldator.healthy.healthRecord.activity.secondactivity.di.PsychosisMedicationGuidanceComponent.Builder builder() {
        return new com.zaldator.healthy.healthRecord.activity.secondactivity.di.PsychosisMedicationGuidanceComponent.Builder();
    }

    private PsychosisMedicationGuidanceComponent(com.zaldator.healthy.healthRecord.activity.secondactivity.di.PsychosisMedicationGuidanceComponent.Builder builder) {
        // Since $assertionsOff is true, this condition is false and the else branch runs
        // initialize.
        if (!$assertionsOff && builder == null) {
            throw new AssertionError();
        } else {
            this.initialize(builder);
        }
    }

    private void initialize(final com.zaldator.healthy.healthRecord.activity.secondactivity.di.PsychosisMedicationGuidanceComponent.Builder builder) {
        // Both providers share the one module. DoubleCheck stores the first value from each
        // factory, so one component hands the same presenter and adapter to every activity it
        // injects.
        this.presenterProvider = dagger.internal.DoubleCheck.provider(com.zaldator.healthy.healthRecord.activity.secondactivity.di.PsychosisMedicationGuidancePresenterFactory.create(builder.module));
        this.adapterProvider = dagger.internal.DoubleCheck.provider(com.zaldator.healthy.healthRecord.activity.secondactivity.di.PsychosisMedicationGuidanceAdapterFactory.create(builder.module));
        // This must follow the two providers, since the injector is created with them as
        // arguments.
        this.membersInjector = com.zaldator.healthy.healthRecord.activity.secondactivity.PsychosisMedicationGuidanceInjector.create(this.presenterProvider, this.adapterProvider);
    }

    @Override
    public void inject(PsychosisMedicationGuidanceActivity activity) {
        this.membersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private PsychosisMedicationGuidanceModule module;

        private Builder() {
        }

        public PsychosisMedicationGuidanceComponent2 build() {
            // Skipping setModule() makes build() throw IllegalStateException naming
            // PsychosisMedicationGuidanceModule. The result is typed as
            // PsychosisMedicationGuidanceComponent2.
            if (this.module == null) {
                throw new IllegalStateException(PsychosisMedicationGuidanceModule.class.getCanonicalName() + " must be set");
            } else {
                return new PsychosisMedicationGuidanceComponent(this);
            }
        }

        public Builder setModule(PsychosisMedicationGuidanceModule module) {
            // A null module throws NullPointerException at once, before build() can be reached.
            this.module = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }
    }
}
