/*
 * Binds the lead screen's toolbar and image view into a SignLeadActivity by looking them up by id
 * in source, and unbind clears both fields again.
 */
package com.zaldator.healthy.homedoctor.activity.signdoctor;

import android.support.v7.widget.Toolbar;
import android.widget.ImageView;

import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class SignLeadActivityBinding<T extends SignLeadActivity> extends BaseActivityUnbinder<T> {
    public SignLeadActivityBinding(T target, Finder finder, Object source) {
        super(target, finder, source);
        target.toobar = finder.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", Toolbar.class);
        target.image = finder.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    }

    @Override
    public void unbind() {
        // The target is held in a local before super.unbind(), so the fields below are cleared on
        // the same activity.
        T target = this.target;
        super.unbind();
        target.toobar = null;
        target.image = null;
    }
}
