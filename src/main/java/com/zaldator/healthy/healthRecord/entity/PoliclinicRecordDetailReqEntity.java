/*
 * Serializable query parameters for a clinic record detail request, with paging starting at page
 * 1.
 */
package com.zaldator.healthy.healthRecord.entity;

import java.io.Serializable;

public class PoliclinicRecordDetailReqEntity implements Serializable {

    public String MPI;
    public String DJJGDM;
    public String SFBSHM;
    public String JZLSH;
    public int PAGEINDEX=1;

}
