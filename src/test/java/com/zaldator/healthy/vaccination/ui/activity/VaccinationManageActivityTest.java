/*
 * Exercises the vaccination screen against the test server's store. It books the child's next
 * vaccines, reads the card's rows and their detail dialogs, deletes and completes records, and
 * adds a vaccine to the second card. The logIn method allows clicks and logs in before every test.
 * Each test then builds VaccinationManageActivity, waits for the server-driven views with waitFor,
 * and checks the toast texts and the rows written to the store. The helpers pick and pickDate fill
 * popup form fields and assert the text each field then shows. firstCard and fragment find the
 * newest card fragment that has a view, because choosing a child replaces its card.
 */
package com.zaldator.healthy.vaccination.ui.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.zaldator.healthy.R;
import com.zaldator.healthy.ServerTestBase;
import com.zaldator.healthy.activity.MainActivity;
import com.zaldator.healthy.vaccination.ui.fragment.VaccinationCardFirstFragment;
import com.zaldator.healthy.vaccination.ui.fragment.VaccinationCardSecondFragment;
import com.zaldator.healthy.widget.dialog.BirthdayDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;

import static com.zaldator.healthy.ServerTestBase.allowClicks;
import static com.zaldator.healthy.FeatureViews.click;
import static com.zaldator.healthy.FeatureViews.dialog;
import static com.zaldator.healthy.FeatureViews.indexOf;
import static com.zaldator.healthy.FeatureViews.mainOnTab;
import static com.zaldator.healthy.FeatureViews.popup;
import static com.zaldator.healthy.FeatureViews.popupText;
import static com.zaldator.healthy.FeatureViews.row;
import static com.zaldator.healthy.FeatureViews.tap;
import static com.zaldator.healthy.BookingViews.text;
import static com.zaldator.healthy.FeatureViews.texts;
import static com.zaldator.healthy.BookingViews.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Vaccination (Home tab → VaccinationManageActivity): the child's next vaccines and appointment, the card and its records. */
public class VaccinationManageActivityTest extends ServerTestBase {

    @Before
    public void logIn() {
        // Clicks are allowed before any activity is built, so the tap and click helpers work in
        // every test.
        allowClicks();
        logInTestUser();
    }

    @Test
    public void theChildsNextVaccinesAreBookedAndTheAppointmentShowsOnTheCard() throws Exception {
        MainActivity main = mainOnTab(0);
        tap(main.findViewById(R.id.ll_vaccinationmanage));
        // The activity is not started by the tap; the test takes the intent that was queued and
        // builds the activity from it, so its extras carry over.
        Intent intent = nextStarted("vaccination");
        assertEquals(VaccinationManageActivity.class.getName(), intent.getComponent().getClassName());
        VaccinationManageActivity activity = Robolectric.buildActivity(VaccinationManageActivity.class, intent).setup().get();
        final RecyclerView members = activity.findViewById(R.id.recyclerview);
        // the children, then the place to add one
        waitFor("the children", () -> texts(members, R.id.tv_name).equals(Arrays.asList("张小宝", "")));
        click(members, 0, 0);
        waitFor("the next vaccination", () -> text(activity, R.id.tv_age_month).equals("6岁"));
        // Pending fragment commits are run first, so the count below sees the replaced card and
        // not a stale one.
        activity.getSupportFragmentManager().executePendingTransactions();
        assertEquals("choosing the child again replaces its card", 1, activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VaccinationCardFirstFragment).count());
        // startsWith is used because the field can hold more text after the date.
        assertTrue(text(activity, R.id.tv_next_time).startsWith("2027-08-20"));
        final RecyclerView next = activity.findViewById(R.id.recyclerview2);
        assertEquals(Arrays.asList("白破疫苗", "A群流脑疫苗", "流感疫苗"), texts(next, R.id.tv_vac_name));

        tap(activity.findViewById(R.id.btn_appointment));
        View form = popup();
        RecyclerView vaccines = form.findViewById(R.id.recyclerView);
        ((CheckBox) row(vaccines, 0).findViewById(R.id.checkbox)).setChecked(true);
        ((CheckBox) row(vaccines, 1).findViewById(R.id.checkbox)).setChecked(true);
        pickDate(form.findViewById(R.id.tv_vac_date), 2026, 12, 28);
        ((EditText) form.findViewById(R.id.tv_vac_org)).setText("和平里社区卫生服务中心");
        ((EditText) form.findViewById(R.id.tv_vac_phone)).setText("13800000001");
        tap(form.findViewById(R.id.appoint));
        waitFor("the appointment", () -> "预约新增成功".equals(toast()));
        // The store held no orders before this booking, so the first order is the one just made.
        JsonObject order = server.store().all("vaccinationOrders").get(0);
        assertEquals("1106", order.get("planId").getAsString());
        assertEquals("3", order.get("memberId").getAsString());
        assertEquals("1104,1105", order.get("vacIds").getAsString());
        assertEquals("2026-12-28", order.get("vacTime").getAsString());

        // A card fragment only counts once its view exists, since firstCard reads the RecyclerView
        // out of that view.
        waitFor("the card", () -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof VaccinationCardFirstFragment && f.getView() != null));
        final RecyclerView card = firstCard(activity);
        waitFor("its rows", () -> texts(card, R.id.tv_vac_Month).contains("6岁"));
        // The row is found by its month label rather than a fixed position, and tapping its
        // appointment marker opens the booking's details.
        click(card, indexOf(card, R.id.tv_vac_Month, "6岁"), R.id.tv_is_appointment);
        waitFor("the appointment's details", () -> "预约详情".equals(popupText(R.id.dialog_title)));
        View details = popup();
        assertEquals("2026-12-28", text(details, R.id.tv_vac_date));
        assertEquals("和平里社区卫生服务中心", text(details, R.id.tv_vac_org));
        assertEquals(Arrays.asList("白破疫苗", "A群流脑疫苗"), texts(details.findViewById(R.id.recyclerView1), R.id.tv_vac_name));
    }

    @Test
    public void theAppointmentButtonDoesNothingBeforeTheNextVaccinationArrives() throws Exception {
        // With the server stopped the next vaccination never loads, so the appointment button has
        // nothing to book and opens no dialog.
        server.stop();
        VaccinationManageActivity activity = Robolectric.buildActivity(VaccinationManageActivity.class).setup().get();
        tap(activity.findViewById(R.id.btn_appointment));
        assertEquals(null, popupText(R.id.dialog_title));
    }

    @Test
    public void anAppointmentWithoutVaccinesIsRefused() throws Exception {
        VaccinationManageActivity activity = Robolectric.buildActivity(VaccinationManageActivity.class).setup().get();
        // Waiting for the next vaccination matters: as the test above shows, the button does
        // nothing until it has loaded.
        waitFor("the next vaccination", () -> text(activity, R.id.tv_age_month).equals("6岁"));
        tap(activity.findViewById(R.id.btn_appointment));
        View form = popup();
        pickDate(form.findViewById(R.id.tv_vac_date), 2026, 12, 28);
        tap(form.findViewById(R.id.appoint));
        waitFor("the refusal", () -> "请选择预约的疫苗".equals(toast()));
        // The order store stays empty, so the refusal happens before any request is sent.
        assertTrue(server.store().all("vaccinationOrders").isEmpty());
    }

    @Test
    public void aVaccineIsDescribedAndItsRecordDeletedOrCompleted() throws Exception {
        // every month of the plan is open for an appointment
        JsonObject open = new JsonObject();
        open.addProperty("status", "1");
        // Every plan row is set to status "1" before the activity loads, so each month on the card
        // can take an appointment.
        for (JsonObject plan : server.store().all("vaccinationPlans")) server.store().update("vaccinationPlans", plan.get("id").getAsString(), open);
        VaccinationManageActivity activity = Robolectric.buildActivity(VaccinationManageActivity.class).setup().get();
        waitFor("the card", () -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof VaccinationCardFirstFragment && f.getView() != null));
        final RecyclerView card = firstCard(activity);
        waitFor("its rows", () -> texts(card, R.id.tv_vac_name).size() == 10);
        // The ten rows carry only six month labels.
        assertEquals(Arrays.asList("出生24小时内", "1月龄", "6月龄", "8月龄", "4岁", "6岁"), texts(card, R.id.tv_vac_Month));

        // the vaccine's description
        click(card, 1, R.id.tv_vac_name);
        waitFor("the vaccine", () -> "乙肝疫苗".equals(popupText(R.id.dialog_title)));
        assertEquals("预防乙型病毒性肝炎", text(popup(), R.id.tv_vac_vacEffect));

        // a complete record: its details, then deleted
        click(card, 1, R.id.img_vac_status);
        waitFor("the record", () -> "接种详情".equals(popupText(R.id.dialog_title)));
        View record = popup();
        assertEquals("张小宝", text(record, R.id.children_name));
        assertEquals("男", text(record, R.id.children_sex));
        assertEquals("2021-08-20", text(record, R.id.tv_vac_date));
        assertEquals("出生24小时内", text(record, R.id.tv_vac_Month));
        assertEquals("免费", text(record, R.id.tv_vac_free));
        // meanwhile the first month is no longer open for an appointment
        JsonObject closed = new JsonObject();
        closed.addProperty("status", "0");
        server.store().update("vaccinationPlans", "1101", closed);
        tap(record.findViewById(R.id.delete));
        waitFor("the deletion", () -> "删除成功".equals(toast()));
        // Deleting a record sets its detail back to status "1", the state shown by img_vac_status1
        // below.
        assertEquals("1", server.store().find("vaccinationPlanDetails", "id", "110101").get("status").getAsString());
        waitFor("the record to need completing", () -> row(card, 1).findViewById(R.id.img_vac_status1).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, row(card, 1).findViewById(R.id.img_vac_status).getVisibility());
        // Row 0's appointment marker gets no click listener once plan 1101 is closed.
        assertFalse(row(card, 0).findViewById(R.id.tv_is_appointment).hasOnClickListeners());

        // an incomplete record: completed with its part, date and place
        int dt = indexOf(card, R.id.tv_vac_name, "白破疫苗");
        click(card, dt, R.id.img_vac_status1);
        waitFor("the form", () -> "完善资料".equals(popupText(R.id.dialog_title)));
        View form = popup();
        tap(form.findViewById(R.id.tv_vac_parts));
        final RecyclerView parts = form.findViewById(R.id.vac_parts_recyclerview);
        waitFor("the parts", () -> texts(parts, R.id.name).size() == 5);
        click(parts, indexOf(parts, R.id.name, "左上臂"), 0);
        // The parts field shows the chosen part's code, "1", and not its name; the same code is
        // what is saved as vacParts.
        assertEquals("1", text(form, R.id.tv_vac_parts));
        pickDate(form.findViewById(R.id.tv_vac_date), 2026, 12, 15);
        ((EditText) form.findViewById(R.id.tv_vac_org)).setText("东华门社区卫生服务站");
        tap(form.findViewById(R.id.save));
        waitFor("the completed record", () -> "资料更新成功".equals(toast()));
        JsonObject saved = server.store().find("vaccinationPlanDetails", "id", "110601");
        // A completed record moves to status "2" and stores the date, part code and place from the
        // form.
        assertEquals("2", saved.get("status").getAsString());
        assertEquals("2026-12-15", saved.get("actualVacTime").getAsString());
        assertEquals("1", saved.get("vacParts").getAsString());
        assertEquals("东华门社区卫生服务站", saved.get("vacOrg").getAsString());
    }

    @Test
    public void completingARecordWithoutAPartIsRefused() throws Exception {
        VaccinationManageActivity activity = Robolectric.buildActivity(VaccinationManageActivity.class).setup().get();
        waitFor("the card", () -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof VaccinationCardFirstFragment && f.getView() != null));
        final RecyclerView card = firstCard(activity);
        waitFor("its rows", () -> texts(card, R.id.tv_vac_name).size() == 10);
        click(card, indexOf(card, R.id.tv_vac_name, "白破疫苗"), R.id.img_vac_status1);
        waitFor("the form", () -> "完善资料".equals(popupText(R.id.dialog_title)));
        tap(popup().findViewById(R.id.save));
        waitFor("the refusal", () -> "请选择接种部位".equals(toast()));
        // The refused save leaves the record at status "1".
        assertEquals("1", server.store().find("vaccinationPlanDetails", "id", "110601").get("status").getAsString());
    }

    @Test
    public void aVaccineOutsideThePlanIsAddedToTheOtherCard() throws Exception {
        VaccinationManageActivity activity = Robolectric.buildActivity(VaccinationManageActivity.class).setup().get();
        waitFor("the card", () -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof VaccinationCardFirstFragment && f.getView() != null));
        // Waiting for rows on the first card makes sure it has loaded before the checkbox switches
        // to the second card.
        waitFor("its rows", () -> firstCard(activity).getAdapter().getItemCount() > 0);
        tap(activity.findViewById(R.id.checkbox));
        // The second card is looked up as the newest VaccinationCardSecondFragment that has a
        // view.
        VaccinationCardSecondFragment second = fragment(activity, VaccinationCardSecondFragment.class);
        final RecyclerView card = second.getView().findViewById(R.id.recyclerView);
        waitFor("the other card", () -> texts(card, R.id.tv_vac_name).equals(Arrays.asList("轮状病毒疫苗")));
        assertEquals(Arrays.asList("18月龄"), texts(card, R.id.tv_vac_Month));

        tap(second.getView().findViewById(R.id.btn_add));
        View form = popup();
        pick(form, R.id.tv_vac_month, R.id.vac_month_recyclerview, "2岁");
        pick(form, R.id.tv_vac_doseNum, R.id.vac_dose_recyclerview, "第1剂");
        pick(form, R.id.tv_vac_parts, R.id.vac_part_recyclerview, "右上臂");
        ((EditText) form.findViewById(R.id.tv_vac_name)).setText("水痘疫苗");
        pickDate(form.findViewById(R.id.tv_vac_date), 2023, 9, 1);
        ((EditText) form.findViewById(R.id.tv_vac_org)).setText("和平里社区卫生服务中心");
        tap(form.findViewById(R.id.save));
        waitFor("the new record", () -> "新增成功".equals(toast()));
        // The new record is found by name, and exactly one match rules out a duplicate insert.
        List<JsonObject> added = server.store().where("freeVaccinations", f -> "水痘疫苗".equals(f.get("vacName").getAsString()));
        assertEquals(1, added.size());
        assertEquals("2岁", added.get(0).get("vacMonth").getAsString());
        assertEquals("第1剂", added.get(0).get("doseNum").getAsString());
        assertEquals("右上臂", added.get(0).get("vacParts").getAsString());
        assertEquals("2023-09-01", added.get(0).get("actualVacTime").getAsString());
        // The added vaccine belongs to member "3", the same child whose order carries memberId "3"
        // in the first test.
        assertEquals("3", added.get(0).get("memberId").getAsString());
    }

    /** Opens a picker field of the add form and chooses an entry of its list. */
    private static void pick(View form, int field, int listId, String name) throws Exception {
        // Tapping the field opens its list, and the list's rows only appear once loaded, hence the
        // wait for the name.
        tap(form.findViewById(field));
        final RecyclerView list = form.findViewById(listId);
        waitFor(name, () -> texts(list, R.id.name).contains(name));
        click(list, indexOf(list, R.id.name, name), 0);
        // Unlike the parts field of the completion form, these fields show the chosen name itself.
        assertEquals(name, text(form, field));
    }

    /** Opens the date dialog of a field and confirms the day (month from 1). */
    private static void pickDate(View field, int year, int month, int day) {
        tap(field);
        BirthdayDialog picker = dialog(BirthdayDialog.class);
        // The picker's month counts from 0, so pickDate(field, 2026, 12, 28) calls setDate(2026,
        // 11, 28).
        picker.datePicker.setDate(year, month - 1, day);
        tap(picker.findViewById(R.id.btn_ok));
        // The field must read zero-padded year-month-day, for example 2023, 9, 1 gives
        // "2023-09-01".
        assertEquals(String.format("%d-%02d-%02d", year, month, day), ((android.widget.TextView) field).getText().toString());
    }

    private static RecyclerView firstCard(VaccinationManageActivity activity) {
        return fragment(activity, VaccinationCardFirstFragment.class).getView().findViewById(R.id.recyclerView);
    }

    /** The newest fragment of that class with a view. */
    private static <T extends Fragment> T fragment(VaccinationManageActivity activity, Class<T> type) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        // Fragments are scanned from the end, so the newest one wins when a card has been
        // replaced; ones without a view are skipped.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (type.isInstance(fragments.get(i)) && fragments.get(i).getView() != null) return type.cast(fragments.get(i));
        }
        // The message lists every fragment the manager holds, to show what was there instead.
        throw new AssertionError("no " + type.getSimpleName() + " in " + fragments);
    }
}
