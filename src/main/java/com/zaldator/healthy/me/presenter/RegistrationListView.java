/*
 * Declares no members of its own; refresh and getLayoutId, which RegistrationListPresenter
 * overrides, come from ListPresenter.
 */
package com.zaldator.healthy.me.presenter;

import com.zaldator.base.ui.ListPresenter;

public interface RegistrationListView extends ListPresenter {
}
