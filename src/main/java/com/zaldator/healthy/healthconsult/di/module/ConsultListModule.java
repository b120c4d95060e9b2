/*
 * Holds the list view and supplies two things built from it: a list presenter bound to the view
 * and a login user, and a ConsultAdapter created from the view's getActivity2(). Each provider
 * method creates a new object per call.
 */
package com.zaldator.healthy.healthconsult.di.module;

import com.zaldator.base.ui.LoadMoreView;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.healthconsult.b.ListContract;
import com.zaldator.healthy.healthconsult.b.a.ListPresenterImpl;
import com.zaldator.healthy.healthconsult.entity.ConsultEntity;
import com.zaldator.healthy.healthconsult.ui.adapter.ConsultAdapter;

import dagger.Provides;

import java.util.List;

/**
 * 会诊列表的module
 */
public class ConsultListModule {
    final LoadMoreView<List<ConsultEntity>> view;

    public ConsultListModule(LoadMoreView<List<ConsultEntity>> view) {
        this.view = view;
    }

    @Provides
    public ListContract.ListPresenter provideConsultListPresenter(LoginUser user) {
        return new ListPresenterImpl(view, user);
    }

    @Provides
    public com.dl7.recycler.adapter.BaseQuickAdapter<ConsultEntity> provideConsultListAdapter() {
        // getActivity2() is called when the adapter is first requested, not when the module is
        // built, so the view must be ready to answer by the time injection runs.
        return new ConsultAdapter(view.getActivity2());
    }
}
