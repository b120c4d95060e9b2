/*
 * Shows the cost details of one hospital stay: a total amount at the top and a pager with one
 * InHospitalExpenseFragment per time tab. The DetailsRepInfo passed to start is read in initViews
 * and given to the Dagger module. refresh asks the presenter to load, and the presenter answers
 * through showDetail. Each showDetail call either shows the empty state with a retry or installs a
 * new pager adapter whose item ids come from nextPageId. Error correction is enabled against the
 * same presenter.
 */
package com.zaldator.healthy.healthRecord.activity;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.base.utils.CheckUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.detail.ExpenseDetailContract;
import com.zaldator.healthy.healthRecord.HealthRecordTips;
import com.zaldator.healthy.healthRecord.component.DaggerInHospitalExpenseComponent;
import com.zaldator.healthy.healthRecord.module.OrganFunctionModule;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;
import com.zaldator.healthy.healthRecord.entity.ExpenseDetailsEntity;
import com.zaldator.healthy.healthRecord.fragment.InHospitalExpenseFragment;
import com.zaldator.healthy.widget.EmptyLayout;

/**
 * 住院费用详情
 */
public class InHospitalExpenseActivity extends BaseActivity<ExpenseDetailContract.Presenter> implements ExpenseDetailContract.View2 {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbarlayout)
    AppBarLayout appbarlayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.expense)
    TextView expense;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.expense_layout)
    LinearLayout expenseLayout;
    /**
     * Never null after initViews: a missing extra is replaced by an empty DetailsRepInfo, so the
     * module and the fragments always receive an object.
     */
    DetailsRepInfo detailsInfo;
    /**
     * Running counter that keeps item ids unique across successive adapters. FragmentPagerAdapter
     * tags its fragments by item id and reuses a fragment whose tag matches, so reused ids would
     * bring back fragments for old tabs. For example, a first load with 3 tabs uses ids 0 to 2,
     * and a reload with 2 tabs uses ids 3 and 4.
     */
    private long nextPageId;

    public static final void start(Context context, DetailsRepInfo info) {
        context.startActivity(new Intent(context, InHospitalExpenseActivity.class).putExtra("param_data", info));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.health_record_activity_in_hospital_expense;
    }

    @Override
    protected void refresh(boolean isRefresh) {
        // The isRefresh flag is ignored; every refresh reloads the full detail through the
        // presenter.
        presenter.loadDetail();
    }

    @Override
    protected void initViews() {
        detailsInfo = getIntent().getParcelableExtra("param_data");
        if (detailsInfo == null) {
            detailsInfo = new DetailsRepInfo();
        }
        // Unlike the error-correction screen, this component is built without setComponent;
        // OrganFunctionModule receives both the view and the record.
        DaggerInHospitalExpenseComponent
                .builder()
                .setModule(new OrganFunctionModule(this, detailsInfo))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        initToolbar(toolbar, true, "费用详情");
        // null is passed as the second argument, and the presenter is shared with the detail
        // loading.
        HealthRecordTips.enableErrorCorrection(this, null, presenter);
    }

    @Override
    public void showDetail(final ExpenseDetailsEntity details) {
        // The total is shown as "￥ " followed by totalCost as formatted by %s; a null totalCost
        // prints as "null".
        expense.setText(String.format("￥ %s", details.totalCost));
        // No time tabs means nothing to page through. The tab strip is hidden, and the retry on
        // the empty view calls refresh(false), which goes back to presenter.loadDetail.
        if (CheckUtils.isCollectionEmpty(details.timeTabs)) {
            tabLayout.setVisibility(View.GONE);
            showEmpty(new EmptyLayout.RetryListener() {
                @Override
                public void onRetry() {
                    refresh(false);
                }
            });
        } else {
            tabLayout.setVisibility(View.VISIBLE);
            // The base is copied into a final local so that this adapter keeps its own id range
            // after nextPageId advances for later loads.
            final long pageIdBase = nextPageId;
            nextPageId += details.timeTabs.size();
            viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
                @Override
                public Fragment getItem(int position) {
                    // Each page gets the same record plus its own time-tab label, which is also
                    // used as the page title.
                    return InHospitalExpenseFragment.newInstance(detailsInfo, details.timeTabs.get(position));
                }

                @Override
                public long getItemId(int position) {
                    return pageIdBase + position;
                }

                @Override
                public int getCount() {
                    return details.timeTabs.size();
                }

                @Override
                public CharSequence getPageTitle(int position) {
                    return details.timeTabs.get(position);
                }
            });
            tabLayout.setupWithViewPager(viewPager);
        }
    }
}
