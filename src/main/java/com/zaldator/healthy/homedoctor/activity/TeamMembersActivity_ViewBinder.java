/*
 * ButterKnife view binder for TeamMembersActivity: bind delegates to bindView, which creates a
 * TeamMembersActivityBinding for the target and source and returns it as the Unbinder.
 */
package com.zaldator.healthy.homedoctor.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TeamMembersActivity_ViewBinder implements ViewBinder<TeamMembersActivity> {
  @Override
  public Unbinder bind(Finder finder, TeamMembersActivity target, Object source) {
    return bindView(finder, target, source);
  }

  public Unbinder bindView(Finder finder, TeamMembersActivity target, Object source) {
    return new TeamMembersActivityBinding<>(target, finder, source);
  }
}
