package com.zaldator.healthy.event.model;

/**
 * 登录成功事件（经 RxBus 发送）
 */
public class LoginEvent {

    public LoginEvent() {
    }
}
