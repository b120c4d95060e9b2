/*
 * Tests an inpatient stay reached from timeline entry 104 of record 1: the stay page, then its fee
 * page with one tab per day. The fee page's day fragments are found by their param_time argument
 * through dayList. Two tests change the ReplacementServer's store before the page that reads it is
 * built: one empties the fees, and one deletes the stay.
 */
package com.zaldator.healthy.healthRecord.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.RecordScreens;
import com.zaldator.healthy.healthRecord.fragment.InHospitalExpenseFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

/** J5: an inpatient stay from its timeline entry, and its fees day by day. */
public class InHospitalTest extends RecordScreens {

    @Test
    public void theStayShowsItsDiagnosesAndItsFeesByDay() throws Exception {
        chooseRecordOf("1");
        Intent intent = tapEntry("住院", "2024", "104");
        assertEquals(InHospitalactivity.class.getName(), intent.getComponent().getClassName());
        InHospitalactivity stay = Robolectric.buildActivity(InHospitalactivity.class, intent).setup().get();
        // Only the end of the number label is compared, so its prefix does not matter.
        waitFor("the stay", () -> text(stay, R.id.number).endsWith("ZY20240702001"));
        assertEquals("病床病号：外科3病区12床", text(stay, R.id.bed_id));
        // The label pads with non-breaking spaces, which are turned into plain spaces so the
        // expected text can be typed.
        assertEquals("医        师：刘强", text(stay, R.id.doctor).replace('\u00a0', ' '));
        assertEquals("入院日期：2024-07-02 14:00:00", text(stay, R.id.in_time));
        // the admission record's diagnoses come before the ward's
        assertEquals("急性阑尾炎", text(stay, R.id.in_hospital_desc));
        assertEquals("急性阑尾炎（阑尾切除术后）", text(stay, R.id.out_hospital_desc));
        assertEquals("注意休息，一周内避免剧烈运动，术后7天门诊复查", text(stay, R.id.doctor_advice_desc));

        stay.findViewById(R.id.charge).performClick();
        InHospitalExpenseActivity fees = Robolectric.buildActivity(InHospitalExpenseActivity.class, nextStarted("the fees")).setup().get();
        // The total covers both days: 320.00 + 2956.50 = 3276.50.
        waitFor("the fees", () -> "￥ 3276.50".equals(text(fees, R.id.expense)));
        TabLayout days = fees.findViewById(R.id.tabLayout);
        // There are two day tabs, and tab 0 is the admission day, 2024-07-02.
        assertEquals(2, days.getTabCount());
        assertEquals("2024-07-02", days.getTabAt(0).getText().toString());

        // the first day: its total, then its one category, which unfolds into its items
        final RecyclerView first = dayList(fees, "2024-07-02");
        // The adapter can be null before the day loads. Its two rows are the day's total and a
        // single folded category.
        waitFor("the first day's fees", () -> first.getAdapter() != null && first.getAdapter().getItemCount() == 2);
        assertEquals("当日费用总额", text(shownRow(first, 0), R.id.title));
        assertEquals("￥ 320.00", text(shownRow(first, 0), R.id.expense));
        assertEquals("检查费", text(shownRow(first, 1), R.id.title));
        // The category row shows its subtotal marked (小结), which matches the day's total because
        // it is the only category.
        assertEquals("￥ 320.00(小结)", text(shownRow(first, 1), R.id.expense));
        shownRow(first, 1).performClick();
        // Unfolding adds two item rows, taking the count from 2 to 4, so row 3 is the last of
        // them.
        waitFor("the examination fees unfolded", () -> first.getAdapter().getItemCount() == 4);
        View item = shownRow(first, 3);
        assertEquals("腹部B超", text(item, R.id.title));
        assertEquals("× 1", text(item, R.id.count));

        // Selecting the tab creates the second day's fragment, which dayList then waits for.
        days.getTabAt(1).select();
        final RecyclerView second = dayList(fees, "2024-07-03");
        // The second day has three rows while nothing is unfolded.
        waitFor("the second day's fees", () -> second.getAdapter() != null && second.getAdapter().getItemCount() == 3);
        // 2956.50 is what remains of the 3276.50 total after the first day's 320.00.
        assertEquals("￥ 2956.50", text(shownRow(second, 0), R.id.expense));
    }

    @Test
    public void aStayWithoutFeesSaysSo() throws Exception {
        chooseRecordOf("1");
        Intent intent = tapEntry("住院", "2024", "104");
        InHospitalactivity stay = Robolectric.buildActivity(InHospitalactivity.class, intent).setup().get();
        waitFor("the stay", () -> text(stay, R.id.number).endsWith("ZY20240702001"));
        // The stay page has already loaded, so only the fee page sees the emptied fees; the detail
        // is written back under the detail key.
        com.google.gson.JsonObject detail = server.store().find("healthItems", "id", "104").getAsJsonObject("detail");
        detail.add("fees", new com.google.gson.JsonArray());
        com.google.gson.JsonObject fields = new com.google.gson.JsonObject();
        fields.add("detail", detail);
        server.store().update("healthItems", "104", fields);

        stay.findViewById(R.id.charge).performClick();
        InHospitalExpenseActivity fees = Robolectric.buildActivity(InHospitalExpenseActivity.class, nextStarted("the fees")).setup().get();
        waitFor("the empty notice", () -> "没有数据，点击重试".equals(emptyText(fees.getWindow().getDecorView())));
        // With no fees, the total reads 0.00 and the day tabs are hidden.
        assertEquals("￥ 0.00", text(fees, R.id.expense));
        assertEquals(View.GONE, fees.findViewById(R.id.tabLayout).getVisibility());
    }

    @Test
    public void aStayTheServerCantFindSaysSo() throws Exception {
        chooseRecordOf("1");
        Intent intent = tapEntry("住院", "2024", "104");
        // The entry is deleted after the intent is made but before the activity is built, so the
        // page's own request finds nothing.
        server.store().delete("healthItems", "104");
        InHospitalactivity stay = Robolectric.buildActivity(InHospitalactivity.class, intent).setup().get();
        waitFor("the error notice", () -> "住院记录不存在".equals(emptyText(stay.getWindow().getDecorView())));
    }

    /**
     * Polls the fragment manager for a fee fragment whose param_time is the day and whose view
     * exists; the one-element array lets the lambda pass the match out, and if several match, the
     * last one wins.
     */
    private static RecyclerView dayList(InHospitalExpenseActivity fees, String day) throws Exception {
        final InHospitalExpenseFragment[] found = new InHospitalExpenseFragment[1];
        waitFor("the day's page", () -> {
            for (Fragment f : fees.getSupportFragmentManager().getFragments()) {
                if (f instanceof InHospitalExpenseFragment && day.equals(f.getArguments().getString("param_time")) && f.getView() != null) {
                    found[0] = (InHospitalExpenseFragment) f;
                }
            }
            return found[0] != null;
        });
        return found[0].getView().findViewById(R.id.recyclerview);
    }
}
