/*
 * Shows a care team's details. The team id from the "data" extra configures TeamModule, and
 * initListeners then asks the presenter for the sign detail and the membership status.
 * showSignDetail fills the rounded team image, name, strengths, organisation and a member summary
 * built from the title list, and showSignStatus marks the team as signed. refresh and initData do
 * nothing, so both requests come from initListeners alone.
 */
package com.zaldator.healthy.homedoctor.activity.signdoctor;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.base.utils.image.RoundedCornersTransformation;
import com.zaldator.healthy.R;
import com.zaldator.healthy.homedoctor.been.SignDetailEntity;
import com.zaldator.healthy.homedoctor.been.TeamMemberEntity;
import com.zaldator.healthy.homedoctor.contract.SignDetailListContract;
import com.zaldator.healthy.homedoctor.contract.impl.TeamPresenter;
import com.zaldator.healthy.homedoctor.injection.HomeDoctorDetailComponent;
import com.zaldator.healthy.homedoctor.di.TeamModule;

import java.util.List;

public class HomeDoctorTeamDetailActivity extends BaseActivity<TeamPresenter> implements SignDetailListContract.View2 {
    @BindView(R.id.team_image)
    ImageView teamImage;
    @BindView(R.id.team_name)
    TextView teamName;
    @BindView(R.id.goodat)
    TextView goodat;
    @BindView(R.id.issign)
    TextView issign;
    @BindView(R.id.community_info)
    TextView communityInfo;
    @BindView(R.id.team_member)
    TextView teamMember;
    @BindView(R.id.tv_community)
    TextView tvCommunity;
    @BindView(R.id.toobar)
    Toolbar toobar;
    /**
     * Taken from the "data" extra and used both in TeamModule and for the membership check.
     */
    private String teamId;

    @Override
    protected void initViews() {
        teamId = this.getIntent().getStringExtra("data");
        HomeDoctorDetailComponent.builder()
                .setAppComponent(getAppComponent())
                .setModule(new TeamModule(this, teamId))
                .build()
                .inject(this);
    }

    @Override
    protected void initListeners() {
        initToolbar(toobar, true, R.string.homedoctor_team_detail);
        // Needs the presenter injected in initViews. loadSignDetail takes no argument because the
        // team id was already given to TeamModule.
        presenter.loadSignDetail();
        presenter.checkMembership(teamId);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void refresh(boolean isRefresh) {

    }

    public static void start(Context context, String teamId) {
        Intent intent = new Intent(context, HomeDoctorTeamDetailActivity.class);
        intent.putExtra("data", teamId);
        context.startActivity(intent);
    }

    @Override
    public void showSignDetail(SignDetailEntity entity) {
        // Applies rounded corners to the team image and falls back to the default team image if
        // loading fails.
        Glide.with(this).load(entity.imageSmallPic).error(R.mipmap.default_team).bitmapTransform(new com.bumptech.glide.load.Transformation[]{
                new RoundedCornersTransformation(this, 5)
        }).into(teamImage);
        teamName.setText(entity.name);
        goodat.setText(entity.goodAt);
        communityInfo.setText(entity.orgName);
        // A null or empty title list leaves teamMember with its layout text.
        if (null != entity.titleList && !entity.titleList.isEmpty()) {

            StringBuffer buffer = new StringBuffer();
            for (SignDetailEntity.TitleListBean bean : entity.titleList) {
                // Entries missing either a count or a name are skipped.
                if (!TextUtils.isEmpty(bean.titleCount) && !TextUtils.isEmpty(bean.titleName)) {
                    // Each entry adds count, the measure word, name and a list separator; for
                    // example, ("2","A") and ("3","B") build "2名A、3名B、".
                    buffer.append(bean.titleCount + "名" + bean.titleName + "、");
                }
            }
            // drop the trailing separator
            if (buffer.length() > 0) {
                buffer.deleteCharAt(buffer.length() - 1);
            }
            teamMember.setText(buffer.toString());
        }


    }

    /**
     * Member lists are not displayed on this screen.
     */
    @Override
    public void showTeamMembers(List<TeamMemberEntity> entities) {

    }

    @Override
    public void showSignStatus(boolean authStatus) {
        // Only a true status changes the label to "signed"; false leaves it unchanged.
        if (authStatus) {
            issign.setText("已签约");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_homedoctorteamdetail;
    }
}
