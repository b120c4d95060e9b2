/*
 * Carries a success flag and a message, both public and set together by the constructor.
 */
package com.zaldator.healthy.model;

public class StatusResult{
    public boolean success;
    public String message;
    public StatusResult(boolean success,String message){
        this.message=message;
        this.success=success;
    }
}
