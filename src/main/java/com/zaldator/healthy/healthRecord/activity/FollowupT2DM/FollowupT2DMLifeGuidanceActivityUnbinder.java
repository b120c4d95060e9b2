/*
 * Connects FollowupT2DMLifeGuidanceActivity's toolbar and six advice text views to its layout and
 * clears them on unbind. Each lookup must find a view of the stated type, or binding fails. unbind
 * first lets the base class release its part, then nulls the same seven fields.
 */
package com.zaldator.healthy.healthRecord.activity.FollowupT2DM;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class FollowupT2DMLifeGuidanceActivityUnbinder<T extends FollowupT2DMLifeGuidanceActivity>
        extends BaseActivityUnbinder<T> {
    public FollowupT2DMLifeGuidanceActivityUnbinder(T target, Finder finder, Object source) {
        super(target, finder, source);

        target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_advice = finder.findRequiredViewAsType(source, R.id.tv_advice, "field 'tv_advice'", TextView.class);
        // Resource ids are lower case where the fields are camel case, as with tv_eatsalt here and
        // tv_sporttime below.
        target.tv_eatSalt = finder.findRequiredViewAsType(source, R.id.tv_eatsalt, "field 'tv_eatSalt'", TextView.class);
        target.tv_psychology = finder.findRequiredViewAsType(source, R.id.tv_psychology, "field 'tv_psychology'", TextView.class);
        target.tv_smoke = finder.findRequiredViewAsType(source, R.id.tv_smoke, "field 'tv_smoke'", TextView.class);
        target.tv_drunk = finder.findRequiredViewAsType(source, R.id.tv_drunk, "field 'tv_drunk'", TextView.class);
        target.tv_sportTime = finder.findRequiredViewAsType(source, R.id.tv_sporttime, "field 'tv_sportTime'", TextView.class);
    }

    @Override
    public void unbind() {
        // Kept in a local before super.unbind(), so the fields are cleared on this same activity.
        T target = this.target;

        super.unbind();

        target.toolbar = null;
        target.tv_advice = null;
        target.tv_eatSalt = null;
        target.tv_psychology = null;
        target.tv_smoke = null;
        target.tv_drunk = null;
        target.tv_sportTime = null;
    }
}
