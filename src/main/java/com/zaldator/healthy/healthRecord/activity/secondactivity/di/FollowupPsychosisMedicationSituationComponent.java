/*
 * Wires the psychosis medication activity with two scoped dependencies taken from one module: a
 * presenter and a PsychosisMedicationAdapter. initialize wraps each factory in DoubleCheck, so
 * each is created lazily once per component, then builds the members injector from both providers;
 * inject() delegates to it. The builder must receive the module before build().
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupPsychosisMedicationSituationActivity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupPsychosisMedicationSituationInjector;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.MentalIllnessMedicationContract;
import com.zaldator.healthy.healthRecord.activity.secondadapter.PsychosisMedicationAdapter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Description：重性精神病、抗癫痫药物使用情况
 * <p>
 */
public final class FollowupPsychosisMedicationSituationComponent implements PsychosisMedicationSituationComponent  {
    private Provider<MentalIllnessMedicationContract.Presenter> presenterProvider;
    private Provider<PsychosisMedicationAdapter> adapterProvider;
    private MembersInjector<FollowupPsychosisMedicationSituationActivity> injector;

    private FollowupPsychosisMedicationSituationComponent(Builder builder) {

        // Only evaluated when assertions are enabled.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // Both factories read the same builder.module, so presenter and adapter come from one
        // module instance.
        this.presenterProvider = DoubleCheck.provider(PsychosisMedicationSituationPresenterFactory.create(builder.module));
        this.adapterProvider = DoubleCheck.provider(PsychosisMedicationSituationAdapterFactory.create(builder.module));
        // Created last because it takes both providers above, presenter first and adapter second.
        this.injector = FollowupPsychosisMedicationSituationInjector.create(presenterProvider,this.adapterProvider);
    }

    @Override
    public void inject(FollowupPsychosisMedicationSituationActivity activity) {
        injector.injectMembers(activity);
    }

    public static final class Builder {
        private PsychosisMedicationSituationModule module;

        private Builder() {
        }

        public PsychosisMedicationSituationComponent build() {
            // build() throws IllegalStateException when no module was set, since initialize needs
            // it.
            if (module == null) {
                throw new IllegalStateException(PsychosisMedicationSituationModule.class.getCanonicalName() + " must be set");
            }
            return new FollowupPsychosisMedicationSituationComponent(this);
        }

        public Builder setModule(PsychosisMedicationSituationModule module) {
            // Null is rejected immediately by Preconditions.checkNotNull.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
