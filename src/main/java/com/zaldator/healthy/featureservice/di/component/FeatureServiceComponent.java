/*
 * Wires the feature service screen. The builder collects a FeatureServiceModule and an
 * AppComponent. initialize wraps the module's three factories in caching providers, and inject
 * hands those providers to FeatureServiceActivity_MembersInjector to fill the activity's fields.
 * The presenter and both adapters are each built at most once per component, so every inject call
 * on one component receives the same three instances. Callers must use builder(), both setters and
 * build() before calling inject.
 */
package com.zaldator.healthy.featureservice.di.component;

import com.zaldator.healthy.di.component.AppComponent;
import com.zaldator.healthy.featureservice.contract.FeatureListContract.FeatureListPresenter;
import com.zaldator.healthy.featureservice.di.module.FeatureServiceModule;
import com.zaldator.healthy.featureservice.di.module.GridAdapterFactory;
import com.zaldator.healthy.featureservice.di.module.ListAdapterFactory;
import com.zaldator.healthy.featureservice.di.module.ModelFactory;
import com.zaldator.healthy.featureservice.ui.activity.FeatureServiceActivity;
import com.zaldator.healthy.featureservice.ui.activity.FeatureServiceActivity_MembersInjector;
import com.zaldator.healthy.featureservice.ui.adapter.GridServiceAdapter;
import com.zaldator.healthy.featureservice.ui.adapter.ListServiceAdapter;

/**
 * description：特色服务页面的component
 */
public final class FeatureServiceComponent implements FeatureServiceInjector {

    private javax.inject.Provider<FeatureListPresenter> presenterProvider;

    private javax.inject.Provider<GridServiceAdapter> gridAdapterProvider;

    private javax.inject.Provider<ListServiceAdapter> listAdapterProvider;

    private dagger.MembersInjector<FeatureServiceActivity> injector;

    /**
     * Only Builder.build reaches this, after it has checked both inputs; the assert runs only when
     * JVM assertions are enabled.
     */
    private FeatureServiceComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // DoubleCheck keeps the first value the module produces and returns it on later calls.
        // Without it, each injection would build a fresh presenter around the module's activity.
        this.presenterProvider = dagger.internal.DoubleCheck.provider(ModelFactory.create(builder.featureModule));

        this.gridAdapterProvider = dagger.internal.DoubleCheck.provider(GridAdapterFactory.create(builder.featureModule));

        this.listAdapterProvider = dagger.internal.DoubleCheck.provider(ListAdapterFactory.create(builder.featureModule));

        // Must follow the three assignments above, because create receives the providers in
        // presenter, grid, list order.
        this.injector =
                FeatureServiceActivity_MembersInjector.create(
                        presenterProvider, gridAdapterProvider, listAdapterProvider);
    }

    @Override
    public void inject(FeatureServiceActivity activity) {
        injector.injectMembers(activity);
    }

    public static final class Builder {
        private FeatureServiceModule featureModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming the missing type when a setter was not called.
         * featureModule is checked first, so with neither set only its message appears.
         */
        public FeatureServiceInjector build() {
            if (featureModule == null) {
                throw new IllegalStateException(FeatureServiceModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new FeatureServiceComponent(this);
        }

        public Builder setFeatureModule(FeatureServiceModule featureModule) {
            // checkNotNull throws NullPointerException at once on null, so build never sees a null
            // passed in here.
            this.featureModule = dagger.internal.Preconditions.checkNotNull(featureModule);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
