/*
 * Lets the user type an error description and submit it together with parameters supplied by the
 * screen that opened this one. start puts a HashMap into the Intent under "params", and
 * initListeners reads it back. The send click adds the typed text under "desc" and passes the
 * whole map to the presenter's submit. The presenter is only available after the Dagger injection
 * in initViews has run.
 */
package com.zaldator.healthy.healthRecord.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.detail.SubmitContract;
import com.zaldator.healthy.healthRecord.component.DaggerErrorBackComponent;
import com.zaldator.healthy.healthRecord.module.InHospitalExpenseRepositoryModule;

import java.util.HashMap;

public class ErrorBackActivity extends BaseActivity<SubmitContract.Presenter> implements SubmitContract.View2 {
    @BindView(R.id.toobar)
    Toolbar toobar;
    @BindView(R.id.desc)
    EditText desc;
    @BindView(R.id.send)
    Button send;
    /**
     * Holds the map from the Intent. The send click adds "desc" to this same map, so a second send
     * overwrites that entry instead of adding another one.
     */
    HashMap<String, String> params;

    public static void start(Context context, HashMap<String, String> params) {
        Intent intent = new Intent(context, ErrorBackActivity.class);
        intent.putExtra("params", params);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.health_record_activity_errorback;
    }

    @Override
    protected void refresh(boolean isRefresh) {

    }

    @Override
    protected void initViews() {
        // Injects the presenter. InHospitalExpenseRepositoryModule receives this activity, which
        // serves as the SubmitContract view.
        DaggerErrorBackComponent.builder()
                .setComponent(getAppComponent())
                .setModule(new InHospitalExpenseRepositoryModule(this))
                .build().inject(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        initToolbar(toobar, true, "纠错");
        // The unchecked cast matches the HashMap that start serialized under the same "params"
        // key.
        params = (HashMap<String, String>) getIntent().getSerializableExtra("params");
    }

    @OnClick(R.id.send)
    public void onViewClicked() {
        // Empty input shows a toast and stops here, so the params map is left unchanged.
        if (TextUtils.isEmpty(desc.getText())) {
            showToast("请输入错误信息");
            return;
        }
        params.put("desc", desc.getText().toString());
        presenter.submit(params);
    }

}
