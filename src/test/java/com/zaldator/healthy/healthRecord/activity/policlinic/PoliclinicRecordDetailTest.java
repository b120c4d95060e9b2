/*
 * Checks the outpatient visit screen opened from a 门诊 timeline entry: the header fields, a
 * sectioned list whose drug group folds on a click, and the error notice when the server no longer
 * has the entry. Helpers such as tapEntry, shownRow and emptyText come from RecordScreens.
 */
package com.zaldator.healthy.healthRecord.activity.policlinic;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.RecordScreens;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

/** J4: an outpatient visit from its timeline entry: the visit, its symptoms, findings, diagnosis and drugs. */
public class PoliclinicRecordDetailTest extends RecordScreens {

    @Test
    public void theVisitShowsItsSectionsAndItsDrugsFold() throws Exception {
        chooseRecordOf("1");
        Intent intent = tapEntry("门诊", "2024", "101");
        assertEquals(PoliclinicRecordDetailActivity.class.getName(), intent.getComponent().getClassName());
        PoliclinicRecordDetailActivity visit = Robolectric.buildActivity(PoliclinicRecordDetailActivity.class, intent).setup().get();
        final RecyclerView sections = visit.findViewById(R.id.recyclerview);
        waitFor("the visit", () -> "时间：2024-03-12 09:30".equals(text(visit, R.id.time)));
        assertEquals("科室：内科", text(visit, R.id.departments));
        assertEquals("张明", text(visit, R.id.name));
        assertEquals("王立", text(visit, R.id.doctor_name));

        // symptoms, findings, diagnosis, the drug group open with its two drugs
        waitFor("the sections", () -> sections.getAdapter().getItemCount() == 6);
        assertEquals("症状描述", text(shownRow(sections, 0), R.id.title));
        assertEquals("咳嗽、咽痛3天", text(shownRow(sections, 0), R.id.desc));
        assertEquals("咽部充血，双肺呼吸音清", text(shownRow(sections, 1), R.id.desc));
        assertEquals("急性上呼吸道感染", text(shownRow(sections, 2), R.id.desc));
        View drug = shownRow(sections, 4);
        assertEquals("阿莫西林胶囊", text(drug, R.id.name));
        // Frequency and dose are joined by two spaces.
        assertEquals("每日三次  0.5g", text(drug, R.id.dosage));
        assertEquals("饭后服用", text(drug, R.id.notes));

        // Clicking the group header at index 3 hides its two drug rows, which takes the count from
        // 6 to 4.
        shownRow(sections, 3).performClick();
        waitFor("the drugs folded away", () -> sections.getAdapter().getItemCount() == 4);
    }

    @Test
    public void aVisitTheServerDoesntKnowOffersARetry() throws Exception {
        chooseRecordOf("1");
        Intent intent = tapEntry("门诊", "2024", "101");
        // The Intent is taken while entry 101 still exists, and the entry is deleted before the
        // visit activity is built.
        server.store().delete("healthItems", "101");
        PoliclinicRecordDetailActivity visit = Robolectric.buildActivity(PoliclinicRecordDetailActivity.class, intent).setup().get();
        waitFor("the error notice", () -> "网络有问题，请重试".equals(emptyText(visit.getWindow().getDecorView())));
        // No header field is filled when the load fails, so the name stays empty.
        assertEquals("", text(visit, R.id.name));
    }
}
