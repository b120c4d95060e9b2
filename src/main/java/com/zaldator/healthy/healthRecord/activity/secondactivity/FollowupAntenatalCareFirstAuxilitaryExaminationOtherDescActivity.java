/*
 * Shows the free-text description of one examination item. launch parcels the item under
 * "param_data". initViews reads it back and puts its name in the toolbar and name field, its desc
 * in the status field, and its otherDesc as the body text. The summary grid opens this screen for
 * type "2" items whose otherDesc is non-empty.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.activity.secondactivity.bean.FollowupAntenatalCareFirstAuxiliaryExaminationEntity;

public class FollowupAntenatalCareFirstAuxilitaryExaminationOtherDescActivity extends BaseActivity {

    FollowupAntenatalCareFirstAuxiliaryExaminationEntity.ItemsBean item;

    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    public static void launch(Context context, FollowupAntenatalCareFirstAuxiliaryExaminationEntity.ItemsBean entity) {

        context.startActivity(
                new Intent(context, FollowupAntenatalCareFirstAuxilitaryExaminationOtherDescActivity.class)
                        .putExtra("param_data", entity)
        );

    }

    @Override
    protected void initViews() {
        // The item travels whole in the intent, so every field shown here comes from that one
        // object.
        item = getIntent().getParcelableExtra("param_data");

        initToolbar(toolbar, true, item.name);
        tv_name.setText(item.name);
        tv_status.setText(item.desc);
        tv_desc.setText(item.otherDesc);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_followup_supplementary_examination;
    }

    /**
     * refresh, initListeners and initData stay empty because everything on this screen is drawn
     * once from the intent in initViews.
     */
    @Override
    protected void refresh(boolean refreshCache) {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {

    }
}
