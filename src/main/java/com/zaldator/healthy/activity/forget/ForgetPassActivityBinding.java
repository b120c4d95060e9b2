/*
 * Assigns ForgetPassActivity's view fields from its layout and routes the code and submit buttons
 * to onViewClicked. unbind reverses both steps: it nulls the fields and removes the listeners.
 */
package com.zaldator.healthy.activity.forget;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

/**
 * Binds the forgot-password views; the code button and the submit button go to onViewClicked.
 */
public class ForgetPassActivityBinding<T extends ForgetPassActivity> extends BaseActivityUnbinder<T> {
  /**
   * Kept so unbind can detach the click listeners after the target's fields are cleared.
   */
  private View getVerificationCodeView;
  private View btnSubmitView;

  public ForgetPassActivityBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);
    // findRequiredViewAsType throws if the id is missing or has another type; the description
    // string names the field in that error.
    target.toobar = finder.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", Toolbar.class);
    target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etVerificationCode = finder.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", EditText.class);
    // Fetched as a plain View first, because the same view both fills a field and receives a click
    // listener.
    View view = finder.findRequiredView(source, R.id.get_verification_code, "field 'getVerificationCode' and method 'onViewClicked'");
    target.getVerificationCode = finder.castView(view, R.id.get_verification_code, "field 'getVerificationCode'", TextView.class);
    getVerificationCodeView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Captured before super.unbind() so the target's fields can still be cleared afterwards.
    T target = this.target;
    super.unbind();

    target.toobar = null;
    target.etPhone = null;
    target.etVerificationCode = null;
    target.getVerificationCode = null;
    target.btnSubmit = null;

    // Removing the listeners stops the views from holding a reference to the activity.
    getVerificationCodeView.setOnClickListener(null);
    getVerificationCodeView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
