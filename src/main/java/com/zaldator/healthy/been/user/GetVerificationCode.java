package com.zaldator.healthy.been.user;

/**
 * 发送短信验证码接口返回的对象（obj），调用方只判断请求是否成功
 */
public class GetVerificationCode {
}
