/*
 * Shows the family-doctor home screen for one organisation: a list of family members, the selected
 * member's details and, when that member is signed, their team and hospital cards. The
 * organisation id arrives as an intent extra through start. refresh asks the presenter for
 * members, and the presenter answers through showFamilyMembers, which resets the selection to the
 * first member and fills the detail panel through showUserInfo. Tapping a member does the same for
 * the chosen position. The add button opens the member editor with request code 100, a successful
 * result reloads the list, and the sign buttons check orgId and the loaded members before opening
 * the sign screens.
 */
package com.zaldator.healthy.homedoctor.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.base.utils.CheckUtils;
import com.zaldator.base.utils.IdCardUtils;
import com.zaldator.base.utils.image.ImageLoader;
import com.zaldator.healthy.R;
import com.zaldator.healthy.homedoctor.adapter.FamilyMemberAdapter2;
import com.zaldator.healthy.homedoctor.been.FamilyMemberEntity;
import com.zaldator.healthy.homedoctor.contract.FamilyMemberContract;
import com.zaldator.healthy.homedoctor.injection.DaggerSignHomeActivityComponent;
import com.zaldator.healthy.homedoctor.di.module.SignHomeModule;

import java.util.ArrayList;
import java.util.List;

/**
 * 简介：
 * 家庭医生首页 签约列表 我的家庭 等
 */
public class SignHomeActivity extends BaseActivity<FamilyMemberContract.Presenter> implements FamilyMemberContract.View2{

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.add)
    ImageView add;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvUserPhone)
    TextView tvUserPhone;
    @BindView(R.id.tvIDCar)
    TextView tvIDCar;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.mvTeaminform)
    ImageView mvTeaminform;
    @BindView(R.id.ivTeamImg)
    ImageView ivTeamImg;
    @BindView(R.id.tvTeamName)
    TextView tvTeamName;
    @BindView(R.id.tvTeamTitle)
    TextView tvTeamTitle;
    @BindView(R.id.cvTeam)
    CardView cvTeam;
    @BindView(R.id.mvHospitalInform)
    ImageView mvHospitalInform;
    @BindView(R.id.ivHospitalImg)
    ImageView ivHospitalImg;
    @BindView(R.id.tvHospitalName)
    TextView tvHospitalName;
    @BindView(R.id.tvHospitalAddress)
    TextView tvHospitalAddress;
    @BindView(R.id.cvHospital)
    CardView cvHospital;
    @BindView(R.id.mvTeamInquiry)
    ImageView mvTeamInquiry;
    @BindView(R.id.mvHospitalHealth)
    ImageView mvHospitalHealth;
    @BindView(R.id.mvHospitalInquiry)
    ImageView mvHospitalInquiry;
    @BindView(R.id.cvNoSign)
    ImageView cvNoSign;
    @BindView(R.id.btSelfSign)
    Button btSelfSign;
    @BindView(R.id.btFamilySign)
    Button btFamilySign;
    @BindView(R.id.tvSignStatus)
    TextView tvSignStatus;
    /**
     * Holds the members passed to showFamilyMembers; the sign buttons read its data back, and its
     * selected position marks the member shown in the detail panel.
     */
    FamilyMemberAdapter2 familyAdapter;
    /**
     * Organisation id from the "param_orgid" extra; when it is null or empty, self sign shows a
     * toast and family sign does nothing.
     */
    String orgId = null;

    /**
     * Stores the organisation id under "param_orgid", the same key initViews reads back.
     */
    public static void start(Context context, String orgId) {
        Intent intent = new Intent(context, SignHomeActivity.class);
        intent.putExtra("param_orgid", orgId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_doctor_sign_home;
    }

    @Override
    protected void initViews() {
        orgId = getIntent().getStringExtra("param_orgid");

        // Builds the component from the app component and a module holding this view, then injects
        // into this activity; refresh and the click handlers rely on presenter being set.
        DaggerSignHomeActivityComponent.builder()
                .appComponent(getAppComponent())
                .signHomeModule(new SignHomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initListeners() {
        initToolbar(toolbar, true, "家庭医生");
        // 家庭成员 item click事件
        familyAdapter.setOnItemClickListener(new com.dl7.recycler.listener.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The whole list is redrawn so the old item loses its highlight and the new one
                // gains it; the detail panel then shows the tapped member.
                familyAdapter.setSelectedPosition(position);
                familyAdapter.notifyDataSetChanged();
                showUserInfo(familyAdapter.getItem(position));
            }
        });
        // The adapter is attached to the list after its click listener is set.
        com.dl7.recycler.helper.RecyclerViewHelper.initRecyclerViewH(this, recyclerview, familyAdapter);
    }

    @Override
    protected void initData() {

    }

    /**
     * clear is ignored, so every refresh reloads the full member list; the result comes back in
     * showFamilyMembers.
     */
    @Override
    protected void refresh(boolean clear) {
        // 查询家庭成员
        presenter.loadFamilyMembers();
    }

    @OnClick({R.id.add, R.id.mvTeaminform, R.id.mvTeamInquiry, R.id.mvHospitalHealth, R.id.mvHospitalInform, R.id.mvHospitalInquiry, R.id.btSelfSign, R.id.btFamilySign})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Request code 100 matches the case in onActivityResult that reloads members.
            case R.id.add: // 添加家庭成员
                FamilyMemberInfoActivity.start(this, 100);
                break;
            case R.id.btSelfSign: // 本人签约
                if (!TextUtils.isEmpty(orgId)) {

                    // Self sign needs at least one member and then takes the first one whose
                    // dicName is "本人"; for example, with [spouse, 本人 unsigned] it opens
                    // SelfSignActivity with the second entry, and if none match it shows the same
                    // toast as an empty list.
                    List<FamilyMemberEntity> familyMembers = familyAdapter.getData();
                    if (CheckUtils.isCollectionEmpty(familyMembers)) {
                        showToast("请先添加家庭成员");
                        return;
                    }
                    for (final FamilyMemberEntity item : familyMembers) {
                        if ("本人".equals(item.dicName)) {
                            // A member already signed gets a toast and no new sign screen.
                            if (item.isSigned()) {
                                showToast("您已签约过家庭医生");
                                return;
                            }
                            SelfSignActivity.start(this, orgId, item);
                            return;
                        }
                    }
                    showToast("请先添加家庭成员");
                } else {
                    showToast("请重新选择机构");
                }
                break;
            case R.id.btFamilySign: // 家庭成员签约
                if (!TextUtils.isEmpty(orgId)) {

                    List<FamilyMemberEntity> familyMembers = familyAdapter.getData();
                    if (CheckUtils.isCollectionEmpty(familyMembers)) {
                        showToast("请先添加家庭成员");
                        return;
                    }
                    // Passes a new ArrayList holding the adapter's current members to the family
                    // sign screen.
                    FamilySignActivity.start(this, orgId, new ArrayList<FamilyMemberEntity>(familyMembers));
                }
                break;
            case R.id.mvTeamInquiry:
                break;
            case R.id.mvHospitalHealth:
                break;
            case R.id.mvHospitalInquiry:
                break;
        }
    }

    @Override
    public void showFamilyMembers(List<FamilyMemberEntity> familyMembers) {
        // The selection is reset to 0 before the update, so the highlighted item matches the first
        // member shown in the detail panel below.
        familyAdapter.setSelectedPosition(0);
        familyAdapter.updateItems(familyMembers); // 刷新 适配器

        // An empty or null list clears the panel and hides the cards, leaving the add button's
        // visibility as it was; otherwise add is hidden from 10 members up, e.g. 10 gives GONE and
        // 9 gives VISIBLE.
        if (CheckUtils.isCollectionEmpty(familyMembers)) {
            showUserInfo(null);
        } else {
            showUserInfo(familyMembers.get(0));
            add.setVisibility(familyMembers.size()>=10?View.GONE:View.VISIBLE);
        }
    }

    /**
     * 显示成员详细信息
     * @param familyMemberEntity
     */
    public void showUserInfo(FamilyMemberEntity familyMemberEntity) {
        if (null != familyMemberEntity) {
            tvUserName.setText(familyMemberEntity.name);
            tvUserPhone.setText(familyMemberEntity.mobile);
            tvIDCar.setText(IdCardUtils.formatIdCar(familyMemberEntity.idCard));
            // Joins province, city, district and street with no separator; StringBuffer's String
            // constructor throws on a null provinceName, while the later appends write a null as
            // "null".
            tvAddress.setText(new StringBuffer(familyMemberEntity.provinceName).append(familyMemberEntity.cityName).append(familyMemberEntity.districtName).append(familyMemberEntity.address).toString());

            // Team and hospital fields are only rewritten when signed; for an unsigned member, the
            // old text stays but the cards are hidden.
            boolean signed = familyMemberEntity.isSigned();

            showSignState(signed);

            if (signed) {
                tvTeamName.setText(familyMemberEntity.teamName);
                // An empty docName yields just "队长:".
                tvTeamTitle.setText(String.format("队长:%s", TextUtils.isEmpty(familyMemberEntity.docName) ? "" : familyMemberEntity.docName));
                tvHospitalAddress.setText(familyMemberEntity.orgAddress);
                tvHospitalName.setText(familyMemberEntity.orgName);
                // Each image falls back to a bundled drawable passed as the last argument.
                ImageLoader.load(getImageLoader(), ivTeamImg, familyMemberEntity.teamPic, R.mipmap.img_doctor_team);
                ImageLoader.load(getImageLoader(), ivHospitalImg, familyMemberEntity.orgPic, R.mipmap.img_hospital);
            }

        } else {
            // With no member, the four text fields are cleared and the unsigned layout is shown.
            tvUserName.setText(null);
            tvUserPhone.setText(null);
            tvIDCar.setText(null);
            tvAddress.setText(null);

            showSignState(false);
        }
    }

    /**
     * Switches four views together: signed shows the status text and both cards and hides the
     * no-sign image; unsigned does the reverse.
     */
    public void showSignState(boolean sign) {
        if (sign) {
            tvSignStatus.setVisibility(View.VISIBLE);
            cvHospital.setVisibility(View.VISIBLE);
            cvTeam.setVisibility(View.VISIBLE);
            cvNoSign.setVisibility(View.GONE);
        } else {
            tvSignStatus.setVisibility(View.GONE);
            cvHospital.setVisibility(View.GONE);
            cvTeam.setVisibility(View.GONE);
            cvNoSign.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 100 reloads members; other results are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    presenter.loadFamilyMembers();
                break;
            }
        }
    }
}
