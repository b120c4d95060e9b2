/*
 * Shows the details of one newborn follow-up visit. initViews reads a HealthListInfo and a
 * DetailsRepInfo from the intent and injects this activity through a Dagger module built around
 * the record. initListeners titles the toolbar with the entry's actName and makes the sign-status
 * text open the sign-status screen for the same record. Each refresh calls presenter.load(), and
 * the presenter hands the entity to showData, which writes every field into its text view with a
 * unit suffix where one applies.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.base.utils.TimeUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.HealthRecordTips;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.NewChildrenContract;
import com.zaldator.healthy.healthRecord.activity.secondactivity.di.ChildrenNewModule;
import com.zaldator.healthy.healthRecord.activity.secondactivity.di.DaggerFollowupChildrenComponent;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupNewChildrenEntity;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;
import com.zaldator.healthy.healthRecord.entity.HealthListInfo;

public class FollowupChildrenNewActivity extends BaseActivity<NewChildrenContract.Presenter>
        implements NewChildrenContract.View2{

    @BindView(R.id.tv_followup_time)
    TextView tv_followup_time;
    @BindView(R.id.tv_followUpType)
    TextView tv_followUpType;
    @BindView(R.id.tv_birthWeeks)
    TextView tv_birthWeeks;
    @BindView(R.id.tv_birthWeight)
    TextView tv_birthWeight;
    @BindView(R.id.tv_weight)
    TextView tv_weight;
    @BindView(R.id.tv_nextFollowUpTime)
    TextView tv_nextFollowUpTime;
    @BindView(R.id.tv_guideDesc)
    TextView tv_guideDesc;
    @BindView(R.id.tv_sign_status)
    TextView tvSignStatus;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_birthLength)
    TextView tv_birthLength;
    @BindView(R.id.tv_feedType)
    TextView tv_feedType;
    @BindView(R.id.tv_nurse)
    TextView tv_nurse;
    @BindView(R.id.tv_nurseTime)
    TextView tv_nurseTime;
    @BindView(R.id.tv_nextFollowUpPlace)
    TextView tv_nextFollowUpPlace;

    /**
     * Uses the same "param_data" and "health_data" keys that initViews reads.
     */
    public static final void start(Context context, DetailsRepInfo detailsRepInfo, HealthListInfo healthInfo){
        context.startActivity(new Intent(context,FollowupChildrenNewActivity.class).putExtra("param_data",detailsRepInfo)
        .putExtra("health_data",healthInfo));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_followup_new_children;
    }

    @Override
    protected void initViews() {
        // finish() does not end this method, so each missing extra gets an empty object, and the
        // toolbar and injection below never see null.
        healthInfo = getIntent().getParcelableExtra("health_data");
        if (healthInfo == null) {
            finish();
            healthInfo = new HealthListInfo();
        }

        detailsInfo = getIntent().getParcelableExtra("param_data");
        if(detailsInfo == null){
            finish();
            detailsInfo = new DetailsRepInfo();
        }
        DaggerFollowupChildrenComponent.builder()
                .setModule(new ChildrenNewModule(this,detailsInfo))
                .build()
                .inject(this);
    }

    @Override
    protected void initListeners() {
        initToolbar(mToolbar, true, healthInfo.actName);
        tvSignStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the same record on to the sign-status screen.
                FollowupSignStatusActivity.start(FollowupChildrenNewActivity.this,detailsInfo);
            }
        });

        HealthRecordTips.showGuide(this, tv_guideDesc, "health_record_desc_tips");
        HealthRecordTips.enableErrorCorrection(this, null, presenter);
    }

    @Override
    protected void refresh(boolean refreshing) {
        // The loaded entity comes back through showData.
        presenter.load();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void showData(FollowupNewChildrenEntity entity) {
        // Both dates are rewritten into the "yyyy-MM-dd" form.
        tv_nextFollowUpTime.setText(TimeUtils.reformatDate(entity.getNextFollowUpTime(), "yyyy-MM-dd"));
        tv_followup_time.setText(TimeUtils.reformatDate(entity.getFollowUpTime(), "yyyy-MM-dd"));
        // Unlike the 12-to-30-month screen, the follow-up type is shown as given, with no default
        // for an empty value.
        tv_followUpType.setText(entity.getFollowUpType());
        // Values are joined with a space and a unit: for example, 38 weeks shows "38 周", a birth
        // weight of 3.2 shows "3.2 kg", and a length of 50 shows "50 cm".
        tv_birthWeeks.setText(entity.getBirthWeeks()+" 周");
        tv_birthWeight.setText(entity.getBirthWeight()+" kg");
        tv_weight.setText(entity.getWeight()+" kg");
        tv_birthLength.setText(entity.getBirthLength()+" cm");
        tv_feedType.setText(entity.getFeedType());
        // Feeding amount gets "ml/次" and feeding count gets "次", so 90 and 8 show "90 ml/次" and "8
        // 次".
        tv_nurse.setText(entity.getNurse() +" ml/次");
        tv_nurseTime.setText(entity.getNurseTime()+" 次");
        // Guidance is indented with three spaces, or shows "   无" when it is empty.
        tv_guideDesc.setText(TextUtils.isEmpty(entity.getGuideDesc())? "   无":"   "+entity.getGuideDesc());
        tv_nextFollowUpPlace.setText(entity.getNextFollowUpPlace());
    }

    /**
     * Both fields are set in initViews and stay non-null because of the fallbacks.
     */
    DetailsRepInfo detailsInfo;
    HealthListInfo healthInfo;
}
