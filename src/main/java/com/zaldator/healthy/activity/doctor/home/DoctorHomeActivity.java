/*
 * Shows one doctor's profile header and a seven-day appointment grid, then walks the user from a
 * free half-day slot to an appointment order. The presenter answers the RequestSchedule from the
 * launch intent through showDoctor, showSchedules and showDoctors. The grid paints each loaded
 * Schedule into a morning or afternoon cell of the day whose yyyy-MM-dd date it contains.
 * Horizontal flings move weekOffset by seven days, rebuild the grid row and swap it in the
 * ViewFlipper. Tapping an open cell loads that slot's sequences into a bottom popup, and picking
 * one with a remaining count checks login and ID card, then loads patients. The order screen or
 * the patient picker opens next, while patient-selection events update the chosen patient
 * throughout.
 */
package com.zaldator.healthy.activity.doctor.home;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zaldator.base.event.RxBus;
import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.base.utils.DensityUtil;
import com.zaldator.base.utils.IdCardUtils;
import com.zaldator.base.utils.LogUtils;
import com.zaldator.base.utils.SnackbarUtils;
import com.zaldator.base.utils.StringUtils;
import com.zaldator.base.utils.ToastUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.activity.pay.AppointmentOrderActivity;
import com.zaldator.healthy.activity.pay.RegulationActivity;
import com.zaldator.healthy.adapter.schedule.ScheduleTimeAdapter;
import com.zaldator.healthy.been.appointment.RequestSchedule;
import com.zaldator.healthy.been.appointment.RequestSequence;
import com.zaldator.healthy.been.appointment.Schedule;
import com.zaldator.healthy.been.appointment.Sequence;
import com.zaldator.healthy.been.doctor.Doctor;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.me.OfPatientActivity;
import com.zaldator.healthy.me.PersonalInformationActivity;
import com.zaldator.healthy.me.bean.PatientInfo;
import com.zaldator.healthy.model.PatientSelection;
import com.zaldator.healthy.widget.ExpandGridView;
import com.zaldator.healthy.widget.WaveView;
import com.zaldator.healthy.widget.dialog.PopupHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 医生预约页面
 */
public class DoctorHomeActivity extends BaseActivity<DoctorHomePresenter> implements DoctorListView
        , GestureDetector.OnGestureListener{

    /**
     * The collapsing layout's own title is switched off; the collapsed title is shown through
     * tvTitle instead.
     */
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.appbarlayout)
    AppBarLayout appbarlayout;
    @BindView(R.id.doctor_image)
    CircleImageView doctorImage;
    /**
     * Small avatar in the toolbar, visible only while the app bar is collapsed.
     */
    @BindView(R.id.doctor_title_image)
    CircleImageView doctor_title_image;

    @BindView(R.id.doctor_name)
    TextView doctorName;

    @BindView(R.id.doctor_hospital)
    TextView doctorHospital;

    @BindView(R.id.doctor_job)
    TextView doctorJob;

    @BindView(R.id.doctor_section)
    TextView doctorSection;

    @BindView(R.id.doctor_sex)
    TextView doctorSex;
    @BindView(R.id.doctor_detail_tv)
    TextView doctor_detail_tv;

    /**
     * Holds the week grid row; a fling adds the new row at index 1, animates to it and removes
     * index 0, so one row remains afterwards.
     */
    @BindView(R.id.viewflipper)
    ViewFlipper viewflipper;

    /**
     * Most recently inflated grid row; initTabRow replaces it and rebinds weekTitleViews and
     * scheduleViews to that new row's views.
     */
    private View tabRowView;

    // TextView[7] , 从周日到周六
    private List<TextView> weekTitleViews = new ArrayList<>();

    //从周日上午、下午到周六上午、下午
    private List<List<TextView>> scheduleViews = new ArrayList<>();
    /**
     * Seven maps for the displayed days, each with keys "title" (weekday plus MM-dd) and "date"
     * (yyyy-MM-dd), indexed the same way as scheduleViews.
     */
    private List<Map<String,String>> weekDates = new ArrayList<>();

    /**
     * Days from today to the first displayed day; flings change it in steps of 7 and the backward
     * fling resets it to 0 rather than going negative.
     */
    private int weekOffset = 0;
    /**
     * Produces the date strings that showSchedules2 and hasSchedules look for inside each
     * schedule's date.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private String[] weekNames;

    @BindView(R.id.toobar)
    Toolbar toobar;
    @BindView(R.id.ivBack)
    ImageView ivBack;

    //医生列表
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    com.dl7.recycler.adapter.BaseQuickAdapter<Doctor> doctorAdapter;
    @BindView(R.id.root_rll)
    RelativeLayout root_rll;


    // 手势监听器
    private GestureDetector gestureDetector;
    // 上一次的手势起始点X,Y值
    private int lastTouchX;
    private int lastTouchY;
    /**
     * Request read from the launch intent; the doctor detail click also takes its doctor id from
     * here.
     */
    private RequestSchedule requestSchedule;
    private Doctor doctor;
    RxBus baseHelper;
    //当前登录用户
    LoginUser loginUser;

    //当前选择的就诊人
    private PatientInfo patient;

    // 请求的排班列表
    List<Schedule> schedules = new ArrayList<>();

    //当前选择的排班
    private Schedule selectedSchedule;

    //当前选择的排班时间段
    private Sequence selectedSequence;
    @BindView(R.id.waveview)
    WaveView waveView;
    /**
     * Bottom popup listing the sequences of the tapped slot; it is rebuilt each time showSequences
     * is called.
     */
    private PopupHelper sequenceDialog;


    @Override
    protected void setStatusBar() {
        // From Lollipop on the status bar is made translucent so the header can draw under it;
        // older versions keep the base behaviour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            super.setStatusBar();
        }
    }

    @Override
    protected void initViews() {
        // Builds the Dagger component around a module holding this activity and injects this
        // activity's fields.
        DaggerDoctorHomeComponent.builder().setAppComponent(getAppComponent())
                .setDoctorHomeModule(new DoctorHomeModule(this)).build().inject(this);
    }


    @Override
    protected void initListeners() {
        // initTabRow has to run before initSwipeRefresh, which writes titles into weekTitleViews,
        // and before initViewFlipper, which adds tabRowView to the flipper.
        initToolbar();
        initTabRow();
        initSwipeRefresh();
        initViewFlipper();
        initRecyclerView();

        // The key must match the one used in start().
        requestSchedule = getIntent().getParcelableExtra("doctorhome_key");
        if (requestSchedule != null) {
            // Without a request nothing is loaded and the grid stays empty.
            presenter.loadDoctorSchedule(requestSchedule.getDoctorId(), requestSchedule);
        }

        // Event subscription held by the presenter and released in onDestroy.
        presenter.subscribeEvent(PatientSelection.class, new rx.functions.Action1() {
            @Override
            public void call(Object o) {
                onPatientSelected((PatientSelection) o);
            }

            public void onPatientSelected(PatientSelection event) {
                // A type-1 event for the patient already chosen clears the choice; any other event
                // adopts its patient, so choosing id A twice with type 1 leaves no patient.
                if (event.type == 1 && patient != null && StringUtils.isEquals(event.patient.id, patient.id)) {
                    patient = null;
                } else {
                    patient = event.patient;
                }
            }

        });
    }

    /**
     * 创建RecyclerView
     */
    private void initRecyclerView() {
        // Nested scrolling is turned off so the list scrolls as part of the surrounding page
        // content.
        recyclerview.setHasFixedSize(false);
        recyclerview.setNestedScrollingEnabled(false);
        com.dl7.recycler.helper.RecyclerViewHelper.initRecyclerViewV(this, recyclerview, doctorAdapter);
        recyclerview.addItemDecoration(new com.dl7.recycler.divider.LineDividerDecoration(this, 1, DensityUtil.dip2px(this, 0.5f),
                getResources().getColor(R.color.color_text_05)));
        // Header height of 45dp converted to pixels for the current screen density.
        doctorAdapter.setHeaderHeight(DensityUtil.dip2px(this,45));
        //空布局
        TextView tvEmpty = new TextView(this);
        tvEmpty.setText("");
        tvEmpty.setGravity(Gravity.CENTER);
        tvEmpty.setPadding(tvEmpty.getLeft(), 10, tvEmpty.getRight(), 10);
        tvEmpty.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Tapping another doctor opens a fresh page for that doctor and closes this one, so the
        // back stack keeps one doctor page.
        doctorAdapter.setOnItemClickListener(new com.dl7.recycler.listener.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                Doctor doctor = doctorAdapter.getData().get(pos);
                RequestSchedule requestSchedule = new RequestSchedule();
                requestSchedule.setHospId(doctor.getHospId());
                requestSchedule.setDeptId(doctor.getDeptId());
                requestSchedule.setDoctorId(doctor.getId());
                DoctorHomeActivity.start(DoctorHomeActivity.this, requestSchedule);
                finish();
            }
        });

    }

    private void initViewFlipper() {
        // This activity is the gesture listener, so flings reach onFling below.
        gestureDetector = new GestureDetector(this);
        // The first week row goes in at index 0.
        viewflipper.addView(tabRowView, 0);
        viewflipper.setLongClickable(true);
        viewflipper.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Each event first stops the parent from stealing the touch; a move then hands it
                // back when it is more vertical than horizontal, e.g. dx 10, dy 30 lets the page
                // scroll, while dx 40, dy 10 keeps the swipe in the flipper.
                viewflipper.getParent().requestDisallowInterceptTouchEvent(true);
                int curTouchX = (int) event.getRawX();
                int curTouchY = (int) event.getRawY();
                int action = event.getAction();

                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        lastTouchX = curTouchX;
                        lastTouchY = curTouchY;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (Math.abs(curTouchX - lastTouchX) < Math.abs(curTouchY - lastTouchY)) {
                            viewflipper.getParent().requestDisallowInterceptTouchEvent(false);
                        } else {
                            viewflipper.getParent().requestDisallowInterceptTouchEvent(true);
                        }
                        break;
                }
                // onDown returns false, so DOWN falls through to the view itself, which claims it
                // because it is long-clickable; that keeps MOVE and UP events coming so onFling
                // can fire.
                return gestureDetector.onTouchEvent(event);
            }
        });
    }

    private void initToolbar() {
        // Base helper sets up the toolbar with an empty title.
        collapsingToolbar.setTitleEnabled(false);
        initToolbar(toobar, false, "");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_doctorhome;
    }

    @Override
    protected void initData() {
        // Expanded and intermediate states show the detail link and hide the small title and
        // avatar; the collapsed state swaps them and reloads the small avatar.
        appbarlayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    //展开状态
                    collapsingToolbar.setTitle("");
                    tvTitle.setVisibility(View.GONE);
                    doctor_detail_tv.setVisibility(View.VISIBLE);
                    doctor_title_image.setVisibility(View.GONE);
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    collapsingToolbar.setTitle("");
                    tvTitle.setVisibility(View.VISIBLE);
                    doctor_detail_tv.setVisibility(View.GONE);
                    doctor_title_image.setVisibility(View.VISIBLE);
                    // The doctor is set only by showDoctor, so collapsing before it arrives skips
                    // the avatar load.
                    if (doctor == null) {
                        return;
                    }
                    // "1" selects the male fallback image; any other value uses the female error
                    // image with the male placeholder.
                    if ("1".equals(doctor.getUserSex())) {
                        Glide.with(DoctorHomeActivity.this).load(doctor.getUserSmallPic())
                                .placeholder(R.mipmap.default_doctor_men)
                                .error(R.mipmap.default_doctor_men)
                                .into(doctor_title_image);
                    } else {
                        Glide.with(DoctorHomeActivity.this).load(doctor.getUserSmallPic())
                                .placeholder(R.mipmap.default_doctor_men)
                                .error(R.mipmap.default_doctor_women)
                                .into(doctor_title_image);
                    }

                } else {
                    //中间状态
                    collapsingToolbar.setTitle("");
                    tvTitle.setVisibility(View.GONE);
                    doctor_detail_tv.setVisibility(View.VISIBLE);
                    doctor_title_image.setVisibility(View.GONE);
                }
            }
        });
        // One params object is reused and reapplied on each wave callback.
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        waveView.setOnWaveAnimationListener(new WaveView.WaveAnimationListener() {
            @Override
            public void onWave(float f, float j) {
                // Left margin is 35dp; bottom margin follows the wave values, e.g. f 40 and j 20
                // give 40/4 + 20/2 = 20 px.
                params.setMargins(
                        DensityUtil.dip2px(DoctorHomeActivity.this, 35),
                        0,
                        0,
                        (int)(f/4+j/2));
                doctorImage.setLayoutParams(params);
            }
        });
    }

    @OnClick({R.id.doctor_detail_tv, R.id.ivBack, R.id.right_text,R.id.right_arrow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.doctor_detail_tv:
                // Opens the detail page for the doctor id of the request that launched this page.
                DoctorDetailActivity.start(DoctorHomeActivity.this, requestSchedule.getDoctorId());
                break;
            case R.id.ivBack:
                finish();
                break;
            case R.id.right_text:
            // Both the text and the arrow open the same regulation page.
            case R.id.right_arrow:
                RegulationActivity.start(this);
                break;
            default:
                break;
        }
    }


    /**
     * Puts the request under "doctorhome_key", the key initListeners reads back.
     */
    public static void start(Context context, RequestSchedule requestSchedule) {
        Intent starter = new Intent(context, DoctorHomeActivity.class);
        starter.putExtra("doctorhome_key", requestSchedule);
        context.startActivity(starter);
    }

    @Override
    protected void refresh(boolean pullToRefresh) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the presenter's event subscriptions, including the patient-selection one, once the
        // page is destroyed.
        presenter.unsubscribe();
    }

    @Override
    public void showSchedules(List<Schedule> schedules) {
        // Stored first so later flings repaint from this list.
        this.schedules = schedules;
        // 在页面创建后和切换到下一周的时候调用
        showSchedules2(schedules);
    }

    @Override
    public void showPatients(List<PatientInfo> patients) {
        // The last patient with isDefault 1 wins; if none is marked default, the previously chosen
        // patient, possibly null, goes to the order screen.
        if (patients.size() > 0) {
            for (PatientInfo patientInfo : patients) {
                if (patientInfo.isDefault == 1) {
                    this.patient = patientInfo;
                }
            }
            AppointmentOrderActivity.start(this, selectedSchedule, selectedSequence, patient, doctor);
        } else {
            // With no patients, the picker opens in type 1 with the current patient id, or "" when
            // none is chosen.
            OfPatientActivity.startFromType(this, 1, (patient == null ? "" : patient.id));
        }
    }

    @Override
    public void showError(String errorMsg) {
        // Anchored on doctorName, always shows the fixed message_err text in red on white.
        SnackbarUtils.showColoredSnackbar(doctorName, getString(R.string.message_err), R.color.color_red, R.color.white);
    }

    @Override
    public void showDoctor(Doctor doctor) {
        // A null doctor keeps the fields and views from the previous call.
        if (doctor == null){
            return;
        }

        this.doctor = doctor;

        tvTitle.setText(doctor.getUserName());
        // The body name is shortened with limitLength to 12, while the collapsed title shows the
        // full name.
        doctorName.setText(IdCardUtils.limitLength(doctor.getUserName(), 12));
        doctorHospital.setText(doctor.getHospName());
        doctorJob.setText(doctor.getTitleName());
        doctorSection.setText(doctor.getDeptName());
        doctorSex.setText(doctor.getStringSex());
        // Both avatars load the same picture with an error image chosen by sex; "1" picks the male
        // image.
        if ("1".equals(doctor.getUserSex())) {
            Glide.with(DoctorHomeActivity.this).load(doctor.getUserSmallPic())
                    .error(R.mipmap.default_doctor_men)
                    .into(doctorImage);

            //折叠工具条医生头像
            Glide.with(DoctorHomeActivity.this).load(doctor.getUserSmallPic())
                    .error(R.mipmap.default_doctor_men)
                    .into(doctor_title_image);
        } else {
            Glide.with(DoctorHomeActivity.this).load(doctor.getUserSmallPic())
                    .error(R.mipmap.default_doctor_women)
                    .into(doctorImage);
            //折叠工具条医生头像
            Glide.with(DoctorHomeActivity.this).load(doctor.getUserSmallPic())
                    .error(R.mipmap.default_doctor_women)
                    .into(doctor_title_image);
        }
    }

    @Override
    public void showDoctors(List<Doctor> data) {
        // Replaces the list under the header with the doctors returned by the presenter.
        doctorAdapter.updateItems(data);
    }

    @Override
    public void showSequences(final List<Sequence> sequences) {
        showSequenceDialog(sequences);
    }

    /**
     * Each sequence becomes a grid cell: with count 0 only "begin-end" shows, otherwise
     * "begin-end", a newline and the count in text_main colour, e.g. "08:00-08:30\n3".
     */
    private void showSequenceDialog(final List<Sequence> sequences) {
        List<Map<String, Object>> data = new ArrayList<>();
        for (int i = 0; i < sequences.size(); i++) {
            Map<String, Object> map = new HashMap<>();
            SpannableStringBuilder spannable = new SpannableStringBuilder();
            if (sequences.get(i).getSeqRegCount() == 0) {
                spannable.append(sequences.get(i).getSeqBeginTime() + "-" + sequences.get(i).getSeqEndTime() + "");
            } else {
                spannable.append(sequences.get(i).getSeqBeginTime() + "-" + sequences.get(i).getSeqEndTime() + "\n");
                SpannableString spannableString = new SpannableString(sequences.get(i).getSeqRegCount() + "" + "");
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_main)), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.append(spannableString);
            }
            map.put("text", spannable);
            data.add(map);
        }

        // The dialog view is inflated with no parent because the popup attaches it.
        View gridView = LayoutInflater.from(this).inflate(R.layout.dialog_select_schedult, null);
        ExpandGridView datetimeGrid = (ExpandGridView) gridView.findViewById(R.id.gridView);
        TextView tv_sch_fee = (TextView) gridView.findViewById(R.id.tv_sch_fee);
        TextView tv_sch_time = (TextView) gridView.findViewById(R.id.tv_sch_time);
        TextView tv_sch_type = (TextView) gridView.findViewById(R.id.tv_sch_type);
        // selectedSchedule is set by the cell click that requested these sequences; the time line
        // takes its period from the first sequence, so an empty list cannot be shown.
        tv_sch_fee.setText(selectedSchedule.getSchFee() + "");
        tv_sch_time.setText(selectedSchedule.getSchDate() + " " + sequences.get(0).getTimePeriodString());
        tv_sch_type.setText(selectedSchedule.getSchTypeString());
        ScheduleTimeAdapter adapter = new ScheduleTimeAdapter(this, data, R.layout.item_schedult_date, new String[]{}, new int[]{});
        datetimeGrid.setAdapter(adapter);

        // Shows the grid as a bottom popup anchored at the root layout.
        sequenceDialog = new PopupHelper(this).build().showBottom(root_rll, gridView);
        sequenceDialog.addClickListener(new PopupHelper.OnChildClickListener() {
            @Override
            public void onChildClick(View view, int i) {
                // Only the close icon is handled; other child clicks do nothing.
                switch (i) {
                    case R.id.iv_close:
                        sequenceDialog.dismiss();
                        break;
                }
            }
        });

        datetimeGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The popup closes on any tap, so a full slot simply closes it with no further
                // action.
                sequenceDialog.dismiss();

                if (sequences.get(i).getSeqRegCount() == 0) {
                    return;
                }

                // An ID card is required before booking; without one the user is sent to complete
                // personal information and nothing is selected.
                if (checkLogin()) {
                    if (StringUtils.isEmpty(loginUser.getIdCard())) {
                        ToastUtils.showToast("请完善个人信息");
                        PersonalInformationActivity.startWithTitle(DoctorHomeActivity.this, getString(R.string.per_perfect_info));
                        return;
                    }
                    selectedSequence = sequences.get(i);

                    // The patient list comes back through showPatients, which opens the order or
                    // patient screen.
                    presenter.loadPatients();
                }
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        // Drops the popup reference once the page is finishing.
        sequenceDialog = null;
    }

    /**
     * ##############################  手势处理开始  ##############################
     */

    @Override
    public boolean onDown(MotionEvent e) {
        // Returning false here makes the detector report DOWN as unhandled, which the touch
        // listener relies on.
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        LogUtils.d(tag, e1.getX() + " : " + e2.getX() + " : " + (e1.getX() - e2.getX()));
        // The finger moved left by more than 80 px, so the next week is tried.
        if (e1.getX() - e2.getX() > 80) {
            // The offset is advanced and the row rebuilt first so hasSchedules can test the new
            // dates; with none, the offset and row are restored and the flip is refused.
            weekOffset += 7;

            initTabRow();
            initSwipeRefresh();
            if (!hasSchedules()) {
                weekOffset -= 7;

                initTabRow();
                initSwipeRefresh();
                return false;
            }
            // New row at index 1, animate to it, then remove the old row at 0 so only the new row
            // remains.
            viewflipper.addView(tabRowView, 1);
            // 向左滑动
            this.viewflipper.setInAnimation(AnimationUtils.loadAnimation(this.getContext(), R.anim.slide_right_in));
            this.viewflipper.setOutAnimation(AnimationUtils.loadAnimation(this.getContext(), R.anim.slide_left_out));
            this.viewflipper.showNext();
            viewflipper.removeViewAt(0);

            // Repaints the new row from the stored list; no new request is made.
            showSchedules2(schedules);
            return true;
        } else if (e1.getX() - e2.getX() < -80) {
            // Moving right by more than 80 px goes back a week; from offset 0 it would be -7, so
            // it resets to 0 and ignores the fling.
            weekOffset -= 7;
            if (weekOffset < 0) {
                weekOffset = 0;
                return false;
            }

            initTabRow();
            initSwipeRefresh();
            viewflipper.addView(tabRowView, 1);
            // 向右滑动
            this.viewflipper.setInAnimation(AnimationUtils.loadAnimation(this.getContext(), R.anim.slide_left_in));
            this.viewflipper.setOutAnimation(AnimationUtils.loadAnimation(this.getContext(), R.anim.slide_right_out));
            // With two children and index 0 shown, showPrevious wraps round to index 1, the new
            // row.
            this.viewflipper.showPrevious();
            viewflipper.removeViewAt(0);

            showSchedules2(schedules);
            return true;
        }
        return false;
    }

    /**
     * ##############################  手势处理结束  ##############################
     */


    public void initTabRow() {
        // A fresh row is inflated on every call, so any view references taken from earlier rows no
        // longer reach the screen.
        tabRowView = LayoutInflater.from(this).inflate(R.layout.tabrow, null, false);

        TextView tab_1 = (TextView) tabRowView.findViewById(R.id.sun);
        TextView tab_2 = (TextView) tabRowView.findViewById(R.id.mon);
        TextView tab_3 = (TextView) tabRowView.findViewById(R.id.tue);
        TextView tab_4 = (TextView) tabRowView.findViewById(R.id.wed);
        TextView tab_5 = (TextView) tabRowView.findViewById(R.id.thu);
        TextView tab_6 = (TextView) tabRowView.findViewById(R.id.fir);
        TextView tab_7 = (TextView) tabRowView.findViewById(R.id.sat);

        // The title list is refilled in layout order, from the sun view to the sat view.
        this.weekTitleViews.clear();
        this.weekTitleViews.add(tab_1);
        weekTitleViews.add(tab_2);
        weekTitleViews.add(tab_3);
        weekTitleViews.add(tab_4);
        weekTitleViews.add(tab_5);
        weekTitleViews.add(tab_6);
        weekTitleViews.add(tab_7);

        /* scheduleViews */
        tab_1 = (TextView) tabRowView.findViewById(R.id.sun_mornning);
        tab_2 = (TextView) tabRowView.findViewById(R.id.mon_mornning);
        tab_3 = (TextView) tabRowView.findViewById(R.id.tue_mornning);
        tab_4 = (TextView) tabRowView.findViewById(R.id.wed_mornning);
        tab_5 = (TextView) tabRowView.findViewById(R.id.thu_mornning);
        tab_6 = (TextView) tabRowView.findViewById(R.id.fir_mornning);
        tab_7 = (TextView) tabRowView.findViewById(R.id.sat_mornning);


        TextView tab_8 = (TextView) tabRowView.findViewById(R.id.sun_after);
        TextView tab_9 = (TextView) tabRowView.findViewById(R.id.mon_after);
        TextView tab_10 = (TextView) tabRowView.findViewById(R.id.tue_after);
        TextView tab_11 = (TextView) tabRowView.findViewById(R.id.wed_after);
        TextView tab_12 = (TextView) tabRowView.findViewById(R.id.thu_after);
        TextView tab_13 = (TextView) tabRowView.findViewById(R.id.fir_after);
        TextView tab_14 = (TextView) tabRowView.findViewById(R.id.sat_after);

        List<TextView> tvsunlist = new ArrayList<>();
        List<TextView> tvmonlist = new ArrayList<>();
        List<TextView> tvtuelist = new ArrayList<>();
        List<TextView> tvwedlist = new ArrayList<>();
        List<TextView> tvthulist = new ArrayList<>();
        List<TextView> tvfrilist = new ArrayList<>();
        List<TextView> tvsatlist = new ArrayList<>();

        tvsunlist.add(tab_1);
        tvmonlist.add(tab_2);
        tvtuelist.add(tab_3);
        tvwedlist.add(tab_4);
        tvthulist.add(tab_5);
        tvfrilist.add(tab_6);
        tvsatlist.add(tab_7);

        tvsunlist.add(tab_8);
        tvmonlist.add(tab_9);
        tvtuelist.add(tab_10);
        tvwedlist.add(tab_11);
        tvthulist.add(tab_12);
        tvfrilist.add(tab_13);
        tvsatlist.add(tab_14);

        // Per day, index 0 is the morning cell and index 1 the afternoon cell; showSchedules2
        // selects with timePeriod - 1.
        this.scheduleViews.clear();
        this.scheduleViews.add(tvsunlist);
        scheduleViews.add(tvmonlist);
        scheduleViews.add(tvtuelist);
        scheduleViews.add(tvwedlist);
        scheduleViews.add(tvthulist);
        scheduleViews.add(tvfrilist);
        scheduleViews.add(tvsatlist);
    }

    /**
     * 计算当前七天的日期并显示到标题
     */
    private void initSwipeRefresh() {
        // Weekday names are indexed by DAY_OF_WEEK - 1, so Sunday maps to 0.
        weekNames = getResources().getStringArray(R.array.schedult_week);

        weekDates.clear();
        // Covers the seven days from today + weekOffset to today + weekOffset + 6, each computed
        // from the current time.
        for (int i = weekOffset; i < weekOffset + 7; i++) {
            Date date = new Date();
            Calendar c = new GregorianCalendar();
            c.setTime(date);
            c.add(Calendar.DATE, i);
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH) + 1;
            int day = c.get(Calendar.DATE);
            // Index into weekNames: Sunday 0 to Saturday 6.
            int weekOfDay = c.get(Calendar.DAY_OF_WEEK) - 1;
            // 当前日历的星期数
            String week_name = weekNames[weekOfDay];

            Map<String, String> map = new HashMap<>();
            String title = "";
            // Month and day are zero-padded, e.g. 5 March gives the weekday name, a newline, then
            // "03-05".
            if (day < 10) {
                if (month < 10) {
                    title = week_name + "\n" + "0" + month + "-0" + day;
                } else {
                    title = week_name + "\n" + month + "-" + "0" + day;
                }
            } else {
                if (month < 10) {
                    title = week_name + "\n" + "0" + month + "-" + day;
                } else {
                    title = week_name + "\n" + month + "-" + day;
                }
            }
            map.put("title", title);
            // The full yyyy-MM-dd string used to match schedules.
            map.put("date", dateFormat.format(c.getTime()));
            weekDates.add(map);

            // Cells fill from index 0 with the first displayed date, whatever its weekday; with
            // weekOffset 7, i runs 7..13 and i % 7 gives 0..6.
            if (i < 0) {
                weekTitleViews.get(Math.abs(i - weekOffset) % 7).setText(title);
            } else {
                weekTitleViews.get(Math.abs(i) % 7).setText(title);
            }
        }
    }

    /**
     * Every day's two cells are hidden first; only schedules dated on that day make a cell visible
     * again.
     */
    private void showSchedules2(List<Schedule> schdules) {
        if (schedules.size() == 0) {
            return;
        }
        for (int i = 0; i < 7; i++) {
            String currdate = weekDates.get(i).get("date");

            TextView m_text = scheduleViews.get(i).get(0);
            TextView a_text = scheduleViews.get(i).get(1);

            m_text.setVisibility(View.GONE);
            a_text.setVisibility(View.GONE);

            for (final Schedule schedule : schdules) {
                // Matches when the schedule date contains the day's yyyy-MM-dd string, so a value
                // with extra text after the date still matches.
                if (schedule.getSchDate().contains(currdate)) {
                    int schCount = schedule.getSchCount();
                    int schMax = schedule.getSchMax();
                    // timePeriod 1 picks the morning cell and 2 the afternoon; any other value is
                    // outside the two-cell list and throws.
                    TextView text = scheduleViews.get(i).get(schedule.getTimePeriod() - 1);
                    // A slot with schMax 0 is skipped and its cell stays hidden.
                    if (schMax == 0) {
                        continue;
                    } else {
                        // A positive schCount makes a blue, clickable cell; zero makes a grey cell
                        // with no click listener, which is safe because the row is freshly
                        // inflated.
                        if (schCount > 0) {
                            text.setText(R.string.doctor_schedule);
                            text.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Remembers the schedule for the dialog and order, then
                                    // requests its sequences, which return through showSequences.
                                    selectedSchedule = schedule;

                                    RequestSequence requestSequence = new RequestSequence();
                                    requestSequence.setHospId(schedule.getHospId());
                                    requestSequence.setDoctorId(schedule.getDoctorId());
                                    requestSequence.setSchId(schedule.getId());
                                    requestSequence.setTimePeriod(schedule.getTimePeriod());
                                    presenter.loadSequences(requestSequence);

                                }
                            });
                            text.setTextColor(getResources().getColor(R.color.white));
                            text.setBackgroundResource(R.color.color_blue);
                            text.setVisibility(View.VISIBLE);
                        } else {
                            text.setText(R.string.doctor_no_schedule);
                            text.setTextColor(getResources().getColor(R.color.color_bababa));
                            text.setBackgroundResource(R.color.color_text_06);
                            text.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
    }

    /**
     * 检查当前周期内是否存在排班
     */
    private boolean hasSchedules() {
        // Returns true at the first schedule dated on any of the seven days; it also hides the
        // cells it passes, which the next repaint or rebuild sets again.
        for (int i = 0; i < 7; i++) {
            String currdate = weekDates.get(i).get("date");

            TextView m_text = scheduleViews.get(i).get(0);
            TextView a_text = scheduleViews.get(i).get(1);

            m_text.setVisibility(View.GONE);
            a_text.setVisibility(View.GONE);

            for (final Schedule schedule : schedules) {
                if (schedule.getSchDate().contains(currdate)) {
                    return true;
                }
            }
        }
        return false;
    }

}
