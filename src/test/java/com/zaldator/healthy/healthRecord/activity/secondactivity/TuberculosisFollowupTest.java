/*
 * Covers tuberculosis follow-ups, which open one of two screens depending on the visit: row 901
 * opens the first-visit screen and row 902 the later-visit screen. Each test builds the record
 * screen from the tapped row's intent, waits for the visit date to show, checks fields, then taps
 * links and builds each started sub-screen from nextStarted. Both visits share one medication-plan
 * screen, which hides its missed-dose row on the first visit and shows it on the later one. The
 * link with id adverse_reactions_complications leads to education and training on the first visit
 * but to adverse reactions on the later one.
 */
package com.zaldator.healthy.healthRecord.activity.secondactivity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.FollowupRows;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

/** J11: tuberculosis follow-ups: the first visit (times 1) and a later one, with plan, education and adverse reactions. */
public class TuberculosisFollowupTest extends FollowupRows {

    @Test
    public void theFirstVisitOpensItsMedicationPlanAndEducation() throws Exception {
        chooseRecordOf("1");
        Intent intent = tapFollowup("2024", "901");
        assertEquals(FollowupPhthisisActivity.class.getName(), intent.getComponent().getClassName());
        // Built from the tapped row's intent, so the screen receives whatever extras the follow-up
        // list put on it.
        FollowupPhthisisActivity first = Robolectric.buildActivity(FollowupPhthisisActivity.class, intent).setup().get();
        waitFor("the first visit", () -> "2024-02-10".equals(text(first, R.id.tv_followup_date)));
        assertEquals("咳嗽、咳痰", text(first, R.id.tv_symptom));
        assertEquals("单独居室", text(first, R.id.tv_liveenvi));
        // The expected strings keep their exact spacing and separators, since assertEquals
        // compares them whole.
        assertEquals(" 10 支/天 / 5 支/天", text(first, R.id.tv_smoke));
        assertEquals(" 从不", text(first, R.id.tv_drink));

        tapShown(first, R.id.medication_plan);
        FollowupMedicationPlanActivity plan = Robolectric.buildActivity(FollowupMedicationPlanActivity.class, nextStarted("the plan")).setup().get();
        // The treatment name is the signal that the plan has loaded; the description is read only
        // after it appears.
        waitFor("the plan", () -> "2HRZE/4HR".equals(text(plan, R.id.tv_treatmentname)));
        assertEquals("初治方案，早晨空腹顿服", text(plan, R.id.tv_treatmentdesc));
        // a first visit has no missed doses to show
        assertEquals(View.GONE, plan.findViewById(R.id.ll_forgettaketimes).getVisibility());

        tapShown(first, R.id.adverse_reactions_complications);
        FollowupEducationAndTrainingActivity education = Robolectric.buildActivity(FollowupEducationAndTrainingActivity.class,
                nextStarted("the education")).setup().get();
        waitFor("the education", () -> "东城区结核病防治所".equals(text(education, R.id.tv_takemedicaladdr)));
        assertEquals("外出戴口罩", text(education, R.id.tv_precautions));
    }

    @Test
    public void aLaterVisitShowsMissedDosesAndAdverseReactions() throws Exception {
        chooseRecordOf("1");
        Intent intent = tapFollowup("2024", "902");
        assertEquals(FollowupPhthisisNTimesActivity.class.getName(), intent.getComponent().getClassName());
        // Row 902 routes to the later-visit screen, whose layout has a follow-up mode field that
        // the first visit's screen is not checked for.
        FollowupPhthisisNTimesActivity later = Robolectric.buildActivity(FollowupPhthisisNTimesActivity.class, intent).setup().get();
        waitFor("the later visit", () -> "2024-03-10".equals(text(later, R.id.tv_followup_date)));
        assertEquals("门诊", text(later, R.id.tv_followup_mode));
        assertEquals("    无", text(later, R.id.tv_symptom));
        assertEquals(" 2两/天  /  1 两/天", text(later, R.id.tv_drink));

        tapShown(later, R.id.medication_plan);
        FollowupMedicationPlanActivity plan = Robolectric.buildActivity(FollowupMedicationPlanActivity.class, nextStarted("the plan")).setup().get();
        // On a later visit the missed-dose count is the loading signal, and the row that holds it
        // must be visible.
        waitFor("the plan", () -> "2次".equals(text(plan, R.id.tv_forgettaketimes)));
        assertEquals(View.VISIBLE, plan.findViewById(R.id.ll_forgettaketimes).getVisibility());

        tapShown(later, R.id.adverse_reactions_complications);
        // The same link id as on the first visit starts a different screen here, so the expected
        // class depends on which visit screen was tapped.
        FollowupPhthisisAdverseReactionsComplicationsActivity reactions = Robolectric.buildActivity(
                FollowupPhthisisAdverseReactionsComplicationsActivity.class, nextStarted("the adverse reactions")).setup().get();
        waitFor("the reactions", () -> "   胃肠道不适".equals(text(reactions, R.id.tv_adr)));
        // no complications recorded: 不详 stands before the merged symptoms
        assertEquals("  不详  乏力", text(reactions, R.id.tv_mergeSymptoms));
    }

}
