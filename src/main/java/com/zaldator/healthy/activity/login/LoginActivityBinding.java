/*
 * Connects the login screen's layout to a LoginActivity and routes clicks from seven views to the
 * activity's onViewClicked. The constructor finds each required view by id through the Finder,
 * casts it into the typed target field, and gives every clickable one a debounced listener. It
 * also keeps those clickable views privately. unbind nulls the target's ten view fields and then
 * detaches and forgets the seven listeners, so it must run once, after construction.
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
import com.zhy.autolayout.AutoRelativeLayout;

public class LoginActivityBinding<T extends LoginActivity> extends BaseActivityUnbinder<T> {
  /**
   * These references exist only so unbind can clear the click listeners. root, et_username and
   * et_password have no listener and are not held.
   */
  private View loginBtnView;

  private View usernameClearView;

  private View passClearView;

  private View registerView;

  private View forgetPwdView;

  private View qqLoginView;

  private View wxLoginView;

  public LoginActivityBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    // Holds the most recently found clickable view. It is overwritten for each one after its
    // reference has been copied into the matching private field.
    View view;
    target.root = finder.findRequiredViewAsType(source, R.id.root, "field 'root'", AutoRelativeLayout.class);
    // The description names the field and the handler method. The Finder uses it in its error when
    // login_btn is absent from the layout.
    view = finder.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onViewClicked'");
    target.loginBtn = finder.castView(view, R.id.login_btn, "field 'loginBtn'", Button.class);
    loginBtnView = view;
    // The debounced listener drops repeated taps until the current click has been handled. This
    // prevents, for example, two login submissions from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener here calls the same method, so onViewClicked must branch on v's id to
        // tell login, the clear buttons, register, forgot password and the two social logins
        // apart.
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.username_clear, "field 'username_clear' and method 'onViewClicked'");
    target.username_clear = finder.castView(view, R.id.username_clear, "field 'username_clear'", ImageView.class);
    usernameClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.pass_clear, "field 'pass_clear' and method 'onViewClicked'");
    target.pass_clear = finder.castView(view, R.id.pass_clear, "field 'pass_clear'", ImageView.class);
    passClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two input fields are plain typed lookups with no listener, so unbind only nulls them.
    target.et_username = finder.findRequiredViewAsType(source, R.id.et_username, "field 'et_username'", EditText.class);
    target.et_password = finder.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    view = finder.findRequiredView(source, R.id.register_tv, "field 'register_tv' and method 'onViewClicked'");
    target.register_tv = finder.castView(view, R.id.register_tv, "field 'register_tv'", TextView.class);
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.forget_pwd_tv, "field 'forget_pwd_tv' and method 'onViewClicked'");
    target.forget_pwd_tv = finder.castView(view, R.id.forget_pwd_tv, "field 'forget_pwd_tv'", TextView.class);
    forgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_qq_login, "field 'iv_qq_login' and method 'onViewClicked'");
    target.iv_qq_login = finder.castView(view, R.id.iv_qq_login, "field 'iv_qq_login'", ImageView.class);
    qqLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_wx_login, "field 'iv_wx_login' and method 'onViewClicked'");
    target.iv_wx_login = finder.castView(view, R.id.iv_wx_login, "field 'iv_wx_login'", ImageView.class);
    wxLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Captured before super.unbind() so the target fields can still be reset afterwards.
    T target = this.target;

    super.unbind();
    // Nulling the activity's view fields drops its references to the layout. Activity code running
    // after unbind must not use them.
    target.root = null;
    target.loginBtn = null;
    target.username_clear = null;
    target.pass_clear = null;
    target.et_username = null;
    target.et_password = null;
    target.register_tv = null;
    target.forget_pwd_tv = null;
    target.iv_qq_login = null;
    target.iv_wx_login = null;

    // Listeners are detached before the fields are cleared. Calling unbind twice would throw on
    // these already-null references.
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    usernameClearView.setOnClickListener(null);
    usernameClearView = null;
    passClearView.setOnClickListener(null);
    passClearView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    forgetPwdView.setOnClickListener(null);
    forgetPwdView = null;
    qqLoginView.setOnClickListener(null);
    qqLoginView = null;
    wxLoginView.setOnClickListener(null);
    wxLoginView = null;
  }
}
