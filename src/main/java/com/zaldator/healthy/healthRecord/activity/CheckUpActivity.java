/*
 * Shows the physical-examination findings of one record as labelled text rows. The DetailsRepInfo
 * from the Intent configures the Dagger module InspectionDetailsModule. refresh asks the presenter
 * to load, and showCheckUp writes each CheckUpEntity field into its view. The first three fields
 * are set as plain text. The rest go through one of two string-resource formats that take a label
 * and a value, and the result is parsed as HTML.
 */
package com.zaldator.healthy.healthRecord.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.HealthRecordTips;
import com.zaldator.healthy.healthRecord.component.DaggerCheckUpComponent;
import com.zaldator.healthy.healthRecord.detail.CheckUpContract;
import com.zaldator.healthy.healthRecord.entity.CheckUpEntity;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;
import com.zaldator.healthy.healthRecord.module.InspectionDetailsModule;

public class CheckUpActivity extends BaseActivity<CheckUpContract.Presenter> implements CheckUpContract.View2 {
    @BindView(R.id.toobar)
    Toolbar toobar;
    @BindView(R.id.skin)
    TextView skin;
    @BindView(R.id.sclera)
    TextView sclera;
    @BindView(R.id.lymphonodus)
    TextView lymphonodus;
    @BindView(R.id.barrel_chest)
    TextView barrelChest;
    @BindView(R.id.breath_sounds)
    TextView breathSounds;
    @BindView(R.id.rale)
    TextView rale;
    @BindView(R.id.heart_rate)
    TextView heartRate;
    @BindView(R.id.noise)
    TextView noise;
    @BindView(R.id.tenderness)
    TextView tenderness;
    @BindView(R.id.masses)
    TextView masses;
    @BindView(R.id.hepatomegaly)
    TextView hepatomegaly;
    @BindView(R.id.splenomegaly)
    TextView splenomegaly;
    @BindView(R.id.shifting_dullness)
    TextView shiftingDullness;

    public static void launchCheckUp(Context context,DetailsRepInfo data) {
        Intent intent = new Intent(context, CheckUpActivity.class);
        intent.putExtra("param_data",data);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.healthy_record_activity_check_up;
    }

    @Override
    protected void initViews() {
        // finish() only schedules the close, so an empty record stands in and the module can still
        // be built during this pass.
        DetailsRepInfo inspectionInfo = getIntent().getParcelableExtra("param_data");
        if (inspectionInfo == null) {
            finish();
            inspectionInfo = new DetailsRepInfo();
        }
        DaggerCheckUpComponent.builder()
                .setModule(new InspectionDetailsModule(this, inspectionInfo))
                .build().inject(this);
    }

    @Override
    protected void initListeners() {
        initToolbar(toobar, true, "查体");
        HealthRecordTips.enableErrorCorrection(this, null, presenter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void refresh(boolean isRefresh) {
    	// The presenter answers through showCheckUp.
    	presenter.loadDetail();
    }


    @Override
    public void showCheckUp(CheckUpEntity checkUpEntity) {
        // These three are set as plain text, so a null field simply leaves the view empty.
        skin.setText(checkUpEntity.skin);
        sclera.setText(checkUpEntity.sclera);
        lymphonodus.setText(checkUpEntity.lymphNode);
        // &#160; is a non-breaking space, which Html.fromHtml does not collapse the way it
        // collapses ordinary spaces, so the padding between label characters stays visible. Each
        // null value becomes "", so only the label shows instead of "null".
        barrelChest.setText(Html.fromHtml(getString(R.string.in_hospital_type_name,
                "桶&#160;&#160;状&#160;&#160;胸",checkUpEntity.barrelChest==null?"":checkUpEntity.barrelChest)));
        breathSounds.setText(Html.fromHtml(getString(R.string.in_hospital_type_name,
                "呼&#160;&#160;吸&#160;&#160;音",checkUpEntity.breathSounds==null?"":checkUpEntity.breathSounds)));
        // Two-character labels carry eight non-breaking spaces between their characters; the
        // three-character labels above carry two between each pair. These rows use the
        // s_font_9_font_6 format instead of in_hospital_type_name.
        rale.setText(Html.fromHtml(getString(R.string.s_font_9_font_6,
                "啰&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;音",checkUpEntity.rale==null?"":checkUpEntity.rale)));
        // The unit is appended only to a non-null rate, so "72" becomes "72次/分钟". A null rate
        // shows nothing after the label.
        heartRate.setText(Html.fromHtml(getString(R.string.s_font_9_font_6,
                "心&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;率",checkUpEntity.heartRate==null?"":checkUpEntity.heartRate+"次/分钟")));
        noise.setText(Html.fromHtml(getString(R.string.s_font_9_font_6,
                "杂&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;音",checkUpEntity.cardiacMurmur==null?"":checkUpEntity.cardiacMurmur)));
        tenderness.setText(Html.fromHtml(getString(R.string.s_font_9_font_6,
                "压&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;痛",checkUpEntity.abdominalTenderness==null?"":checkUpEntity.abdominalTenderness)));
        masses.setText(Html.fromHtml(getString(R.string.s_font_9_font_6,
                "包&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;块",checkUpEntity.abdominalMass==null?"":checkUpEntity.abdominalMass)));
        hepatomegaly.setText(Html.fromHtml(getString(R.string.s_font_9_font_6,
                "肝&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;大",checkUpEntity.hepatomegaly==null?"":checkUpEntity.hepatomegaly)));
        splenomegaly.setText(Html.fromHtml(getString(R.string.s_font_9_font_6,
                "脾&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;大",checkUpEntity.splenomegaly==null?"":checkUpEntity.splenomegaly)));
        // The five-character label needs no padding and goes back to the in_hospital_type_name
        // format used for the first two HTML rows.
        shiftingDullness.setText(Html.fromHtml(getString(R.string.in_hospital_type_name,
                "移动性浊音",checkUpEntity.shiftingDullness==null?"":checkUpEntity.shiftingDullness)));
    }

}
