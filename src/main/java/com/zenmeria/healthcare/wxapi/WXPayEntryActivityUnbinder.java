/*
 * Butter Knife binder for WXPayEntryActivity. The constructor looks up each annotated view in
 * source and assigns it to the activity's field. It also attaches debounced click listeners that
 * forward to onViewClicked on the three clickable views, and keeps those views so unbind can
 * detach them. unbind nulls every bound field and clears the listeners, which drops the activity
 * reference held by each anonymous listener.
 */
package com.zenmeria.healthcare.wxapi;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenmeria.healthcare.R;
import com.zaldator.base.ui.activity.BaseActivityUnbinder;

public class WXPayEntryActivityUnbinder<T extends WXPayEntryActivity> extends BaseActivityUnbinder<T> {
  private View payResultOrderNumView;

  private View repayBtnView;

  private View detailBtnView;

  public WXPayEntryActivityUnbinder(final T target, Finder finder, Object source) {
    super(target, finder, source);

    // The required lookups throw if an id is missing from the inflated layout or has the wrong
    // type, so layout changes surface at bind time.
    target.toobar = finder.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", Toolbar.class);
    target.payResultImage = finder.findRequiredViewAsType(source, R.id.pay_result_image, "field 'payResultImage'", ImageView.class);
    target.payResultTv = finder.findRequiredViewAsType(source, R.id.pay_result_tv, "field 'payResultTv'", TextView.class);
    target.payResultIcon = finder.findRequiredViewAsType(source, R.id.pay_result_icon, "field 'payResultIcon'", ImageView.class);
    target.payResultTime = finder.findRequiredViewAsType(source, R.id.pay_result_time, "field 'payResultTime'", TextView.class);
    target.payResultCount = finder.findRequiredViewAsType(source, R.id.pay_result_count, "field 'payResultCount'", TextView.class);
    // A clickable view is fetched as a plain View, cast for the field, and kept in a member, so
    // the listener is set on the same object that unbind later clears.
    View view = finder.findRequiredView(source, R.id.pay_result_order_num, "field 'payResultOrderNum' and method 'onViewClicked'");
    target.payResultOrderNum = finder.castView(view, R.id.pay_result_order_num, "field 'payResultOrderNum'", TextView.class);
    payResultOrderNumView = view;
    // Butter Knife's debouncing listener drops a click that arrives while a previous one is still
    // pending, so a double tap cannot start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.repay_btn, "field 'repayBtn' and method 'onViewClicked'");
    target.repayBtn = finder.castView(view, R.id.repay_btn, "field 'repayBtn'", Button.class);
    repayBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_detail_btn, "field 'tv_detail_btn' and method 'onViewClicked'");
    target.tv_detail_btn = finder.castView(view, R.id.tv_detail_btn, "field 'tv_detail_btn'", Button.class);
    detailBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied locally before super.unbind runs, so the nulling below still reaches
    // the activity.
    T target = this.target;

    super.unbind();
    target.toobar = null;
    target.payResultImage = null;
    target.payResultTv = null;
    target.payResultIcon = null;
    target.payResultTime = null;
    target.payResultCount = null;
    target.payResultOrderNum = null;
    target.repayBtn = null;
    target.tv_detail_btn = null;

    // Each listener captures the target, so clearing it releases the activity. unbind must run at
    // most once, because these view fields are nulled here.
    payResultOrderNumView.setOnClickListener(null);
    payResultOrderNumView = null;
    repayBtnView.setOnClickListener(null);
    repayBtnView = null;
    detailBtnView.setOnClickListener(null);
    detailBtnView = null;
  }
}
