/*
 * Shows a paged list of collected hospitals in a RecyclerView and keeps it in step with events
 * from the shared RxBus. initView runs the Dagger component that fills presenter, adapter and
 * rxBus, initData attaches the adapter, and initListener wires item clicks, load-more and the bus
 * subscription. Pages arrive through setData and addData. A LabelCount event only records a
 * hospital id, and the row is dropped in onResume, so removal happens when the fragment is shown
 * again rather than when the event arrives.
 */
package com.zaldator.healthy.collect.fragment;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.zaldator.base.event.RxBus;
import com.zaldator.base.ui.fragment.BaseFragment;
import com.zaldator.healthy.R;
import com.zaldator.healthy.activity.hospital.home.HospitalHomeActivity;
import com.zaldator.healthy.collect.adapter.HospitalAdapter;
import com.zaldator.healthy.collect.bean.CollectHospital;
import com.zaldator.healthy.collect.component.HospitalComponent;
import com.zaldator.healthy.collect.module.HospitalListModule;
import com.zaldator.healthy.collect.presenter.HospitalListPresenter;
import com.zaldator.healthy.collect.view.CollectHospitalView;
import com.zaldator.healthy.model.ValueHolders;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.List;

public class HospitalFragment extends BaseFragment<HospitalListPresenter> implements CollectHospitalView {

    HospitalAdapter adapter;
    RxBus rxBus;
    @BindView(R.id.recyclerview) RecyclerView recyclerview;
    /**
     * Hospital id waiting to be removed; empty means nothing is pending. It is cleared only after
     * a matching row is removed or when a non-zero count arrives, so an unmatched id is tried
     * again on every onResume.
     */
    String pendingHospitalId="";

    public static HospitalFragment newInstance() {
        HospitalFragment fragment = new HospitalFragment();
        return fragment;
    }

    /**
     * presenter, adapter and rxBus stay null until this injection runs, so initData and
     * initListener depend on it having run first.
     */
    @Override protected void initView() {
        HospitalComponent.builder()
                .appComponent(getAppComponent())
                .hospitalModule(new HospitalListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the list is empty the scan is skipped but the pending id is kept for a later
        // onResume.
        if(!TextUtils.isEmpty(pendingHospitalId)&&adapter.getData().size()>0){
            CollectHospital hospital=null;
            // There is no break, so if several rows share the id, the last match is the one passed
            // to removeItem().
            for(CollectHospital collectHospital:adapter.getData()){
                if(pendingHospitalId.equals(collectHospital.hospId)){
                    hospital=collectHospital;
                }
            }
            if(hospital!=null){
                adapter.removeItem(hospital);
                // Cleared only after a successful removal, so the same id is not acted on twice.
                pendingHospitalId="";
                // If the removed row was the last one, the empty view is shown and its retry
                // reloads through loadData(false).
                if(adapter.getData().size()<1){
                    showEmptyMessage("你还没收藏任何医院！",new EmptyLayout.RetryListener() {
                        @Override
                        public void onRetry() {
                            loadData(false);
                        }
                    });
                }
            }
        }
    }

    @Override
    public void initData() {
        com.dl7.recycler.helper.RecyclerViewHelper.initRecyclerViewV(getContext(),recyclerview,true,adapter);
    }

    @Override public void initListener() {
        adapter.setOnItemClickListener(new com.dl7.recycler.listener.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                CollectHospital hospital=adapter.getItem(i);
                // Unlike the doctor list, only the hospital id is passed to the hospital home
                // screen.
                HospitalHomeActivity.start(getActivity(),hospital.hospId);
            }
        });

        adapter.setRequestDataListener(new com.dl7.recycler.listener.OnRequestDataListener() {
            @Override
            public void onLoadMore() {
                // Each load-more request from the adapter is passed to the presenter unchanged.
                presenter.loadMore();
            }
        });
        rxBus.toObservable(ValueHolders.LabelCount.class)
                .compose(bindLifecycle())
                .subscribe(new rx.functions.Action1() {
                    @Override
                    public void call(Object event) {
                        handleHospitalSelectEvent((ValueHolders.LabelCount) event);

                    }
                    /**
                     * 记录待在 onResume 中从列表移除的医院 id
                     * @param labelCount
                     */
                    public void handleHospitalSelectEvent(ValueHolders.LabelCount  labelCount) {

                        // For example, count 0 with label "7" sets pendingHospitalId to "7"; a
                        // later event with count 2 resets it to empty, cancelling the removal
                        // before onResume sees it.
                        if(labelCount.count==0){
                           pendingHospitalId=labelCount.label;
                       }else {
                            pendingHospitalId="";
                       }

                    }
                });
    }

    @Override
    protected void loadData(boolean isRefresh) {
        // Both normal refreshes and the empty view's retry end up here, passing the flag to
        // presenter.refresh unchanged.
        presenter.refresh(isRefresh);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_swip_recyclerview;
    }

    @Override
    public void setData(List<CollectHospital> hospitals) {
        adapter.updateItems(hospitals);
    }

    @Override
    public void addData(List<CollectHospital> hospitals) {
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
