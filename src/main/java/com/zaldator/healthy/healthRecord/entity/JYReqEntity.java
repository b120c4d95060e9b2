/*
 * Five public fields; PAGEINDEX starts at 1 and the rest at null.
 */
package com.zaldator.healthy.healthRecord.entity;

public class JYReqEntity {
    public int PAGEINDEX=1;
    public String DJJGDM;
    public String JYID;
    public String MPI;
    public String SFBSHM;
}
