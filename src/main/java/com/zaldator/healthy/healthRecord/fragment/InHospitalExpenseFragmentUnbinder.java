/*
 * Binds an InHospitalExpenseFragment's RecyclerView (id recyclerview) and EmptyLayout (id
 * empty_layout) after the base unbinder's binding, and nulls both on unbind. Both lookups are
 * required, so a layout missing either id fails at bind time.
 */
package com.zaldator.healthy.healthRecord.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Finder;

import com.zaldator.base.ui.fragment.BaseFragmentUnbinder;
import com.zaldator.healthy.R;
import com.zaldator.healthy.widget.EmptyLayout;

public class InHospitalExpenseFragmentUnbinder<T extends InHospitalExpenseFragment> extends BaseFragmentUnbinder<T> {

    public InHospitalExpenseFragmentUnbinder(T target, Finder finder, Object source) {
        super(target, finder, source);

        View view;
        view = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.recyclerview = (RecyclerView) view;
        view = finder.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
        target.emptyLayout = (EmptyLayout) view;

    }

    @Override
    public void unbind() {
        // Captured before super.unbind() and used afterwards to clear both view fields.
        T target = this.target;

        super.unbind();

        target.recyclerview = null;
        target.emptyLayout = null;

    }
}
