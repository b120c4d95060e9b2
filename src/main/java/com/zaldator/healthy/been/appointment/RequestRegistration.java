/*
 * Holds the hospital, doctor, schedule, patient and card ids plus a start and end time, all as
 * public strings.
 */
package com.zaldator.healthy.been.appointment;

/**
 * 挂号请求Bean
 */

public class RequestRegistration {
    public String hospId;
    public String docId;
    public String endTime;
    public String startTime;
    public String id;
    public String medicalCardNo;
    public String patientId;
    public String schId;
    public String userId;
}
