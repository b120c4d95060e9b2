/*
 * Binds a NotificationMsgSignActivity's toolbar, recycler list and swipe-refresh container from
 * its layout and nulls all three on unbind. Each lookup is required, so the layout must contain
 * the ids toobar, recyclerview and swipe_refresh, or construction throws an error naming the
 * missing field. The field names used here must match the activity's declared fields exactly.
 */
package com.zaldator.healthy.homedoctor.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class NotificationMsgSignActivityBinding<T extends NotificationMsgSignActivity> extends BaseActivityUnbinder<T> {

    public NotificationMsgSignActivityBinding(final T activity, Finder finder, Object source) {
        super(activity, finder, source);

        activity.toobar = finder.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", Toolbar.class);
        activity.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        activity.swipeRefresh = finder.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        T target = (T) this.target;

        super.unbind();

        target.toobar = null;
        target.recyclerview = null;
        target.swipeRefresh = null;
    }
}
