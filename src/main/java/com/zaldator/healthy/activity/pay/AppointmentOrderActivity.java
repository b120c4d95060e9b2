/*
 * Shows an appointment order for a doctor, schedule, time sequence and optional patient passed in
 * as Intent extras, and submits it as a registration. initListeners reads the four extras, fills
 * the views through refreshViews, and subscribes to PatientSelection events that replace or clear
 * the chosen patient. Tapping the period row asks the presenter for sequences, which come back
 * through showSequences and open a bottom grid dialog; picking one replaces sequence and refreshes
 * the views. The confirm button needs a patient, builds a RequestRegistration from doctor,
 * schedule, sequence and card number, and on success onSubmitSuccess opens the pay screen and
 * finishes this one.
 */
package com.zaldator.healthy.activity.pay;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.base.utils.IdCardUtils;
import com.zaldator.base.utils.SnackbarUtils;
import com.zaldator.base.utils.StringUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.adapter.schedule.ScheduleTimeAdapter;
import com.zaldator.healthy.been.appointment.RequestRegistration;
import com.zaldator.healthy.been.appointment.RequestSequence;
import com.zaldator.healthy.been.appointment.Schedule;
import com.zaldator.healthy.been.appointment.Sequence;
import com.zaldator.healthy.been.doctor.Doctor;
import com.zaldator.healthy.model.PatientSelection;
import com.zaldator.healthy.me.OfPatientActivity;
import com.zaldator.healthy.me.bean.PatientInfo;
import com.zaldator.healthy.widget.ClearEditText;
import com.zaldator.healthy.widget.ExpandGridView;
import com.zaldator.healthy.widget.dialog.PopupHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.functions.Action1;

public class AppointmentOrderActivity extends BaseActivity<OrderPresenter> implements OrderView{
    @BindView(R.id.root)
    LinearLayout root;
    @BindView(R.id.appointment_hos)
    TextView appointmentHos;
    @BindView(R.id.appointment_sec)
    TextView appointmentSec;
    @BindView(R.id.appointment_date)
    TextView appointmentDate;
    @BindView(R.id.appointment_fee)
    TextView appointmentFee;
    @BindView(R.id.appointment_type)
    TextView appointmentType;
    @BindView(R.id.add_patient_iv)
    ImageView addPatientIv;
    @BindView(R.id.add_patient_tv)
    TextView addPatientTv;
    @BindView(R.id.card_tv)
    ClearEditText cardTv;
    @BindView(R.id.period_iv)
    ImageView periodIv;
    @BindView(R.id.period_tv)
    TextView periodTv;
    @BindView(R.id.toobar)
    Toolbar toobar;
    @BindView(R.id.doctor_name)
    TextView doctorName;
    @BindView(R.id.doctor_job)
    TextView doctorJob;
    @BindView(R.id.doctor_image)
    CircleImageView doctorImage;

    /**
     * Set from Intent extras in initListeners. doctor, schedule and sequence are read without null
     * checks in refreshViews and the click handlers, so callers of start must supply all three;
     * patient may be null until one is chosen.
     */
    private PatientInfo patient;
    /**
     * Kept in a field so the dialog's close button and grid item listener can dismiss the same
     * popup.
     */
    private PopupHelper scheduleDialog;
    private Schedule schedule;
    private Sequence sequence;
    private Doctor doctor;


    /**
     * presenter is used in initListeners and the click handlers, and it is only set by this Dagger
     * injection.
     */
    @Override
    protected void initViews() {
        DaggerOrderActivityComponent
                .builder()
                .setAppComponent(getAppComponent())
                .setPresenterModule(new OrderPresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListeners() {
        initToolbar(toobar, true, R.string.appointment_order_title);
        // These keys must match the ones written in start, or the fields stay null.
        patient = getIntent().getParcelableExtra("appointmentorder_patient_key");
        schedule = getIntent().getParcelableExtra("appointmentorder_schedule_key");
        sequence = getIntent().getParcelableExtra("appointmentorder_sequence_key");
        doctor = getIntent().getParcelableExtra("appointmentorder_doctor_key");
        if (patient != null){
            addPatientTv.setText(IdCardUtils.ellipsize(patient.patName,12));
        }
        // Patient choices made on the patient screen come back as events. A type 1 event whose
        // patient id equals the current one clears the selection; anything else becomes the new
        // patient. Example: current id "A"; a type 1 event for "A" leaves patient null and the
        // label empty, while a type 1 event for "B" or an event of any other type for "A" sets
        // that event's patient.
        presenter.subscribeEvent(PatientSelection.class, new Action1<PatientSelection>() {

            @Override
            public void call(PatientSelection patientSelection) {

                if (patientSelection.type == 1 && patient != null && StringUtils.isEqual(patientSelection.patient.id, patient.id)){
                    addPatientTv.setText("");
                    patient = null;
                }else {
                    patient = patientSelection.patient;
                    // The patient name is shortened with IdCardUtils.ellipsize and a limit of 12
                    // before it is shown, the same as in the two other places that show it.
                    addPatientTv.setText(IdCardUtils.ellipsize(patient.patName,12));
                }
            }
        });
        refreshViews();
    }

    /**
     * Copies doctor, schedule, sequence and patient into the views. It runs again after a new
     * sequence is picked, so the period text always shows the current sequence's begin and end
     * times.
     */
    private void refreshViews() {
        doctorName.setText(doctor.getUserName());
        doctorJob.setText(doctor.getTitleName());
        // Loads the doctor's small picture, with the default doctor image shown while loading and
        // on failure.
        Glide.with(this)
                .load(doctor.getUserSmallPic())
                .placeholder(R.mipmap.default_doctor_men)
                .error(R.mipmap.default_doctor_men)
                .into(doctorImage);
        appointmentHos.setText(doctor.getHospName());
        appointmentSec.setText(doctor.getDeptName());
        appointmentDate.setText(schedule.getSchDate());
        appointmentFee.setText(schedule.getSchFee() + "");
        appointmentType.setText(schedule.getSchTypeString());
        if (patient != null){
            addPatientTv.setText(IdCardUtils.ellipsize(patient.patName,12));
        }
        periodTv.setText(sequence.getSeqBeginTime() + "-" + sequence.getSeqEndTime());
    }

    /**
     * The icon, the label and the surrounding row of each section share one handler, so a tap
     * anywhere on the row behaves the same.
     */
    @OnClick({R.id.add_patient_iv, R.id.add_patient_tv, R.id.period_tv, R.id.period_iv, R.id.enter_btn,
            R.id.rll_period_tv,R.id.rll_add_patient, 2131296528})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_patient_iv:
            case R.id.add_patient_tv:
            case R.id.rll_add_patient:
                // Opens the patient picker with type 1 and the current patient id, or an empty id
                // when none is chosen. The result returns through the PatientSelection
                // subscription, not through an activity result.
                OfPatientActivity.startFromType(this,1, patient == null ? "" : patient.id);
                break;
            case R.id.period_tv:
            case R.id.period_iv:
            case R.id.rll_period_tv:
                // The sequence query is built only from the current schedule. The reply arrives
                // later through showSequences, or through showError on failure.
                RequestSequence requestSequence = new RequestSequence();
                requestSequence.setHospId(schedule.getHospId());
                requestSequence.setDoctorId(schedule.getDoctorId());
                requestSequence.setSchId(schedule.getId());
                requestSequence.setTimePeriod(schedule.getTimePeriod());
                presenter.loadSequences(requestSequence);
                break;
            case R.id.enter_btn:
                // A registration cannot be sent without a patient, so a red snackbar is shown and
                // nothing is submitted.
                if (patient == null){
                    SnackbarUtils.showColoredSnackbar(root, "请添加就诊人", R.color.color_red, R.color.white);
                    return;
                }
                RequestRegistration requestRegistration = new RequestRegistration();
                requestRegistration.docId = doctor.getId();
                requestRegistration.hospId = doctor.getHospId();
                requestRegistration.patientId = patient.id;
                requestRegistration.schId = schedule.getId();
                requestRegistration.startTime = sequence.getSeqBeginTime();
                requestRegistration.endTime = sequence.getSeqEndTime();
                // The medical card number is trimmed and may be empty. It is sent as typed.
                requestRegistration.medicalCardNo = cardTv.getText().toString().trim();
                // On success the presenter calls onSubmitSuccess with the new order id.
                presenter.submitRegistration(requestRegistration);
                break;
        }
    }
    /**
     * Builds one row per sequence under the key "text": the "begin-end" range followed by the
     * registration count in text_main colour. Example: begin "08:00", end "08:30", count 5 gives
     * "08:00-08:305", with only the trailing 5 coloured. The header reads fee, date and type from
     * schedule and the period name from the first sequence, so the list must not be empty.
     */
    private void showSequenceDialog(final List<Sequence> sequences){

        List<HashMap<String, Object>> sscheList = new ArrayList<>();
        for (int i = 0; i < sequences.size(); i++) {
            HashMap<String, Object> map = new HashMap<>();
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(sequences.get(i).getSeqBeginTime() + "-" + sequences.get(i).getSeqEndTime());
            SpannableString spanString = new SpannableString( sequences.get(i).getSeqRegCount() + "" );
            // The span covers the whole count string, from 0 to its length, so only the count is
            // recoloured and not the time range before it.
            spanString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_main)), 0, spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(spanString);
            map.put("text", builder);
            sscheList.add(map);
        }

        View layout = LayoutInflater.from(this).inflate(R.layout.dialog_select_schedult, null);
        ExpandGridView gridView = (ExpandGridView) layout.findViewById(R.id.gridView);
        ((TextView) layout.findViewById(R.id.tv_sch_fee)).setText(schedule.getSchFee() + "");
        ((TextView) layout.findViewById(R.id.tv_sch_time)).setText(schedule.getSchDate() + " " + sequences.get(0).getTimePeriodString());
        ((TextView) layout.findViewById(R.id.tv_sch_type)).setText(schedule.getSchTypeString());
        ScheduleTimeAdapter simpleAdapter = new ScheduleTimeAdapter(this, sscheList,
                R.layout.item_schedult_date, new String[]{},
                new int[]{});
        gridView.setAdapter(simpleAdapter);

        // The popup is anchored to root at the bottom. Only a click on iv_close dismisses it
        // through the child listener.
        scheduleDialog = new PopupHelper(this).build().showBottom(root, layout);
        scheduleDialog.addClickListener(new PopupHelper.OnChildClickListener() {
            @Override
            public void onChildClick(View v, int resId) {
                if (resId == R.id.iv_close)
                    scheduleDialog.dismiss();
            }

        });
        // The grid positions follow the order of sequences, because sscheList was filled in the
        // same order. So position picks the matching Sequence, which then replaces the shown
        // period.
        gridView.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                sequence = sequences.get(position);
                refreshViews();
                scheduleDialog.dismiss();
            }
        });
    }

    /**
     * Puts the patient, schedule, sequence and doctor under the keys that initListeners reads
     * back. info may be null when no patient is chosen yet.
     */
    public static void start(Context context, Schedule schedule, Sequence sequence,PatientInfo info,Doctor doctor){
        Intent intent = new Intent(context,AppointmentOrderActivity.class);
        intent.putExtra("appointmentorder_key",android.R.attr.id);
        intent.putExtra("appointmentorder_patient_key",info);
        intent.putExtra("appointmentorder_schedule_key",schedule);
        intent.putExtra("appointmentorder_sequence_key",sequence);
        intent.putExtra("appointmentorder_doctor_key",doctor);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_appointment_order;
    }

    @Override
    public void showSequences(List<Sequence> list) {
        showSequenceDialog(list);
    }

    /**
     * The order is now created, so this screen closes and the pay screen for that order id takes
     * over.
     */
    @Override
    public void onSubmitSuccess(String orderId) {
        AppointmentPayActivity.start(this,orderId);
        finish();
    }

    @Override
    public void showError(String msg) {
        SnackbarUtils.showColoredSnackbar(root, msg, R.color.color_red, R.color.white);
    }

    @Override
    protected void refresh(boolean useEventBus) {
    }

    /**
     * Drops the popup reference when the screen closes.
     */
    @Override
    public void finish() {
        super.finish();
        scheduleDialog = null;
    }
}
