/*
 * Binds PayListActivity's frame layout and toolbar into its fields when constructed, and nulls
 * them again on unbind.
 */
package com.zaldator.healthy.activity.pay;

import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;

import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class PayListActivityViewBinding<T extends PayListActivity> extends BaseActivityUnbinder<T> {

    public PayListActivityViewBinding(T target, Finder finder, Object source) {
        super( target, finder, source );
        // Each id must resolve to a view of the given type in source; the quoted text names the
        // target field.
        target.frameLayout = finder.findRequiredViewAsType( source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class );
        target.toobar = finder.findRequiredViewAsType( source, R.id.toobar, "field 'toobar'", Toolbar.class );
    }

    @Override
    public void unbind() {
        T target = (T) this.target;
        super.unbind();

        // Cleared after the base unbind so the activity keeps no references to its views.
        target.frameLayout = null;
        target.toobar = null;
    }
}
