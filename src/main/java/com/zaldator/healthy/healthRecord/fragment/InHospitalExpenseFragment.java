/*
 * Shows an expense detail list in a RecyclerView. newInstance packs a DetailsRepInfo and a start
 * time into the arguments. initView reads them back and builds the Dagger component that injects
 * the presenter and adapter. loadData asks the presenter for details, and showNotes, the View2
 * callback, fills the adapter. Rows of type 1 expand or collapse on click.
 */
package com.zaldator.healthy.healthRecord.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.DividerItemDecoration;
import android.view.View;

import butterknife.BindView;

import com.zaldator.base.ui.fragment.BaseFragment;
import com.zaldator.base.utils.DataNote;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.adapter.ExpenseDetailsAdapter;
import com.zaldator.healthy.healthRecord.detail.DataNoteContract;
import com.zaldator.healthy.healthRecord.component.DaggerInHospitalExpenseFragmentComponent;
import com.zaldator.healthy.healthRecord.module.InHospitalExpenseModule;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;
import com.zaldator.healthy.healthRecord.entity.ExpenseDetailsInfo;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.List;

public class InHospitalExpenseFragment extends BaseFragment<DataNoteContract.Presenter> implements DataNoteContract.View2 {

    /**
     * The keys param_data and param_time must match the ones initView reads back.
     */
    public static InHospitalExpenseFragment newInstance(DetailsRepInfo data,String startTime){
        Bundle bundle = new Bundle();
        InHospitalExpenseFragment fragment = new InHospitalExpenseFragment();
        bundle.putParcelable("param_data", data);
        bundle.putString("param_time", startTime);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.empty_layout)
    EmptyLayout emptyLayout;

    ExpenseDetailsAdapter adapter;

    @Override
    public void initListener() {

    }

    @Override
    protected void initView() {
        // These defaults apply when there are no arguments: data is replaced below and startTime
        // stays empty. If arguments exist but lack param_time, getString gives null.
        DetailsRepInfo data=null;
        String startTime="";
        if (getArguments() != null) {
            data = getArguments().getParcelable("param_data");
            startTime=getArguments().getString("param_time");
        }

        if(null==data){
            data=new DetailsRepInfo();
        }

        // Injection happens only here, so adapter and presenter stay null until initView has run,
        // yet initData, showNotes and loadData all dereference them.
        DaggerInHospitalExpenseFragmentComponent.builder()
                .setModule(new InHospitalExpenseModule(this,data,startTime))
                .build()
                .inject(this);

    }

    @Override
    public void showNotes(List<DataNote> list) {
        adapter.updateItems(list);
        // Runs on every showNotes call, after the new items are set, and passes the RecyclerView
        // and adapter to RecyclerViewHelper.
        com.dl7.recycler.helper.RecyclerViewHelper.initRecyclerViewV(getContext(), recyclerview, false, adapter);
    }

    @Override
    public void initData() {

        hideLoading();
        // 1 is DividerItemDecoration's vertical orientation, so a divider is drawn between rows.
        recyclerview.addItemDecoration(new DividerItemDecoration(getContext(), 1));
        adapter.setOnItemClickListener(new com.dl7.recycler.listener.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Each clicked item's data source is cast to ExpenseDetailsInfo; only type 1
                // toggles expansion, and every other type ignores the click.
                if(((ExpenseDetailsInfo)adapter.getItem(position).getDataSource()).type==1){
                    adapter.toggleExpand(position);
                }
            }
        });
    }

    @Override
    protected void loadData(boolean isRefresh) {
        // First load and refresh both go through loadDetail.
        presenter.loadDetail();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_recyclerview;
    }
}
