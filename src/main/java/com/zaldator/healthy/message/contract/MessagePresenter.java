/*
 * Adds nothing to ListPresenter; names the paged per-type message presenter.
 */
package com.zaldator.healthy.message.contract;

import com.zaldator.base.ui.ListPresenter;

public interface MessagePresenter extends ListPresenter {
}
