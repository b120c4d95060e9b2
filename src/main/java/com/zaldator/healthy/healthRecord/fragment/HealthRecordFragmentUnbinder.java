/*
 * Binds the RecyclerView with id recyclerview into a HealthRecordFragment when constructed, on top
 * of the base unbinder's own binding, and clears that field again on unbind.
 */
package com.zaldator.healthy.healthRecord.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Finder;

import com.zaldator.base.ui.fragment.BaseFragmentUnbinder;
import com.zaldator.healthy.R;

public class HealthRecordFragmentUnbinder<T extends HealthRecordFragment> extends BaseFragmentUnbinder<T> {

    public HealthRecordFragmentUnbinder(T target, Finder finder, Object source) {
        super(target, finder, source);

        View view;
        view = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.recyclerview = (RecyclerView) view;

    }

    @Override
    public void unbind() {
        // The target is copied into a local before super.unbind() runs, and that local is used to
        // clear the field afterwards.
        T target = this.target;

        super.unbind();

        target.recyclerview = null;

    }
}
