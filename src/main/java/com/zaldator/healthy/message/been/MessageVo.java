/*
 * Plain data holder for one entry of the message index; every field is a string.
 */
package com.zaldator.healthy.message.been;

public class MessageVo {

    public String id;
    public String msgType;
    public String msgTypeName;
    public String title;
    public String tips;
    public String sendTime;
    public String unread;
}
