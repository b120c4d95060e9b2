/*
 * Supplies only the layout for a medication plan screen; with no bound views, injection or
 * presenter, every lifecycle hook is left empty and nothing is loaded.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.healthy.R;

public class FollowupPhthisisMedicationPlanActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_followup_phthisis_medication_plan;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void refresh(boolean isRefresh) {

    }
}
