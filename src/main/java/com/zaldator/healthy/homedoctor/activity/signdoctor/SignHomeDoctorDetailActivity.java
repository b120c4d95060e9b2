/*
 * Shows a home-doctor team's signing detail and lets the user move on to sign. initViews reads the
 * team id from the "data" extra and builds the Dagger component with a TeamModule holding this
 * view and that id, which injects the presenter and the adapter. initListeners sets up the
 * toolbar, the text view and the member list, and initData wires the checkbox, the expand arrow
 * and the collapse callbacks. The presenter loads on refresh and checks membership on every
 * resume, reporting back through showSignDetail, showTeamMembers and showSignStatus.
 */
package com.zaldator.healthy.homedoctor.activity.signdoctor;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dl7.recycler.helper.RecyclerViewHelper;
import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.base.utils.StringUtils;
import com.zaldator.base.utils.image.RoundedCornersTransformation;
import com.zaldator.healthy.R;
import com.zaldator.healthy.homedoctor.adapter.TeamMemberAdapter;
import com.zaldator.healthy.homedoctor.been.SignDetailEntity;
import com.zaldator.healthy.homedoctor.been.TeamMemberEntity;
import com.zaldator.healthy.homedoctor.contract.SignDetailListContract;
import com.zaldator.healthy.homedoctor.contract.impl.TeamPresenter;
import com.zaldator.healthy.homedoctor.injection.HomeDoctorDetailComponent;
import com.zaldator.healthy.homedoctor.di.TeamModule;
import com.zaldator.healthy.widget.ExpandableTextView;

import java.util.List;

/**
 * 功能：签约详情
 */

public class SignHomeDoctorDetailActivity extends BaseActivity<TeamPresenter> implements SignDetailListContract.View2 {


    @BindView(R.id.toobar)
    Toolbar toobar;
    @BindView(R.id.team_image)
    ImageView teamImage;
    @BindView(R.id.team_name)
    TextView teamName;
    @BindView(R.id.sign_num)
    TextView signNum;
    @BindView(R.id.service_num)
    TextView serviceNum;
    @BindView(R.id.team_detail)
    RelativeLayout teamDetail;
    @BindView(R.id.goodat)
    TextView goodat;
    @BindView(R.id.service_object)
    TextView serviceObject;
    @BindView(R.id.agreemlimit)
    TextView agreemlimit;
    @BindView(R.id.community_info)
    TextView communityInfo;
    @BindView(R.id.team_member)
    TextView teamMember;
    @BindView(R.id.notice)
    TextView notice;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.content)
    ExpandableTextView content;
    @BindView(R.id.expand)
    ImageView expand_collapse;
    @BindView(R.id.sign)
    TextView sign;
    @BindView(R.id.bottom)
    LinearLayout bottom;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(R.id.layout_community_detail)
    RelativeLayout layout_community_detail;


    /**
     * Set by the component's inject call in initViews and null before that. setupTeamList uses it,
     * so injection must have run first.
     */
    TeamMemberAdapter adapter;
    /**
     * The team id from the launching intent, null if the activity was started without the "data"
     * extra. It is passed unchanged to the module, the membership check and the child screens.
     */
    private String teamId;
    /**
     * The last value given to showSignDetail. It stays null until a detail arrives, or after a
     * null one, and while it is null the sign button does nothing.
     */
    private SignDetailEntity detail;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_signhomedoctordetail;
    }


    @Override
    protected void initViews() {

        // The key must match the one written by start().
        teamId = getIntent().getStringExtra("data");

        HomeDoctorDetailComponent.builder().setAppComponent(getAppComponent()).setModule(
                new TeamModule(this, teamId))
                .build().inject(this);

    }

    @Override
    protected void initListeners() {

        initToolbar(toobar, true, R.string.homedoctor_sign_detail);
        content.setIsShowState(false);
        setupTeamList();
    }

    @Override
    protected void initData() {
        // The sign button gets the sign background only when the box is checked and the button is
        // enabled; otherwise it is painted grey. This listener changes only the background, never
        // the enabled state.
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked && sign.isEnabled()) {
                    sign.setBackgroundResource(R.drawable.shape_sign_bg);
                } else {
                    sign.setBackgroundColor(getResources().getColor(R.color.color_999999));
                }
            }
        });


        // The arrow follows the expand state: up when expanded, down when collapsed.
        content.setOnExpandStateChangeListener(new ExpandableTextView.OnExpandStateChangeListener() {
            @Override
            public void onExpandStateChanged(TextView textView, boolean isExpanded) {
                if (isExpanded) {
                    expand_collapse.setImageResource(R.mipmap.arrow_up);
                } else {
                    expand_collapse.setImageResource(R.mipmap.arrow_down);

                }
            }
        });


        // Tapping the arrow forwards the click to the text view, so the arrow and the text toggle
        // the same way.
        expand_collapse.setOnClickListener(view -> {
            content.onClick(view);
        });


        content.setOnExpandListener(new ExpandableTextView.OnExpandListener() {
            @Override
            public void onExpand(TextView view, boolean isExpand) {
                // When onExpand reports false the arrow is hidden, and nothing in this class shows
                // it again.
                if (!isExpand) {
                    expand_collapse.setVisibility(View.GONE);
                }
            }
        });


    }

    @Override
    protected void refresh(boolean pullToRefresh) {

        // pullToRefresh is ignored; every refresh reloads the detail.
        presenter.loadSignDetail();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from child screens, so the sign state is
        // checked again each time.
        presenter.checkMembership(teamId);
    }

    /**
     * 设置团队成员列表
     */
    private void setupTeamList() {

        RecyclerViewHelper.initRecyclerViewH(this, recyclerview, adapter);

        adapter.setOnItemClickListener(new com.dl7.recycler.listener.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // The clicked position i picks the member from the adapter's current data; its id
                // and the team id are passed on.
                HomeDoctorMemberDetailActivity.start(SignHomeDoctorDetailActivity.this, adapter.getData().get(i).id, teamId);

            }
        });

    }


    /**
     * Writes the team id under the "data" key that initViews reads.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, SignHomeDoctorDetailActivity.class);
        intent.putExtra("data", id);
        context.startActivity(intent);
    }

    @OnClick({R.id.notice, R.id.sign, R.id.team_detail, R.id.checkbox, R.id.layout_community_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.notice:
                SignNoticeActivity.start(this);
                break;

            // The checkbox needs no action here because its change listener in initData handles
            // the look of the sign button.
            case R.id.checkbox:
                break;

            case R.id.sign:
                // Signing proceeds only when the box is checked, a detail is loaded and checkLogin
                // returns true; otherwise the click does nothing here.
                if (checkbox.isChecked() && null != detail) {
                    if (checkLogin()) {
                        SignConfirmActivity.start(this, detail);
                    }

                }
                break;

            case R.id.team_detail:

                HomeDoctorTeamDetailActivity.start(this, teamId);


                break;
        }
    }

    @Override
    public void showSignDetail(SignDetailEntity entity) {

        // The entity is stored before the null check, so a null result clears an earlier detail
        // and also unchecks the box.
        this.detail = entity;

        if (entity == null) {
            checkbox.setChecked(false);
            return;
        }

        Glide.with(this)
                .load(entity.imageSmallPic)
                .error(R.mipmap.default_team)
                .bitmapTransform(new RoundedCornersTransformation(this, 5))
                .into(teamImage);

        // The arrow is hidden when description is empty, even though the expandable text is built
        // from baseServiceList, not from description.
        if (StringUtils.isEmpty(entity.description)) {
            expand_collapse.setVisibility(View.GONE);
        }

        teamName.setText(entity.name);
        signNum.setText("签约数 " + entity.orderNum);
        serviceNum.setText("服务人数 " + entity.serviceNum);
        goodat.setText(entity.goodAt);
        serviceObject.setText(entity.serviceRangeName);
        // serviceTime is shown with the 年 unit appended.
        agreemlimit.setText(entity.serviceTime + "年");
        communityInfo.setText(entity.orgName);

        // Builds the team summary. For example, counts/titles ("2","医生") and ("1","护士") give
        // "2名医生、1名护士、", and the trailing 、 is removed. Items missing a count or a title are
        // skipped. If every item is skipped the text becomes empty. A null or empty list leaves
        // the previous text.
        if (entity.titleList != null && !entity.titleList.isEmpty()) {

            StringBuffer teamStr = new StringBuffer();
            for (SignDetailEntity.TitleListBean item : entity.titleList) {
                if ((!TextUtils.isEmpty(item.titleCount)) && (!TextUtils.isEmpty(item.titleName)))
                    teamStr.append(item.titleCount + "名" + item.titleName + "、");
            }
            if (teamStr.length() > 0) {
                teamStr.deleteCharAt(teamStr.length() - 1);
            }
            teamMember.setText(teamStr.toString());
        }

        if (entity.baseServiceList != null && !entity.baseServiceList.isEmpty()) {
            StringBuffer str = new StringBuffer();
            // Numbers each service. Contents "A" and "B" become "1)A\n\n2)B".
            for (int i = 0; i < entity.baseServiceList.size(); i++) {
                str.append((i > 0 ? "\n\n" : "") + (i + 1) + ")" + entity.baseServiceList.get(i).content);
            }
            content.setText(str.toString());
        }
    }


    @Override
    public void showTeamMembers(List<TeamMemberEntity> entity) {

        adapter.updateItems(entity);
    }

    @Override
    public void showSignStatus(boolean enabled) {

        // Only false changes anything: the button is enabled and given the sign background. true
        // leaves the current state as it is.
        if (!enabled) {
            sign.setBackgroundResource(R.drawable.shape_sign_bg);
            sign.setEnabled(true);
        }

    }
}
