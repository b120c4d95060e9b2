/*
 * Checks that a follow-up row whose times value is empty still opens a screen, namely the
 * later-visit one of its type. Three existing rows are copied in the server store under new ids
 * with times blanked. Then each copy's owner record is chosen, the copy is tapped, and only the
 * class of the started intent is asserted.
 */
package com.zaldator.healthy.healthRecord.fragment;

import com.google.gson.JsonObject;
import com.zaldator.healthy.healthRecord.FollowupRows;
import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupAntenatalCareTwoFiveActivity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupChildThreeToSixYearsActivity;
import com.zaldator.healthy.healthRecord.activity.secondactivity.FollowupPhthisisNTimesActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Follow-up rows whose stage (times) is missing open the later-visit screen of their type. */
public class FollowupRoutingTest extends FollowupRows {

    @Test
    public void rowsWithoutAStageOpenTheLaterVisitScreens() throws Exception {
        // Only id and times change in each copy, so its type, owner and year come from the source
        // row.
        stageless("1109", "9901");
        stageless("1204", "9902");
        stageless("902", "9903");
        // Each chooseRecordOf picks the record that owns the copied row just before that copy is
        // tapped.
        chooseRecordOf("3");
        assertEquals(FollowupChildThreeToSixYearsActivity.class.getName(), tapFollowup("2025", "9901").getComponent().getClassName());
        chooseRecordOf("2");
        assertEquals(FollowupAntenatalCareTwoFiveActivity.class.getName(), tapFollowup("2024", "9902").getComponent().getClassName());
        chooseRecordOf("1");
        assertEquals(FollowupPhthisisNTimesActivity.class.getName(), tapFollowup("2024", "9903").getComponent().getClassName());
    }

    /** A copy of a follow-up row under a new id, with no stage. */
    private static void stageless(String rowId, String newId) {
        JsonObject row = server.store().find("healthItems", "id", rowId);
        row.addProperty("id", newId);
        row.addProperty("times", "");
        server.store().insert("healthItems", row);
    }
}
