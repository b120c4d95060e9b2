/*
 * Connects the login-exception screen's layout to a LoginExceptionActivity. Clicks from four views
 * go to the activity's onViewClicked. The constructor finds each required view by id, fills the
 * typed target fields, and keeps the clickable ones so it can attach debounced listeners. unbind
 * clears the six target fields, then detaches and drops the four listeners, so it must run once.
 */
package com.zaldator.healthy.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;
import com.zhy.autolayout.AutoLinearLayout;

public class LoginExceptionActivityBinding<T extends LoginExceptionActivity> extends BaseActivityUnbinder<T> {
  /**
   * Only views with click listeners are stored, so unbind can remove them. root and
   * et_verification_code are not kept.
   */
  private View verificationClearView;

  private View submitButtonView;

  private View getCodeView;

  private View backView;

  public LoginExceptionActivityBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    // Reused across the four clickable views, each found, cast, stored and then given a listener.
    View view;
    target.root = finder.findRequiredViewAsType(source, R.id.root, "field 'root'", AutoLinearLayout.class);
    target.et_verification_code = finder.findRequiredViewAsType(source, R.id.et_verification_code, "field 'et_verification_code'", EditText.class);
    // The description names both the field and the handler. The Finder includes it in its error if
    // the id is missing.
    view = finder.findRequiredView(source, R.id.iv_verification_clear, "field 'iv_verification_clear' and method 'onViewClicked'");
    target.iv_verification_clear = finder.castView(view, R.id.iv_verification_clear, "field 'iv_verification_clear'", ImageView.class);
    verificationClearView = view;
    // The debounced listener ignores repeat taps until the current click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four views share this one method, so the activity must branch on v's id.
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_binding_submit, "field 'btn_binding_submit' and method 'onViewClicked'");
    target.btn_binding_submit = finder.castView(view, R.id.btn_binding_submit, "field 'btn_binding_submit'", Button.class);
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.get_verification_code, "field 'get_verification_code' and method 'onViewClicked'");
    target.get_verification_code = finder.castView(view, R.id.get_verification_code, "field 'get_verification_code'", TextView.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read before super.unbind() so the field resets below still have it.
    T target = this.target;

    super.unbind();
    target.root = null;
    target.et_verification_code = null;
    target.iv_verification_clear = null;
    target.btn_binding_submit = null;
    target.get_verification_code = null;
    target.ivBack = null;

    // Listeners are removed before the references are nulled. A second unbind would throw here.
    verificationClearView.setOnClickListener(null);
    verificationClearView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
