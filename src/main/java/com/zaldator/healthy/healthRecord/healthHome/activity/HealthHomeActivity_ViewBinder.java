/*
 * The ButterKnife entry point for HealthHomeActivity. It creates a HealthHomeActivityUnbinder,
 * whose constructor does the view lookups. The returned object is later used to clear those
 * fields.
 */
package com.zaldator.healthy.healthRecord.healthHome.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * 配合{@link HealthHomeActivityUnbinder}使用
 * @see HealthHomeActivityUnbinder
 */
public final class HealthHomeActivity_ViewBinder implements ViewBinder<HealthHomeActivity> {
	@Override
	public Unbinder bind(Finder finder, HealthHomeActivity target, Object source) {
		return bindActivity(finder, target, source);
	}

	public Unbinder bindActivity(Finder finder, HealthHomeActivity target, Object source) {
		return new HealthHomeActivityUnbinder<>(target, finder, source);
	}
}
