/*
 * Declares the injection entry point that fills a MessageSetActivity's members;
 * DaggerMessageSetComponent implements it.
 */
package com.zaldator.healthy.di.component;

import com.zaldator.healthy.activity.setting.messagesetting.MessageSetActivity;

/**
 * 产生注入器
 *
 * 消息设置
*/

public interface MessageSetInjector {
  void inject(MessageSetActivity messageSetActivity);
}
