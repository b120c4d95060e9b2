/*
 * Wires the dependencies of PoliclinicRecordDetailActivity. A caller takes a Builder from
 * builder(), sets a PoliclinicRecordDetailModule and an AppComponent, then calls build(), which
 * rejects a missing value before it constructs the component. The constructor runs configure once,
 * and configure hands the module's presenter and adapter factories, wrapped as caching providers,
 * to the activity's members injector. Every later inject call sends the activity through that
 * injector, so all activities injected by one component share one presenter and one adapter.
 */
package com.zaldator.healthy.healthRecord.component;

import com.zaldator.healthy.di.component.AppComponent;
import com.zaldator.healthy.healthRecord.activity.policlinic.PoliclinicRecordDetailActivity;
import com.zaldator.healthy.healthRecord.activity.policlinic.PoliclinicRecordDetailActivity_MembersInjector;
import com.zaldator.healthy.healthRecord.activity.policlinic.PoliclinicRecordDetailContract;
import com.zaldator.healthy.healthRecord.adapter.PoliclinicAdapter;
import com.zaldator.healthy.healthRecord.module.PoliclinicRecordDetailAdapterFactory;
import com.zaldator.healthy.healthRecord.module.PoliclinicRecordDetailModule;
import com.zaldator.healthy.healthRecord.module.PoliclinicRecordDetailPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PoliclinicRecordDetailComponent implements PoliclinicRecordDetailActivityInjector {
    private MembersInjector<PoliclinicRecordDetailActivity> injector;
    private Provider<PoliclinicRecordDetailContract.View2> presenterProvider;
    private Provider<PoliclinicAdapter> adapterProvider;
    /**
     * The static block fixes this at true, so every !assertionsOff check below is false and never
     * throws.
     */
    private static final boolean assertionsOff;

    static {
        assertionsOff = true;
    }
    private PoliclinicRecordDetailComponent(Builder builder) {
        if (!assertionsOff && builder == null) {
            throw new AssertionError();
        }
        configure(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void configure(final Builder builder) {
        // The presenter and adapter factories each read the same builder.module and are wrapped by
        // DoubleCheck.provider.
        this.presenterProvider =
                dagger.internal.DoubleCheck.provider(
                        PoliclinicRecordDetailPresenterFactory.create(builder.module));
        this.adapterProvider =

                dagger.internal.DoubleCheck.provider(
                        PoliclinicRecordDetailAdapterFactory.create(builder.module));
        // This must run after both providers are assigned. create receives the provider fields'
        // values as they are at this point, so building the injector first would hand it nulls.
        this.injector =
                PoliclinicRecordDetailActivity_MembersInjector.create(
                        presenterProvider,
                        adapterProvider);
    }

    @Override
    public void inject(PoliclinicRecordDetailActivity CheckReportDetailsActivity) {
        injector.injectMembers(CheckReportDetailsActivity);
    }

    public static final class Builder {
        private PoliclinicRecordDetailModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Returns the component typed as its injector interface. For example,
         * builder().module(m).build() throws an IllegalStateException naming AppComponent, because
         * appComponent was never set.
         */
        public PoliclinicRecordDetailActivityInjector build() {
            if (module == null) {
                throw new IllegalStateException(
                        PoliclinicRecordDetailModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            return new PoliclinicRecordDetailComponent(this);
        }

        /**
         * A null argument fails here with a NullPointerException, so build only ever sees an unset
         * field and never an explicit null.
         */
        public Builder module(PoliclinicRecordDetailModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
