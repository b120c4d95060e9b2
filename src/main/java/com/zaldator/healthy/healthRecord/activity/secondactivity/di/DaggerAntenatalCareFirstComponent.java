/*
 * Wires FollowupAntenatalCareFirstActivity to its presenter. Calls go builder(), module(...),
 * build(), then inject(activity). build rejects a missing module, and the constructor turns the
 * module into a cached presenter provider and a members injector that every inject call reuses.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.di;

import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupAntenatalCareFirstActivity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupAntenatalCareFirstMembersInjector;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.AntenatalFirstContract;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerAntenatalCareFirstComponent implements AntenatalCareFirstComponent {
  private MembersInjector<FollowupAntenatalCareFirstActivity> membersInjector;
  private Provider<AntenatalFirstContract.Presenter> presenterProvider;

  private DaggerAntenatalCareFirstComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck keeps the first presenter the factory yields, so all activities injected through
    // one component share that presenter.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(AntenatalCareFirstPresenterFactory.create(builder.module));

    // Must come after the provider assignment, because the injector gets the field's current
    // value, which would still be null if the lines were swapped.
    this.membersInjector = FollowupAntenatalCareFirstMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(FollowupAntenatalCareFirstActivity activity) {
    membersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AntenatalCareFirstModule module;

    private Builder() {}

    public AntenatalCareFirstComponent build() {
      if (module == null) {
        throw new IllegalStateException(AntenatalCareFirstModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAntenatalCareFirstComponent(this);
    }

    public Builder module(AntenatalCareFirstModule module) {
      // module(null) fails at once with NullPointerException rather than later in build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
