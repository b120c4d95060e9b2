/*
 * Shows the 我的症状 screen with only a back-enabled toolbar over its layout; it loads and binds no
 * data, so the listener, data and refresh hooks are empty.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.healthy.R;

/**
 * 我的症状
 */
public class FollowupHypertensionMySymptomsActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void initViews() {
        initToolbar(toolbar, true, "我的症状");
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

    @Override
    protected int getLayoutId() {
        // Only the toolbar of this layout is bound.
        return R.layout.activity_followup_my_symptoms;
    }
}
