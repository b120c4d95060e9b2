/*
 * Binds the toolbar, tab layout, view pager, app bar, a round image view and three text views of a
 * HealthRecordActivity. It also wires two clickable views to the activity's single
 * onViewClicked(View). Both listeners forward the view that was tapped, so the same method
 * receives both kinds of click. Each clickable view is also kept in this binding so unbind can
 * detach its listener after the base unbind and after the target's fields are cleared.
 */
package com.zaldator.healthy.healthRecord.activity;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class HealthRecordActivityBinding<T extends HealthRecordActivity> extends BaseActivityUnbinder<T> {

  /**
   * Kept only so unbind can remove the listener set on it.
   */
  private View ibErrorView;

  /**
   * The user_info view has no field on the activity, so this reference is the binding's only
   * handle on it.
   */
  private View userInfoView;

  public HealthRecordActivityBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = finder.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.appbarlayout = finder.findRequiredViewAsType(source, R.id.appbarlayout, "field 'appbarlayout'", AppBarLayout.class);
    target.userPic = finder.findRequiredViewAsType(source, R.id.user_pic, "field 'userPic'", CircleImageView.class);
    target.pUsername = finder.findRequiredViewAsType(source, R.id.p_username, "field 'pUsername'", TextView.class);
    target.userGender = finder.findRequiredViewAsType(source, R.id.user_gender, "field 'userGender'", TextView.class);
    target.tvTips = finder.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
    // ibError is both a field and a click source, so it is found once as a View and cast to
    // ImageButton for the field.
    View vibError = finder.findRequiredView(source, R.id.ibError, "field 'ibError' and method 'onViewClicked'");
    target.ibError = finder.castView(vibError, R.id.ibError, "field 'ibError'", ImageButton.class);
    this.ibErrorView = vibError;

    // Debounced: a second tap before the main thread re-enables clicks is dropped.
    vibError.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Still a required lookup even though the activity does not store it, so a layout without
    // user_info makes binding throw.
    View vuserInfo = finder.findRequiredView(source, R.id.user_info, "method 'onViewClicked'");
    this.userInfoView = vuserInfo;

    vuserInfo.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind() {
    // Read before the base unbind so the fields below are cleared on the bound instance.
    HealthRecordActivity target = this.target;

    super.unbind();

    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.appbarlayout = null;
    target.userPic = null;
    target.pUsername = null;
    target.userGender = null;
    target.tvTips = null;
    target.ibError = null;

    // Each listener is removed and then its view reference is dropped, so after unbind this
    // binding holds no view from the layout.
    this.ibErrorView.setOnClickListener(null);
    this.ibErrorView = null;

    this.userInfoView.setOnClickListener(null);
    this.userInfoView = null;
  }
}
