/*
 * Tests two report pages opened from record timelines. A lab test's list shows a header row that
 * counts the out-of-range results, then one row per result, and its order number opens a barcode
 * dialog. An examination report shows its text fields, and its 'see' button opens an image page
 * whose thumbnails switch the shown body part. The second test uses record 4's report 202 to show
 * that a result with only an upper bound is marked high once it exceeds that bound.
 */
package com.zaldator.healthy.healthRecord.activity;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.RecordScreens;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** J6 and J7: a lab-test report with its results against their ranges, an examination report with its images. */
public class ReportDetailsTest extends RecordScreens {

    @Test
    public void aLabTestShowsItsResultsAndCountsThoseOutOfRange() throws Exception {
        chooseRecordOf("1");
        Intent intent = tapEntry("检验", "2024", "102");
        assertEquals(InspectionDetailsActivity.class.getName(), intent.getComponent().getClassName());
        InspectionDetailsActivity report = Robolectric.buildActivity(InspectionDetailsActivity.class, intent).setup().get();
        final RecyclerView list = report.findViewById(R.id.recyclerview);
        // the header, then the three results
        waitFor("the report", () -> list.getAdapter().getItemCount() == 4);
        View head = shownRow(list, 0);
        // The header counts the out-of-range results: 1 here, the leukocyte count marked 偏高.
        assertEquals("血常规 异常 1 项", text(head, R.id.reprot_name));
        assertEquals("34岁", text(head, R.id.age));
        assertEquals("报告日期：2024-03-12 11:00:00", text(head, R.id.reprot_date));
        // The order number is cut short with ... and followed by the text that opens its barcode.
        assertEquals("订  单  号 : JY2024...(查看条形码)", text(head, R.id.reprot_id));
        View leukocytes = shownRow(list, 1);
        assertEquals("白细胞计数", text(leukocytes, R.id.name));
        // The unit is shown in parentheses.
        assertEquals("(10^9/L)", text(leukocytes, R.id.unit));
        assertEquals("偏高", text(leukocytes, R.id.status));
        assertEquals("正常", text(shownRow(list, 2), R.id.status));

        // the order number's barcode
        shownRow(list, 0).findViewById(R.id.reprot_id).performClick();
        // The barcode dialog fragment is found by its tag, codeFramgent.
        waitFor("the barcode", () -> report.getSupportFragmentManager().findFragmentByTag("codeFramgent") != null);
        // getShowsDialog being true means the fragment is shown as a dialog rather than placed in
        // the layout.
        assertTrue(((DialogFragment) report.getSupportFragmentManager().findFragmentByTag("codeFramgent")).getShowsDialog());
    }

    @Test
    public void anOnlyUpperBoundedResultAboveItIsHigh() throws Exception {
        chooseRecordOf("4");
        Intent intent = tapEntry("检验", "2024", "202");
        InspectionDetailsActivity report = Robolectric.buildActivity(InspectionDetailsActivity.class, intent).setup().get();
        final RecyclerView list = report.findViewById(R.id.recyclerview);
        // The list holds the header and a single result.
        waitFor("the report", () -> list.getAdapter().getItemCount() == 2);
        assertEquals("血脂四项 异常 1 项", text(shownRow(list, 0), R.id.reprot_name));
        assertEquals("偏高", text(shownRow(list, 1), R.id.status)); // 6.1 against <5.2
    }

    @Test
    public void anExaminationReportOpensItsImages() throws Exception {
        chooseRecordOf("1");
        Intent intent = tapEntry("检查", "2024", "103");
        assertEquals(CheckReportDetailsActivity.class.getName(), intent.getComponent().getClassName());
        CheckReportDetailsActivity report = Robolectric.buildActivity(CheckReportDetailsActivity.class, intent).setup().get();
        // The report name marks the page as loaded.
        waitFor("the report", () -> "胸部X线正位片".equals(text(report, R.id.reprot_name)));
        assertEquals("34岁", text(report, R.id.age));
        assertEquals("孙伟", text(report, R.id.doctor_name));
        assertEquals("双肺纹理清晰，心影大小形态正常，双膈面光整。", text(report, R.id.result_desc));
        assertEquals("胸部未见明显异常", text(report, R.id.comment_desc));
        // The examination report cuts its order number the same way the lab report does.
        assertEquals("订  单  号 : JC2024...(查看条形码)", text(report, R.id.reprot_id));

        report.findViewById(R.id.see).performClick();
        Intent seeIntent = nextStarted("the images");
        assertEquals(CheckReportSeeActivity.class.getName(), seeIntent.getComponent().getClassName());
        CheckReportSeeActivity see = Robolectric.buildActivity(CheckReportSeeActivity.class, seeIntent).setup().get();
        final RecyclerView thumbnails = see.findViewById(R.id.recyclerview);
        // The count is read right after setup with no wait, so both thumbnails must be present
        // when the page is created.
        assertEquals(2, thumbnails.getAdapter().getItemCount());
        assertEquals("胸部正位", text(see, R.id.reprot_part));
        // Tapping thumbnail 1 switches the part label from 胸部正位 to 胸部侧位.
        shownRow(thumbnails, 1).performClick();
        assertEquals("胸部侧位", text(see, R.id.reprot_part));
        assertNotNull(see.findViewById(R.id.photoImageView));
    }
}
