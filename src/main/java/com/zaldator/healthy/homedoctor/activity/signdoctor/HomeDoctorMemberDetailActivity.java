/*
 * Shows one doctor of a care team above a horizontal strip of all team members. start passes a
 * doctor id and a team id. The doctor id configures TeamModule, while refresh uses the team id to
 * ask the presenter for the team's members and for the membership status. When the members arrive,
 * the strip is filled and the member whose id equals the doctor id is shown in the header; tapping
 * another member swaps the header to that member. A separate arrow image toggles the collapsible
 * description and flips with its state.
 */
package com.zaldator.healthy.homedoctor.activity.signdoctor;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.base.utils.StringUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.homedoctor.adapter.TeamMemberAdapter;
import com.zaldator.healthy.homedoctor.been.SignDetailEntity;
import com.zaldator.healthy.homedoctor.been.TeamMemberEntity;
import com.zaldator.healthy.homedoctor.contract.SignDetailListContract;
import com.zaldator.healthy.homedoctor.contract.impl.TeamPresenter;
import com.zaldator.healthy.homedoctor.injection.HomeDoctorDetailComponent;
import com.zaldator.healthy.homedoctor.di.TeamModule;
import com.zaldator.healthy.widget.ExpandableTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class HomeDoctorMemberDetailActivity extends BaseActivity<TeamPresenter> implements SignDetailListContract.View2 {
    @BindView(R.id.doctor_image)
    CircleImageView doctorImage;
    @BindView(R.id.doctor_name)
    TextView doctorName;
    @BindView(R.id.doctor_dec)
    TextView doctorDec;
    @BindView(R.id.issign)
    TextView issign;
    @BindView(R.id.community_info)
    TextView communityInfo;
    @BindView(R.id.content)
    ExpandableTextView content;
    @BindView(R.id.expand)
    ImageView expand;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.toobar)
    Toolbar toobar;
    @Inject
    TeamMemberAdapter adapter;
    /**
     * Taken from the "data" extra. It selects which member appears first and is also passed into
     * TeamModule.
     */
    private String doctorId;
    /**
     * Taken from the "teamid_data" extra and used for both presenter requests on refresh.
     */
    private String teamId;

    @Override
    protected void initViews() {
        doctorId = this.getIntent().getStringExtra("data");
        teamId = this.getIntent().getStringExtra("teamid_data");
        HomeDoctorDetailComponent.builder()
                .setAppComponent(getAppComponent())
                .setModule(new TeamModule(this, doctorId))
                .build()
                .inject(this);
    }

    @Override
    protected void initListeners() {
        initToolbar(toobar, true, R.string.doctorhome_detail);
        setupRecycler();
        // Hides the widget's own state indicator, because the separate arrow image replaces it.
        content.setIsShowState(false);

    }

    @Override
    protected void initData() {
        content.setOnExpandStateChangeListener(new ExpandableTextView.OnExpandStateChangeListener() {
            @Override
            public void onExpandStateChanged(TextView textView, boolean isExpanded) {
                // The arrow points up when the text is expanded and down when it is collapsed.
                if (isExpanded) {
                    expand.setImageResource(com.zaldator.healthy.R.mipmap.arrow_up);
                } else {
                    expand.setImageResource(com.zaldator.healthy.R.mipmap.arrow_down);
                }

            }
        });

        expand.setOnClickListener(v -> {
            // Forwards the arrow tap to the description, so the arrow toggles it like tapping the
            // text.
            content.onClick(v);
        });
        content.setOnExpandListener(new ExpandableTextView.OnExpandListener() {
            @Override
            public void onExpand(TextView view, boolean isExpanded) {

                // When the callback reports false, the arrow is removed, and no code on this
                // screen shows it again.
                if (!isExpanded) {
                    expand.setVisibility(View.GONE);

                }
            }
        });
    }

    @Override
    protected void refresh(boolean isRefresh) {
        // Two independent requests that both use the team id; their results arrive through
        // showTeamMembers and showSignStatus.
        presenter.loadTeamMembers(teamId);
        presenter.checkMembership(teamId);
    }


    public static void start(Context context, String doctorId, String teamId) {
        Intent intent = new Intent(context, HomeDoctorMemberDetailActivity.class);
        intent.putExtra("data", doctorId);
        intent.putExtra("teamid_data", teamId);
        context.startActivity(intent);
    }

    public void showDoctor(TeamMemberEntity entity) {
        Glide.with(this).load(entity.imglUrlSmall).error(R.mipmap.default_doctor_men).into(doctorImage);
        doctorName.setText(entity.docName);
        // Title and department are joined with "|" only when both are non-empty. Otherwise
        // whichever exists is concatenated, with null treated as empty; for example, a null title
        // and department "X" give "X".
        if (!StringUtils.isEmpty(entity.docTitleName) && !StringUtils.isEmpty(entity.deptName)) {
            doctorDec.setText(entity.docTitleName + "|" + entity.deptName);
        } else {
            doctorDec.setText((entity.docTitleName == null ? "" : entity.docTitleName) + (entity.deptName == null ? "" : entity.deptName));
        }
        communityInfo.setText(entity.orgName);
        content.setText(entity.description);
        // A sex of "1" selects the male default image for load errors. Any other value, including
        // null, selects the female default.
        if ("1".equals(entity.sex)) {
            Glide.with(this).load(entity.imglUrlSmall).error(R.mipmap.default_doctor_men).into(doctorImage);
        } else {
            Glide.with(this).load(entity.imglUrlSmall).error(R.mipmap.default_doctor_women).into(doctorImage);
        }


    }


    /**
     * Sign detail is not displayed on this screen.
     */
    @Override
    public void showSignDetail(SignDetailEntity entity) {

    }

    private void setupRecycler() {
        // Lays the member strip out horizontally.
        com.dl7.recycler.helper.RecyclerViewHelper.initRecyclerViewH(this, recyclerview, adapter);
        adapter.setOnItemClickListener(new com.dl7.recycler.listener.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                TeamMemberEntity entity = (TeamMemberEntity) adapter.getData().get(position);
                // Tapping any member in the strip replaces the header with that member.
                showDoctor(entity);
            }
        });
    }

    @Override
    public void showTeamMembers(List<TeamMemberEntity> entities) {
        // The whole strip is filled before the header member is chosen.
        adapter.updateItems(entities);

        // Emits each member whose id equals doctorId and shows it. With no match the header stays
        // empty; with duplicates, each calls showDoctor in turn and the last one wins.
        rx.Observable.from(entities)
                .filter(new rx.functions.Func1<TeamMemberEntity, Boolean>() {
                    @Override
                    public Boolean call(TeamMemberEntity team) {

                        return team.id.equals(doctorId);
                    }
                })
                .compose(this.<TeamMemberEntity>bindLifecycle())
                .subscribe(new rx.functions.Action1<TeamMemberEntity>() {
                    @Override
                    public void call(TeamMemberEntity team) {
                        showDoctor(team);
                    }
                });

    }

    @Override
    public void showSignStatus(boolean authStatus) {
        // Only a true status changes the label to "signed" with a badge icon; false leaves the
        // layout's default text.
        if (authStatus) {
            issign.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(com.zaldator.healthy.R.mipmap.ic_issign), null, null, null);
            issign.setText("已签约");
        }
    }

    @Override
    protected int getLayoutId() {
        return com.zaldator.healthy.R.layout.activity_homedoctormenberdetail;
    }

    @OnClick({2131296441, 2131296541})
    public void onViewClicked(View view) {
        view.getId();
    }
}
