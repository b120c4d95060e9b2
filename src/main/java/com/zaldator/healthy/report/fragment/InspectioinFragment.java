/*
 * Shows a paged list of report entries for one report type and opens a details screen when an
 * entry is tapped. newInstance puts the type in the arguments, onCreate reads it, and initView
 * passes it into the injection module along with this fragment. initData connects the adapter's
 * load-more and click callbacks to the presenter. The presenter sends results back through the
 * ReportView methods: setData replaces the list, addData appends a page, and loadMoreEnd or
 * loadMoreFail set the adapter's footer state.
 */
package com.zaldator.healthy.report.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.dl7.recycler.helper.RecyclerViewHelper;
import com.dl7.recycler.listener.OnRecyclerViewItemClickListener;
import com.dl7.recycler.listener.OnRequestDataListener;

import com.zaldator.base.ui.fragment.BaseFragment;
import com.zaldator.healthy.R;
import com.zaldator.healthy.report.activity.InspectionDetailsActivity;
import com.zaldator.healthy.report.activity.InspectionReportDetailsActivity;
import com.zaldator.healthy.report.adapter.ReportItemAdapter;
import com.zaldator.healthy.report.bean.ReportEntity;
import com.zaldator.healthy.report.di.InspectionFragmentComponent;
import com.zaldator.healthy.report.di2.InspectioinFragmentModule;
import com.zaldator.healthy.report.presenter.ReportListPresenter;
import com.zaldator.healthy.report.view.ReportView;

import java.util.List;

import javax.inject.Inject;

public class InspectioinFragment extends BaseFragment<ReportListPresenter> implements ReportView {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @Inject
    ReportItemAdapter reportAdapter;

    /**
     * Defaults to 2 when there are no arguments or no "type" key. In the click handler, 2 opens
     * InspectionReportDetailsActivity, 1 opens InspectionDetailsActivity, and any other value
     * makes taps do nothing.
     */
    int reportType = 2;

    /**
     * The type is kept under the key "type" in the fragment arguments, so onCreate can read it
     * back after the system re-creates the fragment.
     */
    public static final Fragment newInstance(int type) {
        Fragment instance = new InspectioinFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            reportType = arguments.getInt("type",2);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_inspection;
    }

    @Override
    protected void initView() {
        // Fills reportAdapter and the presenter. initData uses both, so it depends on this having
        // run first.
        InspectionFragmentComponent.builder()
                .appComponent(getAppComponent())
                .fragmentModule(new InspectioinFragmentModule(this, reportType))
                .build().inject(this);
    }

    @Override
    public void initData() {
        setEmptyMargins(0, R.mipmap.img_report_empty, 0, 0);
        // Reaching the end of the list asks the presenter for the next page. The answer comes back
        // through addData, loadMoreEnd or loadMoreFail.
        RecyclerViewHelper.initRecyclerViewV(mContext, recyclerview, true, reportAdapter, new OnRequestDataListener() {
            @Override
            public void onLoadMore() {
                presenter.loadMore();
            }
        });
        reportAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The row position is turned into the entry's id through the adapter, and both the
                // id and the presenter's patient id go to the chosen activity.
                if (2 == reportType) {
                    InspectionReportDetailsActivity.start(getActivity(), presenter.getPatientId(), reportAdapter.getItem(position).id);
                } else if (1 == reportType) {
                    InspectionDetailsActivity.start(getActivity(), presenter.getPatientId(), reportAdapter.getItem(position).id);
                }
            }
        });
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void loadData(boolean flag) {
        // A false flag leaves the current list untouched. Only true triggers a refresh.
        if (flag) {
            presenter.refresh(true);
        }
    }

    @Override
    public void setData(List<ReportEntity> data) {
        // Replaces every item, for the first page or a refresh. addData appends instead.
        reportAdapter.updateItems(data);
    }

    @Override
    public void addData(List<ReportEntity> data) {
        reportAdapter.addItems(data);
        // Appends the page, then clears the adapter's loading state so that a later scroll to the
        // end can ask for more.
        reportAdapter.loadComplete();
    }

    @Override
    public void loadMoreEnd() {
        reportAdapter.noMoreData();
    }

    @Override
    public void loadMoreFail() {
        reportAdapter.loadAbnormal();
    }
}
