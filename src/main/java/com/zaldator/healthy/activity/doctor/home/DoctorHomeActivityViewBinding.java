/*
 * Binds DoctorHomeActivity's views and click handlers through Butterknife's Finder, and undoes
 * that binding in unbind. The constructor looks up each required view in source and stores it on
 * the target's fields. It also attaches debouncing click listeners to four views, and all four
 * forward to target.onViewClicked, so that method must tell them apart by the clicked view. Views
 * that only carry a listener are kept in this binding's own fields, because unbind needs them to
 * detach listeners. The target must declare every assigned field and onViewClicked(View).
 */
package com.zaldator.healthy.activity.doctor.home;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;
import com.zaldator.healthy.widget.WaveView;

import de.hdodenhof.circleimageview.CircleImageView;

public class DoctorHomeActivityViewBinding<T extends DoctorHomeActivity> extends BaseActivityUnbinder<T> {
  /**
   * These references are kept only for unbind: each one holds a view whose listener must be
   * removed. The right text and right arrow views are not stored on the activity at all.
   */
  private View doctorDetailView;
  private View backView;
  private View rightTextView;
  private View rightArrowView;

  public DoctorHomeActivityViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    // findRequiredViewAsType throws if the id is missing from the layout or if the view is not of
    // the given class. The quoted text names the field in that error message.
    target.root_rll = finder.findRequiredViewAsType(source, R.id.root_rll, "field 'root_rll'", RelativeLayout.class);
    target.doctorImage = finder.findRequiredViewAsType(source, R.id.doctor_image, "field 'doctorImage'", CircleImageView.class);
    target.doctor_title_image = finder.findRequiredViewAsType(source, R.id.doctor_title_image, "field 'doctor_title_image'", CircleImageView.class);
    target.doctorName = finder.findRequiredViewAsType(source, R.id.doctor_name, "field 'doctorName'", TextView.class);
    target.doctorSex = finder.findRequiredViewAsType(source, R.id.doctor_sex, "field 'doctorSex'", TextView.class);
    target.doctorJob = finder.findRequiredViewAsType(source, R.id.doctor_job, "field 'doctorJob'", TextView.class);
    target.doctorSection = finder.findRequiredViewAsType(source, R.id.doctor_section, "field 'doctorSection'", TextView.class);
    target.doctorHospital = finder.findRequiredViewAsType(source, R.id.doctor_hospital, "field 'doctorHospital'", TextView.class);
    // The view is fetched as a plain View first, so the same object can be cast for the field,
    // kept for unbind and given a listener.
    View view = finder.findRequiredView(source, R.id.doctor_detail_tv, "field 'doctor_detail_tv' and method 'onViewClicked'");
    target.doctor_detail_tv = finder.castView(view, R.id.doctor_detail_tv, "field 'doctor_detail_tv'", TextView.class);
    doctorDetailView = view;
    // Butterknife's DebouncingOnClickListener drops further clicks on any debounced view until the
    // main thread runs its re-enable post. A rapid double tap therefore reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toobar = finder.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", Toolbar.class);
    target.mainContent = finder.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.collapsingToolbar = finder.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbarlayout = finder.findRequiredViewAsType(source, R.id.appbarlayout, "field 'appbarlayout'", AppBarLayout.class);
    // The same local is reused for each view that needs both a field and a listener.
    view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewflipper = finder.findRequiredViewAsType(source, R.id.viewflipper, "field 'viewflipper'", ViewFlipper.class);
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.waveView = finder.findRequiredViewAsType(source, R.id.waveview, "field 'waveView'", WaveView.class);
    // right_text and right_arrow have no target field. They are looked up here only to route their
    // clicks into onViewClicked.
    view = finder.findRequiredView(source, R.id.right_text, "method 'onViewClicked'");
    rightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.right_arrow, "method 'onViewClicked'");
    rightArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read before super.unbind(), so the clears below still reach the activity
    // whatever the base class does with its own reference.
    T target = this.target;

    super.unbind();

    // Nulling each field drops the activity's references to the layout's views. Any later access
    // then fails with NullPointerException instead of touching a detached view.
    target.root_rll = null;
    target.doctorImage = null;
    target.doctor_title_image = null;
    target.doctorName = null;
    target.doctorSex = null;
    target.doctorJob = null;
    target.doctorSection = null;
    target.doctorHospital = null;
    target.doctor_detail_tv = null;
    target.toobar = null;
    target.mainContent = null;
    target.collapsingToolbar = null;
    target.appbarlayout = null;
    target.ivBack = null;
    target.viewflipper = null;
    target.recyclerview = null;
    target.waveView = null;

    // Listeners are removed from the views themselves because each anonymous listener captures
    // target, which would keep the activity reachable through the view tree.
    doctorDetailView.setOnClickListener(null);
    doctorDetailView = null;
    backView.setOnClickListener(null);
    backView = null;
    rightTextView.setOnClickListener(null);
    rightTextView = null;
    rightArrowView.setOnClickListener(null);
    rightArrowView = null;
  }
}
