/*
 * Butter Knife's entry point for CollectActivity: bind hands the target to
 * CollectActivityUnbinder, whose constructor does the view lookups and whose unbind later releases
 * them.
 */
package com.zaldator.healthy.collect.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CollectActivity_ViewBinder implements
        ViewBinder<CollectActivity> {
    @Override
    public Unbinder bind(Finder finder, final CollectActivity target, Object source) {
        return new CollectActivityUnbinder<CollectActivity>(target, finder, source);
    }
}
