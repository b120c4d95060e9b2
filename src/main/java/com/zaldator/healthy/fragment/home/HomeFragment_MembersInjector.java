/*
 * Injects HomeFragment's dependencies from four providers given at construction, which the static
 * create factory just forwards. injectMembers rejects a null fragment, then hands the presenter to
 * the base fragment's injector. It fills the adapter, location client and login user directly from
 * their providers.
 */
package com.zaldator.healthy.fragment.home;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.zaldator.base.ui.fragment.BaseFragmentMembersInjector;
import com.zaldator.healthy.baidu.location.BaiduLocationService;
import com.zaldator.healthy.been.user.LoginUser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomeView> presenterProvider;
  private final Provider<BaseQuickAdapter> adapterProvider;
  private final Provider<BaiduLocationService> locationClientProvider;
  private final Provider<LoginUser> loginUserProvider;

  public HomeFragment_MembersInjector(
          Provider<HomeView> presenterProvider,
          Provider<BaseQuickAdapter> adapterProvider,
          Provider<BaiduLocationService> locationClientProvider,
          Provider<LoginUser> loginUserProvider) {
    // These null checks use Java assert, so they only run when assertions are enabled and
    // otherwise let null providers through.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert locationClientProvider != null;
    this.locationClientProvider = locationClientProvider;
    assert loginUserProvider != null;
    this.loginUserProvider = loginUserProvider;
  }

  public static MembersInjector<HomeFragment> create(
          Provider<HomeView> presenterProvider,
          Provider<BaseQuickAdapter> adapterProvider,
          Provider<BaiduLocationService> locationClientProvider,
          Provider<LoginUser> loginUserProvider) {
    return new HomeFragment_MembersInjector(
            presenterProvider, adapterProvider, locationClientProvider, loginUserProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // A null target fails fast with an explicit NullPointerException before any provider is
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is set through the base injector from presenterProvider. The remaining fields
    // take a fresh get() on every injection.
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider);
    instance.recyclerAdapter = adapterProvider.get();
    instance.locationClient = locationClientProvider.get();
    instance.loginUser = loginUserProvider.get();
  }
}
