/*
 * Injects HomeDoctorListActivity using a HomeDoctorListModule and an AppComponent. The Android
 * Context is fetched from AppComponent on each request and feeds both the presenter factory and
 * the adapter factory. DoubleCheck caches the presenter per component. The adapter provider has no
 * DoubleCheck wrapper, so any caching of it depends on HomeDoctorListAdapterFactory alone.
 */
package com.zaldator.healthy.homedoctor.injection;

import android.content.Context;

import com.zaldator.healthy.di.component.AppComponent;
import com.zaldator.healthy.homedoctor.activity.signdoctor.HomeDoctorListActivity;
import com.zaldator.healthy.homedoctor.activity.signdoctor.HomeDoctorListActivityInjector;
import com.zaldator.healthy.homedoctor.adapter.HomeDoctorListAdapter;
import com.zaldator.healthy.homedoctor.adapter.HomeDoctorListAdapterFactory;
import com.zaldator.healthy.homedoctor.contract.impl.HomeDoctorPresenter2;
import com.zaldator.healthy.homedoctor.di.HomeDoctorListModule;
import com.zaldator.healthy.homedoctor.di.HomeDoctorListPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HomeDoctorListComponent implements HomeDoctorListInjector {
  private static final boolean $assertionsDisabled = true;

  private Provider<Context> contextProvider;

  private Provider<HomeDoctorPresenter2> presenterProvider;

  private Provider<HomeDoctorListAdapter> adapterProvider;

  private MembersInjector<HomeDoctorListActivity> membersInjector;

  /**
   * Reached only through build(), which passes itself after both fields are checked.
   */
  private HomeDoctorListComponent(Builder builder) {
    if (!$assertionsDisabled && builder == null) {
      throw new AssertionError();
    }
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.contextProvider =
        new Factory<Context>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Context get() {
            return provideContext();
          }

          public Context provideContext() {
            return Preconditions.checkNotNull(
                appComponent.getContext(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Created once, on its first request, with the Context AppComponent returns at that time.
    this.presenterProvider =
        DoubleCheck.provider(HomeDoctorListPresenterFactory.create(builder.module, contextProvider));

    // MembersInjectors.noOp() means nothing is injected into a new adapter after construction; the
    // adapter factory gets only the Context provider.
    this.adapterProvider = HomeDoctorListAdapterFactory.create(MembersInjectors.noOp(), contextProvider);

    // Both providers are assigned above, so the injector receives fully set-up providers; keep
    // this assignment last.
    this.membersInjector =
        HomeDoctorListActivityInjector.create(presenterProvider, adapterProvider);
  }

  @Override
  public void inject(HomeDoctorListActivity activity) {
    membersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private HomeDoctorListModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing type if module or appComponent was never
     * set.
     */
    public HomeDoctorListInjector build() {
      if (module == null) {
        throw new IllegalStateException(
            HomeDoctorListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new HomeDoctorListComponent(this);
    }

    public Builder module(HomeDoctorListModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
