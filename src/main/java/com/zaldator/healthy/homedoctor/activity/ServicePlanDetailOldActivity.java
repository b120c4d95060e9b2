/*
 * Shows a static service detail page. start opens it with no extras, and the content comes from
 * layout activity_service_plan_detail_old. initViews, initData and refresh are empty, so no Dagger
 * injection runs and nothing is loaded; the only behaviour is the toolbar setup.
 */
package com.zaldator.healthy.homedoctor.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.healthy.R;

public class ServicePlanDetailOldActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;


    public static void start(Context context) {
        Intent starter = new Intent(context, ServicePlanDetailOldActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_plan_detail_old;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }

    /**
     * The toolbar title reuses homedoctor_service_list, the same string as the service list
     * screen.
     */
    @Override
    protected void initListeners() {
        //标题栏
        initToolbar(toolbar, true, R.string.homedoctor_service_list);
    }

    @Override
    protected void refresh(boolean pullToRefresh) {

    }

}
