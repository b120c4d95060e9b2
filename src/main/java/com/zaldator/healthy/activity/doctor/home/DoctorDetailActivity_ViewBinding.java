/*
 * Binds the doctor detail layout to a DoctorDetailActivity. The constructor looks up each required
 * view by id, casts it to the field's type and stores it on the target. It also attaches click
 * listeners that all route to target.onViewClicked. Five clickable views are kept in this
 * binding's own fields so that unbind can detach their listeners. unbind reverses the work: it
 * nulls every bound field on the target and clears each listener, so it relies on the constructor
 * having completed.
 */
package com.zaldator.healthy.activity.doctor.home;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;
import com.zaldator.healthy.widget.ExpandableTextView;
import com.zaldator.healthy.widget.WaveView;

import de.hdodenhof.circleimageview.CircleImageView;

public class DoctorDetailActivity_ViewBinding<T extends DoctorDetailActivity> extends BaseActivityUnbinder<T> {
  /**
   * Kept only so unbind can clear the listener. The target's ivBack field holds the same view,
   * cast to ImageView.
   */
  private View ivBackView;

  private View shareBtnView;

  private View collectBtnView;

  private View hospitalHomeView;

  private View appointmentView;

  public DoctorDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    // The base class runs first and stores target, which unbind later reads back from this.target.
    super(target, finder, source);

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // text names the field in that error message.
    target.doctorImage = finder.findRequiredViewAsType(source, R.id.doctor_image, "field 'doctorImage'", CircleImageView.class);
    target.doctorName = finder.findRequiredViewAsType(source, R.id.doctor_name, "field 'doctorName'", TextView.class);
    target.doctorJob = finder.findRequiredViewAsType(source, R.id.doctor_job, "field 'doctorJob'", TextView.class);
    target.doctorSection = finder.findRequiredViewAsType(source, R.id.doctor_section, "field 'doctorSection'", TextView.class);
    target.doctorHospital = finder.findRequiredViewAsType(source, R.id.doctor_hospital, "field 'doctorHospital'", TextView.class);
    target.tv_doctor_desc = finder.findRequiredViewAsType(source, R.id.tv_doctor_desc, "field 'tv_doctor_desc'", ExpandableTextView.class);
    target.tv_doctor_goodat = finder.findRequiredViewAsType(source, R.id.tv_doctor_goodat, "field 'tv_doctor_goodat'", ExpandableTextView.class);
    target.tv_doctor_title_dec = finder.findRequiredViewAsType(source, R.id.tv_doctor_title_dec, "field 'tv_doctor_title_dec'", ExpandableTextView.class);
    // One lookup serves both the field and the click handler, which is why the description names
    // both. castView then checks that the view is an ImageView.
    View view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeat clicks. Every handler
    // forwards the clicked view, so onViewClicked tells the buttons apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {    
        target.onViewClicked(p0);
      }
    });
    target.doctorTitleImage = finder.findRequiredViewAsType(source, R.id.doctor_title_image, "field 'doctorTitleImage'", CircleImageView.class);
    view = finder.findRequiredView(source, R.id.share_btn, "field 'shareBtn' and method 'onViewClicked'");
    target.shareBtn = finder.castView(view, R.id.share_btn, "field 'shareBtn'", Button.class);
    shareBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {    
        target.onViewClicked(p0);
      }
    });
    target.flLoveLayout = finder.findRequiredViewAsType(source, R.id.fl_love_layout, "field 'flLoveLayout'", FrameLayout.class);
    view = finder.findRequiredView(source, R.id.collect_btn, "field 'collectBtn' and method 'onViewClicked'");
    target.collectBtn = finder.castView(view, R.id.collect_btn, "field 'collectBtn'", Button.class);
    collectBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {    
        target.onViewClicked(p0);
      }
    });
    target.toobar = finder.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", Toolbar.class);
    target.appbarlayout = finder.findRequiredViewAsType(source, R.id.appbarlayout, "field 'appbarlayout'", AppBarLayout.class);
    target.collapsingToolbar = finder.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.main_content = finder.findRequiredViewAsType(source, R.id.main_content, "field 'main_content'", CoordinatorLayout.class);
    target.waveView = finder.findRequiredViewAsType(source, R.id.waveview, "field 'waveView'", WaveView.class);
    target.doctor_content = finder.findRequiredViewAsType(source, R.id.doctor_content, "field 'doctor_content'", RelativeLayout.class);
    // These two rows have no field on the target. This binding keeps the only reference, which
    // unbind needs to remove the listener.
    view = finder.findRequiredView(source, R.id.ll_hospital_home, "method 'onViewClicked'");
    hospitalHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {    
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_appointment, "method 'onViewClicked'");
    appointmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {    
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {  
    // The target is copied to a local before super.unbind, so the copy stays usable whatever the
    // base class does with its own reference.
    T target = this.target;

    super.unbind();

    target.doctorImage = null;
    target.doctorName = null;
    target.doctorJob = null;
    target.doctorSection = null;
    target.doctorHospital = null;
    target.tv_doctor_desc = null;
    target.tv_doctor_goodat = null;
    target.tv_doctor_title_dec = null;
    target.ivBack = null;
    target.doctorTitleImage = null;
    target.shareBtn = null;
    target.flLoveLayout = null;
    target.collectBtn = null;
    target.toobar = null;
    target.appbarlayout = null;
    target.collapsingToolbar = null;
    target.main_content = null;
    target.waveView = null;
    target.doctor_content = null;

    // The views are held here rather than on the target, so their listeners can still be removed
    // after the target fields are nulled. A second unbind would throw NullPointerException,
    // because these fields are already null.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    shareBtnView.setOnClickListener(null);
    shareBtnView = null;
    collectBtnView.setOnClickListener(null);
    collectBtnView = null;
    hospitalHomeView.setOnClickListener(null);
    hospitalHomeView = null;
    appointmentView.setOnClickListener(null);
    appointmentView = null;
  }
}
