/*
 * Binds a RecyclerView and a TextView into a FamilySignActivity.ViewHolder. Unlike the activity
 * bindings, it implements Unbinder directly and keeps the target itself. unbind nulls both fields
 * and then the target, so a second unbind throws IllegalStateException.
 */
package com.zaldator.healthy.homedoctor.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zaldator.healthy.R;

public class FamilySignViewHolderBinding<T extends FamilySignActivity.ViewHolder> implements Unbinder {
    protected T target;

    public FamilySignViewHolderBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.recyMember = finder.findRequiredViewAsType(source, R.id.recyMember, "field 'recyMember'", RecyclerView.class);
        target.tvMembers = finder.findRequiredViewAsType(source, R.id.tvMembers, "field 'tvMembers'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // The null target marks a binding that was already cleared; this guard turns a repeat call
        // into a clear error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recyMember = null;
        target.tvMembers = null;

        this.target = null;
    }
}
