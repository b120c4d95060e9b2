/*
 * Shows a screen titled 中医药健康管理服务 that sets up only its back-enabled toolbar over its layout; it
 * loads no data, so its listener, data and refresh hooks stay empty.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.healthy.R;

/**
 * 中医药健康管理服务
 */
public class FollowupChineseMedicineManagerActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void initViews() {
        initToolbar(toolbar, true, "中医药健康管理服务");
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
        // Only the toolbar of this layout is bound to a field.
        return R.layout.activity_followup_chinese_medicine_manager;
    }
}
