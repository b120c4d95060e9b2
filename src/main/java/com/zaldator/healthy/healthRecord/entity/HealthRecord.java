/*
 * Profile of one health-record holder, with helpers that turn the numeric gender into a text label
 * and an avatar drawable.
 */
package com.zaldator.healthy.healthRecord.entity;

import com.zaldator.healthy.R;

public class HealthRecord {

    public String id;
    public String userId;
    public String status;
    public String mobile;
    public String createTime;
    public String updateTime;
    public String name;
    public String idCard;
    public String rpsvCode;
    public int gender;
    public String photoUrl;

    public String patientId;
    public String cardType;



    /**
     * Returns 男 for 1 and 女 for 2; any other value, including the default 0, gives an empty
     * string.
     */
    public String getGenderString(){
        String sex="";
        switch (gender){
            case 1:
                sex="男";
                break;
            case 2:
                sex="女";
                break;
        }
        return sex;
    }
    /**
     * Unlike getGenderString, every value other than 2 falls back to the male avatar.
     */
    public int getGenderPic(){
        int sex= R.mipmap.user_avatar_man;
        switch (gender){
            case 1:
                sex= R.mipmap.user_avatar_man;
                break;
            case 2:
                sex= R.mipmap.user_avatar_female;
                break;
        }
        return sex;
    }
}
