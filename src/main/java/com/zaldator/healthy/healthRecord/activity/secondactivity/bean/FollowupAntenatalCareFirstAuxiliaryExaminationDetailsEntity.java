/*
 * Declares a class with no fields or methods, so its instances hold no data.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.bean;

public class FollowupAntenatalCareFirstAuxiliaryExaminationDetailsEntity {
}
