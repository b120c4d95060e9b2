/*
 * Binds the views of an AuxiliaryExaminationActivity: a toolbar, a RecyclerView, two text views
 * and an image view, each required by id and cast to its type. unbind nulls the same five fields
 * after the superclass has run, so the activity drops its view references.
 */
package com.zaldator.healthy.healthRecord.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class AuxiliaryExaminationActivityBinder<T extends AuxiliaryExaminationActivity> extends BaseActivityUnbinder<T> {


    public AuxiliaryExaminationActivityBinder(T target, Finder finder, Object source) {
        super(target, finder, source);
        // The quoted field description appears in the error ButterKnife raises when an id is not
        // found in the source, which makes a layout mismatch easy to trace.
        target.toobar = finder.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", Toolbar.class);
        target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.count = finder.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
        target.tv_results = finder.findRequiredViewAsType(source, R.id.tv_results, "field 'tv_results'", TextView.class);
        target.img_anomal = finder.findRequiredViewAsType(source, R.id.img_anomal, "field 'img_anomal'", ImageView.class);
    }

    @Override
    public void unbind() {
        AuxiliaryExaminationActivity target = (AuxiliaryExaminationActivity) this.target;

        super.unbind();

        target.toobar = null;
        target.recyclerview = null;
        target.count = null;
        target.tv_results = null;
        target.img_anomal = null;
    }
}
