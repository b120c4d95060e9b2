/*
 * Binds the home fragment's views to its fields and wires click handling, then tears both down.
 * The constructor looks up each required view in source through the finder and stores it on
 * target. For eight clickable layouts it also attaches a debouncing listener that forwards to
 * target.onViewClicked, and keeps that view in a private field. unbind must follow construction:
 * it clears every target field and uses those private fields to detach the listeners.
 */
package com.zaldator.healthy.fragment.home;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaldator.base.ui.fragment.BaseFragmentUnbinder;
import com.zaldator.healthy.R;
import com.zaldator.healthy.widget.EditTextWithClearBtn;
import com.zaldator.healthy.widget.banner.BannerView;
import com.zaldator.healthy.widget.flowlayout.TagFlowLayout;

public class HomeFragmentBinding<T extends HomeFragment> extends BaseFragmentUnbinder<T> {
  /**
   * These eight fields hold the clickable views only so unbind can remove their listeners.
   */
  private View appointmentView;

  private View healthRecordView;

  private View homeDoctorView;

  private View signsManageView;

  private View vaccinationManageView;

  private View healthConsultationView;

  private View searchView;

  private View rightView;

  /**
   * target receives the views and click callbacks, while finder and source locate them. Every
   * lookup is required, so a layout missing any of these ids fails here, and the quoted
   * description appears in the error.
   */
  public HomeFragmentBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.toobar = finder.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", Toolbar.class);
    target.mNestedScrollView = finder.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'mNestedScrollView'", NestedScrollView.class);
    target.bannerView = finder.findRequiredViewAsType(source, R.id.banner, "field 'bannerView'", BannerView.class);
    target.mTagsLayout = finder.findRequiredViewAsType(source, R.id.tags_layout, "field 'mTagsLayout'", TagFlowLayout.class);
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // Clickable views are fetched untyped first so the same View gets the listener, then cast for
    // the typed field. The description names the method too, since a missing view breaks both.
    View view = finder.findRequiredView(source, R.id.ll_appointment, "field 'llAppointment' and method 'onViewClicked'");
    target.llAppointment = finder.castView(view, R.id.ll_appointment, "field 'llAppointment'", LinearLayout.class);
    appointmentView = view;
    // DebouncingOnClickListener drops a click that arrives before clicks are re-enabled after the
    // previous one, so a fast double tap runs onViewClicked once. target is final because the
    // anonymous listener captures it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight clickable views call this one onViewClicked, so that method has to tell them
        // apart by v's id.
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_healthrecord, "field 'llHealthrecord' and method 'onViewClicked'");
    target.llHealthrecord = finder.castView(view, R.id.ll_healthrecord, "field 'llHealthrecord'", LinearLayout.class);
    healthRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_homedoctor, "field 'll_homedoctor' and method 'onViewClicked'");
    target.ll_homedoctor = finder.castView(view, R.id.ll_homedoctor, "field 'll_homedoctor'", LinearLayout.class);
    homeDoctorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_signsmanage, "field 'll_signsmanage' and method 'onViewClicked'");
    target.ll_signsmanage = finder.castView(view, R.id.ll_signsmanage, "field 'll_signsmanage'", LinearLayout.class);
    signsManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_vaccinationmanage, "field 'll_vaccinationmanage' and method 'onViewClicked'");
    target.ll_vaccinationmanage = finder.castView(view, R.id.ll_vaccinationmanage, "field 'll_vaccinationmanage'", LinearLayout.class);
    vaccinationManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_health_consultation, "field 'll_health_consultation' and method 'onViewClicked'");
    target.ll_health_consultation = finder.castView(view, R.id.ll_health_consultation, "field 'll_health_consultation'", LinearLayout.class);
    healthConsultationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The search field is bound as a click target here, not read as text input, and its taps go
    // through the same onViewClicked.
    view = finder.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = finder.castView(view, R.id.search, "field 'search'", EditTextWithClearBtn.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_right and rightImage are bound for display only and get no listener.
    target.tv_right = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.rightImage = finder.findRequiredViewAsType(source, R.id.rightImage, "field 'rightImage'", ImageView.class);
    view = finder.findRequiredView(source, R.id.ll_right, "field 'll_right' and method 'onViewClicked'");
    target.ll_right = finder.castView(view, R.id.ll_right, "field 'll_right'", LinearLayout.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local before super.unbind(), so the resets below still reach the
    // fragment whatever the base class does with its own reference.
    T target = this.target;

    super.unbind();

    // Nulling the view fields stops the fragment from holding its destroyed view tree. unbind must
    // run at most once, because the listener removal below dereferences fields that it then
    // clears.
    target.toobar = null;
    target.mNestedScrollView = null;
    target.bannerView = null;
    target.mTagsLayout = null;
    target.recyclerview = null;
    target.llAppointment = null;
    target.llHealthrecord = null;
    target.ll_homedoctor = null;
    target.ll_signsmanage = null;
    target.ll_vaccinationmanage = null;
    target.ll_health_consultation = null;
    target.search = null;
    target.tv_right = null;
    target.rightImage = null;
    target.ll_right = null;

    // Removing each listener drops the anonymous listener and, with it, the view's reference to
    // target.
    appointmentView.setOnClickListener(null);
    appointmentView = null;
    healthRecordView.setOnClickListener(null);
    healthRecordView = null;
    homeDoctorView.setOnClickListener(null);
    homeDoctorView = null;
    signsManageView.setOnClickListener(null);
    signsManageView = null;
    vaccinationManageView.setOnClickListener(null);
    vaccinationManageView = null;
    healthConsultationView.setOnClickListener(null);
    healthConsultationView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
