/*
 * Binds HomeDoctorTeamDetailActivity's toolbar, team image and six text views to the activity's
 * fields. No click listeners are set, so unbind only nulls those fields and the binding keeps no
 * view references of its own.
 */
package com.zaldator.healthy.homedoctor.activity.signdoctor;

import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.zaldator.base.ui.activity.BaseActivityUnbinder;
import com.zaldator.healthy.R;

public class HomeDoctorTeamDetailActivityBinding<T extends HomeDoctorTeamDetailActivity> extends BaseActivityUnbinder<T> {
  public HomeDoctorTeamDetailActivityBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    // Every lookup is required. A layout missing any of these ids makes the constructor throw
    // before the later fields are assigned, which leaves the activity partly bound.
    target.toobar = finder.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", Toolbar.class);
    target.teamImage = finder.findRequiredViewAsType(source, R.id.team_image, "field 'teamImage'", ImageView.class);
    target.teamName = finder.findRequiredViewAsType(source, R.id.team_name, "field 'teamName'", TextView.class);
    target.teamMember = finder.findRequiredViewAsType(source, R.id.team_member, "field 'teamMember'", TextView.class);
    target.issign = finder.findRequiredViewAsType(source, R.id.issign, "field 'issign'", TextView.class);
    target.tvCommunity = finder.findRequiredViewAsType(source, R.id.tv_community, "field 'tvCommunity'", TextView.class);
    target.communityInfo = finder.findRequiredViewAsType(source, R.id.community_info, "field 'communityInfo'", TextView.class);
    target.goodat = finder.findRequiredViewAsType(source, R.id.goodat, "field 'goodat'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is captured before the base unbind, so the eight fields below are cleared on that
    // same activity.
    T target = this.target;
    super.unbind();

    target.toobar = null;
    target.teamImage = null;
    target.teamName = null;
    target.teamMember = null;
    target.issign = null;
    target.tvCommunity = null;
    target.communityInfo = null;
    target.goodat = null;
  }
}
