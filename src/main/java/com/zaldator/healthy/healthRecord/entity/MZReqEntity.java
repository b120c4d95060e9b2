/*
 * Serializable holder of five public fields; PAGEINDEX starts at 1, the rest null.
 */
package com.zaldator.healthy.healthRecord.entity;

import java.io.Serializable;

public class MZReqEntity implements Serializable{
    public String MPI;
    public String JZLSH;
    public int PAGEINDEX=1;
    public String SFBSHM;
    public String DJJGDM;
}
