/*
 * Signing screen for the member themself, built on BaseSignActivity. start passes an org id and a
 * FamilyMemberEntity as extras. initViews injects with a HomeDoctorDelegateModule carrying the org
 * id, then closes with a toast when that id is empty. initListeners inflates a personal-info block
 * into llSignLayout, reads the member from the extras and shows their name, address, masked id
 * card and masked mobile. getMemberId then reports that member's id.
 */
package com.zaldator.healthy.homedoctor.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldator.base.utils.IdCardUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.homedoctor.been.FamilyMemberEntity;
import com.zaldator.healthy.homedoctor.contract.HomeDoctorDelegateContract;
import com.zaldator.healthy.homedoctor.injection.DaggerSelfSignActivityComponent;
import com.zaldator.healthy.homedoctor.di.HomeDoctorDelegateModule;

public class SelfSignActivity extends BaseSignActivity<HomeDoctorDelegateContract.Presenter>
        implements HomeDoctorDelegateContract.View2 {

    ViewHolder viewHolder;
    /**
     * Read from the intent in initListeners; it stays null when the extra is missing, and the
     * screen then finishes.
     */
    FamilyMemberEntity member;

    public static void start(Context context,String orgId,FamilyMemberEntity memberEntity) {
        Intent starter = new Intent(context, SelfSignActivity.class)
                .putExtra("param_orgid",orgId)
                .putExtra("param_entity",memberEntity);
        context.startActivity(starter);

    }

    @Override
    protected void initViews() {
        String orgId = getIntent().getStringExtra("param_orgid");
        DaggerSelfSignActivityComponent.builder()
                .appComponent(getAppComponent())
                .selfSignModule(new HomeDoctorDelegateModule(SelfSignActivity.this,orgId))
                .build()
                .inject(SelfSignActivity.this);
        // Injection has already run with the org id, so an empty or null id still reaches the
        // module before the toast and finish; isEmpty treats null and "" alike.
        if(TextUtils.isEmpty(orgId)){
            showToast("请重新选择机构");
            finish();
        }
    }
    @Override
    protected void initListeners() {
        super.initListeners();
        initToolbar(toolbar, true," 本人签约");
        // Inflating with llSignLayout as the root attaches the block to it, so the ViewHolder
        // finds its views inside llSignLayout.
        View.inflate(this,R.layout.home_doctor_layout_self_info,llSignLayout);
        viewHolder  = new ViewHolder(llSignLayout);

        member = getIntent().getParcelableExtra("param_entity");
        if(null == member){
            finish();
            // finish alone does not stop this method, so the return keeps the lines below from
            // reading fields of a null member.
            return;
        }

        viewHolder.tvAddress.setText(member.address);
        viewHolder.tvUserName.setText(member.name);
        // The id card number and the mobile number both pass through IdCardUtils.mask before they
        // are shown.
        viewHolder.tvIDCar.setText(IdCardUtils.mask(member.idCard));
        viewHolder.tvUserPhone.setText(IdCardUtils.mask(member.mobile));
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void refresh(boolean isRefresh) {
        super.refresh(isRefresh);
    }

    @Override
    public String getMemberId() {
        // Depends on member set in initListeners; if it is read after the early finish, member is
        // null and this throws.
        return member.id;
    }

    /**
     * Holds the four text views of the personal-info block, bound against the inflated root given
     * to the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.tvUserName)
        TextView tvUserName;
        @BindView(R.id.tvIDCar)
        TextView tvIDCar;
        @BindView(R.id.tvUserPhone)
        TextView tvUserPhone;
        @BindView(R.id.tvAddress)
        TextView tvAddress;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
