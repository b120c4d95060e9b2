/*
 * Looks up the second fragment's list and add button, routes button clicks to onViewClicked, and
 * on unbind clears both fields and detaches the click listener after the base unbinder runs.
 */
package com.zaldator.healthy.vaccination.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaldator.base.ui.fragment.BaseFragmentUnbinder;
import com.zaldator.healthy.R;

public class VaccinationCardSecondFragment_ViewBinding<T extends VaccinationCardSecondFragment>
        extends BaseFragmentUnbinder<T> {
    /**
     * Kept so unbind can remove the listener from the same button view it was set on.
     */
    private View clickedView;

    public VaccinationCardSecondFragment_ViewBinding(final T target, Finder finder, Object object) {
        super(target, finder, object);

        target.recyclerView = finder.findRequiredViewAsType(object, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        clickedView = finder.findRequiredView(object, R.id.btn_add, "field 'btn_add' and method 'onViewClicked'");
        target.btn_add = finder.castView(clickedView, R.id.btn_add, "field 'btn_add'", Button.class);
        // The debouncing listener drops a repeat click until the next UI frame, so a quick double
        // tap does not call onViewClicked twice.
        clickedView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        super.unbind();

        target.recyclerView = null;
        target.btn_add = null;

        // Removing the listener stops the button from holding a reference to the fragment after
        // unbinding.
        clickedView.setOnClickListener(null);
        clickedView = null;
    }
}
