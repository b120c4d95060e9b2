/*
 * Binds a toolbar and eight text views to an InHospitalactivity. It also binds a charge text view
 * and three CheckedTextView toggles, each followed by a description text view. The charge view and
 * the three toggles also get a debounced click listener that calls the activity's onViewClicked
 * with the tapped view. Those four views are kept in private fields here so unbind can remove
 * their listeners after the base unbind and after every target field is nulled.
 */
package com.zaldator.healthy.healthRecord.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class InHospitalactivityBinding<T extends InHospitalactivity> extends BaseActivityUnbinder<T> {

  /**
   * These four View fields mirror the clickable views, so unbind can detach listeners without the
   * activity's fields, which it has already nulled by then.
   */
  private View chargeView;

  private View inHospitalView;

  private View outHospitalView;

  private View doctorAdviceView;

  public InHospitalactivityBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    // The first nine lookups have no listener; a missing id among them throws before any click
    // wiring happens.
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.patient = finder.findRequiredViewAsType(source, R.id.patient, "field 'patient'", TextView.class);
    target.organ = finder.findRequiredViewAsType(source, R.id.organ, "field 'organ'", TextView.class);
    target.number = finder.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.departments = finder.findRequiredViewAsType(source, R.id.departments, "field 'departments'", TextView.class);
    target.doctor = finder.findRequiredViewAsType(source, R.id.doctor, "field 'doctor'", TextView.class);
    target.bedId = finder.findRequiredViewAsType(source, R.id.bed_id, "field 'bedId'", TextView.class);
    target.inTime = finder.findRequiredViewAsType(source, R.id.in_time, "field 'inTime'", TextView.class);
    target.outTime = finder.findRequiredViewAsType(source, R.id.out_time, "field 'outTime'", TextView.class);
    // charge comes from this one lookup both as a TextView field and as a click source.
    View vcharge = finder.findRequiredView(source, R.id.charge, "field 'charge' and method 'onViewClicked'");
    target.charge = finder.castView(vcharge, R.id.charge, "field 'charge'", TextView.class);
    this.chargeView = vcharge;

    // All four listeners call the same onViewClicked(View); the view argument is the only thing
    // that differs between the four calls.
    vcharge.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The toggles are cast to CheckedTextView, but this binding never changes their checked state;
    // it only forwards the tap.
    View vinHospital = finder.findRequiredView(source, R.id.in_hospital, "field 'inHospital' and method 'onViewClicked'");
    target.inHospital = finder.castView(vinHospital, R.id.in_hospital, "field 'inHospital'", CheckedTextView.class);
    this.inHospitalView = vinHospital;

    vinHospital.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each description view is bound right after its toggle and has no listener of its own.
    target.inHospitalDesc = finder.findRequiredViewAsType(source, R.id.in_hospital_desc, "field 'inHospitalDesc'", TextView.class);
    View voutHospital = finder.findRequiredView(source, R.id.out_hospital, "field 'outHospital' and method 'onViewClicked'");
    target.outHospital = finder.castView(voutHospital, R.id.out_hospital, "field 'outHospital'", CheckedTextView.class);
    this.outHospitalView = voutHospital;

    voutHospital.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as the first toggle: the description follows with no click wiring.
    target.outHospitalDesc = finder.findRequiredViewAsType(source, R.id.out_hospital_desc, "field 'outHospitalDesc'", TextView.class);
    View vdoctorAdvice = finder.findRequiredView(source, R.id.doctor_advice, "field 'doctorAdvice' and method 'onViewClicked'");
    target.doctorAdvice = finder.castView(vdoctorAdvice, R.id.doctor_advice, "field 'doctorAdvice'", CheckedTextView.class);
    this.doctorAdviceView = vdoctorAdvice;

    vdoctorAdvice.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.doctorAdviceDesc = finder.findRequiredViewAsType(source, R.id.doctor_advice_desc, "field 'doctorAdviceDesc'", TextView.class);
  }

  @Override public void unbind() {
    // Read before the base unbind so the sixteen fields below are cleared on the bound instance.
    InHospitalactivity target = this.target;

    super.unbind();

    target.toolbar = null;
    target.patient = null;
    target.organ = null;
    target.number = null;
    target.departments = null;
    target.doctor = null;
    target.bedId = null;
    target.inTime = null;
    target.outTime = null;
    target.charge = null;
    target.inHospital = null;
    target.inHospitalDesc = null;
    target.outHospital = null;
    target.outHospitalDesc = null;
    target.doctorAdvice = null;
    target.doctorAdviceDesc = null;

    // Listeners are detached in the order they were set, and each view reference is then dropped
    // so this binding keeps nothing from the layout.
    this.chargeView.setOnClickListener(null);
    this.chargeView = null;

    this.inHospitalView.setOnClickListener(null);
    this.inHospitalView = null;

    this.outHospitalView.setOnClickListener(null);
    this.outHospitalView = null;

    this.doctorAdviceView.setOnClickListener(null);
    this.doctorAdviceView = null;
  }
}
