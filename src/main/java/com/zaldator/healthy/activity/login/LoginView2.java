/*
 * Contract for reporting login outcomes and errors as an action code plus a message.
 */
package com.zaldator.healthy.activity.login;

import com.zaldator.base.ui.BaseView;

public interface LoginView2 extends BaseView {
	void showResult(int action, String msg);

	void showError(int action, String msg);

}
