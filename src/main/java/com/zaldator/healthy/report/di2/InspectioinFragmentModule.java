/*
 * Dagger module for one InspectioinFragment, holding the fragment and its page position. It builds
 * a ReportItemAdapter on the fragment's activity. It also builds a ReportListPresenterImpl from
 * the fragment, the user, the bus and the position.
 */
package com.zaldator.healthy.report.di2;

import com.zaldator.base.event.RxBus;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.report.adapter.ReportItemAdapter;
import com.zaldator.healthy.report.fragment.InspectioinFragment;
import com.zaldator.healthy.report.presenter.ReportListPresenter;
import com.zaldator.healthy.report.presenter.ReportListPresenterImpl;

import dagger.Provides;

public class InspectioinFragmentModule {
    private final InspectioinFragment fragment;
    final int position;

    public InspectioinFragmentModule(InspectioinFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Provides
    public ReportItemAdapter provideAdapter(){
        // getActivity() returns null while the fragment is not attached, so this must be provided
        // after attachment.
        return new ReportItemAdapter(fragment.getActivity());
    }

    @Provides
    public ReportListPresenter providePresenter(LoginUser loginUser, RxBus bus){
        return new ReportListPresenterImpl(fragment,loginUser,bus,position);
    }
}
