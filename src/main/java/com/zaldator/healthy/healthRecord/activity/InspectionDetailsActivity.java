/*
 * Shows one inspection report as a RecyclerView list, with a header view for the report name,
 * patient, age, doctor, date and order number. initViews injects the presenter through
 * InspectionDetailsModule2 using the DetailsRepInfo from start. initListeners sets up the list,
 * inflates the header and adds it to the adapter. The presenter's answer arrives in showDetail,
 * which fills the header and hands the report items to the adapter. Tapping the order number shows
 * a CodeFramgent built from the full id stored in the view's tag.
 */
package com.zaldator.healthy.healthRecord.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.base.utils.IdCardUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.HealthRecordTips;
import com.zaldator.healthy.healthRecord.adapter.InspectionDetailsAdapter;
import com.zaldator.healthy.healthRecord.detail.InspectionDetailContract;
import com.zaldator.healthy.healthRecord.component.DaggerInspectionDetailsComponent;
import com.zaldator.healthy.healthRecord.module.InspectionDetailsModule2;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;
import com.zaldator.healthy.healthRecord.entity.InspectionDetailsInfo;
import com.zaldator.healthy.widget.dialog.CodeFramgent;

public class InspectionDetailsActivity extends BaseActivity<InspectionDetailContract.Presenter> implements InspectionDetailContract.View2 {

    @BindView(R.id.toobar)
    Toolbar toobar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    TextView reportName;

    TextView patientName;

    TextView age;

    TextView doctorName;

    TextView reportDate;

    TextView reportId;

    InspectionDetailsAdapter adapter;

    /**
     * Created on the first tap of the order number with the tag value at that moment, then reused
     * for every later tap.
     */
    CodeFramgent codeFragment;

    public static void start(Context context, DetailsRepInfo detailsInfo) {
        Intent intent = new Intent(context, InspectionDetailsActivity.class);
        intent.putExtra("param_data", detailsInfo);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.health_record_activty_inspection_details;
    }

    @Override
    protected void refresh(boolean isRefresh) {
        presenter.loadDetail();
    }

    @Override
    protected void initViews() {
        // Same handling as the other detail screens: a missing extra finishes the activity, but a
        // placeholder is still injected so the module receives an object.
        DetailsRepInfo intExtra = getIntent().getParcelableExtra("param_data");
        if (intExtra == null) {
            finish();
            intExtra = new DetailsRepInfo();
        }
        DaggerInspectionDetailsComponent.builder().setModule(new InspectionDetailsModule2(this, intExtra)).build().inject(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        initToolbar(toobar, true, "报告详情");
        com.dl7.recycler.helper.RecyclerViewHelper.initRecyclerViewV(this, recyclerview, true, adapter);
        // The view is inflated against the RecyclerView without attaching it, so it gets suitable
        // layout params, and is then added to the adapter as a header.
        final View view = getLayoutInflater().inflate(R.layout.health_record_report_head, recyclerview, false);
        reportName = (TextView) view.findViewById(R.id.reprot_name);
        patientName = (TextView) view.findViewById(R.id.name);
        age = (TextView) view.findViewById(R.id.age);
        doctorName = (TextView) view.findViewById(R.id.doctor_name);
        reportDate = (TextView) view.findViewById(R.id.reprot_date);
        reportId = (TextView) view.findViewById(R.id.reprot_id);
        reportId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a String tag opens the code view. The tag is set in showDetail, so a tap
                // before any detail has loaded does nothing.
                if (view.getId() == R.id.reprot_id && view.getTag() != null && view.getTag() instanceof String) {
                    if (codeFragment == null) {
                        codeFragment = CodeFramgent.newInstance((String) view.getTag());
                    }
                    codeFragment.show(getSupportFragmentManager(), "codeFramgent");
                }
            }
        });
        adapter.addHeaderView(view);
        HealthRecordTips.showGuide(this, reportName, "health_record_desc_tips");
        HealthRecordTips.enableErrorCorrection(this, null, presenter);
    }

    @SuppressLint("StringFormatMatches")
    @Override
    public void showDetail(InspectionDetailsInfo info) {
        // With a positive abnormal count, the inspection_name template formats the report name and
        // the count as HTML; otherwise the plain name is shown.
        if (info.abnormal > 0) {
            reportName.setText(Html.fromHtml(getString(R.string.inspection_name, info.repName, info.abnormal)));
        } else {
            reportName.setText(info.repName);
        }
        patientName.setText(IdCardUtils.maskName(info.name, 12));
        // A non-empty age gets the "岁" suffix, so "35" is shown as "35岁"; an empty age shows
        // nothing.
        age.setText(TextUtils.isEmpty(info.age) ? "" : String.format("%s岁", info.age));
        doctorName.setText(IdCardUtils.maskName(info.doctor, 12));
        adapter.updateItems(info.infos);
        reportDate.setText(String.format("报告日期：%s", TextUtils.isEmpty(info.time) ? "" : info.time));
        // Ids longer than 6 characters are cut to their first 6 and followed by "...". For
        // example, "ABC12345" is shown as "ABC123...".
        if (info.id != null && info.id.length() > 6) {
            reportId.setText(String.format("订  单  号 : %s...(查看条形码)", info.id.substring(0, 6)));
        } else {
            reportId.setText(String.format("订  单  号 : %s(查看条形码)", TextUtils.isEmpty(info.id) ? "" : info.id));
        }
        // The tag keeps the full, untruncated id, which is what the order-number tap passes to
        // CodeFramgent.
        reportId.setTag(info.id);
    }
}
