/*
 * Lists the signed-in user's family members and keeps the list current after edits. initViews
 * builds the component, which injects the presenter and familyMemberAdapter before initListeners
 * uses the adapter. A refresh and a RESULT_OK return from the edit screen both ask the presenter
 * to reload. The presenter hands the list back through showFamilyMembers, which puts it into the
 * adapter.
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
import com.zaldator.healthy.homedoctor.adapter.FamilyMemberAdapter;
import com.zaldator.healthy.homedoctor.been.FamilyMemberEntity;
import com.zaldator.healthy.homedoctor.contract.FamilyMemberListContract;
import com.zaldator.healthy.homedoctor.di.FamilyMemberModule;
import com.zaldator.healthy.homedoctor.injection.FamilyMemberComponent;

import java.util.List;

/**
 * 我的家庭成员: the family members of the signed-in user (Me → family). A tapped member opens in
 * FamilyMemberInfoActivity for editing; the list reloads when it comes back changed.
 */
public class FamilyMemberActivity extends BaseActivity<FamilyMemberListContract.Presenter> implements FamilyMemberListContract.View2 {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Filled by FamilyMemberComponent in initViews.
     */
    FamilyMemberAdapter familyMemberAdapter;

    /**
     * Request code checked in onActivityResult; results that come back under any other code are
     * ignored here.
     */
    private static final int REQUEST_EDIT = 100;

    public static void start(Context context) {
        context.startActivity(new Intent(context, FamilyMemberActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_team_members; // the same toolbar + list layout as the team members screen
    }

    @Override
    protected void initViews() {
        // Must run before initListeners, which dereferences familyMemberAdapter.
        // FamilyMemberModule gets this activity, so the injected presenter reports back to it.
        FamilyMemberComponent.builder()
                .appComponent(getAppComponent())
                .presenterModule(new FamilyMemberModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initListeners() {
        initToolbar(toolbar, true, "我的家庭成员");
        RecyclerViewHelper.initRecyclerViewV(this, recyclerView, true, familyMemberAdapter);
        familyMemberAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Passes the tapped entity and REQUEST_EDIT, so the outcome of the edit comes back
                // to onActivityResult below.
                FamilyMemberInfoActivity.startForResult(FamilyMemberActivity.this, familyMemberAdapter.getItem(position), REQUEST_EDIT);
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void refresh(boolean isRefresh) {
        // Every refresh, first or pulled, reloads the whole list; isRefresh is not read, so there
        // is no paging.
        presenter.loadFamilyMembers();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled edit or Back leaves the list as it is; only RESULT_OK starts another full
        // load.
        if (requestCode == REQUEST_EDIT && resultCode == RESULT_OK) {
            presenter.loadFamilyMembers();
        }
    }

    @Override
    public void showFamilyMembers(List<FamilyMemberEntity> familyMembers) {
        // Receives the complete list on each load, so the adapter follows the latest answer.
        familyMemberAdapter.updateItems(familyMembers);
    }
}
