/*
 * Declares a class with no fields, methods or constructors of its own.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.bean;

public class FollowupChildOneToEightMonthsGrowthDetectionEntity {
}
