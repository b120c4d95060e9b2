/*
 * Request body fields for loading elderly follow-up records, with PAGEINDEX starting at 1.
 */
package com.zaldator.healthy.healthRecord.entity;

public class FollowupElderlyReqEntity {
    public String IDNUM;
    public String MPI;
    public String JKDABH;
    public String GDJGDM;
    public int PAGEINDEX = 1;
}
