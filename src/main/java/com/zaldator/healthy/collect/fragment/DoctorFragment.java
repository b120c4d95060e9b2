/*
 * Shows a paged list of collected doctors in a RecyclerView and keeps it in step with events from
 * the shared RxBus. initView runs the Dagger component that fills presenter, adapter and rxBus,
 * initData attaches the adapter, and initListener wires item clicks, load-more and the bus
 * subscription. Pages arrive through setData and addData, and loadMoreEnd and loadMoreFail end a
 * load-more round. A TitleCount event only records a doctor id, and the row is dropped in
 * onResume, so removal happens when the fragment is shown again rather than when the event
 * arrives.
 */
package com.zaldator.healthy.collect.fragment;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.zaldator.base.event.RxBus;
import com.zaldator.base.ui.fragment.BaseFragment;
import com.zaldator.healthy.R;
import com.zaldator.healthy.activity.doctor.home.DoctorHomeActivity;
import com.zaldator.healthy.been.appointment.RequestSchedule;
import com.zaldator.healthy.collect.adapter.DoctorAdapter;
import com.zaldator.healthy.collect.bean.CollectDoctor;
import com.zaldator.healthy.collect.component.DoctorComponent;
import com.zaldator.healthy.collect.module.DoctorListModule;
import com.zaldator.healthy.collect.presenter.DoctorListPresenter;
import com.zaldator.healthy.collect.view.CollectDoctorView;
import com.zaldator.healthy.model.ValueHolders;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.List;

public class DoctorFragment extends BaseFragment<DoctorListPresenter> implements CollectDoctorView {

    DoctorAdapter adapter;
    RxBus rxBus;
    @BindView(R.id.recyclerview) RecyclerView recyclerview;
    /**
     * Doctor id waiting to be removed; empty means nothing is pending. It is cleared only after a
     * matching row is removed or when a non-zero count arrives, so an id with no matching row is
     * tried again on every onResume.
     */
    String pendingDoctorId="";

    public static DoctorFragment newInstance() {
        DoctorFragment fragment = new DoctorFragment();
        return fragment;
    }

    /**
     * presenter, adapter and rxBus stay null until this injection runs, so initData and
     * initListener depend on it having run first.
     */
    @Override protected void initView() {
        DoctorComponent.builder()
                .appComponent(getAppComponent())
                .doctorModule(new DoctorListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData() {
        com.dl7.recycler.helper.RecyclerViewHelper.initRecyclerViewV(getContext(),recyclerview,true,adapter);
    }

    @Override public void initListener() {
        adapter.setOnItemClickListener(new com.dl7.recycler.listener.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // The clicked row's doctor, department and hospital ids are copied into a
                // RequestSchedule that opens the doctor's home screen.
                CollectDoctor doctor=adapter.getItem(i);
                RequestSchedule schedule=new RequestSchedule();
                schedule.setDoctorId(doctor.doctorId);
                schedule.setDeptId(doctor.deptId);
                schedule.setHospId(doctor.hospId);
                DoctorHomeActivity.start(getActivity(),schedule);
            }
        });

        adapter.setRequestDataListener(new com.dl7.recycler.listener.OnRequestDataListener() {
            @Override
            public void onLoadMore() {
                // Each load-more request from the adapter is passed to the presenter unchanged.
                presenter.loadMore();
            }
        });

        rxBus.toObservable(ValueHolders.TitleCount.class)
                .compose(bindLifecycle())
                .subscribe(new rx.functions.Action1() {
                    @Override
                    public void call(Object event) {
                        handleDoctorSelectEvent((ValueHolders.TitleCount) event);

                    }
                    /**
                     * 记录待在 onResume 中从列表移除的医生 id
                     * @param titleCount
                     */
                    public void handleDoctorSelectEvent(ValueHolders.TitleCount  titleCount) {

                        // For example, count 0 with label "42" sets pendingDoctorId to "42"; a
                        // later event with count 3 resets it to empty, cancelling the removal
                        // before onResume sees it.
                        if(titleCount.count==0){
                            pendingDoctorId=titleCount.label;
                        }else {
                            pendingDoctorId="";
                        }

                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the list is empty the scan is skipped but the pending id is kept for a later
        // onResume.
        if(!TextUtils.isEmpty(pendingDoctorId)&&adapter.getData().size()>0){
            CollectDoctor collectDoctors=null;
            // There is no break, so if several rows share the id, the last match is the one passed
            // to removeItem().
            for(CollectDoctor collectDoctor:adapter.getData()){
                if(pendingDoctorId.equals(collectDoctor.doctorId)){
                    collectDoctors=collectDoctor;
                }
            }
           if(collectDoctors!=null){
               adapter.removeItem(collectDoctors);
               // Cleared only after a successful removal, so the same id is not acted on twice.
               pendingDoctorId="";
               // If the removed row was the last one, the empty view is shown and its retry
               // reloads through loadData(false).
               if(adapter.getData().size()<1){
                   showEmptyMessage("你还没收藏任何医生！",new EmptyLayout.RetryListener() {
                       @Override
                       public void onRetry() {
                           loadData(false);
                       }
                   });
               }
           }
        }

    }

    /**
     * Both normal refreshes and the empty view's retry end up here, passing the flag to
     * presenter.refresh unchanged.
     */
    @Override
    protected void loadData(boolean isRefresh) {
        presenter.refresh(isRefresh);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_swip_recyclerview;
    }

    @Override
    public void setData(List<CollectDoctor> hospitals) {
        adapter.updateItems(hospitals);
    }

    @Override
    public void addData(List<CollectDoctor> hospitals) {
        adapter.addItems(hospitals);
        // Only appended pages call loadComplete; loadMoreEnd and loadMoreFail end the round with
        // noMoreData and loadAbnormal instead.
        adapter.loadComplete();
    }

    @Override
    public void loadMoreEnd() {
        adapter.noMoreData();
    }

    @Override
    public void loadMoreFail() {
        adapter.loadAbnormal();
    }
}
