/*
 * The ButterKnife entry point for HealtLeadActivity. bind creates a HealtLeadActivityUnbinder,
 * whose constructor performs the view lookups. The returned object is later used to release those
 * fields.
 */
package com.zaldator.healthy.healthRecord.healthHome.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * 配合{@link HealtLeadActivityUnbinder}使用
 * @see HealtLeadActivityUnbinder
 */
public final class HealtLeadActivity_ViewBinder implements ViewBinder<HealtLeadActivity> {
	@Override
	public Unbinder bind(Finder finder, HealtLeadActivity target, Object source) {
		return bindActivity(finder, target, source);
	}

	public Unbinder bindActivity(Finder finder, HealtLeadActivity target, Object source) {
		return new HealtLeadActivityUnbinder<>(target, finder, source);
	}
}
