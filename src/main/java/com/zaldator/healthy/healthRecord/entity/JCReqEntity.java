package com.zaldator.healthy.healthRecord.entity;

import java.io.Serializable;

/**
 * Serializable request; paging starts at 1, and every other field is a String.
 */
public class JCReqEntity implements Serializable {
    public int PAGEINDEX  = 1;//列表页数	Number	M
    public String DJJGDM  ;//	Number	机构代码	O
    public String JCID  ;//	Number	检验检查ID	O
    public String MPI ;//	Number	身份证	M
}
