/*
 * Screen for sending a quick consultation request: the user types a title, symptoms and past
 * treatment, picks an onset date, and taps doctors in a horizontal list before submitting. Dagger
 * fills the presenter and the doctor adapter in initViews. The adapter is null until then, so the
 * base class must call initViews before initListeners and initData, which both use it. refresh
 * asks the presenter for team doctors, and they come back through showTeamDoctors. Submit passes
 * the raw field texts and the adapter's selected doctor id to the presenter, which does any
 * checking.
 */
package com.zaldator.healthy.healthconsult.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.dl7.recycler.helper.RecyclerViewHelper;
import com.dl7.recycler.listener.OnRecyclerViewItemClickListener;
import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.base.utils.TimeUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthconsult.b.ApplyContract;
import com.zaldator.healthy.healthconsult.di.component.DaggerApplyConsultComponent;
import com.zaldator.healthy.healthconsult.di.module.ApplyConsultModule;
import com.zaldator.healthy.healthconsult.entity.TeamDoctor;
import com.zaldator.healthy.healthconsult.ui.adapter.TeamDoctorAdapter;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ApplyConsultActivity extends BaseActivity<ApplyContract.ApplyPresenter> implements ApplyContract.ApplyView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.etTitle)
    EditText etTitle;
    @BindView(R.id.txtTime)
    TextView txtTime;
    @BindView(R.id.etSymptom)
    EditText etSymptom;
    @BindView(R.id.etExperience)
    EditText etExperience;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.desc)
    TextView desc;

    /**
     * Built the first time the date field is tapped and reused after that, so the range and
     * columns are set up only once.
     */
    TimePickerView timePicker;
    /**
     * Set by ApplyConsultActivityMembersInjector and null until initViews runs the component's
     * inject.
     */
    TeamDoctorAdapter adapter;

    /**
     * Starts the screen with no extras, since the doctor list comes from the presenter.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ApplyConsultActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.health_consult_activity_apply_consult;
    }

    @Override
    protected void initViews() {
        // Builds this screen's component from the app component and a module that wraps this view,
        // then injects the presenter and adapter into this instance.
        DaggerApplyConsultComponent
                .builder()
                .setAppComponent(getAppComponent())
                .setApplyConsultModule(new ApplyConsultModule(this)).build().inject(this);
    }

    @Override
    protected void initListeners() {
        initToolbar(toolbar,true, "快速问诊");
        // Attaches the injected adapter as a horizontal list, so the adapter must already be
        // injected at this point.
        RecyclerViewHelper.initRecyclerViewH(this,recyclerview, adapter);
        // The description resource is parsed as HTML so that markup inside the string shows
        // styled.
        desc.setText(Html.fromHtml(getString(R.string.health_consult_consult_apply_desc)));
    }

    @Override
    protected void initData() {
        adapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View childView, int position) {
                // Each tap toggles that position in the adapter, and getSelectedDocId reads the
                // result when the user submits.
                adapter.toggleSelection(position);
            }
        });
    }

    @Override
    protected void refresh(boolean variable) {
        // Every refresh reloads the team doctors, and the flag is not used here.
        presenter.loadTeamDoctors();
    }
    @OnClick({R.id.desc, R.id.txtTime, R.id.btnDo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.desc:
                break;

            case R.id.txtTime:
                showTimePicker();
                break;

            case R.id.btnDo:
                // Sends the texts as typed, empty ones included. The date is the exact text shown
                // in txtTime, which is four-digit year, month and day after a pick.
                presenter
                        .submitApply(etTitle.getText().toString(),
                                etSymptom.getText().toString(),
                                txtTime.getText().toString(),
                                etExperience.getText().toString(),
                                adapter.getSelectedDocId());
                break;
        }
    }

    @Override
    public void showTeamDoctors(List<TeamDoctor> doctorList) {
        // Passes position -1, which matches no item, before the new list replaces the old one, so
        // an old position does not carry over to different doctors.
        adapter.toggleSelection(-1);
        adapter.updateItems(doctorList);
    }

    private void showTimePicker() {
        if(null == timePicker) {
            // Only the first three columns are enabled, so the picker shows year, month and day.
            // The range ends at the current moment, so no future date can be picked, and the null
            // start leaves the lower bound to the library.
            timePicker = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // The text written here is exactly what submitApply later receives as the
                    // time.
                    txtTime.setText(TimeUtils.formatDate(date,"yyyy-MM-dd"));
                }
            }).setLabel("年","月","日","","","")
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setRangDate(null,Calendar.getInstance()) //起止时间
                    .build();
        }
        // Each tap shows the same picker and passes txtTime as the view that opened it.
        timePicker.show(txtTime);
    }

}
