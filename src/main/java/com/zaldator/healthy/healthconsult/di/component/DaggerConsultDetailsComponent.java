/*
 * Wires the consult-details presenter into a ConsultDetailsActivity. The builder must receive both
 * a ConsultDetailsModule and an AppComponent before build succeeds. The constructor then creates a
 * cached presenter provider and a members injector that reads from it. Each inject call reuses
 * that wiring.
 */
package com.zaldator.healthy.healthconsult.di.component;

import com.zaldator.healthy.di.component.AppComponent;
import com.zaldator.healthy.healthconsult.b.DetailContract;
import com.zaldator.healthy.healthconsult.di.module.ConsultDetailsModule;
import com.zaldator.healthy.healthconsult.di.module.ConsultDetailsPresenterFactory;
import com.zaldator.healthy.healthconsult.ui.activity.ConsultDetailsActivity;
import com.zaldator.healthy.healthconsult.ui.activity.ConsultDetailsActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerConsultDetailsComponent implements ConsultDetailsInjector {
  private Provider<DetailContract.DetailPresenter> presenterProvider;

  private MembersInjector<ConsultDetailsActivity> consultDetailsActivityMembersInjector;

  private DaggerConsultDetailsComponent(ConsultDetailsComponentBuilder builder) {
    // Checked only when Java assertions are enabled; build always passes the builder itself.
    assert builder != null;
    initialize(builder);
  }

  public static ConsultDetailsComponentBuilder builder() {
    return new ConsultDetailsComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ConsultDetailsComponentBuilder builder) {
    // DoubleCheck runs the module's provider method only on the first get() and returns that
    // presenter to every later caller of this component.
    this.presenterProvider =
        DoubleCheck.provider(
            ConsultDetailsPresenterFactory.create(builder.consultDetailsModule));
    this.consultDetailsActivityMembersInjector =
        ConsultDetailsActivityMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(ConsultDetailsActivity activity) {
    // Every activity injected through one component instance shares the single presenter held by
    // presenterProvider.
    consultDetailsActivityMembersInjector.injectMembers(activity);
  }

  public static final class ConsultDetailsComponentBuilder {
    private ConsultDetailsModule consultDetailsModule;

    private AppComponent appComponent;

    private ConsultDetailsComponentBuilder() {}

    /**
     * Throws IllegalStateException naming the missing part's class, checking the module before the
     * AppComponent.
     */
    public ConsultDetailsInjector build() {
      if (consultDetailsModule == null) {
        throw new IllegalStateException(
            ConsultDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerConsultDetailsComponent(this);
    }

    public ConsultDetailsComponentBuilder setConsultDetailsModule(
        ConsultDetailsModule consultDetailsModule) {
      // A null argument throws NullPointerException here, so a set value is never null when build
      // checks it.
      this.consultDetailsModule = Preconditions.checkNotNull(consultDetailsModule);
      return this;
    }

    public ConsultDetailsComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
