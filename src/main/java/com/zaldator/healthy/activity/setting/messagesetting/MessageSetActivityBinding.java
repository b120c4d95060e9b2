/*
 * Binds the switch and toolbar of MessageSetActivity by id and clears both fields on unbind. It
 * attaches no click listeners; the activity registers its own switch listener.
 */
package com.zaldator.healthy.activity.setting.messagesetting;

import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;

import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class MessageSetActivityBinding<T extends MessageSetActivity> extends BaseActivityUnbinder<T> {

    public MessageSetActivityBinding(T target, Finder finder, Object source) {
        super(target,finder,source);
        target.switch_compat = finder.findRequiredViewAsType(source, R.id.switch_compat, "field 'switch_compat'", SwitchCompat.class);
        // Looked up by the id toobar but stored in the field named toolbar.
        target.toolbar = finder.findRequiredViewAsType(source,R.id.toobar,"field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        super.unbind();
        target.switch_compat = null;
        target.toolbar = null;
    }
}
