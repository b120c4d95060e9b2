/*
 * Binds the appointment-order screen's views onto fields of an AppointmentOrderActivity, sends
 * clicks on eight views to its single onViewClicked handler, and undoes all of this in unbind. The
 * constructor looks up each required view by resource id through the Finder. Where the activity
 * has a typed field for a view, the constructor casts the view into it. Click handling is wrapped
 * in Butter Knife's DebouncingOnClickListener. Views that carry a listener are kept in private
 * fields of this binding so unbind can detach them, and the activity's own fields are nulled.
 * unbind needs the constructor to have run and is meant to be called once, because it dereferences
 * the saved views before nulling them.
 */
package com.zaldator.healthy.activity.pay;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;
import com.zaldator.healthy.widget.ClearEditText;

import de.hdodenhof.circleimageview.CircleImageView;

public class AppointmentOrderActivityBinding<T extends AppointmentOrderActivity> extends BaseActivityUnbinder<T> {

  /**
   * Holds each view that was given a click listener, so unbind can clear it. Five of these views
   * are also stored in typed fields on the activity. The enter button and the two row containers
   * are referenced only here.
   */
  private View addPatientTvView;
  private View addPatientIvView;
  private View periodTvView;
  private View periodIvView;
  private View cardTvView;
  private View enterBtnView;
  private View rllAddPatientView;
  private View rllPeriodTvView;

  /**
   * Every lookup happens eagerly here. A findRequired call whose id is absent from the layout
   * throws at bind time, not on first use. The string argument names the field or method for that
   * error.
   */
  public AppointmentOrderActivityBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.root = finder.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.toobar = finder.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", Toolbar.class);
    target.doctorImage = finder.findRequiredViewAsType(source, R.id.doctor_image, "field 'doctorImage'", CircleImageView.class);
    target.doctorName = finder.findRequiredViewAsType(source, R.id.doctor_name, "field 'doctorName'", TextView.class);
    target.doctorJob = finder.findRequiredViewAsType(source, R.id.doctor_job, "field 'doctorJob'", TextView.class);
    target.appointmentHos = finder.findRequiredViewAsType(source, R.id.appointment_hos, "field 'appointmentHos'", TextView.class);
    target.appointmentSec = finder.findRequiredViewAsType(source, R.id.appointment_sec, "field 'appointmentSec'", TextView.class);
    target.appointmentDate = finder.findRequiredViewAsType(source, R.id.appointment_date, "field 'appointmentDate'", TextView.class);
    target.appointmentType = finder.findRequiredViewAsType(source, R.id.appointment_type, "field 'appointmentType'", TextView.class);
    target.appointmentFee = finder.findRequiredViewAsType(source, R.id.appointment_fee, "field 'appointmentFee'", TextView.class);

    // One local is reused for each clickable view. The view is found untyped, cast into the
    // activity's field where there is one, remembered for unbind, then given its listener.
    View view;
    view = finder.findRequiredView(source, R.id.add_patient_tv, "field 'addPatientTv' and method 'onViewClicked'");
    target.addPatientTv = finder.castView(view, R.id.add_patient_tv, "field 'addPatientTv'", TextView.class);
    addPatientTvView = view;
    // The debouncing listener ignores further clicks until its posted re-enable runs, so a rapid
    // double tap reaches onViewClicked once. The clicked view is passed along so the shared
    // handler can tell the sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.add_patient_iv, "field 'addPatientIv' and method 'onViewClicked'");
    target.addPatientIv = finder.castView(view, R.id.add_patient_iv, "field 'addPatientIv'", ImageView.class);
    addPatientIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.period_tv, "field 'periodTv' and method 'onViewClicked'");
    target.periodTv = finder.castView(view, R.id.period_tv, "field 'periodTv'", TextView.class);
    periodTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.period_iv, "field 'periodIv' and method 'onViewClicked'");
    target.periodIv = finder.castView(view, R.id.period_iv, "field 'periodIv'", ImageView.class);
    periodIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.card_tv, "field 'cardTv' and method 'onViewClicked'");
    // cardTv is a ClearEditText, yet it gets the same click routing as the plain text views.
    target.cardTv = finder.castView(view, R.id.card_tv, "field 'cardTv'", ClearEditText.class);
    cardTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The enter button and the two row containers have no activity field. Their only link to the
    // activity is this listener, so they skip the castView step.
    view = finder.findRequiredView(source, R.id.enter_btn, "method 'onViewClicked'");
    enterBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rll_add_patient, "method 'onViewClicked'");
    rllAddPatientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rll_period_tv, "method 'onViewClicked'");
    rllPeriodTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears every view field that the constructor set on the activity, then removes all eight
   * listeners.
   */
  @Override
  public void unbind() {
    // The target is copied into a local before super.unbind. The fields below are then cleared on
    // that reference, whatever the base class does with its own copy.
    AppointmentOrderActivity target = (AppointmentOrderActivity) this.target;

    super.unbind();

    // Nulling these fields drops the activity's references to the view tree once the screen is
    // unbound.
    target.root = null;
    target.toobar = null;
    target.doctorImage = null;
    target.doctorName = null;
    target.doctorJob = null;
    target.appointmentHos = null;
    target.appointmentSec = null;
    target.appointmentDate = null;
    target.appointmentType = null;
    target.appointmentFee = null;
    target.addPatientTv = null;
    target.addPatientIv = null;
    target.periodTv = null;
    target.periodIv = null;
    target.cardTv = null;

    // Each listener is detached before its view reference is dropped. The anonymous listeners
    // capture target, so leaving them attached would keep the views pointing back at the activity.
    addPatientTvView.setOnClickListener(null);
    addPatientTvView = null;
    addPatientIvView.setOnClickListener(null);
    addPatientIvView = null;
    periodTvView.setOnClickListener(null);
    periodTvView = null;
    periodIvView.setOnClickListener(null);
    periodIvView = null;
    cardTvView.setOnClickListener(null);
    cardTvView = null;
    enterBtnView.setOnClickListener(null);
    enterBtnView = null;
    rllAddPatientView.setOnClickListener(null);
    rllAddPatientView = null;
    rllPeriodTvView.setOnClickListener(null);
    rllPeriodTvView = null;
  }
}
