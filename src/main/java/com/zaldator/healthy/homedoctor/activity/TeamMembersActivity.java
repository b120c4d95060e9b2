/*
 * Lists the members of one doctor team passed in through the intent. initViews injects the
 * activity, and initListeners reads the team from the intent and sets up the list. onResume calls
 * the presenter's sendResetCode with the team id on every resume, and showMembers pushes the
 * members it receives into the adapter. Tapping a row opens that member's detail with the member
 * id and the team id.
 */
package com.zaldator.healthy.homedoctor.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.base.utils.DensityUtil;
import com.zaldator.base.utils.LogUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.homedoctor.activity.signdoctor.HomeDoctorMemberDetailActivity;
import com.zaldator.healthy.homedoctor.adapter.TeamMembersAdapter;
import com.zaldator.healthy.homedoctor.been.MyDoctorTeamBean;
import com.zaldator.healthy.homedoctor.been.TeamMembersBean;
import com.zaldator.healthy.homedoctor.contract.PasswordResetContract;
import com.zaldator.healthy.homedoctor.injection.TeamMembersComponent;
import com.zaldator.healthy.homedoctor.di.TeamMembersModule;

import java.util.List;

public class TeamMembersActivity extends BaseActivity<PasswordResetContract.Presenter> implements PasswordResetContract.View2 {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerview;

    /**
     * The team bean is put under the key data and read back as a Parcelable in initListeners.
     */
    public static void start(Context context,MyDoctorTeamBean teamBean) {
        context.startActivity(new Intent(context, TeamMembersActivity.class)
                .putExtra("data",teamBean));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_team_members;
    }


    @Override
    protected void initViews() {
        TeamMembersComponent.builder().setAppComponent(getAppComponent()).setModule(new TeamMembersModule(this)).build().inject(this);
    }

    TeamMembersAdapter adapter;

    @Override
    protected void initListeners() {
        teamBean = getIntent().getParcelableExtra("data");
        initToolbar(toolbar, true, "团队成员");
        initRecyclerView();
    }

    private MyDoctorTeamBean teamBean;

    /**
     * adapter is never assigned in this class, so it must be set before this runs. The header
     * height is 45 dp converted to pixels for this screen's density.
     */
    private void initRecyclerView() {
        com.dl7.recycler.helper.RecyclerViewHelper.initRecyclerViewV(this, recyclerview, true, adapter);
        adapter.setHeaderHeight(DensityUtil.dpToPx(this, 45.0F));
        adapter.setOnItemClickListener(new com.dl7.recycler.listener.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // The row position indexes the adapter's current data, so it refers to the list
                // last passed to updateItems.
                HomeDoctorMemberDetailActivity.start(TeamMembersActivity.this,
                        adapter.getData().get(i).getId(),teamBean.getId());
            }
        });
    }

    @Override
    protected void refresh(boolean isPullRefresh) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Depends on teamBean, which is set in initListeners, so that must have run before the
        // first resume.
        presenter.sendResetCode(teamBean.getId());
    }

    @Override
    protected void initData() {

    }

    public void showMembers(List<TeamMembersBean> entity) {
        LogUtils.info("entity----"+entity.get(0).getDocName());
        adapter.updateItems(entity);
    }
}
