package com.zaldator.healthy;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.venusic.handwrite.view.HandWriteView;
import com.zaldator.healthy.homedoctor.activity.signdoctor.SignActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Helpers for the family doctor tests: screens started for a result, the signing pad. */
public final class FamilyDoctorViews {

    private FamilyDoctorViews() {
    }

    /** The screen that host started for a result (taken off the application's list of started screens too). */
    public static Intent startedForResult(Activity host, String what) throws Exception {
        ServerTestBase.waitFor(what, () -> shadowOf(host).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        Intent next = shadowOf(BaseApplication.getInstance()).peekNextStartedActivity();
        if (next != null && next.filterEquals(started.intent)) shadowOf(BaseApplication.getInstance()).getNextStartedActivity();
        return started.intent;
    }

    /** Hands what a screen finished with back to the screen that started it for that result. */
    public static void returnResult(Activity host, Intent request, Activity finished) {
        shadowOf(host).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /**
     * The text of a view that a screen bound with ButterKnife, by its field name: where list rows reuse the id
     * (a row's "name" or "sign"), findViewById would find a row's view first.
     */
    public static String boundText(Object screen, String field) {
        return ((android.widget.TextView) org.robolectric.util.ReflectionHelpers.getField(screen, field)).getText().toString();
    }

    /** The view a screen bound with ButterKnife under that field name. */
    public static View bound(Object screen, String field) {
        return org.robolectric.util.ReflectionHelpers.getField(screen, field);
    }

    /** Waits for a toast with that text (ToastUtils shows its toasts after a hop through another thread). */
    public static void toastSays(final String text) throws Exception {
        ServerTestBase.waitFor("the toast " + text, () -> text.equals(BookingViews.toast()));
    }

    /** Writes a stroke on the pad with the finger. */
    public static void drawStroke(View pad) {
        long time = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 20, 30, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_MOVE, 80, 60, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(time, time + 40, MotionEvent.ACTION_MOVE, 140, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(time, time + 60, MotionEvent.ACTION_UP, 160, 50, 0));
    }

    /**
     * Signs on the pad that host started for a result: a stroke, then 保存, which uploads the signature; the pad's
     * answer goes back to host.
     */
    public static void signOnPad(Activity host) throws Exception {
        Intent request = startedForResult(host, "the signing pad");
        assertEquals(SignActivity.class.getName(), request.getComponent().getClassName());
        final SignActivity pad = Robolectric.buildActivity(SignActivity.class, request).setup().get();
        drawStroke((HandWriteView) pad.findViewById(R.id.view));
        FeatureViews.tap(pad.findViewById(R.id.save));
        ServerTestBase.waitFor("the uploaded signature", pad::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(pad).getResultCode());
        returnResult(host, request, pad);
    }
}
