/*
 * Supplies a NewsFragment with a HotConsult presenter, a HotConsultAdapter and a LoginUser
 * provider. The builder needs a NewsModule and an AppComponent before build. initialize memoizes
 * the presenter and the adapter, but hands the LoginUser provider to the injector without
 * memoizing it. inject runs the members injector on the fragment, and every fragment injected
 * through one component instance gets the same presenter and adapter.
 */
package com.zaldator.healthy.signs.component;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.di.component.AppComponent;
import com.zaldator.healthy.signs.contract.HotConsultContract;
import com.zaldator.healthy.signs.module.NewsModule;
import com.zaldator.healthy.signs.module.NewsModuleProvideAdapterFactory;
import com.zaldator.healthy.signs.module.NewsModuleProvidePresenterFactory;
import com.zaldator.healthy.signs.ui.adapter.HotConsultAdapter;
import com.zaldator.healthy.signs.ui.fragment.NewsFragment;
import com.zaldator.healthy.signs.ui.fragment.NewsFragment_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaggerNewsFragmentComponent implements NewsFragmentComponent {
  private Provider<LoginUser> loginUserProvider;

  private Provider<HotConsultContract.Presenter> providePresenterProvider;

  private Provider<HotConsultAdapter> provideAdapterProvider;

  private MembersInjector<NewsFragment> newsFragmentMembersInjector;

  private DaggerNewsFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // This provider has no cache; every get calls getLoginUser again and throws
    // NullPointerException if the result is null.
    this.loginUserProvider =
        new Factory<LoginUser>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public LoginUser get() {
            return Preconditions.checkNotNull(
                appComponent.getLoginUser(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Must come after loginUserProvider is assigned, because create stores the field's value at
    // this moment.
    this.providePresenterProvider =
        DoubleCheck.provider(
            NewsModuleProvidePresenterFactory.create(builder.newsModule, loginUserProvider));

    // Built on the first get by calling getActivity2 on the module's view, then reused.
    this.provideAdapterProvider =
        DoubleCheck.provider(NewsModuleProvideAdapterFactory.create(builder.newsModule));

    // The fragment gets the unmemoized user provider directly. Anything it reads through that
    // provider is fetched anew on each get, while the presenter keeps the user it was first built
    // with.
    this.newsFragmentMembersInjector =
        NewsFragment_MembersInjector.create(
            providePresenterProvider, provideAdapterProvider, loginUserProvider);
  }

  @Override
  public void inject(NewsFragment fragment) {
    newsFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private NewsModule newsModule;

    private AppComponent appComponent;

    private Builder() {}

    public NewsFragmentComponent build() {
      // Build fails here if the module or AppComponent is missing, so no null reaches initialize.
      if (newsModule == null) {
        throw new IllegalStateException(NewsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewsFragmentComponent(this);
    }

    public Builder setModule(NewsModule module) {
      // A null module is rejected with NullPointerException as soon as it is set.
      this.newsModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
