/*
 * Shows three illness counts for one follow-up record: diarrhea, trauma and pneumonia. launch
 * stores the DetailsRepInfo under "param_data", and initViews reads it back and injects the
 * presenter through a Dagger component built with ChildThreeToSixBEIllModule. Each refresh calls
 * presenter.loadData() and then registers error correction with the presenter. showChildDetails,
 * the View2 callback, writes each count with a "次" suffix into its text view.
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
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupChildThreeToSixYearsBEIllEntity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.ChildThreeToSixYearsBEIllContract;
import com.zaldator.healthy.healthRecord.activity.secondactivity.di.ChildThreeToSixBEIllModule;
import com.zaldator.healthy.healthRecord.activity.secondactivity.di.DaggerFollowupChildThreeToSixYearsBEIllComponent;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;

public class FollowupChildThreeToSixYearsBEIllActivity extends BaseActivity<ChildThreeToSixYearsBEIllContract.Presenter> implements ChildThreeToSixYearsBEIllContract.View2 {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_diarrhea)
    TextView tv_diarrhea;
    @BindView(R.id.tv_trauma)
    TextView tv_trauma;
    @BindView(R.id.tv_pneumonia)
    TextView tv_pneumonia;
     DetailsRepInfo detailsRepInfo;
    /**
     * The "param_data" key must match the one initViews reads.
     */
    public static final void launch(Context context, DetailsRepInfo detailsRepInfo){
        context.startActivity(new Intent(context, FollowupChildThreeToSixYearsBEIllActivity.class).putExtra("param_data",detailsRepInfo));
    }
    @Override
    protected void initViews() {
        // An empty DetailsRepInfo replaces a missing extra before finish(), because the method
        // keeps running and the module needs a non-null record.
        detailsRepInfo = getIntent().getParcelableExtra("param_data");
        if(detailsRepInfo == null){
            detailsRepInfo = new DetailsRepInfo();
            finish();
        }
        DaggerFollowupChildThreeToSixYearsBEIllComponent.builder().setModule(new ChildThreeToSixBEIllModule(this,detailsRepInfo))
                .build().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_followup_child_threetosix_beill;
    }

    @Override
    protected void initListeners() {
        // Fixed toolbar title, not taken from the extras.
        initToolbar(toolbar,true,"随访间患病情况");
    }

    @Override
    protected void refresh(boolean isAfterEC) {
        // Registration happens after loadData(), on every refresh.
        presenter.loadData();
        HealthRecordTips.enableErrorCorrection(this, null, presenter);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void showChildDetails(FollowupChildThreeToSixYearsBEIllEntity childDetailsEntity) {
        // There is no empty check here: whatever each getter returns is concatenated with "次", so
        // 3 becomes "3次".
        tv_trauma.setText(childDetailsEntity.getTrauma()+"次");
        tv_diarrhea.setText(childDetailsEntity.getDiarrhea()+"次");
        tv_pneumonia.setText(childDetailsEntity.getPneumonia()+"次");
    }
}
