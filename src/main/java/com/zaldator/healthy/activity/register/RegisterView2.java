/*
 * Display contract for registration replies: success and error texts, each tagged with a key.
 */
package com.zaldator.healthy.activity.register;

import com.zaldator.base.ui.BaseView;

public interface RegisterView2 extends BaseView {

    void showSuccess(String key, String result);
    void showError(String key, String result);
}
