/*
 * Binds the life guidance screen's toolbar and five text views into the target activity's fields
 * by resource id, and clears them on unbind. Each required lookup fails if the layout lacks the id
 * or holds another view class there.
 */
package com.zaldator.healthy.healthRecord.activity.followupHypertension;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

/**
 * 绑定ButterKnife
 */
public class LifeGuidanceActivityBinding<T extends FollowupHypertensionLifeGuidanceActivity> extends BaseActivityUnbinder<T> {

    public LifeGuidanceActivityBinding(T target, Finder finder, Object source) {
        super(target, finder, source);

        // The toolbar uses the same R.id.toolbar id as the other follow-up screens' bindings.
        target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_smoke = finder.findRequiredViewAsType(source,R.id.tv_smoke,"field 'tv_smoke'", TextView.class);
        target.tv_sporttime = finder.findRequiredViewAsType(source,R.id.tv_sporttime,"field 'tv_sporttime'", TextView.class);
        target.tv_eatSalt = finder.findRequiredViewAsType(source,R.id.tv_eatSalt,"field 'tv_eatSalt'", TextView.class);
        target.tv_psychology = finder.findRequiredViewAsType(source,R.id.tv_psychology,"field 'tv_psychology'", TextView.class);
        target.tv_advice = finder.findRequiredViewAsType(source,R.id.tv_advice,"field 'tv_advice'", TextView.class);

    }

    @Override
    public void unbind() {
        // The local is read before super.unbind(); afterwards every field set in the constructor
        // is nulled.
        FollowupHypertensionLifeGuidanceActivity target = this.target;

        super.unbind();
        target.toolbar = null;
        target.tv_smoke = null;
        target.tv_sporttime = null;
        target.tv_eatSalt = null;
        target.tv_psychology = null;
        target.tv_advice = null;
    }
}
