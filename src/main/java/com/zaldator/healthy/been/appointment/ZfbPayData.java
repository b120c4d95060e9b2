/*
 * Wraps a single string of business parameters for a payment call.
 */
package com.zaldator.healthy.been.appointment;

public class ZfbPayData {

    /**
     * 业务参数信息
     */

    public String params;

}
