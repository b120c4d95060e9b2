/*
 * Assembles the dependencies of FollowupAntenatalCareFirstAuxiliaryExaminationActivity from one
 * FirstAuxiliaryExaminationModule. The Builder must receive the module before build; build then
 * runs initialize, which wraps the module's presenter and adapter factories in DoubleCheck
 * providers and hands both to the activity's MembersInjector. injectActivity passes an activity to
 * that injector, and for the life of one component each provider returns the same instance on
 * every get.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupAntenatalCareFirstAuxiliaryExaminationActivityMembersInjector;
import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupAntenatalCareFirstAuxiliaryExaminationActivity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.AntenatalFirstAuxiliaryExaminationContract;
import com.zaldator.healthy.healthRecord.activity.secondadapter.FollowupAntenatalCareAdapter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAntenatalCareFirstAuxiliaryExaminationComponent implements FirstAuxiliaryExaminationMembersInjector {
    private static final boolean assertionsOff;
    private Provider<AntenatalFirstAuxiliaryExaminationContract.Presenter> presenterProvider;
    private Provider<FollowupAntenatalCareAdapter> adapterProvider;
    private MembersInjector<FollowupAntenatalCareFirstAuxiliaryExaminationActivity> injector;

    static {
        assertionsOff = true;
    }

    private DaggerAntenatalCareFirstAuxiliaryExaminationComponent(DaggerAntenatalCareFirstAuxiliaryExaminationComponent.Builder builder) {
        // assertionsOff is true, so this check is skipped; builder is non-null anyway because the
        // constructor is private and only Builder.build calls it.
        if (!assertionsOff && builder == null) {
            throw new AssertionError();
        } else {
            this.initialize(builder);
        }
    }

    public static DaggerAntenatalCareFirstAuxiliaryExaminationComponent.Builder builder() {
        return new DaggerAntenatalCareFirstAuxiliaryExaminationComponent.Builder();
    }

    private void initialize(final DaggerAntenatalCareFirstAuxiliaryExaminationComponent.Builder builder) {
        // DoubleCheck caches the first presenter created, so later requests through
        // presenterProvider reuse it.
        this.presenterProvider = DoubleCheck.provider(FirstAuxiliaryExaminationPresenterFactory.create(builder.module));
        this.adapterProvider = DoubleCheck.provider(FirstAuxiliaryExaminationAdapterFactory.create(builder.module));
        // Runs after both providers are assigned because the injector receives the provider
        // objects themselves; built earlier it would be given nulls.
        this.injector = FollowupAntenatalCareFirstAuxiliaryExaminationActivityMembersInjector.create(this.presenterProvider, this.adapterProvider);
    }

    @Override
    public void injectActivity(FollowupAntenatalCareFirstAuxiliaryExaminationActivity activity) {
        this.injector.injectMembers(activity);
    }


    public static final class Builder {
        private FirstAuxiliaryExaminationModule module;

        private Builder() {
        }

        public FirstAuxiliaryExaminationMembersInjector build() {
            // An unset module stops construction with IllegalStateException naming
            // FirstAuxiliaryExaminationModule, so initialize never sees a null module.
            if (this.module == null) {
                throw new IllegalStateException(FirstAuxiliaryExaminationModule.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerAntenatalCareFirstAuxiliaryExaminationComponent(this);
            }
        }

        public DaggerAntenatalCareFirstAuxiliaryExaminationComponent.Builder module(FirstAuxiliaryExaminationModule module) {
            // Passing null throws NullPointerException at once rather than at build; calling
            // module again replaces the earlier module.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
