/*
 * Shows one home-doctor service plan and lets the user act on it. start puts the plan id in the
 * intent under "param_data". initViews injects the presenter through a Dagger component.
 * refresh(boolean) reads the id back and asks the presenter for the plan. showDetail fills the
 * views from the returned entity, keeps it in planDetail, and shows or hides sections based on the
 * status and modify-status codes. The click handlers use planDetail to open the reschedule or team
 * screens, and the confirm dialog submits the plan id with the logged-in user's id. A RESULT_OK
 * from a child screen reloads the plan.
 */
package com.zaldator.healthy.homedoctor.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zaldator.base.dialog.CustomDialogFragment;
import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.base.utils.image.RoundedCornersTransformation;
import com.zaldator.healthy.R;
import com.zaldator.healthy.homedoctor.activity.signdoctor.HomeDoctorTeamDetailActivity;
import com.zaldator.healthy.homedoctor.been.ServicePlanDetailEntity;
import com.zaldator.healthy.homedoctor.contract.VerifyCodeContract;
import com.zaldator.healthy.homedoctor.injection.DaggerServicePlanDetailActivityComponent;
import com.zaldator.healthy.homedoctor.di.ServicePlanDetailModule;

/**
 * <b>功能描述：</b>服务详情<br>
 */
public class ServicePlanDetailActivity extends BaseActivity<VerifyCodeContract.Presenter> implements VerifyCodeContract.View2 {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_service_name)
    TextView tvServiceName;
    @BindView(R.id.tv_theory_time)
    TextView tvTheoryTime;

    @BindView(R.id.img_team_doctor)
    ImageView imgTeamDoctor;
    @BindView(R.id.tv_team_name)
    TextView tvTeamName;
    @BindView(R.id.tv_duty_doctor)
    TextView tvDutydoctor;
    @BindView(R.id.layout_team)
    LinearLayout layoutTeam;

    @BindView(R.id.layout_plan_time)
    LinearLayout layoutPlanTime;
    @BindView(R.id.tv_plan_time)
    TextView tvPlanTime;
    @BindView(R.id.tv_plan_dsc)
    TextView tvPlanDsc;
    @BindView(R.id.tv_plan_next)
    TextView tvPlanNext;

    @BindView(R.id.layout_service_record)
    LinearLayout layoutServiceRecord;
    @BindView(R.id.tv_service_dsc)
    TextView tvServiceDsc;
    @BindView(R.id.tv_service_status)
    TextView tvServiceStatus;
    @BindView(R.id.btn_service_finsh)
    Button btnServiceFinsh;

    @BindView(R.id.layout_service_object)
    LinearLayout layoutServiceObject;
    @BindView(R.id.tv_service_object)
    TextView tvServiceObject;
    @BindView(R.id.tv_service_address)
    TextView tvServiceAddress;
    @BindView(R.id.tv_plan_name)
    TextView tvPlanName;

    /**
     * Set only in refresh(boolean), so it stays null until that method has run; refresh() and the
     * confirm dialog both reuse it.
     */
    String planId;
    /**
     * Null until showDetail runs, which is why the click handlers check it before reading the
     * modify status or team id.
     */
    ServicePlanDetailEntity planDetail;

    /**
     * The key "param_data" must match the one refresh(boolean) reads, or the plan id arrives as
     * null.
     */
    public static void start(Context context, String id) {
        Intent starter = new Intent(context, ServicePlanDetailActivity.class);
        starter.putExtra("param_data", id);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_plan_detail;
    }

    @Override
    protected void initViews() {
        // Dagger gives this activity the presenter that refresh and the click handlers call, so
        // this injection has to come before them.
        DaggerServicePlanDetailActivityComponent.builder()
                .appComponent(getAppComponent())
                .servicePlanDetailModule(new ServicePlanDetailModule(this))
                .build()
                .inject(this);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        //标题栏
        initToolbar(toolbar, true, R.string.service_detail);
    }

    @Override
    protected void refresh(boolean pullToRefresh) {
        // Re-reads the id on every call and ignores pullToRefresh, so any refresh reloads the
        // whole plan.
        planId = getIntent().getStringExtra("param_data");
        presenter.requestVerifyCode(planId);
    }

    public void showDetail(ServicePlanDetailEntity entity) {
        // Stored before the views are filled so the click handlers see the same entity that is on
        // screen.
        planDetail = entity;

        tvTeamName.setText(entity.getTeamName());
        tvDutydoctor.setText("责任医生: " + entity.getExeDocName());
        tvPlanTime.setText("计划时间 " + entity.getExecTime());

        tvServiceObject.setText(entity.getMemberName());

        // If the member JSON or its address is missing, the address text is empty. Otherwise it
        // reads desc(name mobile); for example "Block A", "Tenant" and "123" give "Block A(Tenant
        // 123)".
        String address = "";
        if (entity.getMemberJson() == null || entity.getMemberJson().getAddress() == null) {
            address = "";
        } else {
            address = entity.getMemberJson().getAddress().getAddressDesc() + "(" + entity.getMemberJson().getAddress().getName() +
                    " " + entity.getMemberJson().getAddress().getMobile() + ")";
        }

        tvServiceAddress.setText(address);

        tvPlanName.setText(entity.getPlanNameAs());
        tvServiceName.setText(entity.getNameAs());

        // The theory time shows the same exec time as the plan time line.
        tvTheoryTime.setText(entity.getExecTime());


        // Loads the team image with a rounded-corner transform of 5. icon_sign shows while loading
        // and on error, and the image is cached on disk.
        Glide.with(this).load(entity.getTeamImageUrl())
                .placeholder(R.mipmap.icon_sign).error(R.mipmap.icon_sign)
                .bitmapTransform(new com.bumptech.glide.load.Transformation[]{new RoundedCornersTransformation(this, 5)})
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(imgTeamDoctor);

        // Handles status codes "1" to "5". Each branch sets the status text and description and
        // toggles some sections. A view a branch does not touch keeps its visibility from the
        // layout or from an earlier showDetail call.
        if ("1".equals(entity.getStatus())) { //未开始
            layoutServiceRecord.setVisibility(View.GONE);
            // The plan time section is hidden here, but the modify-status block below can show it
            // again.
            layoutPlanTime.setVisibility(View.GONE);
            layoutServiceObject.setVisibility(View.VISIBLE);
            tvServiceStatus.setText("未开始");
            tvServiceDsc.setText("等待医生为您安排时间与提供服务.");
        } else if ("2".equals(entity.getStatus())) {//待提供服务
            tvServiceStatus.setText("待提供服务");
            tvServiceDsc.setText("请提前安排好您的时间,方便医生服务.");
            // Only status "2" shows the confirm-completion button.
            btnServiceFinsh.setVisibility(View.VISIBLE);
            layoutServiceObject.setVisibility(View.VISIBLE);
        } else if ("3".equals(entity.getStatus())) {//完成确认
            tvServiceStatus.setText("完成确认");
            tvServiceDsc.setText("你的服务已确认,可前往服务记录查看详情");
            layoutServiceObject.setVisibility(View.VISIBLE);
            btnServiceFinsh.setVisibility(View.GONE);
        } else if ("4".equals(entity.getStatus())) {//已完成
            tvServiceStatus.setText("服务已完成");
            tvServiceDsc.setText("医生已提供服务,请确认服务.");
            layoutServiceObject.setVisibility(View.VISIBLE);
        } else if ("5".equals(entity.getStatus())) {//已关闭
            tvServiceStatus.setText("服务已关闭");
            tvServiceDsc.setText("医生已关闭此服务,如有疑问请联系医生");
            btnServiceFinsh.setVisibility(View.GONE);
            // For status "5" the service-object section is hidden, and the time block below is
            // skipped.
            layoutServiceObject.setVisibility(View.GONE);
        }


        //时间状态
        if ("1".equals(entity.getStatus()) || "2".equals(entity.getStatus()) || "3".equals(entity.getStatus())) {
            // Only statuses "1" to "3" reach this block. Trace status "1" with modify status "0":
            // layoutPlanTime is hidden at the status step, then made visible here with the
            // reschedule link.
            if ("0".equals(entity.getModifyStatus())) {//可申请改期
                layoutPlanTime.setVisibility(View.VISIBLE);
                // The reschedule link shows only for modify status "0", the same condition the
                // click handler uses to open the date-change screen.
                tvPlanNext.setVisibility(View.VISIBLE);
                tvPlanDsc.setText("如上述时间不方便,请申请改期.");
            } else if ("1".equals(entity.getModifyStatus())) {//已申请改期,等待医生同意
                layoutPlanTime.setVisibility(View.VISIBLE);
                tvPlanNext.setVisibility(View.GONE);
                tvPlanDsc.setText("您已请申请改期到 " + entity.getUserHopeTime() + " 等待医生确定.");
            } else if ("2".equals(entity.getModifyStatus())) {//医生已同意改期
                layoutPlanTime.setVisibility(View.VISIBLE);
                tvPlanNext.setVisibility(View.GONE);
                tvPlanDsc.setText("您已请申请改期到 " + entity.getUserHopeTime() + " 医生已同意改期.");
            } else if ("3".equals(entity.getModifyStatus())) {//医生已拒绝改期
                tvPlanDsc.setText("您已请申请改期到 " + entity.getUserHopeTime() + " 医生已拒绝改期");
                layoutPlanTime.setVisibility(View.VISIBLE);
                tvPlanNext.setVisibility(View.GONE);
            } else if ("4".equals(entity.getModifyStatus())) {//医生直接改期
                layoutPlanTime.setVisibility(View.VISIBLE);
                tvPlanNext.setVisibility(View.GONE);
                // planDetail is the same object as entity here, because it was assigned at the top
                // of this method.
                tvPlanDsc.setText("医生直接改期到 " + planDetail.getDoctorHopeTime());
            }

        }

    }

    /**
     * Reloads with the stored planId without reading the intent again, so refresh(boolean) must
     * have run first.
     */
    public void refresh() {
        presenter.requestVerifyCode(planId);
    }

    /**
     * Butter Knife sends clicks on these four bound views here.
     */
    @OnClick({R.id.layout_plan_time, R.id.layout_service_record, R.id.layout_team, R.id.btn_service_finsh})
    public void onClicked(View v) {
        switch (v.getId()) {
            case R.id.layout_plan_time:
                // Only modify status "0", meaning rescheduling is allowed, opens the date-change
                // screen.
                if (planDetail != null && "0".equals(planDetail.getModifyStatus())) {
                    ServiceDateChangeActivity.start(this, planDetail);
                }
                break;
            case R.id.layout_service_record:
                break;
            case R.id.layout_team:
                if (planDetail != null) {
                    // Opens the team page with the loaded plan's team id. Nothing happens before
                    // the plan is loaded.
                    HomeDoctorTeamDetailActivity.start(this, planDetail.getTeamId());
                }
                break;
            case R.id.btn_service_finsh:
                // Shows a confirmation dialog. Cancel does nothing, and confirm submits the
                // completion.
                CustomDialogFragment.newInstanceWithButtons("",
                        "你正在确认医生已完成服务!",
                        "我再想想", "确认完成",
                        new CustomDialogFragment.ButtonListener() {
                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onConfirm() {
                                // Sends the plan id with the logged-in user's id, read at the
                                // moment of confirming.
                                presenter.submitVerifyCode(planId, getAppComponent().getLoginUser().getId());
                            }
                        }).show(getSupportFragmentManager(), "dialog");
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK reloads the plan; a cancelled child screen leaves the current view
        // unchanged.
        if (Activity.RESULT_OK == resultCode) {
            refresh();
            presenter.requestVerifyCode(planId);
        }
    }

}
