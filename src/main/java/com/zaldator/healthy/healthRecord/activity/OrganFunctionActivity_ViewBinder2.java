/*
 * Connects the organ-function screen's toolbar and seven text views to the activity fields and
 * clears them again. The constructor looks up each required view by id and expected type; none of
 * these views get a click listener. unbind() lets the base class finish first and then sets all
 * eight fields to null.
 */
package com.zaldator.healthy.healthRecord.activity;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class OrganFunctionActivity_ViewBinder2<T extends OrganFunctionActivity> extends BaseActivityUnbinder<T> {


    public OrganFunctionActivity_ViewBinder2(
            T activity, Finder finder, Object source) {
        super(activity, finder, source);
        // findRequiredViewAsType fails when the id is absent or the type differs; the quoted field
        // name goes into that error.
        activity.toobar = finder.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", Toolbar.class);
        activity.lips = finder.findRequiredViewAsType(source, R.id.lips, "field 'lips'", TextView.class);
        activity.dentition = finder.findRequiredViewAsType(source, R.id.dentition, "field 'dentition'", TextView.class);
        activity.pharyngeal = finder.findRequiredViewAsType(source, R.id.pharyngeal, "field 'pharyngeal'", TextView.class);
        activity.leftEye = finder.findRequiredViewAsType(source, R.id.left_eye, "field 'leftEye'", TextView.class);
        activity.rightEye = finder.findRequiredViewAsType(source, R.id.right_eye, "field 'rightEye'", TextView.class);
        activity.hearing = finder.findRequiredViewAsType(source, R.id.hearing, "field 'hearing'", TextView.class);
        activity.sports = finder.findRequiredViewAsType(source, R.id.sports, "field 'sports'", TextView.class);
    }


    @Override
    public void unbind() {
        // The target is copied to a local before super.unbind(), so these fields are still
        // reachable through this reference afterwards.
        T activity = this.target;
        super.unbind();

        activity.toobar = null;
        activity.lips = null;
        activity.dentition = null;
        activity.pharyngeal = null;
        activity.leftEye = null;
        activity.rightEye = null;
        activity.hearing = null;
        activity.sports = null;
    }
}
