/*
 * Attaches the views of a ChangePersonInfoActivity layout to the activity's fields and sends
 * clicks on four of them to its onViewClicked method. The constructor looks up each view by id in
 * the source, casts it to the field's type and assigns it. Views that take clicks are also kept in
 * this object's own fields so that unbind can later detach their listeners. unbind reverses the
 * work by clearing every assigned field and listener, and it must run at most once, because a
 * second call would dereference the click views it already nulled.
 */
package com.zaldator.healthy.healthRecord.personalInfo.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChangePersonInfoActivityBinding<T extends ChangePersonInfoActivity> extends BaseActivityUnbinder<T> {

    /**
     * Kept only so unbind can remove the click listener. The rule view, held in ruleClickView, has
     * no matching field on the activity.
     */
    private View nameClickView;
    private View imageClickView;
    private View addClickView;
    private View ruleClickView;

    /**
     * Every lookup is required, so a layout missing any of these ids makes construction fail, with
     * the quoted description naming the missing field or method.
     */
    public ChangePersonInfoActivityBinding(final T target, Finder finder, Object source) {
        super(target, finder, source);

        target.toobar = finder.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", Toolbar.class);
        View view;
        view = finder.findRequiredView(source, R.id.name, "field 'name' and method 'onViewClicked'");
        target.name = finder.castView(view, R.id.name, "field 'name'", TextView.class);
        nameClickView = view;
        // The debouncing listener drops a click that follows another too quickly, then passes the
        // view to onViewClicked, where the activity tells the four views apart by their ids.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.image, "field 'image' and method 'onViewClicked'");
        target.image = finder.castView(view, R.id.image, "field 'image'", CircleImageView.class);
        imageClickView  =view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
        target.add = finder.castView(view, R.id.add, "field 'add'", TextView.class);
        addClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.select = finder.findRequiredViewAsType(source, R.id.select, "field 'select'", TextView.class);
        // The rule view only gets a click handler, so its description names the method alone.
        view = finder.findRequiredView(source, R.id.rule, "method 'onViewClicked'");
        ruleClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind() runs, so the clearing below still
        // has the activity whatever the base class does with its own reference.
        ChangePersonInfoActivity target = (ChangePersonInfoActivity)this.target;
        super.unbind();
        target.toobar = null;
        target.name = null;
        target.image = null;
        target.add = null;
        target.recyclerview = null;
        target.select = null;

        nameClickView.setOnClickListener(null);
        nameClickView = null;

        imageClickView.setOnClickListener(null);
        imageClickView = null;

        addClickView.setOnClickListener(null);
        addClickView = null;

        ruleClickView.setOnClickListener(null);
        ruleClickView = null;
    }
}
