/*
 * Links the Chinese medicine screen to its view binding: bind hands straight to createUnbinder,
 * which builds the binding object for the given target, finder and source and returns it as the
 * Unbinder.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FollowupChineseMedicineManagerActivity_ViewBinder implements ViewBinder<FollowupChineseMedicineManagerActivity> {
  @Override public Unbinder bind(Finder finder, FollowupChineseMedicineManagerActivity target,
      Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(
      Finder finder, FollowupChineseMedicineManagerActivity target, Object source) {
    return new FollowupChineseMedicineManagerActivity_Binding<>(target, finder, source);
  }
}
