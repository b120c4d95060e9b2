/*
 * Shows one pregnant-woman follow-up record. The record and its list item arrive as Parcelable
 * extras, and a component built from this view and the record injects the activity. The
 * presenter's loadData then answers through showData, which fills the blood-pressure dashboard and
 * the text fields. start is the entry point: it packs both objects under the keys that initViews
 * reads back. The two linked rows open further detail screens with the same record, and a refresh
 * reloads the record through the presenter.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.base.utils.IdCardUtils;
import com.zaldator.base.utils.TimeUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.HealthRecordTips;
import com.zaldator.healthy.healthRecord.activity.FollowupAntenatalCareAuscultation.FollowupAntenatalCareAuscultationDataActivity;
import com.zaldator.healthy.healthRecord.activity.followupHypertension.DashboardView;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupPregnantWomanEntity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.di.FollowupPregnantWomanComponent;
import com.zaldator.healthy.healthRecord.activity.secondactivity.di.PregnantWomanModule;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.PostpartumVisitContract;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;
import com.zaldator.healthy.healthRecord.entity.HealthListInfo;

/*
 * 孕妇随访记录详情
 */
public class FollowupPregnantWomanActivity
    extends BaseActivity<PostpartumVisitContract.Presenter> implements PostpartumVisitContract.View2 {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_followup_date)
    TextView  tv_followup_date;
    @BindView(R.id.tv_followup_type)
    TextView  tv_followup_mode;
    @BindView(R.id.ll_recent_data)
    LinearLayout recent_data;
    @BindView(R.id.ll_health_psychology)
    LinearLayout health_psychology;
    @BindView(R.id.tv_nextFollowUpTime)
    TextView tv_nextFollowUpTime;
    @BindView(R.id.tv_breastAbnormal)
    TextView tv_breastAbnormal;
    @BindView(R.id.tv_lochiaAbnormal)
    TextView tv_lochiaAbnormal;
    @BindView(R.id.tv_uterusAbnormal)
    TextView tv_uterusAbnormal;
    @BindView(R.id.tv_woundAbnormal)
    TextView tv_woundAbnormal;
    @BindView(R.id.tv_guideDesc)
    TextView tv_guideDesc;



    /**
     * Record handed in by start under "param_data"; it is given to the module and to both linked
     * detail screens.
     */
    DetailsRepInfo detailInfo;
    /**
     * List item read from "health_data"; only its actName is used, as the toolbar title.
     */
    HealthListInfo healthInfo;

    @BindView(R.id.llTipsLayout)
    LinearLayout llTipsLayout;
    @BindView(R.id.dashboardview)
    DashboardView mDashboardView;
    @BindView(R.id.tv_diastolic)
    TextView tv_diastolic;
    @BindView(R.id.tv_systolic)
    TextView tv_systolic;
    @BindView(R.id.tv_gestational_age)
    TextView tv_gestational_age;
    /**
     * 跳转
     */
    public static final void start(Context context,DetailsRepInfo detailInfo,HealthListInfo healthInfo) {
        // These keys must match the ones read in initViews; both objects travel as Parcelables,
        // since initViews reads them back with getParcelableExtra.
        Intent starter = new Intent(context, FollowupPregnantWomanActivity.class).putExtra("param_data",detailInfo)
                .putExtra("health_data",healthInfo);
        context.startActivity(starter);
    }

    /**
     * 获取布局
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_followup_pregnat_woman_new;
    }


    /**
     * 初始化视图
     */
    @Override
    protected void initViews() {
        detailInfo =  getIntent().getParcelableExtra("param_data");
        // finish only schedules closing and this method keeps running, so an empty record is put
        // in place to give the module below a non-null value.
        if(detailInfo==null){
            detailInfo = new DetailsRepInfo();
            finish();
        }
        healthInfo = getIntent().getParcelableExtra("health_data");
        // Same fallback for the list item, which initListeners reads for the toolbar title.
        if(healthInfo==null){
            healthInfo = new HealthListInfo();
            finish();
        }

        // Must come after both extras are read, so the module receives this view and a non-null
        // record; inject then fills this activity's injected members.
        FollowupPregnantWomanComponent.builder()
            .setModule(new PregnantWomanModule(this,detailInfo))
            .build().inject(this);
    }

    /**
     * 初始化监听事件
     */
    @Override
    protected void initListeners() {
        //构建Toolbar
        initToolbar(toolbar, true, healthInfo.actName);
    }

    @Override
    protected void initData() {
        // Both rows hand on the same record; the recent-data row also passes 2 as a third
        // argument, which is read by the receiving screen.
        health_psychology.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FollowupPhysiquePhysicalaActivity.start(FollowupPregnantWomanActivity.this,detailInfo);
            }
        });
        recent_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FollowupAntenatalCareAuscultationDataActivity.start(FollowupPregnantWomanActivity.this,detailInfo,2);
            }
        });
        // The guide is shown inside llTipsLayout under the key "health_record_desc_tips", the same
        // key the mental-illness screen uses.
        HealthRecordTips.showGuide(this,llTipsLayout,"health_record_desc_tips");

        //启用纠错
        HealthRecordTips.enableErrorCorrection(this,null,presenter);
    }

    @Override
    protected void refresh(boolean isRefreshCurFragmentOnly) {
        // Whatever isRefreshCurFragmentOnly says, a refresh reloads the whole record through the
        // presenter.
        presenter.loadData();
    }

    /**
     * Receives the loaded entity; the systolic value goes to the dashboard through setVelocity and
     * the diastolic value through setDiastolic.
     */
    @Override
    public void showData(FollowupPregnantWomanEntity data) {
        // A missing, empty or non-numeric getSbp or getDbp is skipped; a decimal such as "120.5"
        // is cut to its whole part.
        if (IdCardUtils.isFloat(data.getSbp())) {
            mDashboardView.setVelocity((int) Float.parseFloat(data.getSbp()));
        }
        if (IdCardUtils.isFloat(data.getDbp())) {
            mDashboardView.setDiastolic((int) Float.parseFloat(data.getDbp()));
        }
        // Both dates are reformatted to the yyyy-MM-dd pattern, and TimeUtils handles whatever
        // format the incoming strings use.
        tv_nextFollowUpTime.setText(TimeUtils.reformatDate(data.getNextFollowUpTime(), "yyyy-MM-dd"));
        tv_followup_date.setText(TimeUtils.reformatDate(data.getFollowUpTime(), "yyyy-MM-dd"));
        tv_followup_mode.setText(data.getFollowUpType());
        tv_breastAbnormal.setText(data.getBreastAbnormal());
        tv_lochiaAbnormal.setText(data.getLochiaAbnormal());
        tv_uterusAbnormal.setText(data.getUterusAbnormal());
        tv_woundAbnormal.setText(data.getWoundAbnormal());
        tv_guideDesc.setText(data.getGuideDesc());
        // The two labels use the raw strings, so they show even when the dashboard skipped a value
        // above; for an sbp of "120.5" the dashboard gets 120 while the label reads 收缩压 120.5
        // mmHg.
        tv_diastolic.setText("舒张压 "+data.getDbp() +" mmHg");
        tv_systolic.setText("收缩压 "+data.getSbp() +" mmHg");
    }
}
