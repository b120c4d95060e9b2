/*
 * Tests the health-record timeline of HealthRecordActivity: a category tab holds one page per
 * year, and each page lists the entries of the chosen person. Tests pick a person with
 * chooseRecordOf, open a category, and reach a year's list through tab and yearList. They check
 * paging, newest-first order, which detail activity an entry opens, the per-person and per-year
 * filter, and the empty and no-detail notices.
 */
package com.zaldator.healthy.healthRecord.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.zaldator.healthy.BaseApplication;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.RecordScreens;
import com.zaldator.healthy.healthRecord.activity.policlinic.PoliclinicRecordDetailActivity;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;
import com.zaldator.healthy.healthRecord.fragment.HealthRecordFragment;
import com.zaldator.healthy.healthRecord.fragment.HealthRecordTabFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** J2, the timeline: a category tab, a year tab, pages of entries, an entry opening its detail by its type. */
public class HealthRecordTimelineTest extends RecordScreens {

    @Test
    public void outpatientTabPagesThroughAYearAndOpensAVisit() throws Exception {
        chooseRecordOf("1");
        HealthRecordActivity timeline = openTimeline("门诊");
        // Opening on 门诊 selects the second category page, index 1, which tab(timeline, 1) reads
        // below.
        assertEquals(1, ((ViewPager) timeline.findViewById(R.id.viewPager)).getCurrentItem());

        final RecyclerView list = yearList(tab(timeline, 1), "2023");
        // 2023 holds twelve visits, and the first load shows ten of them.
        waitFor("the first page of 2023's visits", () -> entries(list).size() == 10);
        // Dates show as month.day, with the newest visit at the top.
        assertEquals("12.22", text(shownRow(list, 0), R.id.month)); // newest first
        // The title joins the department and the visit type with two spaces.
        assertEquals("全科  复诊", text(shownRow(list, 0), R.id.title));
        // Scrolling far past the end loads the next page, taking the list from 10 to 12 entries.
        list.scrollBy(0, 100000); // to the end of the list: the next page comes
        waitFor("the second page", () -> entries(list).size() == 12);

        // Paging appends at the end, so row 0 is still the 12.22 visit and its intent carries id
        // 122.
        shownRow(list, 0).performClick();
        Intent visit = nextStarted("the visit");
        assertEquals(PoliclinicRecordDetailActivity.class.getName(), visit.getComponent().getClassName());
        DetailsRepInfo info = visit.getParcelableExtra("param_data");
        assertEquals("122", info.id);
        assertEquals("MZ20231222001", info.snid);
        assertEquals("H001", info.orgcode);
    }

    @Test
    public void onlyThePersonsEntriesOfTheYearAndCategoryShow() throws Exception {
        chooseRecordOf("4"); // the father
        HealthRecordActivity timeline = openTimeline("门诊");
        HealthRecordTabFragment visits = tab(timeline, 1);
        final RecyclerView list = yearList(visits, "2024");
        // Record 4 has a single 2024 visit, 201; record 1's visits do not appear.
        waitFor("the father's 2024 visit", () -> entries(list).size() == 1);
        assertEquals("201", entries(list).get(0).id);
        assertEquals("心内科  高血压复诊", text(shownRow(list, 0), R.id.title));

        // his 2023 holds none
        HealthRecordFragment empty = yearPage(visits, "2023");
        waitFor("2023's empty notice", () -> "没有数据，点击重试".equals(emptyText(empty.getView())));
    }

    @Test
    public void thisYearIsShownFirstAndAnEntryWithoutDataSaysSo() throws Exception {
        chooseRecordOf("1");
        HealthRecordActivity timeline = openTimeline("全部");
        HealthRecordTabFragment all = tab(timeline, 0);
        // years is static and shared; the year pager's current item indexes it, and it must be the
        // calendar's current year.
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)),
                HealthRecordTabFragment.years.get(((ViewPager) all.getView().findViewById(R.id.view_pager)).getCurrentItem()));

        // 2023 ends with an entry that has no detail (type 0)
        final RecyclerView list = yearList(all, "2023");
        // position gives -1 until entry 130 is loaded, so the wait ends when it appears.
        waitFor("2023's last entry", () -> position(list, "130") >= 0);
        assertEquals("0", entries(list).get(position(list, "130")).type);
        // A type 0 entry has no detail page: the tap shows a toast and starts nothing.
        shownRow(list, position(list, "130")).performClick();
        waitFor("the notice", () -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(BaseApplication.getInstance()).getNextStartedActivity());
    }
}
