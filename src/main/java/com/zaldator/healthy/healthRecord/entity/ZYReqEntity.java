/*
 * Serializable request parameters held in public fields; PAGEINDEX starts at 1, and the string
 * fields start at null.
 */
package com.zaldator.healthy.healthRecord.entity;

import java.io.Serializable;

public class ZYReqEntity implements Serializable {

    public int PAGEINDEX = 1;
    public String DJJGDM;
    public String MPI;
    public String SFBSHM;
    public String ZYLSH;


}
