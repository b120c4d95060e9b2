/*
 * Drives error reporting end to end under Robolectric against the ReplacementServer's store.
 * reportOnTheStay opens inpatient stay 104 for record 1, long-presses the page's root
 * TipsFrameLayout, taps the 纠错 text that appears, and builds ErrorBackActivity from the intent
 * that tap started. The first test sends a description and reads back the report kept under
 * healthRecordErrors. The second sends with no description and checks that no request to
 * healthRecordErrorData was made.
 */
package com.zaldator.healthy.healthRecord.activity;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.RecordScreens;
import com.zaldator.healthy.healthRecord.widget.TipsFrameLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import replacement.server.ReplacementServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J15: a long press on a record page offers 纠错, whose page sends what is wrong about the record. */
public class ErrorBackTest extends RecordScreens {

    @Test
    public void aLongPressOnAStayReportsAnError() throws Exception {
        ErrorBackActivity report = reportOnTheStay();
        ((EditText) report.findViewById(R.id.desc)).setText("出院日期不对");
        report.findViewById(R.id.send).performClick();
        // The send is not finished when performClick returns, so the store is polled until a
        // report exists; the next line reads the first one kept.
        waitFor("the report kept", () -> !server.store().all("healthRecordErrors").isEmpty());
        JsonObject kept = server.store().all("healthRecordErrors").get(0);
        assertEquals("出院日期不对", kept.get("desc").getAsString());
        // The kept id is the stay's number shown on the page (ZY20240702001), not the entry id 104
        // used to open it.
        assertEquals("ZY20240702001", kept.get("errorRecordId").getAsString());
        // The URL is the server's base URL plus the inpatient query path, so the report names the
        // request that loaded the page.
        assertEquals(server.baseUrl() + "api/health/selectInpat", kept.get("requestUrl").getAsString());
        assertEquals("2", kept.get("requestType").getAsString());
        // the page's own request, as it was sent
        String params = kept.get("param").getAsString();
        // indexOf finds the first :" and +2 skips those two characters; the last two characters
        // are dropped too, leaving the page's JSON object text, which is parsed to check that it
        // asked for stay 104.
        JsonObject sent = JsonParser.parseString(params.substring(params.indexOf(":\"") + 2, params.length() - 2)).getAsJsonObject();
        assertEquals("104", sent.get("id").getAsString());
        // A sent report closes its page; the empty-description test asserts the page stays open.
        waitFor("the report page closing", report::isFinishing);
    }

    @Test
    public void anEmptyDescriptionIsNotSent() throws Exception {
        ErrorBackActivity report = reportOnTheStay();
        // No text is set, so the description is empty.
        report.findViewById(R.id.send).performClick();
        waitFor("the notice", () -> "请输入错误信息".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(report.isFinishing());
        // Each request the server recorded is checked, because the toast alone does not show that
        // nothing was sent.
        for (ReplacementServer.Request request : server.requests()) {
            assertFalse(request.path.contains("healthRecordErrorData"));
        }
    }

    private static ErrorBackActivity reportOnTheStay() throws Exception {
        chooseRecordOf("1");
        InHospitalactivity stay = Robolectric.buildActivity(InHospitalactivity.class, tapEntry("住院", "2024", "104")).setup().get();
        waitFor("the stay", () -> text(stay, R.id.number).endsWith("ZY20240702001"));

        // Child 0 of the decor view is the page's root view, and the assertion stops the test
        // early if it is not a TipsFrameLayout.
        View page = ((ViewGroup) stay.getWindow().getDecorView()).getChildAt(0);
        assertTrue(page instanceof TipsFrameLayout);
        long now = SystemClock.uptimeMillis();
        // Only ACTION_DOWN is dispatched, with no UP, so the press is still held; downTime equals
        // eventTime, and (100, 200) is a point inside the page.
        page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 200, 0));
        // Moving the main looper's clock on by one second lets the press turn into a long press,
        // after which the 纠错 option is in the view tree.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // findText returns null when the label is absent, so a missing option fails on the click
        // below.
        TextView correct = findText(stay.getWindow().getDecorView(), "纠错");
        correct.performClick();
        Intent intent = nextStarted("the error report page");
        assertEquals(ErrorBackActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ErrorBackActivity.class, intent).setup().get();
    }

    /**
     * Depth-first, pre-order search, and the first match wins; contentEquals compares the
     * characters, so styled text matches as well.
     */
    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
