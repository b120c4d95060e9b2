/*
 * Binds SearchActivity's views when it is constructed. Each required view is looked up in the
 * source, cast to its field type and stored on the activity, and the five clickable views get
 * debounced listeners that all call onViewClicked. The views that carry listeners are also kept in
 * this object's own fields, so unbind can detach those listeners after the activity fields are
 * cleared. Construction does all the work, and unbind is meant to run once when the views go away.
 */
package com.zaldator.healthy.search;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;
import com.zaldator.healthy.widget.EditTextWithClearBtn;

public class SearchActivityUnbinder<T extends SearchActivity> extends BaseActivityUnbinder<T> {
    /**
     * These references exist only so unbind can remove the listeners; clear_btn has no activity
     * field, so this is the only handle on it.
     */
    private View search;
    private View rightImageView;
    private View tvRight;
    private View layout_screening;
    private View clear_btn;

    public SearchActivityUnbinder(final T target, Finder finder, Object source) {
        super(target, finder, source);
        View search2;
        // findRequiredView fails if the id is missing from the layout, and the description string
        // names the field and method in that error; castView then checks that the view is an
        // EditTextWithClearBtn before it is stored.
        search2 = finder.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
        target.search = finder.castView(search2, R.id.search, "field 'search'", EditTextWithClearBtn.class);
        search = search2;
        // DebouncingOnClickListener debounces repeat clicks, so a quick double tap reaches
        // onViewClicked once.
        search2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The right image is bound with a click listener, but onViewClicked has no case for its
        // id, so its taps do nothing.
        View rightImage = finder.findRequiredView(source, R.id.rightImage, "field 'rightImage' and method 'onViewClicked'");
        target.rightImage = finder.castView(rightImage, R.id.rightImage, "field 'rightImage'", ImageView.class);
        rightImageView = rightImage;
        rightImage.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        View tvRight2 = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = finder.castView(tvRight2, R.id.tv_right, "field 'tvRight'", TextView.class);
        tvRight = tvRight2;
        tvRight2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // These views take no clicks, so findRequiredViewAsType looks them up and casts them in
        // one step, and nothing is kept here for unbind.
        target.llRight = finder.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
        target.headLayout = finder.findRequiredViewAsType(source, R.id.headLayout, "field 'headLayout'", LinearLayout.class);
        target.toobar = finder.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", Toolbar.class);
        target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.recyclerview_history = finder.findRequiredViewAsType(source, R.id.recyclerview_history, "field 'recyclerview_history'", RecyclerView.class);
        target.fragment = finder.findRequiredViewAsType(source, R.id.fragment, "field 'fragment'", FrameLayout.class);

        View findRequiredView = finder.findRequiredView(source, R.id.layout_screening, "field 'layout_screening' and method 'onViewClicked'");
        // layout_screening is a plain View field, so it is stored without a cast.
        target.layout_screening = findRequiredView;
        layout_screening = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.ll_history = finder.findRequiredViewAsType(source, R.id.ll_history, "field 'll_history'", LinearLayout.class);

        // clear_btn is bound only for its click; the activity reaches it through the view id in
        // onViewClicked, never through a field.
        View findRequiredView2 = finder.findRequiredView(source, R.id.clear_btn, "method 'onViewClicked'");
        clear_btn = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local first, so the clearing below works on the same activity
        // whatever super.unbind does with this.target.
        T target = this.target;
        super.unbind();
        target.search = null;
        target.rightImage = null;
        target.tvRight = null;
        target.llRight = null;
        target.headLayout = null;
        target.toobar = null;
        target.recyclerview = null;
        target.recyclerview_history = null;
        target.fragment = null;
        target.layout_screening = null;
        target.ll_history = null;
        // Listeners are removed through the kept references because the activity's fields are
        // already null at this point; a second unbind call would dereference these nulled fields.
        search.setOnClickListener(null);
        search = null;
        rightImageView.setOnClickListener(null);
        rightImageView = null;
        tvRight.setOnClickListener(null);
        tvRight = null;
        layout_screening.setOnClickListener(null);
        layout_screening = null;
        clear_btn.setOnClickListener(null);
        clear_btn = null;
    }
}
