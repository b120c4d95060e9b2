/*
 * Wires the search screen into a SearchActivity. A presenter built from the SearchModule and the
 * current login user, and a keyword adapter from the same module, are each cached for the life of
 * the component. The builder must get both the module and the AppComponent before build returns a
 * component. Every inject call reuses those cached instances.
 */
package com.zaldator.healthy.healthconsult.di.component;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.di.component.AppComponent;
import com.zaldator.healthy.healthconsult.b.SearchContract;
import com.zaldator.healthy.healthconsult.di.module.SearchAdapterFactory;
import com.zaldator.healthy.healthconsult.di.module.SearchModule;
import com.zaldator.healthy.healthconsult.di.module.SearchPresenterFactory;
import com.zaldator.healthy.healthconsult.entity.ConsultEntity;
import com.zaldator.healthy.healthconsult.ui.activity.SearchActivity;
import com.zaldator.healthy.healthconsult.ui.activity.SearchActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSearchComponent implements SearchInjector {
  private Provider<LoginUser> userProvider;

  private Provider<SearchContract.SearchPresenter> presenterProvider;

  private Provider<com.dl7.recycler.adapter.BaseQuickAdapter<ConsultEntity>> adapterProvider;

  private MembersInjector<SearchActivity> searchActivityMembersInjector;

  private DaggerSearchComponent(SearchComponentBuilder builder) {
    // Only checked when Java assertions are enabled; the builder's build method always supplies
    // itself.
    assert builder != null;
    initialize(builder);
  }

  public static SearchComponentBuilder builder() {
    return new SearchComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final SearchComponentBuilder builder) {
    // Assigned first because SearchPresenterFactory stores this reference; creating the presenter
    // factory earlier would hand it null.
    this.userProvider =
        new Factory<LoginUser>() {
          // Reads the login user from the AppComponent on each get() and throws
          // NullPointerException if it is null.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public LoginUser get() {
            return Preconditions.checkNotNull(
                appComponent.getLoginUser(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // DoubleCheck builds the presenter on the first request and returns the same one afterwards,
    // so the login user is read only at that moment.
    this.presenterProvider =
        DoubleCheck.provider(
            SearchPresenterFactory.create(builder.searchModule, userProvider));
    // Cached the same way, so provideSearchAdapter runs at most once per component, when an inject
    // first needs it.
    this.adapterProvider =
        DoubleCheck.provider(SearchAdapterFactory.create(builder.searchModule));
    this.searchActivityMembersInjector =
        SearchActivityMembersInjector.create(presenterProvider, adapterProvider);
  }

  @Override
  public void inject(SearchActivity activity) {
    // Activities injected through one component instance share its single presenter and adapter.
    searchActivityMembersInjector.injectMembers(activity);
  }

  public static final class SearchComponentBuilder {
    private SearchModule searchModule;

    private AppComponent appComponent;

    private SearchComponentBuilder() {}

    /**
     * A missing module or AppComponent fails here with IllegalStateException naming that class;
     * the module is checked first.
     */
    public SearchInjector build() {
      if (searchModule == null) {
        throw new IllegalStateException(SearchModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchComponent(this);
    }

    public SearchComponentBuilder setSearchModule(SearchModule searchModule) {
      // Null is refused with NullPointerException, so an unset part is the only way build can
      // fail.
      this.searchModule = Preconditions.checkNotNull(searchModule);
      return this;
    }

    public SearchComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
