/*
 * Supplies a ChildInfoFragment with its ChildRelationContract presenter for Dagger. The Provider
 * passed at construction is kept, and each injectMembers call hands the fragment and that Provider
 * to BaseFragmentMembersInjector.injectPresenter.
 */
package com.zaldator.healthy.homedoctor.fragment;

import com.zaldator.base.ui.fragment.BaseFragmentMembersInjector;
import com.zaldator.healthy.homedoctor.contract.ChildRelationContract;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChildInfoFragment_MembersInjector implements MembersInjector<ChildInfoFragment> {
    private final Provider<ChildRelationContract.Presenter> presenterProvider;

    public ChildInfoFragment_MembersInjector(Provider<ChildRelationContract.Presenter> presenterProvider) {
        // The assert only runs with assertions enabled; otherwise a null provider is stored
        // unchecked.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory with the same effect as the constructor.
     */
    public static MembersInjector<ChildInfoFragment> create(Provider<ChildRelationContract.Presenter> presenterProvider) {
        return new ChildInfoFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ChildInfoFragment instance) {
        // A null fragment is rejected before delegation, so injectPresenter only ever receives a
        // real instance.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider);
    }
}
