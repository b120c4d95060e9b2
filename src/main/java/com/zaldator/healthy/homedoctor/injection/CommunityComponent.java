/*
 * Builds the graph for the community list and detail activities from a PresenterModule and an
 * AppComponent. The module supplies a ListView that DoubleCheck caches, and a CommunityPresenter
 * provider is built on top of it. The adapter provider combines a context and a login user, both
 * fetched from the AppComponent on each request. The list injector gets the presenter, adapter and
 * bus providers, while the detail injector gets only the presenter provider. Each inject()
 * overload uses the injector that matches its activity type.
 */
package com.zaldator.healthy.homedoctor.injection;

import android.content.Context;

import com.zaldator.base.event.RxBus;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.di.component.AppComponent;
import com.zaldator.healthy.homedoctor.activity.signdoctor.CommunityDetailActivity;
import com.zaldator.healthy.homedoctor.activity.signdoctor.CommunityDetailActivity_MembersInjector;
import com.zaldator.healthy.homedoctor.activity.signdoctor.CommunityListActivity;
import com.zaldator.healthy.homedoctor.activity.signdoctor.CommunityListActivity_MembersInjector;
import com.zaldator.healthy.homedoctor.adapter.CommunityAdapter;
import com.zaldator.healthy.homedoctor.adapter.HomeDoctorPresenterFactory;
import com.zaldator.healthy.homedoctor.contract.CommunityContract;
import com.zaldator.healthy.homedoctor.contract.impl.CommunityPresenter;
import com.zaldator.healthy.homedoctor.contract.impl.CommunityPresenterFactory;
import com.zaldator.healthy.homedoctor.di.PresenterModule;
import com.zaldator.healthy.homedoctor.di.PresenterModuleFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Serves two activities from one component. Both share the scoped viewProvider, and each
 * inject() draws from the same providers.
 */
public final class CommunityComponent implements CommunityInjector {
  /**
   * Constant true, so the constructor's null check on builder never throws.
   */
  private static final boolean assertionsOff =
      true;
    
  /**
   * The first get() obtains the view through PresenterModuleFactory; later calls on this component
   * return that same view.
   */
  private Provider<CommunityContract.ListView> viewProvider;
  
  private Provider<CommunityPresenter> listPresenterProvider;
  
  /**
   * Calls getContext() on every get(); a null context throws NullPointerException with the message
   * below.
   */
  private Provider<Context> contextProvider;
  
  /**
   * Reads getLoginUser() on every get() and rejects null the same way.
   */
  private Provider<LoginUser> userProvider;
    
  /**
   * Not cached, so each get() goes through HomeDoctorPresenterFactory again and asks for a fresh
   * context and user.
   */
  private Provider<CommunityAdapter> adapterProvider;
  
  private Provider<RxBus> rxBusProvider;
  
  private MembersInjector<CommunityListActivity> listInjector;
  
  private MembersInjector<CommunityDetailActivity> detailInjector;

  
  private CommunityComponent(Builder builder) {  
    if (!assertionsOff && builder == null) {
      throw new AssertionError();
    }
    initialize(builder);
  }
  
  public static Builder builder() {  
    return new Builder();
  }
  
  private void initialize(final Builder builder) {  
    
    this.viewProvider =
        DoubleCheck.provider(
          PresenterModuleFactory.create(
            builder.presenterModule));
    
    // Not scoped, so each get() builds a new CommunityPresenter. It must follow viewProvider,
    // whose current value it receives.
    this.listPresenterProvider =
        CommunityPresenterFactory.create(viewProvider);
        
    // contextProvider and userProvider do not depend on each other, so their order can change, but
    // both must be assigned before adapterProvider receives them.
    this.contextProvider = 
        new Factory<Context>() {
          private final AppComponent appComponent = builder.appComponent;
          
          @Override
          public Context get() {  
            return Preconditions.checkNotNull(appComponent.getContext(), 
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Same lookup pattern as contextProvider; the AppComponent is captured from the builder when
    // the factory is created.
    this.userProvider = 
        new Factory<LoginUser>() {
          private final AppComponent appComponent = builder.appComponent;
          
          @Override
          public LoginUser get() {  
            return Preconditions.checkNotNull(appComponent.getLoginUser(), 
                "Cannot return null from a non-@Nullable component method");
          }
        };    

    // The adapter itself gets no injected members.
    this.adapterProvider =
        HomeDoctorPresenterFactory.create(
            MembersInjectors.noOp(), contextProvider, userProvider);
    
    // Bus lookup for the list activity. A null getRxBus() fails here with NullPointerException.
    this.rxBusProvider = 
        new Factory<RxBus>() {
          private final AppComponent appComponent = builder.appComponent;
          
          @Override
          public RxBus get() {  
            return Preconditions.checkNotNull(appComponent.getRxBus(), 
                "Cannot return null from a non-@Nullable component method");
          }
        }; 

    // Needs listPresenterProvider, adapterProvider and rxBusProvider assigned above, since it
    // keeps the values passed now.
    this.listInjector =
        CommunityListActivity_MembersInjector.create(
            listPresenterProvider, adapterProvider, rxBusProvider);
            
    // Receives the same listPresenterProvider as the list injector, but that provider is uncached,
    // so only the view behind it is shared between the two activities.
    this.detailInjector =
        CommunityDetailActivity_MembersInjector.create(
            listPresenterProvider);
  }
  
  @Override
  public void inject(CommunityListActivity activity) {  
    // The overload is chosen at compile time by the argument's declared type.
    listInjector.injectMembers(activity);
  }

  @Override
  public void inject(CommunityDetailActivity activity) {  
    // Fills only the presenter members; the adapter and bus providers are not used here.
    detailInjector.injectMembers(activity); 
  }
  
  public static final class Builder {  
    private PresenterModule presenterModule;
    
    private AppComponent appComponent;
    
    private Builder() {  
    }
    
    /**
     * The module is checked first, so with nothing set the error names PresenterModule.
     */
    public CommunityInjector build() {  
      if (presenterModule == null) {
        throw new IllegalStateException(
            PresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new CommunityComponent(this);
    }
    
    public Builder presenterModule(PresenterModule presenterModule) {  
      // Null is rejected immediately with NullPointerException; a later call replaces the stored
      // module.
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }
    
    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
 }
