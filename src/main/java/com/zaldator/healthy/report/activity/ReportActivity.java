/*
 * Lists a patient's reports in tabs over a ViewPager and lets the user filter them by patient,
 * hospital and date range. Refresh loads the patients through the presenter, and showPatients
 * fills a SwitchPatientView hosted in an ExpandTabView, then selects the first patient. Each
 * choice is posted on the injected RxBus as a holder object: the patient id as a TextHolder, the
 * dates as a StringPair and the hospital id as a NameHolder. initData registers listeners on the
 * patient view and dialogs that initListeners creates, so it depends on initListeners having run
 * first.
 */
package com.zaldator.healthy.report.activity;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldator.base.event.RxBus;
import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.base.utils.CheckUtils;
import com.zaldator.base.utils.ToastUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.model.StringHolders;
import com.zaldator.healthy.me.bean.PatientInfo;
import com.zaldator.healthy.report.HospitalSelectDialog;
import com.zaldator.healthy.report.TimePickerDialog;
import com.zaldator.healthy.report.adapter.ReprotAdapter;
import com.zaldator.healthy.report.bean.HospitalEntity;
import com.zaldator.healthy.report.di.ReportComponent;
import com.zaldator.healthy.report.di2.ReportModule;
import com.zaldator.healthy.report.presenter.PatientSelectPresenterImpl;
import com.zaldator.healthy.report.view.PatientHospitalView;
import com.zaldator.healthy.report.widget.SwitchPatientView;
import com.zaldator.healthy.widget.EmptyLayout;
import com.zaldator.healthy.widget.ExpandTabView;

import java.util.ArrayList;
import java.util.List;

public class ReportActivity extends BaseActivity<PatientSelectPresenterImpl> implements PatientHospitalView {

    @BindView(R.id.toobar)
    Toolbar toobar;
    @BindView(R.id.tab_view)
    ExpandTabView tabView;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.hospital)
    ImageView hospital;
    @BindView(R.id.calendar)
    ImageView calendar;


    ReprotAdapter reprotAdapter;

    HospitalSelectDialog hospitalDialog;
    /**
     * 日期
     */
    TimePickerDialog dateDialog;

    SwitchPatientView patientView;

    RxBus actionBus;


    public static final void start(Context context) {
        context.startActivity(new Intent(context, ReportActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report;
    }


    @Override
    protected void initViews() {
        // This call supplies the presenter, reprotAdapter and actionBus; none of them is set
        // before it.
        ReportComponent.builder().appComponent(getAppComponent()).reportModule(new ReportModule(this)).build().inject(this);
    }

    @Override
    protected void initData() {
        // patientView, dateDialog and hospitalDialog are created in initListeners, so they are
        // null here unless that method has already run.
        patientView.setItemClickListener(new SwitchPatientView.OnPatientSelectedListener() {
            @Override//patientview的选择监听
            public void onPatientSelected(PatientInfo patientInfo) { //折叠
                selectPatient(patientInfo);
                tabView.collapse();
            }
        });

        // 时间选择框的回调监听
        dateDialog.setOnDateRangeSelectedListener(new TimePickerDialog.OnDateRangeSelectedListener() {
            @Override
            public void onDateRangeSelected(String dateStart, String dateEnd) {
                // The start and end strings travel as one StringPair, so a listener gets both
                // bounds in a single event.
                actionBus.post(new StringHolders.StringPair(dateStart, dateEnd));
            }
        });
        //医院选择框的回调监听
        hospitalDialog.setOnHospitalSelectedListener(new HospitalSelectDialog.OnHospitalSelectedListener() {
            @Override
            public void onHospitalSelected(String hospitalId) {
                // Only the hospital id is posted, wrapped in a NameHolder.
                actionBus.post(new StringHolders.NameHolder(hospitalId));
            }
        });
    }

    @Override
    protected void initListeners() {
        initToolbar(toobar, true, "我的报告");
        patientView = new SwitchPatientView(this);//patientview
        dateDialog = new TimePickerDialog(this);//float time
        hospitalDialog = new HospitalSelectDialog(this);//hospital
        // ExpandTabView gets one tab with an empty title; selectPatient later sets its title at
        // index 0 to the patient's name.
        tabView.setTabs(new ArrayList<String>() {{//tabview
            add("");
        }}, new ArrayList<View>() {{
            add(patientView);
        }});

        // setupWithViewPager builds the tabs from the adapter, so the adapter must be set before
        // it.
        viewPager.setAdapter(reprotAdapter);
        reprotAdapter.notifyDataSetChanged();
        tabLayout.setupWithViewPager(viewPager);

        // This relies on the TabLayout's first child being the LinearLayout that holds the tab
        // views; SHOW_DIVIDER_MIDDLE draws the divider only between tabs.
        LinearLayout linearLayout = (LinearLayout) tabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.layout_divider_vertical));
    }

    @Override
    protected void refresh(boolean onlyFresh) {
        // Every refresh starts over from the patient list; everything else follows from
        // showPatients.
        presenter.loadPatients();
    }

    @OnClick({R.id.hospital, R.id.calendar})
    public void onViewClicked(View view) {
        // The calendar opens its dialog at once, while the hospital icon first loads the list and
        // opens its dialog only from showHospitals.
        switch (view.getId()) {
            case R.id.calendar:
                dateDialog.show();
                break;
            case R.id.hospital://加载所有医院
                presenter.loadHospitals();
                break;
        }
    }

    @Override
    public void showPatients(List<PatientInfo> patientInfoList) {
        patientView.setData(patientInfoList);//更新patient
        // With no patients, both filters are disabled and the empty layout's retry calls
        // refresh(false) to reload the patients.
        if (CheckUtils.isCollectionEmpty(patientInfoList)) {
            hospital.setEnabled(false);
            calendar.setEnabled(false);
            showEmpty(new EmptyLayout.RetryListener() {
                @Override
                public void onRetry() {
                    refresh(false);
                }
            });
        } else {
            // Selecting the first patient also posts that patient's id on the bus.
            selectPatient(patientInfoList.get(0));//默认选择第一个用户
            hospital.setEnabled(true);
            calendar.setEnabled(true);
        }
    }

    /**
     * 选择某个就诊者
     */
    public void selectPatient(PatientInfo patientInfo) {
        // The presenter is updated before the bus post, so it already holds the new patient when
        // listeners react; showHospitals later reads presenter.getPatient().id.
        tabView.setTitle(patientInfo.patName, 0);//更新用户的名字
        presenter.setPatient(patientInfo);
        actionBus.post(new StringHolders.TextHolder(patientInfo.id));//actionbus使用
    }

    @Override//更新
    public void showHospitals(List<HospitalEntity> hospitalEntityList) {

        if (CheckUtils.isCollectionEmpty(hospitalEntityList)) {
            // An empty or null list shows a toast instead of opening an empty dialog.
            ToastUtils.showToast("没有可选择的医院");
        } else {
            hospitalDialog.show();
            hospitalDialog.updateHospitals(hospitalEntityList, presenter.getPatient().id);
        }
    }

    @Override
    public void showEmpty() {
        ToastUtils.showToast("查询医院失败，就重试");
    }
}
