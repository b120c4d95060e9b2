/*
 * Shows how many times the child had trauma, diarrhea and pneumonia between follow-ups for the
 * record passed in the intent. initViews reads the record and injects this activity through a
 * Dagger module built around it. Each refresh calls presenter.loadData(), and the presenter sends
 * the result back through showChildDetails. The toolbar title is the fixed text "随访间患病情况".
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.HealthRecordTips;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.ChildTwelveToThirtyMonthsBEIllContract;
import com.zaldator.healthy.healthRecord.activity.secondactivity.di.ChildTwelveToThirtyBEIllModule;
import com.zaldator.healthy.healthRecord.activity.secondactivity.di.DaggerFollowupChildTwelveToThirtyMonthsBEIllComponent;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupChildTwelveToThirtyMonthsBEIllEntity;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;

public class FollowupChildTwelveToThirtyMonthsBEIllActivity extends BaseActivity<ChildTwelveToThirtyMonthsBEIllContract.Presenter>
        implements ChildTwelveToThirtyMonthsBEIllContract.View2{

    @BindView(R.id.tv_trauma)
    TextView tv_trauma;
    @BindView(R.id.tv_diarrhea)
    TextView tv_diarrhea;
    @BindView(R.id.tv_pneumonia)
    TextView tv_pneumonia;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Callers pass only the record, stored under "param_data".
     */
    public static final void start(Context context, DetailsRepInfo detailsRepInfo){
        context.startActivity(new Intent(context,FollowupChildTwelveToThirtyMonthsBEIllActivity.class).putExtra("param_data",detailsRepInfo));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_followup_child_twelvetothirty_beill;
    }

    @Override
    protected void initViews() {
        // Here the fallback is assigned before finish(); the order makes no difference because
        // finish() does not end the method, and injection still gets a non-null record.
        detailsInfo = getIntent().getParcelableExtra("param_data");
        if(detailsInfo == null){
            detailsInfo = new DetailsRepInfo();
            finish();
        }
        DaggerFollowupChildTwelveToThirtyMonthsBEIllComponent.builder()
                .setModule(new ChildTwelveToThirtyBEIllModule(this,detailsInfo))
                .build()
                .inject(this);
    }

    @Override
    protected void initListeners() {
        initToolbar(toolbar, true, "随访间患病情况");
        HealthRecordTips.enableErrorCorrection(this, null, presenter);
    }

    @Override
    protected void refresh(boolean refreshing) {
        // The result arrives through showChildDetails.
        presenter.loadData();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void showChildDetails(FollowupChildTwelveToThirtyMonthsBEIllEntity details) {
        // Each count is joined with "次" by string concatenation, so a value of 2 shows as "2次".
        tv_trauma.setText(details.getTrauma()+"次");
        tv_diarrhea.setText(details.getDiarrhea()+"次");
        tv_pneumonia.setText(details.getPneumonia()+"次");
    }

    /**
     * Never null after initViews.
     */
    DetailsRepInfo detailsInfo;
}
