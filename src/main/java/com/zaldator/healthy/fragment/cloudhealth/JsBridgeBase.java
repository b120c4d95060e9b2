package com.zaldator.healthy.fragment.cloudhealth;

/**
 * Base type for the JavaScript bridges exposed to web pages.
 */
public class JsBridgeBase {
}
