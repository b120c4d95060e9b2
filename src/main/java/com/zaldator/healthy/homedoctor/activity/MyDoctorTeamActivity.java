/*
 * Lists the doctor teams of the signed-in user. initViews injects the adapter and the user.
 * initListeners sets up the toolbar, a vertical list and a tap handler that opens the tapped
 * team's members. refresh asks the presenter to load the teams by the user's id, and the presenter
 * delivers them through showDoctorTeams.
 */
package com.zaldator.healthy.homedoctor.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.dl7.recycler.helper.RecyclerViewHelper;
import com.dl7.recycler.listener.OnRecyclerViewItemClickListener;
import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.healthy.R;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.homedoctor.adapter.MyDoctorTeamAdapter;
import com.zaldator.healthy.homedoctor.been.MyDoctorTeamBean;
import com.zaldator.healthy.homedoctor.contract.ServiceItemContract;
import com.zaldator.healthy.homedoctor.di.MyDoctorTeamModule;
import com.zaldator.healthy.homedoctor.injection.MyDoctorTeamComponent;

import java.util.List;

/**
 * 我的医生团队: the doctor teams the signed-in user has signed with (Me → doctor team). Tapping a
 * team opens its member list.
 */
public class MyDoctorTeamActivity extends BaseActivity<ServiceItemContract.Presenter> {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerview;

    /**
     * Both are filled by MyDoctorTeamComponent in initViews.
     */
    MyDoctorTeamAdapter adapter;
    /**
     * The signed-in user, whose id keys the load in refresh.
     */
    LoginUser user;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyDoctorTeamActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_team_members; // the same toolbar + list layout as the team members screen
    }

    @Override
    protected void initViews() {
        MyDoctorTeamComponent.builder()
                .appComponent(getAppComponent())
                .module(new MyDoctorTeamModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initListeners() {
        initToolbar(toolbar, true, "我的医生团队");
        RecyclerViewHelper.initRecyclerViewV(this, recyclerview, true, adapter);
        adapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Passes the tapped team bean, which is Parcelable, so the next screen gets its
                // id, name and title counts.
                TeamMembersActivity.start(MyDoctorTeamActivity.this, adapter.getItem(position));
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void refresh(boolean isRefresh) {
        // Needs user to be injected already. This is the only place in the class that starts a
        // load.
        presenter.loadServiceItem(user.getId());
    }

    /**
     * Called by MyDoctorTeamPresenter with a non-empty list.
     */
    public void showDoctorTeams(List<MyDoctorTeamBean> teams) {
        // Replaces the list contents with the delivered teams.
        adapter.updateItems(teams);
    }
}
