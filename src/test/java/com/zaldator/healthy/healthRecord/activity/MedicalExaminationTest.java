/*
 * Tests physical exam 105 of record 1 as opened by openExam. The summary opens organ function,
 * check-up and auxiliary examinations, each as its own activity built from the started intent. An
 * auxiliary examination with a written finding opens a finding page; one without opens its
 * results, coloured against their ranges. The last test cuts the exam's sections down to organ
 * function only, to show that a missing section gives a toast instead of a page.
 */
package com.zaldator.healthy.healthRecord.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zaldator.healthy.BaseApplication;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.RecordScreens;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J8: a physical exam: its summary, organ function, check-up, auxiliary examinations and their abnormal items. */
public class MedicalExaminationTest extends RecordScreens {

    @Test
    public void theSummaryOpensItsSections() throws Exception {
        MedicalExaminationActivity exam = openExam();
        assertEquals("医生：赵敏", text(exam, R.id.doctor_name));
        // The labels carry a prefix, so only their ends are compared.
        assertTrue(text(exam, R.id.height).endsWith("175cm"));
        assertTrue(text(exam, R.id.blood_left).endsWith("128/82 mmHg"));
        assertEquals("体检未见明显异常", text(exam, R.id.health_assessment));

        exam.findViewById(R.id.organ_function).performClick();
        OrganFunctionActivity organs = Robolectric.buildActivity(OrganFunctionActivity.class, nextStarted("the organ function")).setup().get();
        // The hearing text marks the organ function page as loaded.
        waitFor("the organ function", () -> "听见".equals(text(organs, R.id.hearing)));
        assertTrue(text(organs, R.id.left_eye).endsWith("5.0"));
        assertEquals("可顺利完成", text(organs, R.id.sports));

        exam.findViewById(R.id.check_up).performClick();
        CheckUpActivity checkUp = Robolectric.buildActivity(CheckUpActivity.class, nextStarted("the check-up")).setup().get();
        waitFor("the check-up", () -> "未触及".equals(text(checkUp, R.id.lymphonodus)));
        assertTrue(text(checkUp, R.id.heart_rate).endsWith("72次/分钟"));
    }

    @Test
    public void auxiliaryExaminationsCountTheirAbnormalItemsAndOpenThem() throws Exception {
        MedicalExaminationActivity exam = openExam();
        exam.findViewById(R.id.auxiliary_examination).performClick();
        AuxiliaryExaminationActivity auxiliary = Robolectric.buildActivity(AuxiliaryExaminationActivity.class,
                nextStarted("the auxiliary examinations")).setup().get();
        final RecyclerView items = auxiliary.findViewById(R.id.recyclerview);
        // Four examinations are listed, and two of them are abnormal.
        waitFor("the four examinations", () -> items.getAdapter().getItemCount() == 4);
        // The count and the 、-joined names both cover the abnormal ones, ECG and liver function.
        assertEquals("2项异常", text(auxiliary, R.id.count));
        assertEquals("心电图、肝功能", text(auxiliary, R.id.tv_results));

        // an abnormal item with a written finding shows it
        shownRow(items, 2).performClick();
        AuxiliaryExaminationAbnormalActivity ecg = Robolectric.buildActivity(AuxiliaryExaminationAbnormalActivity.class,
                nextStarted("the ECG finding")).setup().get();
        assertEquals("心电图", text(ecg, R.id.tv_name));
        assertEquals("窦性心动过缓，心率56次/分", text(ecg, R.id.tv_desc));

        // one without opens its results against their ranges
        shownRow(items, 3).performClick();
        // Liver function has no written finding, so its intent goes to the details page and
        // carries serial code GGN in param_data.
        Intent liverIntent = nextStarted("the liver function");
        DetailsRepInfo asked = liverIntent.getParcelableExtra("param_data");
        assertEquals("GGN", asked.serialCode);
        AuxiliaryExaminationDetailsActivity liver = Robolectric.buildActivity(AuxiliaryExaminationDetailsActivity.class, liverIntent).setup().get();
        final RecyclerView results = liver.findViewById(R.id.recyclerview);
        waitFor("the three results", () -> results.getAdapter().getItemCount() == 3);
        assertEquals("肝功能", text(liver, R.id.tvTitle));
        TextView alt = shownRow(results, 0).findViewById(R.id.status);
        assertEquals(ContextCompat.getColor(liver, R.color.text_red), alt.getCurrentTextColor()); // 62 above 9-50
        // Result 1 lies within its range and shows in the ordinary subtext colour.
        assertEquals(ContextCompat.getColor(liver, R.color.text_sub),
                ((TextView) shownRow(results, 1).findViewById(R.id.status)).getCurrentTextColor());
        // A qualitative result shows its text, 阴性.
        assertEquals("阴性", text(shownRow(results, 2), R.id.status));
    }

    @Test
    public void aSectionTheExamLacksSaysThereIsNoData() throws Exception {
        // Exam 105 is changed in the store before openExam, so the summary loads without the
        // missing sections.
        JsonObject entry = server.store().find("healthItems", "id", "105");
        JsonObject detail = entry.getAsJsonObject("detail");
        JsonArray sections = new JsonArray();
        JsonObject organs = new JsonObject();
        // Only the organ-function section, keyed ZQGN, remains.
        organs.addProperty("ZQGN", "脏器功能");
        sections.add(organs);
        detail.add("items", sections); // no check-up, no auxiliary examinations
        JsonObject fields = new JsonObject();
        fields.add("detail", detail);
        server.store().update("healthItems", "105", fields);

        MedicalExaminationActivity exam = openExam();
        // The exam has no check-up section, so the tap shows 暂无数据 and starts nothing.
        exam.findViewById(R.id.check_up).performClick();
        waitFor("the notice", () -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(BaseApplication.getInstance()).getNextStartedActivity());
    }

    /**
     * Picks record 1, opens entry 105 from the 2024 体检 page, checks that it leads to
     * MedicalExaminationActivity, and waits for the date label before returning.
     */
    private static MedicalExaminationActivity openExam() throws Exception {
        chooseRecordOf("1");
        Intent intent = tapEntry("体检", "2024", "105");
        assertEquals(MedicalExaminationActivity.class.getName(), intent.getComponent().getClassName());
        MedicalExaminationActivity exam = Robolectric.buildActivity(MedicalExaminationActivity.class, intent).setup().get();
        waitFor("the exam", () -> "时间：2024-09-15".equals(text(exam, R.id.time)));
        return exam;
    }
}
