package com.zaldator.healthy.healthRecord;

import android.content.Intent;

import java.lang.reflect.Field;

/**
 * Opens follow-ups as a user does: the person's health record on its 随访 tab, the year's page, a tap on the
 * follow-up's row; the screen the row starts comes back as the intent the app built.
 */
public abstract class FollowupRows extends RecordScreens {

    /** Taps the follow-up row with that id on the year's page of the 随访 tab; gives the intent it started. */
    protected static Intent tapFollowup(String year, String rowId) throws Exception {
        return tapEntry("随访", year, rowId);
    }

    /** A float field of a widget that has no getter for it (RangeSeerBar's value and range). */
    protected static float floatField(Object target, String name) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.getFloat(target);
    }
}
