/*
 * Plain data holders for an auxiliary examination: a free-text description, and a measured item
 * with its value, unit and min/max bounds.
 */
package com.zaldator.healthy.healthRecord.entity;

public class AuxiliaryExaminationDetailsInfo {

    public static class Description {

        public String desc;
    }

    public static class ItemEntity {

        public String desc;
        public float max;
        public float min;
        public String name;
        public int status;
        public int type;
        public String unit;
        public float value;
    }
}
