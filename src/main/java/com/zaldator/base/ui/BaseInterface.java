package com.zaldator.base.ui;

/**
 * Presenter 的标记接口
 */
public interface BaseInterface {
}
