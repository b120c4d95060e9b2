/*
 * Injects InHospitalactivity with an InhospitalDetailContract presenter obtained from a
 * RecordModule through RecordModelFactory. build insists on the module, and the constructor runs
 * initialize once. inject hands each activity to the members injector that initialize created.
 */
package com.zaldator.healthy.healthRecord.component;

import com.zaldator.healthy.healthRecord.activity.InHospitalactivity;
import com.zaldator.healthy.healthRecord.activity.InHospitalactivityMembersInjector;
import com.zaldator.healthy.healthRecord.detail.InhospitalDetailContract;
import com.zaldator.healthy.healthRecord.module.RecordModelFactory;
import com.zaldator.healthy.healthRecord.module.RecordModule;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerInHospitalComponent implements InHospitalActivityInjector {
  private Provider<InhospitalDetailContract.Presenter> presenterProvider;

  private MembersInjector<InHospitalactivity> injector;

  private DaggerInHospitalComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Wrapping in DoubleCheck means the module's factory is asked once, and its result is returned
    // for every later get on this provider.
    this.presenterProvider = DoubleCheck.provider(RecordModelFactory.create(builder.module));

    this.injector = InHospitalactivityMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(InHospitalactivity activity) {
    injector.injectMembers(activity);
  }

  public static final class Builder {
    private RecordModule module;

    private Builder() {}

    public InHospitalActivityInjector build() {
      // Stops with IllegalStateException naming RecordModule before any provider is created.
      if (module == null) {
        throw new IllegalStateException(RecordModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerInHospitalComponent(this);
    }

    public Builder setModule(RecordModule module) {
      // Null is rejected here with NullPointerException rather than surfacing later in build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
