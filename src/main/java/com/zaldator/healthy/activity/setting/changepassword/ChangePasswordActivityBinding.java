/*
 * Wires ChangePasswordActivity's views by hand, the way ButterKnife bindings do. The constructor
 * looks up each required view by id and stores it in the activity's fields. It attaches debouncing
 * click listeners to the two clear icons and the submit button, and each forwards to onClicked.
 * unbind reverses this by nulling the activity's view fields and detaching the three listeners;
 * the click views are kept here only so that unbind can reach them.
 */
package com.zaldator.healthy.activity.setting.changepassword;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class ChangePasswordActivityBinding<T extends ChangePasswordActivity>  extends BaseActivityUnbinder<T> {
    /**
     * Held so unbind can remove the listener set on each clickable view.
     */
    private View oldPasswordClearView;
    private View newPasswordClearView;
    private View submitView;

    public ChangePasswordActivityBinding(final T target, Finder finder,Object source) {
        super(target,finder,source);
        View view;
        // findRequiredViewAsType fails with the given description if the id is missing from the
        // layout or the view has another type.
        target.et_old_password = finder.findRequiredViewAsType(source, R.id.et_old_password, "field 'et_old_password'", EditText.class);
        target.et_new_password = finder.findRequiredViewAsType(source, R.id.et_new_password, "field 'et_new_password'", EditText.class);

        // Looked up once as a plain View and then cast into the field, so the same view object
        // gets the listener.
        view = finder.findRequiredView(source,R.id.iv_old_password_clear,"field 'iv_old_password_clear' and method 'onClicked'");
        target.iv_old_password_clear = finder.castView(view, R.id.iv_old_password_clear ,"field 'iv_old_password_clear'", ImageView.class);
        this.oldPasswordClearView = view;
        // The debouncing listener ignores clicks that arrive before it re-enables itself, so a
        // rapid double tap does not call onClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View p){
                target.onClicked(p);
            }
        });

        view = finder.findRequiredView(source,R.id.iv_new_password_clear,"field 'iv_new_password_clear' and method 'onClicked'");
        target.iv_new_password_clear = finder.castView(view, R.id.iv_new_password_clear, "field 'iv_new_password_clear'", ImageView.class);
        this.newPasswordClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View p){
                target.onClicked(p);
            }
        });

        view = finder.findRequiredView(source,R.id.btn_submit,"field 'btn_submit' and method 'onClicked'");
        target.btn_submit = finder.castView(view,R.id.btn_submit,"field 'btn_submit'",Button.class);
        this.submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View v){
                target.onClicked(v);
            }
        });

        // Bound without a listener; the activity's initToolbar sets the toolbar up.
        target.toobar = finder.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        // Copied to a local before super.unbind() so the activity's fields can still be cleared
        // afterwards.
        T target = this.target;

        super.unbind();
        target.et_old_password = null;
        target.et_new_password = null;
        target.iv_old_password_clear = null;
        target.iv_new_password_clear = null;
        target.btn_submit = null;
        target.toobar = null;
        // Each listener is removed before its reference is dropped; a second call to unbind would
        // dereference these nulled fields.
        this.oldPasswordClearView.setOnClickListener(null);
        this.oldPasswordClearView = null;
        this.newPasswordClearView.setOnClickListener(null);
        this.newPasswordClearView = null;
        this.submitView.setOnClickListener(null);
        this.submitView = null;
    }
}
