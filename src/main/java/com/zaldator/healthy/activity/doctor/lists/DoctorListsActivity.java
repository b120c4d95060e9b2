/*
 * Shows the doctors of one department, optionally filtered to one of the next seven days, and
 * opens a doctor's page when a row is tapped. The department arrives as a Parcelable extra and
 * fills the hospital and department ids of one RequestDocListVo, which the activity keeps and
 * hands to DoctorListsPresenter before every load. Date taps and the two radio buttons change that
 * request's schedule date and reload. The presenter answers through the DoctorListsView callbacks,
 * which replace or append the doctor adapter's rows, end paging, or put the total count in the
 * title.
 */
package com.zaldator.healthy.activity.doctor.lists;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldator.base.api.BaseResult;
import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.base.utils.DensityUtil;
import com.zaldator.base.utils.StringUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.activity.doctor.home.DoctorHomeActivity;
import com.zaldator.healthy.adapter.schedule.DoctorDateAdapter;
import com.zaldator.healthy.been.appointment.RequestSchedule;
import com.zaldator.healthy.been.doctor.Doctor;
import com.zaldator.healthy.been.doctor.DoctorDate;
import com.zaldator.healthy.been.doctor.RequestDocListVo;
import com.zaldator.healthy.been.hospital.Department;
import com.zaldator.healthy.di.component.DaggerDoctorListsComponent;
import com.zaldator.healthy.di.module.DoctorListsModule;
import com.zaldator.healthy.widget.EmptyLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * 预约-挂号-医生列表
 */
public class DoctorListsActivity extends BaseActivity<DoctorListsPresenter> implements DoctorListsView{
    @BindView(R.id.toobar)
    Toolbar toobar;
    @BindView(R.id.rb_left)
    RadioButton rbLeft;
    @BindView(R.id.rb_right)
    RadioButton rbRight;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.viewstub)
    View viewstub;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.recyclerview_date)
    RecyclerView recyclerviewDate;
    /**
     * Injected rather than bound, so it is null until the Dagger injection in initViews has run.
     */
    com.dl7.recycler.adapter.BaseQuickAdapter<Doctor> doctorAdapter;
    DoctorDateAdapter dateAdapter;
    @BindView(R.id.empty_layout)
    EmptyLayout emptyLayout;
    private Department department;
    /**
     * The one request object for the whole screen; every filter change edits it in place, and the
     * presenter is given this same reference.
     */
    private RequestDocListVo request = new RequestDocListVo();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_doctor;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        // Fills presenter, doctorAdapter and dateAdapter; setupRecyclerViews needs the two
        // adapters to be non-null.
        DaggerDoctorListsComponent.builder()
                .setAppComponent(getAppComponent())
                .setDoctorListsModule(new DoctorListsModule(DoctorListsActivity.this))
                .build()
                .inject(DoctorListsActivity.this);
    }

    @Override
    protected void initListeners() {
        // The key must match the one written by start.
        department = getIntent().getParcelableExtra("doctorlist_keyu");
        // Without a department the title falls back to a fixed string and the request is sent with
        // no hospital or department id.
        if (department != null){
            initToolbar(toobar,true,department.getAliasName());
            request.setHospId(department.getHospId());
            request.setDeptId(department.getId());
        } else{
            initToolbar(toobar,true,R.string.doctor_title);
        }
        // Adapters are attached before the dates are loaded, because loadWeekDates writes into
        // dateAdapter.
        setupRecyclerViews();
        loadWeekDates();
    }

    private void setupRecyclerViews(){
        com.dl7.recycler.helper.RecyclerViewHelper.initRecyclerViewV(this, recyclerview, doctorAdapter);
        com.dl7.recycler.helper.RecyclerViewHelper.initRecyclerViewH(this, recyclerviewDate, dateAdapter);
        recyclerview.addItemDecoration(new com.dl7.recycler.divider.LineDividerDecoration(this,
                1, DensityUtil.dp2px(this, 0.5f),
                getResources().getColor(R.color.color_text_05)));
        doctorAdapter.setHeaderHeight(DensityUtil.dp2px(this,45f));

        doctorAdapter.setRequestDataListener(new com.dl7.recycler.listener.OnRequestDataListener() {
            @Override
            public void onLoadMore() {
                presenter.loadMore();
            }
        });

        // Selecting a day highlights it, stores its yyyy-MM-dd key as the schedule date and
        // reloads from page one with the full loading view.
        dateAdapter.setOnItemClickListener(new com.dl7.recycler.listener.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                DoctorDate doctorDate = dateAdapter.getData().get(i);
                dateAdapter.setSelectedPosition(i);
                request.setSchDate(doctorDate.getSchDate());
                requestDoctors(false);
            }
        });

        // Copies the tapped doctor's hospital, department and doctor ids into a schedule request
        // for the doctor's home screen.
        doctorAdapter.setOnItemClickListener(new com.dl7.recycler.listener.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                Doctor doctor = doctorAdapter.getData().get(i);
                RequestSchedule requestSchedule = new RequestSchedule();
                requestSchedule.setHospId(doctor.getHospId());
                requestSchedule.setDeptId(doctor.getDeptId());
                requestSchedule.setDoctorId(doctor.getId());
                DoctorHomeActivity.start(DoctorListsActivity.this, requestSchedule);
            }
        });
    }

    /**
     * 加载日期
     */
    private void loadWeekDates(){
        String[] schWeek = getResources().getStringArray(R.array.schedult_week);
        List<DoctorDate> doctorDates = new ArrayList<>();
        // Builds seven entries, today plus the next six days; Calendar.add rolls over month and
        // year ends.
        for(int i = 0; i<7; i++){
            Date dt=new Date();//今天的日期
            java.util.Calendar cal =new GregorianCalendar();//格利高里历
            cal.setTime(dt);//放入Calendar
            cal.add(Calendar.DAY_OF_MONTH, i);//往后推i天
            int year = cal.get(Calendar.YEAR);
            int month = cal.get(Calendar.MONTH) + 1;
            int day = cal.get(Calendar.DAY_OF_MONTH);
            // DAY_OF_WEEK runs from 1 (Sunday) to 7, so the array needs seven labels and entry 0
            // is used for Sunday.
            String week = schWeek[cal.get(Calendar.DAY_OF_WEEK) - 1];
            String schDate;
            // The four branches zero-pad the display label; for month 3 and day 5 the label is the
            // weekday, a line break, then "03-05".
            if (day < 10){
                if (month < 10){
                    schDate = week + "\n" + "0"+ month +"-0" + day;
                } else{
                    schDate = week + "\n" + month +"-0" + day;
                }
            } else{
                if (month < 10){
                    schDate = week + "\n" + "0"+ month +"-" + day;
                } else{
                    schDate = week + "\n" + month +"-" + day;
                }
            }
            // The "00" pattern pads to two digits, so month 3 becomes "03" and 12 stays "12"; the
            // request key then reads year-03-05.
            DecimalFormat df = new DecimalFormat("00");
            String smonth = df.format(month);
            String sday = df.format(day);
            DoctorDate date = new DoctorDate(year+"-"+smonth+"-"+sday, schDate);
            doctorDates.add(date);
        }
        dateAdapter.updateItems(doctorDates);
    }

    /**
     * Passes the flag on, so the presenter can end a pull refresh instead of showing the loading
     * view.
     */
    @Override
    protected void refresh(boolean isRefresh) {
        requestDoctors(isRefresh);
    }

    /**
     * 请求医生
     * @param isRefresh
     */
    private void requestDoctors(boolean isRefresh){
        // Hands over the same shared request, so later load-more calls also see the current
        // schedule date.
        presenter.setRequest(request);
        presenter.refresh(isRefresh);
    }

    @OnClick({R.id.rb_left, R.id.rb_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_left:
                radiogroup.setBackgroundResource(R.mipmap.radio_left_bg);
                viewstub.setVisibility(View.GONE);
                // Reloads only when a date filter was set, so tapping the left button again sends
                // no request.
                if (StringUtils.isNotEmpty(request.getSchDate())){
                    request.setSchDate("");
                    requestDoctors(false);
                }
                break;
            case R.id.rb_right:
                radiogroup.setBackgroundResource(R.mipmap.radio_right_bg);
                viewstub.setVisibility(View.VISIBLE);
                // Relies on loadWeekDates having filled the list; item 0 is today.
                DoctorDate doctorDate = dateAdapter.getItem(0);
                dateAdapter.setSelectedPosition(0);
                request.setSchDate(doctorDate.getSchDate());
                requestDoctors(false);
                break;
        }
    }

    public static void start(Context context,
                             Department department) {
        Intent intent = new Intent(context, DoctorListsActivity.class);
        intent.putExtra("doctorlist_keyu", department);
        context.startActivity(intent);
    }

    @Override
    public void setData(List<Doctor> data) {
        doctorAdapter.updateItems(data);
    }

    @Override
    public void addData(List<Doctor> data) {
        doctorAdapter.loadComplete();
        doctorAdapter.addItems(data);
    }

    /**
     * Only touches the title when a department was passed; an alias of "X" and a totalCount of 12
     * gives "X(12名)".
     */
    @Override
    public void showTotalCount(BaseResult<Doctor, String> result) {
        if (department != null){
            if (tvTitle != null){
                tvTitle.setText(department.getAliasName()+"("+result.totalCount+"名"+")");
            }
        }
    }

    @Override
    public void loadMoreEnd() {
        doctorAdapter.noMoreData();
    }

    @Override
    public void loadMoreFail() {
        doctorAdapter.loadAbnormal();
    }
}
