/*
 * Holds one child growth follow-up as strings: visit time, length, weight and head circumference,
 * each with its normal max and min, plus evaluations and age in months. The three status methods
 * parse a measurement and its bounds to floats. They label it normal, below or above the range,
 * and an empty measurement gives an empty string.
 */
package com.zaldator.healthy.healthRecord.entity;

import com.orhanobut.logger.Logger;
import com.zaldator.base.utils.StringUtils;

public class FollowupChildGrowthEntity {


    public String followUpTime;
    public String length;
    public String weight;
    public String weightMax;
    public String heightMax;
    public String weightMin;
    public String heightMin;
    public String headCircumference;
    public String headCircumferenceMax;
    public String headCircumferenceMin;
    public String weightEvaluate;
    public String lengthEvaluate;
    public String monthsAge;


    /**
     * Maps an age label to an x position from 0 to 3. A substring test picks one of three groups
     * of labels, and the exact label then picks the position. For example, "4岁" contains neither
     * 满月 nor 12月龄, so it reaches the third switch and gives 1.0. Any label with no explicit case
     * falls to the default 3.0, and a null label throws.
     */
    private float getXValue(String xStr) {
        if (xStr.contains("满月")) {
            switch (xStr) {
                case "满月":
                    return 0;
                case "3月龄":
                    return 1.0f;
                case "6月龄":
                    return 2.0f;
                case "8月龄":
                default:
                    return 3.0f;

            }
        } else if (xStr.contains("12月龄")) {

            switch (xStr) {
                case "12月龄":
                    return 0;
                case "18月龄":
                    return 1.0f;
                case "24月龄":
                    return 2.0f;
                case "30月龄":
                default:
                    return 3.0f;
            }
        } else {
            switch (xStr) {
                case "3岁":
                    return 0;
                case "4岁":
                    return 1.0f;
                case "5岁":
                    return 2.0f;
                case "6岁":
                default:
                    return 3.0f;
            }
        }
    }


    /**
     * 头围状态
     */
    public String getStatusHeadCircumference() {


        // 处理极端的数据
        if (StringUtils.isEmpty(this.headCircumference)) {
            return "";
        }
        // This is the only status method that catches parse failures: a missing or non-numeric max
        // or min gives "异常头围" instead of throwing, after the exception is passed to Logger.e.
        try {


            float lineValue = Float.parseFloat(headCircumference);
            float maxValue = Float.parseFloat(headCircumferenceMax);
            float minValue = Float.parseFloat(headCircumferenceMin);
            // Both bounds are inclusive. With min 40 and max 46, a value of 46 is 正常头围, 46.5 gives
            // 偏大 and 39.9 gives 偏小.
            if (minValue <= lineValue && lineValue <= maxValue) {
                return "正常头围";
            } else {
                // Only values outside the range reach this test, so anything not below min counts
                // as above max. A "NaN" measurement fails every comparison and also lands on 偏大.
                if (minValue > lineValue) {
                    return "偏小";
                } else {
                    return "偏大";
                }
            }
        } catch (Exception ex) {
            // Logs through the Logger library, then returns a fixed label, so the caller gets 异常头围
            // rather than an exception.
            Logger.e(ex, ex.getMessage());
            return "异常头围";
        }
    }


    /**
     * 身高状态
     */
    public String getStatusLength() {
        // 偏矮
        // 正常
        // 偏高
        if (StringUtils.isEmpty(this.length)) {
            return "";
        }

        // There is no try here, so a null or non-numeric length, heightMax or heightMin throws out
        // of this method.
        float lineValue = Float.parseFloat(length);
        float maxValue = Float.parseFloat(heightMax);
        float minValue = Float.parseFloat(heightMin);
        // Same inclusive test as the head check. With min 70 and max 80, 75 gives 正常身高, 68 gives
        // 偏矮 and 82 gives 偏高.
        if (minValue <= lineValue && lineValue <= maxValue) {
            return "正常身高";
        } else {
            if (minValue > lineValue) {
                return "偏矮";
            } else {
                return "偏高";
            }
        }
    }


    /**
     * 体重状态
     */
    public String getStatusWeight() {

        // 偏轻
        // 正常
        // 偏重

        if (StringUtils.isEmpty(this.weight)) {
            return "";
        }

        // Also unguarded: weight, weightMax and weightMin must all parse as floats, or the call
        // throws NumberFormatException or NullPointerException.
        float lineValue = Float.parseFloat(weight);
        float maxValue = Float.parseFloat(weightMax);
        float minValue = Float.parseFloat(weightMin);
        if (minValue <= lineValue && lineValue <= maxValue) {
            return "正常体重";
        } else {
            if (minValue > lineValue) {
                return "偏轻";
            } else {
                return "偏重";
            }
        }
    }
}
