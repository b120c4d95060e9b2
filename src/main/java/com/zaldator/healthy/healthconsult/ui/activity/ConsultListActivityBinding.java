/*
 * Binds a ConsultListActivity's views and listeners, and undoes both in unbind(). The constructor
 * looks up each required view through the Finder and stores typed references on the target. It
 * keeps the raw views here and attaches listeners that forward events to the target's handlers.
 * Construct it only after the layout exists, because every lookup here is a required one.
 */
package com.zaldator.healthy.healthconsult.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import butterknife.internal.Finder;

import com.zaldator.healthy.R;
import com.zaldator.healthy.widget.ExpandTabView;

public class ConsultListActivityBinding<T extends ConsultListActivity>
        extends com.zaldator.base.ui.activity.BaseLoadMoreActivityUnbinder<T> {
    /**
     * These raw views are kept only so unbind() can detach their listeners.
     */
    private View tlbView;
    private View btnDoView;
    private View searchLayoutView;

    public ConsultListActivityBinding(final T target, Finder finder, Object source) {
        super(target, finder, source);
        target.expandtab = finder.findRequiredViewAsType(source, R.id.expandtab, "field 'expandtab'", ExpandTabView.class);
        View view;
        // The description string is what the Finder reports if the view is missing, so it names
        // both the field and the handler that rely on it.
        view = finder.findRequiredView(source, R.id.tlb, "field 'tlb' and method 'onCheckedChanged'");
        target.tlb = finder.castView(view, R.id.tlb, "field 'tlb'", ToggleButton.class);
        tlbView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                target.onCheckedChanged(button, checked);
            }
        });
        view = finder.findRequiredView(source, R.id.btnDo, "field 'btnDo' and method 'onViewClicked'");
        target.btnDo = finder.castView(view, R.id.btnDo, "field 'btnDo'", Button.class);
        btnDoView = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous one has been
        // handled, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // No field is bound for searchLayout. It only forwards clicks to the same onViewClicked as
        // btnDo, which gets the clicked view and can tell the two apart.
        view = finder.findRequiredView(source, R.id.searchLayout, "method 'onViewClicked'");
        searchLayoutView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is held in a local so the clears below still reach the activity after
        // super.unbind() has run.
        T target = this.target;
        super.unbind();
        target.expandtab = null;
        target.tlb = null;
        target.btnDo = null;

        ((CompoundButton) tlbView).setOnCheckedChangeListener(null);
        tlbView = null;
        btnDoView.setOnClickListener(null);
        btnDoView = null;
        searchLayoutView.setOnClickListener(null);
        searchLayoutView = null;
    }
}
