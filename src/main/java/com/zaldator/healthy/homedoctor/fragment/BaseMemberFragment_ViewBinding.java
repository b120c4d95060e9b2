/*
 * Binds the four shared member TextViews (relation, gender, birthday, age) onto a
 * BaseMemberFragment. A click on any of them calls the single target.onViewClicked(View), which
 * receives the clicked view to tell them apart. Subclass bindings call this constructor first and
 * call super.unbind before clearing their own fields. Each view is also kept in a field so its
 * click listener can be removed in unbind.
 */
package com.zaldator.healthy.homedoctor.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.zaldator.base.ui.fragment.BaseFragmentUnbinder;
import com.zaldator.healthy.R;

public class BaseMemberFragment_ViewBinding<T extends BaseMemberFragment> extends BaseFragmentUnbinder<T> {
    private View relationView;
    private View genderView;
    private View birthdayView;
    private View ageView;

    /**
     * BaseFragmentUnbinder's constructor runs before any lookup, so its own bindings are in place
     * first.
     */
    public BaseMemberFragment_ViewBinding(final T target, Finder finder, Object source) {
        super(target, finder, source);

        // Each view is looked up once, then cast into the fragment field and also kept uncast for
        // listener removal; a missing id throws with the description string.
        View view = finder.findRequiredView(source, R.id.tvRelation, "field 'tvRelation' and method 'onViewClicked'");
        target.tvRelation = finder.castView(view, R.id.tvRelation, "field 'tvRelation'", TextView.class);
        this.relationView = view;
        // Debounced: further clicks are dropped until the current one has been handled, and the
        // view is passed on so the fragment can branch on it.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                target.onViewClicked(p1);
            }
        });
        view = finder.findRequiredView(source, R.id.tvGender, "field 'tvGender' and method 'onViewClicked'");
        target.tvGender = finder.castView(view, R.id.tvGender, "field 'tvGender'", TextView.class);
        this.genderView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                target.onViewClicked(p1);
            }
        });
        view = finder.findRequiredView(source, R.id.tvBirthday, "field 'tvBirthday' and method 'onViewClicked'");
        target.tvBirthday = finder.castView(view, R.id.tvBirthday, "field 'tvBirthday'", TextView.class);
        this.birthdayView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                target.onViewClicked(p1);
            }
        });
        view = finder.findRequiredView(source, R.id.tvAge, "field 'tvAge' and method 'onViewClicked'");
        target.tvAge = finder.castView(view, R.id.tvAge, "field 'tvAge'", TextView.class);
        this.ageView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p1) {
                target.onViewClicked(p1);
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy keeps the fragment usable for the nulling below, whatever super.unbind
        // does to the inherited field.
        T target = this.target;
        super.unbind();
        target.tvRelation = null;
        target.tvGender = null;
        target.tvBirthday = null;
        target.tvAge = null;

        // Each anonymous listener holds the final target, so clearing it breaks the reference from
        // the view back to the fragment.
        this.relationView.setOnClickListener(null);
        this.relationView = null;

        this.genderView.setOnClickListener(null);
        this.genderView = null;

        this.birthdayView.setOnClickListener(null);
        this.birthdayView = null;

        this.ageView.setOnClickListener(null);
        this.ageView = null;
    }
}
