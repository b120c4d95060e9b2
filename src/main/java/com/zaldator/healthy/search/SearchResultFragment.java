/*
 * Shows paged search results for one search type and text passed in through the fragment's
 * arguments. initView injects the presenter and adapter, and initData reads the arguments and
 * hands them to both. The presenter then reports pages through the LoadMoreView callbacks, which
 * drive the adapter's load-more footer. A row tap routes by result type to the hospital, doctor or
 * department-doctors screen. initView must run before initData and initListener, since both use
 * the injected members.
 */
package com.zaldator.healthy.search;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zaldator.base.ui.LoadMoreView;
import com.zaldator.base.ui.fragment.BaseFragment;
import com.zaldator.base.utils.KeyboardUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.activity.doctor.home.DoctorHomeActivity;
import com.zaldator.healthy.activity.doctor.lists.DoctorListsActivity;
import com.zaldator.healthy.activity.hospital.home.HospitalHomeActivity;
import com.zaldator.healthy.been.appointment.RequestSchedule;
import com.zaldator.healthy.been.hospital.Department;
import com.zaldator.healthy.been.search.SearchResultEntity;
import com.zaldator.healthy.healthRecord.entity.MultipleItem;

import java.util.List;

/**
 * Description: 搜索结果的Fragment页面
 */
public class SearchResultFragment extends BaseFragment<SearchResultPresenter> implements LoadMoreView<List<MultipleItem>> {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.text)
    TextView text;

    SearchResultAdapter2 adapter;

    private int searchType; //1————医院，2————医生，其它————科室

    private int fromType;

    private String searchString;


    /**
     * The three values go into the argument Bundle rather than into fields, so they survive the
     * fragment being recreated; the keys must match those read in initData, including the capital
     * S in "Search_type".
     */
    public static SearchResultFragment newInstance(int searchType, int fromType, String searchString) {

        SearchResultFragment fragment = new SearchResultFragment();
        Bundle args = new Bundle();
        args.putInt("Search_type", searchType);
        args.putInt("search_from_type", fromType);
        args.putString("search_string", searchString);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_searchresult;
    }


    @Override
    protected void initView() {
        // A new component is built for each fragment instance, so each fragment gets its own
        // cached presenter and adapter.
        SearchResultComponent2 component = SearchResultComponent.builder()
                .appComponent(getAppComponent())
                .resultModule(new SearchFragmentModule(this))
                .build();
        component.inject(this);
    }

    @Override
    public void initData() {
        searchString = getArguments().getString("search_string");
        searchType = getArguments().getInt("Search_type");
        fromType = getArguments().getInt("search_from_type");
        // The first page comes from BaseFragment's lazy loadData(false); loading here too asked for it twice.
        presenter.setSearchParams(searchString, searchType);//搜索内容，搜索类型
        // The adapter gets the same search text as its highlight keyword.
        adapter.setKeyword(searchString);
        // Example: searchType 2 picks the doctor label; any value other than 1 or 2, including the
        // 0 a missing argument gives, picks the department label.
        if (searchType == 1) {

            text.setText(R.string.relation_hos);
        } else if (searchType == 2) {
            text.setText(R.string.relation_doc);

        } else {
            text.setText(R.string.relation_dept);

        }
        com.dl7.recycler.helper.RecyclerViewHelper.initRecyclerViewV(getContext(), recyclerview, true, adapter);
        // Load-more requests from the adapter are forwarded to the presenter; the footer state is
        // then set through addData, loadMoreEnd and loadMoreFail below.
        adapter.setRequestDataListener(new com.dl7.recycler.listener.OnRequestDataListener() {

            @Override
            public void onLoadMore() {
                presenter.loadMore();
            }
        });
    }

    @Override
    public void initListener() {
        // 处理item项的点击
        adapter.setOnItemClickListener(new com.dl7.recycler.listener.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Rows hold MultipleItem wrappers, so the result entity is unwrapped with getItem
                // before its type is read.
                SearchResultEntity entity = (SearchResultEntity) ((MultipleItem) adapter.getData().get(position)).getItem();
                switch (entity.type) {
                    case 1://医院

                        // A hospital row opens the hospital page only when fromType is 0; fromType
                        // 1 or any other value leaves the tap without effect.
                        switch (fromType) {
                            case 0:
                                HospitalHomeActivity.start(getContext(), entity.id);
                                break;
                            case 1:

                                break;

                            default:
                                break;
                        }

                        break;
                    case 2://医生
                        // A doctor row passes its department id, its own id as the doctor id, and
                        // its hospital id to the doctor page.
                        RequestSchedule requestSchedule = new RequestSchedule();
                        requestSchedule.setDeptId(entity.deptId);
                        requestSchedule.setDoctorId(entity.id);
                        requestSchedule.setHospId(entity.hospId);
                        DoctorHomeActivity.start(getContext(), requestSchedule);
                        break;
                    case 3://科室
                        // A department row passes its alias name, its own id as the department id,
                        // and its hospital id to the doctor list.
                        Department dept = new Department();
                        dept.setAliasName(entity.aliasName);
                        dept.setDeptId(entity.id);
                        dept.setHospId(entity.hospId);
                        DoctorListsActivity.start(getContext(), dept);
                        break;
                }
            }
        });

        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any scroll-state change hides the keyboard, as the activity's lists do.
                KeyboardUtils.hideSoftInput(getActivity());
            }
        });
    }

    @Override
    protected void loadData(boolean isNetworkData) {
        // The network flag is passed through unchanged, unlike the activity's refresh, which
        // always sends false.
        presenter.refresh(isNetworkData);
    }

    @Override
    public void setData(List<MultipleItem> data) {
        // The raw List cast lets the MultipleItem list reach the adapter's update call whatever
        // its declared element type; the whole list is replaced.
        adapter.updateItems((List) data);
    }

    @Override
    public void addData(List<MultipleItem> data) {
        // The loading state is ended before the next page is appended.
        adapter.loadComplete();
        adapter.addItems((List) data);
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
