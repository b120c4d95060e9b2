/*
 * Binds RegulationActivity's title text, toolbar and body text views into its fields when
 * constructed, and clears all three on unbind.
 */
package com.zaldator.healthy.activity.pay;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class RegulationActivityViewBinding<T extends RegulationActivity> extends BaseActivityUnbinder<T> {

    public RegulationActivityViewBinding(T target, Finder finder, Object source) {
        super( target, finder, source );
        // Each lookup requires a view with this id and type in source; the quoted text names the
        // field it fills.
        target.tvTitle = finder.findRequiredViewAsType( source, R.id.tvTitle, "field 'tvTitle'", TextView.class );
        target.toobar = finder.findRequiredViewAsType( source, R.id.toobar, "field 'toobar'", Toolbar.class );
        target.text = finder.findRequiredViewAsType( source, R.id.text, "field 'text'", TextView.class );
    }

    @Override
    public void unbind() {
        T target = (T) this.target;
        super.unbind();

        // Nulled after the base unbind so the activity holds none of the three views once unbound.
        target.tvTitle = null;
        target.toobar = null;
        target.text = null;
    }
}
