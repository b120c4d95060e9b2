/*
 * Describes one row of an auxiliary examination list. Its type is an Android layout resource ID
 * picked from four row layouts, and the other fields hold the name, code, unit, range and current
 * value that the row carries.
 */
package com.zaldator.healthy.healthRecord.entity;

import android.support.annotation.IntDef;

import com.zaldator.healthy.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AuxiliaryExaminationInfo {
    /**
     * Each type constant is the layout ID itself, so one int names both the row kind and its
     * layout resource.
     */
    public static final int TYPE_TITLE = R.layout.health_record_item_auxiliary_examination_title;
    public static final int TYPE_VALUE = R.layout.health_record_item_auxiliary_examination_value;
    public static final int TYPE_STATUS = R.layout.health_record_item_auxiliary_examination_status;
    public static final int TYPE_RANGE = R.layout.health_record_item_auxiliary_examination_range;


    /**
     * Source-retention marker that limits annotated ints to the four layout-based types, for lint
     * checks only.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({TYPE_TITLE, TYPE_VALUE, TYPE_STATUS, TYPE_RANGE})
    public @interface TypeInt {

    }

    /**
     * A row defaults to the value layout and to isStandard 1 unless a caller sets them otherwise.
     */
    public int type = TYPE_VALUE;
    public String detailName;
    public String detailCode;
    public int isStandard = 1;
    public String unit;
    public float startValue;
    public float endValue;
    public float currentValue;
    public String statusDesc;
}
