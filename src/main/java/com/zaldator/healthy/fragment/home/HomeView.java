/*
 * Presenter contract: event-bus subscription plus the four home-screen loading entry points.
 */
package com.zaldator.healthy.fragment.home;

import com.zaldator.base.ui.RxEventBus;

public interface HomeView extends RxEventBus {


  void loadTags();

  void loadData(boolean refresh);

  void initView();

  void initData();
}
