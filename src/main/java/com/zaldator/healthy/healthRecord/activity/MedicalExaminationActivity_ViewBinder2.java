/*
 * Connects the medical-examination screen's text views and toolbar to the activity. Three of them,
 * organ function, auxiliary examination and check-up, also send clicks to activity.onViewClicked,
 * and their View references are kept in fields for later detaching. unbind() lets the base class
 * finish, sets every bound field to null, and then removes the three click listeners and drops the
 * stored views. The stored view fields are set only in the constructor, so unbind() has to follow
 * a completed construction.
 */
package com.zaldator.healthy.healthRecord.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class MedicalExaminationActivity_ViewBinder2<T extends MedicalExaminationActivity> extends BaseActivityUnbinder<T> {


    public MedicalExaminationActivity_ViewBinder2(
            final T activity, Finder finder, Object source) {
        super(activity, finder, source);
        // Each findRequiredViewAsType fails when the id is missing or the view has the wrong type;
        // the quoted text names the field in that error.
        activity.toobar = finder.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", Toolbar.class);
        activity.time = finder.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        activity.doctorName = finder.findRequiredViewAsType(source, R.id.doctor_name, "field 'doctorName'", TextView.class);
        activity.height = finder.findRequiredViewAsType(source, R.id.height, "field 'height'", TextView.class);
        activity.weight = finder.findRequiredViewAsType(source, R.id.weight, "field 'weight'", TextView.class);
        activity.waistline = finder.findRequiredViewAsType(source, R.id.waistline, "field 'waistline'", TextView.class);
        activity.bml = finder.findRequiredViewAsType(source, R.id.bml, "field 'bml'", TextView.class);
        activity.temp = finder.findRequiredViewAsType(source, R.id.temp, "field 'temp'", TextView.class);
        activity.pulseRate = finder.findRequiredViewAsType(source, R.id.pulse_rate, "field 'pulseRate'", TextView.class);
        activity.respiratoryRate = finder.findRequiredViewAsType(source, R.id.respiratory_rate, "field 'respiratoryRate'", TextView.class);
        activity.bloodLeft = finder.findRequiredViewAsType(source, R.id.blood_left, "field 'bloodLeft'", TextView.class);
        activity.bloodRight = finder.findRequiredViewAsType(source, R.id.blood_right, "field 'bloodRight'", TextView.class);
        activity.healthAssessment = finder.findRequiredViewAsType(source, R.id.health_assessment, "field 'healthAssessment'", TextView.class);
        activity.healthGuidance = finder.findRequiredViewAsType(source, R.id.health_guidance, "field 'healthGuidance'", TextView.class);
        // The clickable views are first found as plain Views so the same object can take a
        // listener and be kept for unbind; castView then checks that it is a TextView.
        View view = finder.findRequiredView(source, R.id.organ_function, "field 'organFunction' and method 'onViewClicked'");
        activity.organFunction = finder.castView(view, R.id.organ_function, "field 'organFunction'", TextView.class);
        // Kept so unbind() can remove this listener later.
        this.viewOrganFunction = view;
        // DebouncingOnClickListener ignores further clicks until the click already in progress has
        // been handled, so a quick double tap calls onViewClicked once. All three views share
        // onViewClicked, so the activity tells them apart by the View passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.auxiliary_examination, "field 'auxiliaryExamination' and method 'onViewClicked'");
        activity.auxiliaryExamination = finder.castView(view, R.id.auxiliary_examination, "field 'auxiliaryExamination'", TextView.class);
        this.viewAuxiliaryExamination = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.check_up, "field 'checkUp' and method 'onViewClicked'");
        activity.checkUp = finder.castView(view, R.id.check_up, "field 'checkUp'", TextView.class);
        this.viewCheckUp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
    }


    @Override
    public void unbind() {
        // The target is copied to a local before super.unbind(), so the fields can still be
        // cleared afterwards.
        T activity = this.target;
        super.unbind();

        activity.toobar = null;
        activity.time = null;
        activity.doctorName = null;
        activity.height = null;
        activity.weight = null;
        activity.waistline = null;
        activity.bml = null;
        activity.temp = null;
        activity.pulseRate = null;
        activity.respiratoryRate = null;
        activity.bloodLeft = null;
        activity.bloodRight = null;
        activity.healthAssessment = null;
        activity.healthGuidance = null;
        activity.organFunction = null;
        activity.auxiliaryExamination = null;
        activity.checkUp = null;

        // Removing the listeners stops these views from keeping the anonymous listeners, which
        // refer to the activity.
        viewOrganFunction.setOnClickListener(null);
        viewOrganFunction = null;
        viewAuxiliaryExamination.setOnClickListener(null);
        viewAuxiliaryExamination = null;
        viewCheckUp.setOnClickListener(null);
        viewCheckUp = null;
    }

    /**
     * Set in the constructor and cleared in unbind(); calling unbind() twice would reach
     * setOnClickListener on null.
     */
    private View viewOrganFunction;
    private View viewAuxiliaryExamination;
    private View viewCheckUp;
}
