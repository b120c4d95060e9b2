/*
 * Shows three illness counts for one follow-up record: diarrhea, trauma and pneumonia. launch
 * stores the DetailsRepInfo under "param_data", and initViews reads it back and injects the
 * presenter through a Dagger component built with GenericPresenterModule. Each refresh calls
 * presenter.load() and registers error correction with the presenter. showData, the View2
 * callback, writes the three values into their text views.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.HealthRecordTips;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupChildOntToEightBEIllEntity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.details.ChildOntToEightBEIllContract;
import com.zaldator.healthy.healthRecord.activity.secondactivity.di.DaggerFollowupChildOntToEightMonthsBEIllComponent;
import com.zaldator.healthy.healthRecord.activity.secondactivity.di.GenericPresenterModule;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;

public class FollowupChildOntToEightMonthsBEIllActivity extends BaseActivity<ChildOntToEightBEIllContract.Presenter> implements ChildOntToEightBEIllContract.View2 {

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
        context.startActivity(new Intent(context,FollowupChildOntToEightMonthsBEIllActivity.class).putExtra("param_data",detailsRepInfo));
    }

    @Override
    protected void initViews() {
        // A missing extra is swapped for an empty DetailsRepInfo before finish(), because finish()
        // does not stop this method and the module below still needs a non-null record.
        detailsRepInfo = getIntent().getParcelableExtra("param_data");
        if(detailsRepInfo == null){
            detailsRepInfo = new DetailsRepInfo();
            finish();
        }
        DaggerFollowupChildOntToEightMonthsBEIllComponent.builder().setModule(new GenericPresenterModule(this,detailsRepInfo))
                .build().injectActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_followup_child_onetoeight_beill;
    }

    @Override
    protected void initListeners() {
        // Uses a fixed toolbar title rather than one taken from the extras.
        initToolbar(toolbar,true,"随访间患病情况");
    }

    @Override
    protected void refresh(boolean isAfterEC) {
        presenter.load();
        HealthRecordTips.enableErrorCorrection(this, null, presenter);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void showData(FollowupChildOntToEightBEIllEntity childOntToEightBEIllEntity) {

        // A null or empty count shows "无"; otherwise the value gets the "次" suffix, so "2" becomes
        // "2次". The two lines below follow the same rule.
        tv_diarrhea.setText(TextUtils.isEmpty(childOntToEightBEIllEntity.getDiarrhea())? "无" :childOntToEightBEIllEntity.getDiarrhea()+"次");
        tv_trauma.setText(TextUtils.isEmpty(childOntToEightBEIllEntity.getTrauma())? "无" :childOntToEightBEIllEntity.getTrauma()+"次");
        tv_pneumonia.setText(TextUtils.isEmpty(childOntToEightBEIllEntity.getPneumonia())? "无" :childOntToEightBEIllEntity.getPneumonia()+"次");
    }
}
