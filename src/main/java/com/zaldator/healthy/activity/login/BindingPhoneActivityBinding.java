/*
 * Connects the phone-binding screen's layout to the fields of a BindingPhoneActivity and sends
 * clicks from six views to the activity's single onViewClicked method. The constructor looks up
 * every required view by resource id through the ButterKnife Finder and stores it in the target.
 * For each clickable view it also keeps a private reference and attaches a debounced listener.
 * unbind reverses this: it nulls the target's view fields, then removes each stored listener. It
 * expects exactly one call after construction.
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

public class BindingPhoneActivityBinding<T extends com.zaldator.healthy.activity.login.BindingPhoneActivity> extends BaseActivityUnbinder<T> {
  /**
   * These private fields hold only the clickable views, so unbind can detach their listeners.
   * Views without listeners, such as root and the edit texts, are not kept here.
   */
  private View phoneClearView;

  private View verificationClearView;

  private View submitButtonView;

  private View getCodeView;

  private View backView;

  private View passwordClearView;

  public BindingPhoneActivityBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    // Reused for each clickable view: it is found once, cast into the typed target field,
    // remembered, and then given a listener.
    View view;
    target.root = finder.findRequiredViewAsType(source, R.id.root, "field 'root'", AutoLinearLayout.class);
    target.et_phone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_verification_code = finder.findRequiredViewAsType(source, R.id.et_verification_code, "field 'et_verification_code'", EditText.class);
    // findRequiredView fails when the id is missing from the layout and uses this description in
    // its error. The text names both the field and the click method bound to it.
    view = finder.findRequiredView(source, R.id.iv_phone_clear, "field 'iv_phone_clear' and method 'onViewClicked'");
    target.iv_phone_clear = finder.castView(view, R.id.iv_phone_clear, "field 'iv_phone_clear'", ImageView.class);
    phoneClearView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the current one has
    // been dispatched, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six listeners call the same target method, so the activity must tell the source
        // apart by the id of v.
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_verification_clear, "field 'iv_verification_clear' and method 'onViewClicked'");
    target.iv_verification_clear = finder.castView(view, R.id.iv_verification_clear, "field 'iv_verification_clear'", ImageView.class);
    verificationClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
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
    target.et_password = finder.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    view = finder.findRequiredView(source, R.id.iv_password_clear, "field 'iv_password_clear' and method 'onViewClicked'");
    target.iv_password_clear = finder.castView(view, R.id.iv_password_clear, "field 'iv_password_clear'", ImageView.class);
    passwordClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind() runs, so the resets below still have
    // it whatever the base class does with its own reference.
    T target = this.target;

    super.unbind();
    // After this, any access to these view fields in the activity sees null, so it must not touch
    // its views once unbound.
    target.root = null;
    target.et_phone = null;
    target.et_verification_code = null;
    target.iv_phone_clear = null;
    target.iv_verification_clear = null;
    target.btn_binding_submit = null;
    target.get_verification_code = null;
    target.ivBack = null;
    target.et_password = null;
    target.iv_password_clear = null;

    // Each listener is removed before the reference is dropped. A second unbind would throw here
    // because the fields are already null.
    phoneClearView.setOnClickListener(null);
    phoneClearView = null;
    verificationClearView.setOnClickListener(null);
    verificationClearView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    backView.setOnClickListener(null);
    backView = null;
    passwordClearView.setOnClickListener(null);
    passwordClearView = null;
  }
}
