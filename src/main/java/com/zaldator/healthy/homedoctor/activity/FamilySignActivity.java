/*
 * Signs a doctor team for several family members chosen from a horizontal strip. start passes an
 * organisation id and the members as extras. initViews injects the presenter and both adapters,
 * then hands the team adapter to the base screen. initListeners inflates the member strip, selects
 * every member and shows the count, and each tap toggles one member. The presenter reads the
 * selection through getMemberId, and showFamilyMemberDetail replaces the listed members.
 */
package com.zaldator.healthy.homedoctor.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dl7.recycler.helper.RecyclerViewHelper;
import com.dl7.recycler.listener.OnRecyclerViewItemClickListener;
import com.zaldator.healthy.R;
import com.zaldator.healthy.homedoctor.adapter.HomeDoctorTeamAdapter;
import com.zaldator.healthy.homedoctor.adapter.TeamMemberRelationAdapter;
import com.zaldator.healthy.homedoctor.been.FamilyMemberEntity;
import com.zaldator.healthy.homedoctor.contract.FamilyMemberDetailContract;
import com.zaldator.healthy.homedoctor.di.FamilySignModule;
import com.zaldator.healthy.homedoctor.injection.FamilySignComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * 家庭成员签约: signs a doctor team for several family members at once. The members passed in are
 * all selected at first; tapping one toggles it.
 */
public class FamilySignActivity extends BaseSignActivity<FamilyMemberDetailContract.Presenter>
        implements FamilyMemberDetailContract.View2 {

    /**
     * The doctor teams; handed to the base screen's team list in initViews.
     */
    HomeDoctorTeamAdapter teamAdapter;
    /**
     * The family members to sign for. It hides the base's team adapter field, which initViews sets
     * from teamAdapter.
     */
    TeamMemberRelationAdapter adapter;

    /**
     * Views of the inflated member strip. initListeners sets it, and showSelectedCount reads it on
     * every tap.
     */
    ViewHolder viewHolder;

    public static void start(Context context, String orgId, ArrayList<FamilyMemberEntity> members) {
        Intent starter = new Intent(context, FamilySignActivity.class)
                .putExtra("param_orgid", orgId)
                .putParcelableArrayListExtra("param_members", members);
        context.startActivity(starter);
    }

    @Override
    protected void initViews() {
        String orgId = getIntent().getStringExtra("param_orgid");
        FamilySignComponent.builder()
                .appComponent(getAppComponent())
                .module(new FamilySignModule(this, orgId))
                .build()
                .inject(this);
        super.adapter = teamAdapter;
        // The check follows injection and the adapter hand-off, so the module is built even for an
        // empty orgId; finish() then closes the screen.
        if (TextUtils.isEmpty(orgId)) {
            showToast("请重新选择机构");
            finish();
        }
    }

    @Override
    protected void initListeners() {
        // Lets the base screen run its own setup before the member strip is added to its
        // llSignLayout.
        super.initListeners();
        initToolbar(toolbar, true, "家庭成员签约");
        // Attaches the strip to llSignLayout as its parent, so ViewHolder can find its views from
        // there.
        View.inflate(this, R.layout.home_doctor_layout_family_sign, llSignLayout);
        viewHolder = new ViewHolder(llSignLayout);
        RecyclerViewHelper.initRecyclerViewH(this, viewHolder.recyMember, adapter);

        List<FamilyMemberEntity> members = getIntent().getParcelableArrayListExtra("param_members");
        // Null when started without the extra. An empty list keeps updateItems and setSelected
        // working and shows a count of 0.
        if (members == null) {
            members = new ArrayList<FamilyMemberEntity>();
        }
        adapter.updateItems(members);
        // Every member passed in starts selected.
        adapter.setSelected(members);
        showSelectedCount();

        adapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The count text is redrawn after each toggle, so it always matches the selection.
                adapter.toggleSelection(position, adapter.getItem(position));
                showSelectedCount();
            }
        });
    }

    private void showSelectedCount() {
        // With three members selected this reads "已选择3位家庭成员".
        viewHolder.tvMembers.setText(String.format("已选择%d位家庭成员", adapter.getSelected().size()));
    }

    /**
     * The selected members' ids joined with ";", e.g. "7;9"; "" when none is selected.
     */
    @Override
    public String getMemberId() {
        StringBuffer sb = new StringBuffer();
        for (FamilyMemberEntity member : adapter.getSelected()) {
            // Adds the separator only before the second and later ids, so the result has no
            // leading or trailing ";".
            if (sb.length() > 0) {
                sb.append(";");
            }
            sb.append(member.id);
        }
        return sb.toString();
    }

    @Override
    public void showFamilyMemberDetail(List<FamilyMemberEntity> familyMemberDetails) {
        // Replaces the listed members; this line does not change the selection.
        adapter.updateItems(familyMemberDetails);
    }

    static class ViewHolder {
        @BindView(R.id.recyMember)
        RecyclerView recyMember;
        @BindView(R.id.tvMembers)
        TextView tvMembers;

        ViewHolder(View view) {
            // Binds recyMember and tvMembers from view, which must contain both ids.
            ButterKnife.bind(this, view);
        }
    }
}
