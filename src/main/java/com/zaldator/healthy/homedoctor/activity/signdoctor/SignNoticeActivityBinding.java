/*
 * Binds the notice screen's toolbar and a SubsamplingScaleImageView into a SignNoticeActivity by
 * looking them up by id, and unbind clears both fields.
 */
package com.zaldator.healthy.homedoctor.activity.signdoctor;

import android.support.v7.widget.Toolbar;

import butterknife.internal.Finder;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class SignNoticeActivityBinding<T extends SignNoticeActivity> extends BaseActivityUnbinder<T> {
    public SignNoticeActivityBinding(T target, Finder finder, Object source) {
        super(target, finder, source);
        target.toobar = finder.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", Toolbar.class);
        // The field imageView is filled from the view with id photoview, so the layout must
        // declare that id with a SubsamplingScaleImageView, a zoomable image view.
        target.imageView = finder.findRequiredViewAsType(source, R.id.photoview, "field 'imageView'", SubsamplingScaleImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        super.unbind();
        target.toobar = null;
        target.imageView = null;
    }
}
