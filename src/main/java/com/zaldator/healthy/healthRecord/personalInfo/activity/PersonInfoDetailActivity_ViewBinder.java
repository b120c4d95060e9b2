/*
 * Gives ButterKnife a binder for PersonInfoDetailActivity: bind hands the finder, activity and
 * source to createBinding, whose PersonInfoDetailActivityBinding is the returned Unbinder.
 */
package com.zaldator.healthy.healthRecord.personalInfo.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PersonInfoDetailActivity_ViewBinder implements ViewBinder<PersonInfoDetailActivity> {
    @Override
    public Unbinder bind(Finder finder, PersonInfoDetailActivity target, Object source) {
        return createBinding(finder, target, source);
    }

    /**
     * Builds a new binding on every call, and its constructor looks up the views immediately.
     */
    public Unbinder createBinding(Finder finder, PersonInfoDetailActivity target, Object source) {
        return new PersonInfoDetailActivityBinding<>(target, finder, source);
    }
}
