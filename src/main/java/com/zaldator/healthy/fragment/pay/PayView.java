/*
 * Marker view interface for the payment fragment; it adds nothing to BaseView.
 */
package com.zaldator.healthy.fragment.pay;

import com.zaldator.base.ui.BaseView;

public interface PayView extends BaseView {
}
