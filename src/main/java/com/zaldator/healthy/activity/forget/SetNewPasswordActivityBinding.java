/*
 * Assigns SetNewPasswordActivity's view fields from its layout and routes btn_submit clicks to
 * onViewClicked. unbind nulls the fields and removes the listener.
 */
package com.zaldator.healthy.activity.forget;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

/**
 * Binds the set-new-password views; btn_submit clicks go to onViewClicked.
 */
public class SetNewPasswordActivityBinding<T extends SetNewPasswordActivity> extends BaseActivityUnbinder<T> {
  /**
   * Kept so unbind can remove the click listener.
   */
  private View btnSubmitView;

  public SetNewPasswordActivityBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);
    target.toobar = finder.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", Toolbar.class);
    target.etNewPassword = finder.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
    target.etPassword = finder.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    // Fetched as a plain View because it both fills btnSubmit and takes the listener.
    View view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Captured before super.unbind() so the fields can still be cleared afterwards.
    T target = this.target;
    super.unbind();

    target.toobar = null;
    target.etNewPassword = null;
    target.etPassword = null;
    target.btnSubmit = null;

    // Removes the listener so the button no longer references the activity.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
