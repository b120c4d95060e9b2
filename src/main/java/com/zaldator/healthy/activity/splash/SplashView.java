/*
 * Callbacks the splash presenter uses to report an available update and the banner routing
 * decision back to the screen.
 */
package com.zaldator.healthy.activity.splash;

import com.zaldator.base.ui.BaseView;
import com.zaldator.healthy.been.home.Banner;
import com.zaldator.healthy.been.setting.CheckUpdateVo;

public interface SplashView extends BaseView {

    void showUpdate(CheckUpdateVo result);

    void showBanner(boolean toMain, Banner result);

}
