/*
 * Declares the injection entry point that fills a HomeFragment's members.
 */
package com.zaldator.healthy.di.component;

import com.zaldator.healthy.fragment.home.HomeFragment;

/**
 * 产生注入器
 *
 * 首页
*/
public interface HomeComponent {
  void inject(HomeFragment homeFragment);
}
