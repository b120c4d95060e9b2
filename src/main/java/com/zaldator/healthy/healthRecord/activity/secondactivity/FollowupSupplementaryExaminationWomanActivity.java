/*
 * Fixed screen with a toolbar titled "辅助检查" and the layout
 * activity_followup_supplementary_examination_woman. It loads no data and sets up no listeners;
 * refresh, initData and initListeners are empty.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.healthy.R;

public class FollowupSupplementaryExaminationWomanActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;


    @Override
    protected void initViews() {
        // The toolbar is set up in initViews, unlike the other screens, which do it in
        // initListeners.
        initToolbar(toolbar,true,"辅助检查");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_followup_supplementary_examination_woman;
    }

    @Override
    protected void refresh(boolean isRefresh) {

    }

    @Override
    protected void initListeners() {

    }
}
