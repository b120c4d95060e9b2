/*
 * Wires the inspection details activity. The Builder takes a details module and an app component,
 * build throws IllegalStateException if either is missing, and the private constructor runs
 * initialize. initialize wraps the module's presenter and adapter factories so each is created at
 * most once per component, and inject hands both to the activity through the members injector.
 */
package com.zaldator.healthy.report.di;

import com.zaldator.healthy.di.component.AppComponent;
import com.zaldator.healthy.report.activity.InspectionDetailsActivity;
import com.zaldator.healthy.report.activity.InspectionDetailsActivity_MembersInjector;
import com.zaldator.healthy.report.adapter.InspectionDetailsAdapter;
import com.zaldator.healthy.report.di2.InspectionDetailsModule;
import com.zaldator.healthy.report.di2.InspectionDetailsModule_ProvideDetailsAdapterFactory;
import com.zaldator.healthy.report.di2.InspectionDetailsModule_ProvideDetailsPresenterFactory;
import com.zaldator.healthy.report.presenter.InspectionDetailPresenter;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * 健康查询检查详情组件
 */
public final class InspectionDetailsComponent implements InspectionDetailsInjector {
  private Provider<InspectionDetailPresenter> presenterProvider;

  private Provider<InspectionDetailsAdapter> adapterProvider;

  private MembersInjector<InspectionDetailsActivity> membersInjector;

  private InspectionDetailsComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck.provider keeps the first instance, so every get on this component returns the
    // same presenter; the activity builds a new component each time initViews runs.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(InspectionDetailsModule_ProvideDetailsPresenterFactory.create(builder.detailsModule));

    this.adapterProvider = dagger.internal.DoubleCheck.provider(InspectionDetailsModule_ProvideDetailsAdapterFactory.create(builder.detailsModule));

    // Created after both providers are assigned, since it keeps the providers passed in at this
    // point.
    this.membersInjector = InspectionDetailsActivity_MembersInjector.create(presenterProvider, adapterProvider);
  }

  @Override
  public void inject(InspectionDetailsActivity activity) {
    membersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private InspectionDetailsModule detailsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public InspectionDetailsInjector build() {
      // Checks run in order, so with both unset only the module is named in the message.
      if (detailsModule == null) {
        throw new IllegalStateException(InspectionDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new InspectionDetailsComponent(this);
    }

    public Builder detailsModule(InspectionDetailsModule detailsModule) {
      // A null argument fails here with NullPointerException instead of later in build.
      this.detailsModule = Preconditions.checkNotNull(detailsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
