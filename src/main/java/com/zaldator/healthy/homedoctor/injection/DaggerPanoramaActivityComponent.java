/*
 * Assembles the dependencies of a PanoramaActivity. builder() takes a PanoramaModule and an
 * AppComponent, and build() insists on both before the private constructor runs initialize. The
 * presenter and PanoramaAdapter come from the module through factories memoized by DoubleCheck.
 * Both providers are handed to PanoramaActivityInjector, and inject delegates to it.
 */
package com.zaldator.healthy.homedoctor.injection;

import com.zaldator.healthy.di.component.AppComponent;
import com.zaldator.healthy.homedoctor.activity.signdoctor.PanoramaActivity;
import com.zaldator.healthy.homedoctor.activity.signdoctor.PanoramaActivityInjector;
import com.zaldator.healthy.homedoctor.adapter.PanoramaAdapter;
import com.zaldator.healthy.homedoctor.contract.PanoramaContract;
import com.zaldator.healthy.homedoctor.di.PanoramaAdapterFactory;
import com.zaldator.healthy.homedoctor.di.PanoramaModule;
import com.zaldator.healthy.homedoctor.di.ProvidePanoramaPresenterFactory;

public final class DaggerPanoramaActivityComponent implements PanoramaInjector {
  /**
   * Both provider fields and the members injector are set once in initialize.
   */
  private javax.inject.Provider<PanoramaContract.Presenter> presenterProvider;

  private javax.inject.Provider<PanoramaAdapter> adapterProvider;

  private dagger.MembersInjector<PanoramaActivity> panoramaActivityMembersInjector;

  private DaggerPanoramaActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck invokes the module factory on the first get() only and returns that instance
    // afterwards, giving one presenter per component.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(ProvidePanoramaPresenterFactory.create(builder.panoramaModule));

    // Same memoization for the adapter; neither provider depends on the other, so these two steps
    // may be swapped.
    this.adapterProvider =
        dagger.internal.DoubleCheck.provider(PanoramaAdapterFactory.create(builder.panoramaModule));

    // Created last because it captures both providers assigned above.
    this.panoramaActivityMembersInjector =
        PanoramaActivityInjector.create(
            this.presenterProvider,
            this.adapterProvider);
  }

  @Override
  public void inject(PanoramaActivity activity) {
    // Every call goes through the one members injector, so repeated injections share the memoized
    // presenter and adapter.
    panoramaActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private PanoramaModule panoramaModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Because the setters throw on null, these IllegalStateExceptions signal only a setter that
     * was never called; the module is checked first.
     */
    public PanoramaInjector build() {
      if (panoramaModule == null) {
        throw new IllegalStateException(PanoramaModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPanoramaActivityComponent(this);
    }

    public Builder panoramaModule(PanoramaModule panoramaModule) {
      // checkNotNull throws NullPointerException on a null argument, so the failure surfaces at
      // this call instead of at build().
      this.panoramaModule = dagger.internal.Preconditions.checkNotNull(panoramaModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
