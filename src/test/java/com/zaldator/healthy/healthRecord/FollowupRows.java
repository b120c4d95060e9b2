package com.zaldator.healthy.healthRecord;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.zaldator.healthy.BookingViews;

import java.lang.reflect.Field;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Opens follow-ups as a user does: the person's health record on its 随访 tab, the year's page, a tap on the
 * follow-up's row; the screen the row starts comes back as the intent the app built.
 */
public abstract class FollowupRows extends RecordScreens {

    /** Taps the follow-up row with that id on the year's page of the 随访 tab; gives the intent it started. */
    protected static Intent tapFollowup(String year, String rowId) throws Exception {
        return tapEntry("随访", year, rowId);
    }

    /** Taps a row of the screen as a user can: only once the screen is laid out and the row shows with a size. */
    protected static void tapShown(Activity screen, int rowId) {
        shadowOf(Looper.getMainLooper()).idle();
        View row = screen.findViewById(rowId);
        String name = screen.getResources().getResourceEntryName(rowId);
        assertTrue(name + " is shown", row.isShown());
        assertTrue(name + " has a size, not " + row.getWidth() + "x" + row.getHeight(), row.getWidth() > 0 && row.getHeight() > 0);
        BookingViews.tap(row);
    }

    /** A float field of a widget that has no getter for it (RangeSeerBar's value and range). */
    protected static float floatField(Object target, String name) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.getFloat(target);
    }
}
