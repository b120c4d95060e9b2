/*
 * Pairs a patient record with an integer selection type; the one-argument constructor uses type 0,
 * matching the field default.
 */
package com.zaldator.healthy.model;

import com.zaldator.healthy.me.bean.PatientInfo;

public class PatientSelection {
    public int type = 0;
    public PatientInfo patient;

    public PatientSelection(int type, PatientInfo patient) {
        this.type = type;
        this.patient = patient;
    }

    public PatientSelection(PatientInfo patient) {
        this.type = 0;
        this.patient = patient;
    }
}
