/*
 * Connects HospitalHomeActivity's view fields to views looked up through the Finder and wires two
 * click handlers, then undoes all of it in unbind. The constructor does every lookup at once, so
 * each listed id must exist in the source layout. unbind nulls the target's fields and detaches
 * both listeners through the views kept here.
 */
package com.zaldator.healthy.activity.hospital.home;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

/**
 * Binds the hospital home views; collect_btn clicks go to onViewClicked, the address row to
 * onAddressClicked.
 */
public class HospitalHomeActivityBinding<T extends HospitalHomeActivity> extends BaseActivityUnbinder<T> {
  /**
   * Kept only so unbind can detach the click listener, since the activity's own field is cleared
   * separately.
   */
  private View collectBtnView;

  private View addressView;

  public HospitalHomeActivityBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);
    target.toobar = finder.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", Toolbar.class);
    target.hospitalImg = finder.findRequiredViewAsType(source, R.id.hospital_img, "field 'hospitalImg'", ImageView.class);
    target.hospitalName = finder.findRequiredViewAsType(source, R.id.hospital_name, "field 'hospitalName'", TextView.class);
    target.hospitalLevel = finder.findRequiredViewAsType(source, R.id.hospital_level, "field 'hospitalLevel'", TextView.class);
    target.tabLayout = finder.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // This is found as a plain View first, so the same reference fills collectBtn after the cast
    // and also carries the listener. The description text names the field and method in
    // ButterKnife's error if the id is missing.
    View view = finder.findRequiredView(source, R.id.collect_btn, "field 'collectBtn' and method 'onViewClicked'");
    target.collectBtn = finder.castView(view, R.id.collect_btn, "field 'collectBtn'", ImageView.class);
    collectBtnView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.hospitalAddress = finder.findRequiredViewAsType(source, R.id.hospital_address, "field 'hospitalAddress'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_hospital_address, "method 'onAddressClicked'");
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddressClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read before super.unbind(), so the fields can still be cleared through this
    // local reference. unbind expects to run once, as the stored views are nulled at the end.
    T target = this.target;
    super.unbind();

    target.toobar = null;
    target.hospitalImg = null;
    target.hospitalName = null;
    target.hospitalLevel = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.collectBtn = null;
    target.hospitalAddress = null;

    collectBtnView.setOnClickListener(null);
    collectBtnView = null;
    addressView.setOnClickListener(null);
    addressView = null;
  }
}
