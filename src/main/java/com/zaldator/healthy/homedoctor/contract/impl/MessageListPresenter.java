/*
 * Implements MessageListContract.Presenter by keeping the LoginUser and list view passed to the
 * constructor in final fields; neither overridden method reads those fields or calls the view.
 */
package com.zaldator.healthy.homedoctor.contract.impl;

import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.homedoctor.contract.MessageListContract;

public class MessageListPresenter implements MessageListContract.Presenter {
    final LoginUser user;
    final MessageListContract.ListView view;

    public MessageListPresenter(LoginUser user, MessageListContract.ListView view) {
        this.user = user;
        this.view = view;
    }

    @Override
    public void refresh(final boolean refresh) {

    }

    @Override
    public void getLayoutId() {

    }
}
