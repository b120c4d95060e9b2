/*
 * Looks up the toolbar and seven text views in the inflated layout and stores them in the
 * activity's fields, then clears those fields again on unbind. The constructor must run after the
 * activity's layout is in place, because every lookup is required. Unbind pairs with it and should
 * be called when the activity is torn down, so the activity stops holding its views.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class FollowupAntenatalCareAuscultationBinding<T extends FollowupAntenatalCareAuscultationActivity> extends BaseActivityUnbinder<T> {
  /**
   * Each required lookup throws if the id is missing from source or the view is not of the given
   * class, and the quoted field name appears in that error message.
   */
  public FollowupAntenatalCareAuscultationBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_heartsituation = finder.findRequiredViewAsType(source, R.id.tv_heartsituation, "field 'tv_heartsituation'", TextView.class);
    target.tv_lungssituation = finder.findRequiredViewAsType(source, R.id.tv_lungssituation, "field 'tv_lungssituation'", TextView.class);
    target.tv_vulvasituation = finder.findRequiredViewAsType(source, R.id.tv_vulvasituation, "field 'tv_vulvasituation'", TextView.class);
    target.tv_cervicalsituation = finder.findRequiredViewAsType(source, R.id.tv_cervicalsituation, "field 'tv_cervicalsituation'", TextView.class);
    target.tv_vaginasituation = finder.findRequiredViewAsType(source, R.id.tv_vaginasituation, "field 'tv_vaginasituation'", TextView.class);
    target.tv_uterussituation = finder.findRequiredViewAsType(source, R.id.tv_uterussituation, "field 'tv_uterussituation'", TextView.class);
    target.tv_enclosuresituation = finder.findRequiredViewAsType(source, R.id.tv_enclosuresituation, "field 'tv_enclosuresituation'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();
    target.toolbar = null;
    target.tv_heartsituation = null;
    target.tv_lungssituation = null;
    target.tv_vulvasituation = null;
    target.tv_cervicalsituation = null;
    target.tv_vaginasituation = null;
    target.tv_uterussituation = null;
    target.tv_enclosuresituation = null;
  }
}
