/*
 * Looks up the fragment's two views by id as it is constructed and assigns them to its fields,
 * then sets both fields to null on unbind once the base unbinder's own cleanup has run.
 */
package com.zaldator.healthy.fragment.hospital;

import android.widget.TextView;

import butterknife.internal.Finder;

import com.zaldator.base.ui.fragment.BaseFragmentUnbinder;
import com.zaldator.healthy.R;
import com.zaldator.healthy.widget.ExpandableTextView;

public class HospitalInfoFragmentUnbinder<T extends HospitalInfoFragment> extends BaseFragmentUnbinder<T> {

    public HospitalInfoFragmentUnbinder(T target, Finder finder, Object source) {
        super(target, finder, source);
        // findRequiredViewAsType fails if an id is absent from the layout or its view has a
        // different type.
        target.hospitalInfo = finder.findRequiredViewAsType(source,
                R.id.hospital_info, "field 'hospitalInfo'", ExpandableTextView.class);
        target.trafficAddress = finder.findRequiredViewAsType(source,
                R.id.hospital_trafficAddress, "field 'trafficAddress'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is read before super.unbind runs, so the two fields can still be cleared
        // afterwards.
        T target = this.target;

        super.unbind();

        target.hospitalInfo = null;
        target.trafficAddress = null;
    }
}
