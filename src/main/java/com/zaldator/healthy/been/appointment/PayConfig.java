/*
 * Holds one payment option's display name, logo and integer type code.
 */
package com.zaldator.healthy.been.appointment;

/**
 * 支付方式
 */

public class PayConfig {
    public String name;
    public String logo;
    public int type;//支付方式
}
