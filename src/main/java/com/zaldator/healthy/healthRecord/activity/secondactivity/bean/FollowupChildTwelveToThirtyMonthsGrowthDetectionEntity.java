/*
 * Declares an empty class with no fields or methods, so it holds no data.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity.bean;

public class FollowupChildTwelveToThirtyMonthsGrowthDetectionEntity {
}
