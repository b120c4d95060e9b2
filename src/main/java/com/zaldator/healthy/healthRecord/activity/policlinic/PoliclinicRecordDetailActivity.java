/*
 * Shows one outpatient visit. It reads the DetailsRepInfo passed to start, injects its presenter
 * and adapter through a Dagger component, and fills a header (time, department, patient name, age
 * and doctor) plus a list of notes. The activity implements the contract's Presenter, and the
 * presenter it holds is typed by the contract's View2. initListeners uses both adapter and
 * presenter, which only the injection in initViews sets, so it depends on initViews having run
 * first.
 */
package com.zaldator.healthy.healthRecord.activity.policlinic;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.base.utils.DataNote;
import com.zaldator.base.utils.IdCardUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.HealthRecordTips;
import com.zaldator.healthy.healthRecord.adapter.PoliclinicAdapter;
import com.zaldator.healthy.healthRecord.component.PoliclinicRecordDetailComponent;
import com.zaldator.healthy.healthRecord.module.PoliclinicRecordDetailModule;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;
import com.zaldator.healthy.healthRecord.entity.MultipleItem;
import com.zaldator.healthy.healthRecord.entity.PoliclinicRecordDetailRspEntity;

import java.util.List;

public class PoliclinicRecordDetailActivity extends BaseActivity<PoliclinicRecordDetailContract.View2>
        implements PoliclinicRecordDetailContract.Presenter {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.departments)
    TextView departments;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.age)
    TextView age;
    @BindView(R.id.doctor_name)
    TextView doctorName;
    @BindView(R.id.root)
    CoordinatorLayout root;
    /**
     * Set by PoliclinicRecordDetailActivity_MembersInjector during injection, and null until
     * initViews has run.
     */
    PoliclinicAdapter adapter;

    /**
     * Stores data under the key "param_data", which initViews reads back with getParcelableExtra.
     */
    public static final void start(Context context, DetailsRepInfo data) {
        Intent intent = new Intent(context, PoliclinicRecordDetailActivity.class);
        intent.putExtra("param_data", data);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_policlinic_record;
    }

    @Override
    protected void initViews() {
        // A missing extra falls back to an empty DetailsRepInfo, so the module always receives a
        // non-null info.
        DetailsRepInfo info = getIntent().getParcelableExtra("param_data");
        if (info == null) {
            info = new DetailsRepInfo();
        }
        // This injection sets adapter and presenter, so anything that uses them has to run after
        // this call.
        PoliclinicRecordDetailComponent.builder()
                .appComponent(getAppComponent())
                .module(new PoliclinicRecordDetailModule(this, info))
                .build()
                .inject(this);
    }

    @Override
    protected void initListeners() {
        initToolbar(toolbar, true, "就诊详情");
        com.dl7.recycler.helper.RecyclerViewHelper.initRecyclerViewV(this, recyclerview, adapter);
        adapter.setOnItemClickListener(new com.dl7.recycler.listener.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only rows whose MultipleItem type is the medications title layout expand or
                // collapse; clicks on other rows do nothing. The cast assumes every item's data
                // source is a MultipleItem.
                if (R.layout.health_record_item_policlinic_medications_title == ((MultipleItem) adapter.getItem(position).getDataSource()).getItemType()) {
                    adapter.toggleExpand(position);
                }
            }
        });

        // Passes the injected presenter, which is set only once initViews has run.
        HealthRecordTips.enableErrorCorrection(this, null, presenter);
    }

    @Override
    protected void refresh(boolean isRefreshable) {
        presenter.showLoading(isRefreshable);
    }

    /**
     * A null regOrder clears all five header fields, so no text from an earlier visit remains. The
     * note list is updated in either case. An empty or null time or department shows only its
     * label, for example "时间：" with nothing after it. Patient and doctor names pass through
     * IdCardUtils.limitLength with a limit of 12.
     */
    public void showRegOrder(PoliclinicRecordDetailRspEntity.RegOrderBean regOrder, List<DataNote> dataNotes) {
        if (regOrder != null) {
            time.setText(String.format("时间：%s", TextUtils.isEmpty(regOrder.regTime) ? "" : regOrder.regTime));//时间
            departments.setText(String.format("科室：%s", TextUtils.isEmpty(regOrder.deptName) ? "" : regOrder.deptName));//科室
            name.setText(IdCardUtils.limitLength(regOrder.patName, 12));//姓名
            age.setText(regOrder.patAge);//年龄
            doctorName.setText(IdCardUtils.limitLength(regOrder.docName, 12));//医生姓名
        } else {
            time.setText("");
            departments.setText("");
            name.setText("");
            age.setText("");
            doctorName.setText("");
        }
        adapter.updateItems(dataNotes);
    }
}
