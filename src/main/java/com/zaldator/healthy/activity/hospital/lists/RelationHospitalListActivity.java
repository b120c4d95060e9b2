/*
 * Shows the hospitals that selectHospitalsByDepartment returns for an id passed in the Intent, as
 * one list without paging. The id and the toolbar title come from the extras written by start.
 * Every load goes through loadHospitals, whose flag chooses between pull-to-refresh handling and
 * the full-screen loading, error and empty layouts. After each successful load the adapter is told
 * there is no more data.
 */
package com.zaldator.healthy.activity.hospital.lists;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Pair;
import android.view.View;

import butterknife.BindView;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.ui.LoadMoreView;
import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.base.utils.DensityUtil;
import com.zaldator.healthy.R;
import com.zaldator.healthy.activity.hospital.home.HospitalHomeActivity;
import com.zaldator.healthy.adapter.hospitallist.HospitalAdapter;
import com.zaldator.healthy.been.hospital.Hospital;
import com.zaldator.healthy.widget.EmptyLayout;

import java.util.List;

public class RelationHospitalListActivity extends BaseActivity implements LoadMoreView {
    @BindView(R.id.toobar)
    Toolbar toobar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.empty_layout)
    EmptyLayout emptyLayout;
    private String hospitalId;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_relationhospital;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {
        // These keys must match the ones written in start: "name_key" for the title and "ID_KEY"
        // for the id.
        String title = getIntent().getStringExtra("name_key");
        hospitalId = getIntent().getStringExtra("ID_KEY");
        initToolbar(toobar, true, title);
        initRecyclerView();
    }

    /**
     * showLoading set to true marks a pull-to-refresh: no loading layout appears, and errors only
     * stop the spinner. With false, the loading layout is shown, and an error brings up the
     * network error layout with a retry that loads again with false.
     */
    private void loadHospitals(boolean showLoading) {
        ApiClient.subscribe(ApiClient.getApiService().selectHospitalsByDepartment(hospitalId), bindLifecycle(), new ResponseCallback<Pair<List<Hospital>, Void>>() {
            @Override
            public void onStart() {
                super.onStart();
                if (!showLoading) {
                    showLoading();
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if (showLoading) {
                    stopRefresh();
                } else {
                    showNetworkError(new EmptyLayout.RetryListener() {
                        @Override
                        public void onRetry() {
                            loadHospitals(false);
                        }
                    });
                }
            }

            @Override
            public void onSuccess(Pair<List<Hospital>, Void> result) {
                if (showLoading) {
                    stopRefresh();
                } else {
                    hideLoading();
                }
                // An empty result shows the empty message with a retry and leaves the adapter's
                // current items untouched.
                if (result.first.isEmpty()) {
                    showEmptyMessage("没有相关医院", new EmptyLayout.RetryListener() {
                        @Override
                        public void onRetry() {
                            loadHospitals(false);
                        }
                    });
                } else {
                    adapter.updateItems(result.first);
                }
                // No further pages are ever requested, so load-more is closed after each success,
                // whether or not the result was empty.
                adapter.noMoreData();
            }
        });
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void refresh(boolean pullToRefresh) {
        // Every refresh call, from the pull gesture or elsewhere, goes through loadHospitals, with
        // pullToRefresh as its flag.
        loadHospitals(pullToRefresh);
    }

    @Override
    public void loadMoreEnd() {
        adapter.noMoreData();
    }

    @Override
    public void loadMoreFail() {
        adapter.loadAbnormal();
    }

    /**
     * Created in initRecyclerView, which initListeners calls. loadHospitals writes results into
     * it.
     */
    private HospitalAdapter adapter;

    private void initRecyclerView() {
        adapter = new HospitalAdapter(this);
        com.dl7.recycler.helper.RecyclerViewHelper.initRecyclerViewV(this, recyclerview, adapter);
        adapter.setHeaderHeight(DensityUtil.dp2px(this, 45F));
        // Left empty because the whole list comes from a single load.
        adapter.setRequestDataListener(new com.dl7.recycler.listener.OnRequestDataListener() {
            @Override
            public void onLoadMore() {
            }
        });
        adapter.setOnItemClickListener(new com.dl7.recycler.listener.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                Hospital hospital = (Hospital) adapter.getData().get(i);
                HospitalHomeActivity.start(RelationHospitalListActivity.this, hospital.getId());
            }
        });
    }


    /**
     * Results reach the adapter directly in loadHospitals rather than through these LoadMoreView
     * methods.
     */
    @Override
    public void setData(Object data) {

    }

    @Override
    public void addData(Object data) {

    }

    public static void start(Context context, String hospitalId, String name) {
        Intent intent = new Intent(context, RelationHospitalListActivity.class);
        intent.putExtra("ID_KEY", hospitalId);
        intent.putExtra("name_key", name);
        context.startActivity(intent);
    }
}
