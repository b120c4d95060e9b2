/*
 * Binds the eight views of the registration screen into RegisterActivity's fields when
 * constructed, and clears them on unbind. RegisterActivity_ViewBinder creates it, and the same
 * object serves as the activity's Unbinder.
 */
package com.zaldator.healthy.activity.register;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class RegisterActivityViewBinding<T extends RegisterActivity> extends BaseActivityUnbinder<T> {

    public RegisterActivityViewBinding(T target, Finder finder, Object source) {
        super( target, finder, source );
        // Each lookup requires a view with the given id and type in source; the quoted text names
        // the target field.
        target.et_phone = finder.findRequiredViewAsType( source, R.id.et_phone, "field 'et_phone'", EditText.class );
        target.et_verification_code = finder.findRequiredViewAsType( source, R.id.et_verification_code, "field 'et_verification_code'", EditText.class );
        target.et_password = finder.findRequiredViewAsType( source, R.id.et_password, "field 'et_password'", EditText.class );
        target.iv_phone_clear = finder.findRequiredViewAsType( source, R.id.iv_phone_clear, "field 'iv_phone_clear'", ImageView.class );
        target.iv_verification_clear = finder.findRequiredViewAsType( source, R.id.iv_verification_clear, "field 'iv_verification_clear'", ImageView.class );
        target.iv_pass_clear = finder.findRequiredViewAsType( source, R.id.iv_pass_clear, "field 'iv_pass_clear'", ImageView.class );
        target.get_verification_code = finder.findRequiredViewAsType( source, R.id.get_verification_code, "field 'get_verification_code'", TextView.class );
        target.btn_register = finder.findRequiredViewAsType( source, R.id.btn_register, "field 'btn_register'", Button.class );
    }

    @Override
    public void unbind() {
        T target = (T) this.target;
        // The target is cast into a local before the base unbind, and its fields are nulled
        // afterwards. That way none of the eight views stays referenced by the activity, and the
        // handler's null check on get_verification_code then takes effect.
        super.unbind();

        target.et_phone = null;
        target.et_verification_code = null;
        target.et_password = null;
        target.iv_phone_clear = null;
        target.iv_verification_clear = null;
        target.iv_pass_clear = null;
        target.get_verification_code = null;
        target.btn_register = null;
    }
}
