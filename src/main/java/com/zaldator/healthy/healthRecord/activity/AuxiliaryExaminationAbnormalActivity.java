/*
 * Shows one auxiliary-examination item on a screen of its own. launchAbnormal puts the item into
 * the starting Intent under "param_data". initViews reads it back and writes itemName into the
 * toolbar title and the name view, desc into the status view and otherDesc into the description
 * view. The listener, data and refresh hooks are empty, so the screen shows only what the Intent
 * carried.
 */
package com.zaldator.healthy.healthRecord.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.entity.AuxiliaryExaminationItemInfo;

public class AuxiliaryExaminationAbnormalActivity extends BaseActivity {
    @BindView(R.id.toobar)
    Toolbar toobar;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    AuxiliaryExaminationItemInfo.ItemsBean item;


    public static void launchAbnormal(Context context,AuxiliaryExaminationItemInfo.ItemsBean item){
        Intent intent = new Intent(context, AuxiliaryExaminationAbnormalActivity.class);
        intent.putExtra("param_data",item);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.health_record_activity_auxiliary_examination_abnormal;
    }

    @Override
    protected void initViews() {
        // Read under the same "param_data" key that launchAbnormal writes.
        item = (AuxiliaryExaminationItemInfo.ItemsBean) getIntent().getParcelableExtra("param_data");
        initToolbar(toobar, true, item.itemName);
        tv_name.setText(item.itemName);
        tv_status.setText(item.desc);
        tv_desc.setText(item.otherDesc);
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
