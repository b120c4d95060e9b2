/*
 * A plain holder of user and identity fields, with gender kept as an integer code.
 */
package com.zaldator.healthy.healthRecord.entity;

public class RequestBinging {
    public String userId;
    public String rpsvCode;
    public String name;
    public String idCard;
    public int gender;
}
