/*
 * Injects CheckUpActivity with a CheckUpContract presenter that comes from an
 * InspectionDetailsModule. The builder requires the module. Construction then runs initialize
 * once, creating a caching presenter provider and the members injector, and inject forwards each
 * activity to that injector.
 */
package com.zaldator.healthy.healthRecord.component;

import com.zaldator.healthy.healthRecord.activity.CheckUpActivity;
import com.zaldator.healthy.healthRecord.activity.CheckUpActivityMembersInjector;
import com.zaldator.healthy.healthRecord.detail.CheckUpContract;
import com.zaldator.healthy.healthRecord.module.InspectionDetailsModule;
import com.zaldator.healthy.healthRecord.module.InspectionDetailsPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerCheckUpComponent implements CheckUpComponent {
  private Provider<CheckUpContract.Presenter> presenterProvider;

  private MembersInjector<CheckUpActivity> injector;

  private DaggerCheckUpComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.presenterProvider =
        DoubleCheck.provider(InspectionDetailsPresenterFactory.create(builder.module));

    this.injector = CheckUpActivityMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(CheckUpActivity activity) {
    injector.injectMembers(activity);
  }

  public static final class Builder {
    private InspectionDetailsModule module;

    private Builder() {}

    public CheckUpComponent build() {
      // build is the only path to the private constructor, so this check keeps initialize from
      // reading a null module.
      if (module == null) {
        throw new IllegalStateException(InspectionDetailsModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerCheckUpComponent(this);
    }

    public Builder setModule(InspectionDetailsModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
