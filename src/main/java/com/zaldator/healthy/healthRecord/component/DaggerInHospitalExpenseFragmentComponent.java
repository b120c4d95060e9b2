/*
 * Injects InHospitalExpenseFragment with a DataNoteContract presenter and an
 * ExpenseDetailsAdapter, both produced by one InHospitalExpenseModule. The builder holds that
 * module until build verifies it. initialize then wraps the presenter and adapter factories in
 * caching providers and builds the fragment's members injector from the two. inject only
 * delegates, so fragments injected through the same component draw from the same two providers.
 */
package com.zaldator.healthy.healthRecord.component;

import com.zaldator.healthy.healthRecord.adapter.ExpenseDetailsAdapter;
import com.zaldator.healthy.healthRecord.detail.DataNoteContract;
import com.zaldator.healthy.healthRecord.module.InHospitalExpenseAdapterFactory;
import com.zaldator.healthy.healthRecord.module.InHospitalExpenseModule;
import com.zaldator.healthy.healthRecord.module.InHospitalExpensePresenterFactory;
import com.zaldator.healthy.healthRecord.fragment.InHospitalExpenseFragment;
import com.zaldator.healthy.healthRecord.fragment.InHospitalExpenseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerInHospitalExpenseFragmentComponent implements InHospitalExpenseFragmentInjector {
  private Provider<DataNoteContract.Presenter> presenterProvider;

  private Provider<ExpenseDetailsAdapter> adapterProvider;

  private MembersInjector<InHospitalExpenseFragment> injector;

  private DaggerInHospitalExpenseFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.presenterProvider =
        DoubleCheck.provider(InHospitalExpensePresenterFactory.create(builder.module));

    // Kept separate from the presenter provider, so the adapter is created on its own first
    // request and cached independently.
    this.adapterProvider =
        DoubleCheck.provider(InHospitalExpenseAdapterFactory.create(builder.module));

    // Presenter comes first and adapter second, matching the order in which they are passed to the
    // injector's create.
    this.injector =
        InHospitalExpenseFragment_MembersInjector.create(presenterProvider, adapterProvider);
  }

  @Override
  public void inject(InHospitalExpenseFragment fragment) {
    injector.injectMembers(fragment);
  }

  public static final class Builder {
    private InHospitalExpenseModule module;

    private Builder() {}

    public InHospitalExpenseFragmentInjector build() {
      // A missing module yields IllegalStateException carrying the module's canonical class name.
      if (module == null) {
        throw new IllegalStateException(InHospitalExpenseModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerInHospitalExpenseFragmentComponent(this);
    }

    public Builder setModule(InHospitalExpenseModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
