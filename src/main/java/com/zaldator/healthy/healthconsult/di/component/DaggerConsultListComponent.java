/*
 * Wires the consult-list screen into a ConsultListActivity. The presenter is built from the
 * ConsultListModule and the current login user, and the list adapter comes from the same module.
 * Callers set the module and the AppComponent on the builder, call build, and then inject. The
 * presenter and the adapter are each created once per component, on first request, and then
 * reused. The login user is fetched from the AppComponent whenever the presenter factory asks for
 * it.
 */
package com.zaldator.healthy.healthconsult.di.component;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.di.component.AppComponent;
import com.zaldator.healthy.healthconsult.b.ListContract;
import com.zaldator.healthy.healthconsult.di.module.ConsultListAdapterFactory;
import com.zaldator.healthy.healthconsult.di.module.ConsultListModule;
import com.zaldator.healthy.healthconsult.di.module.ConsultListPresenterFactory;
import com.zaldator.healthy.healthconsult.entity.ConsultEntity;
import com.zaldator.healthy.healthconsult.ui.activity.ConsultListActivity;
import com.zaldator.healthy.healthconsult.ui.activity.ConsultListActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerConsultListComponent implements ConsultListInjector {
  private Provider<LoginUser> userProvider;

  private Provider<ListContract.ListPresenter> presenterProvider;

  private Provider<com.dl7.recycler.adapter.BaseQuickAdapter<ConsultEntity>> adapterProvider;

  private MembersInjector<ConsultListActivity> consultListActivityMembersInjector;

  private DaggerConsultListComponent(ConsultListComponentBuilder builder) {
    // Active only with Java assertions enabled; build is the only caller and passes its own
    // builder.
    assert builder != null;
    initialize(builder);
  }

  public static ConsultListComponentBuilder builder() {
    return new ConsultListComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ConsultListComponentBuilder builder) {
    // Must be assigned before presenterProvider, because ConsultListPresenterFactory keeps the
    // reference it is given.
    this.userProvider =
        new Factory<LoginUser>() {
          // getLoginUser is called afresh on each get(); a null result throws NullPointerException
          // instead of reaching the presenter.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public LoginUser get() {
            return Preconditions.checkNotNull(
                appComponent.getLoginUser(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Because of DoubleCheck, the user is read only once, when the presenter is first built, and
    // the presenter keeps that user afterwards.
    this.presenterProvider =
        DoubleCheck.provider(
            ConsultListPresenterFactory.create(builder.consultListModule, userProvider));
    // Also cached, so provideConsultListAdapter runs at most once per component, on first use, and
    // the module's view must be able to return getActivity2() by then.
    this.adapterProvider =
        DoubleCheck.provider(
            ConsultListAdapterFactory.create(builder.consultListModule));
    this.consultListActivityMembersInjector =
        ConsultListActivityMembersInjector.create(presenterProvider, adapterProvider);
  }

  @Override
  public void inject(ConsultListActivity activity) {
    // Fills the activity from the shared providers, so repeated injects through one component
    // reuse one presenter and one adapter.
    consultListActivityMembersInjector.injectMembers(activity);
  }

  public static final class ConsultListComponentBuilder {
    private ConsultListModule consultListModule;

    private AppComponent appComponent;

    private ConsultListComponentBuilder() {}

    /**
     * Fails with IllegalStateException naming the missing part's class; the module is checked
     * first.
     */
    public ConsultListInjector build() {
      if (consultListModule == null) {
        throw new IllegalStateException(ConsultListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerConsultListComponent(this);
    }

    public ConsultListComponentBuilder setConsultListModule(ConsultListModule consultListModule) {
      // Rejects null with NullPointerException at once, so build only has to detect setters that
      // were never called.
      this.consultListModule = Preconditions.checkNotNull(consultListModule);
      return this;
    }

    public ConsultListComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
