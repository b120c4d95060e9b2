/*
 * Tests the consultation list reached from the Home tab of MainActivity, using view helpers from
 * FeatureViews and BookingViews against the test server. Before each test, clicks are allowed and
 * the test user is logged in. The tests filter and sort the list with the toolbar button and the
 * two ExpandTabView tabs, and open a reply. They apply to a team doctor through the form and its
 * date wheels, then read the stored consult. They also search by topic and by doctor, and check
 * that an unsigned or pending user gets a dialog and no screen.
 */
package com.zaldator.healthy.healthconsult.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.google.gson.JsonObject;
import com.zaldator.healthy.R;
import com.zaldator.healthy.ServerTestBase;
import com.zaldator.healthy.activity.MainActivity;
import com.zaldator.healthy.widget.ExpandTabView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import static com.zaldator.healthy.ServerTestBase.allowClicks;
import static com.zaldator.healthy.FeatureViews.click;
import static com.zaldator.healthy.FeatureViews.dialog;
import static com.zaldator.healthy.FeatureViews.indexOf;
import static com.zaldator.healthy.FeatureViews.mainOnTab;
import static com.zaldator.healthy.FeatureViews.popup;
import static com.zaldator.healthy.FeatureViews.tap;
import static com.zaldator.healthy.BookingViews.text;
import static com.zaldator.healthy.FeatureViews.texts;
import static com.zaldator.healthy.BookingViews.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Consult a doctor (Home tab → ConsultListActivity): filters, details, search, applying; unsigned users are sent to sign. */
public class ConsultListActivityTest extends ServerTestBase {

    @Before
    public void logIn() {
        // Runs before every test, so each one starts logged in with clicks enabled.
        allowClicks();
        logInTestUser();
    }

    @Test
    public void signedUsersFilterTheirConsultationsAndReadAReply() throws Exception {
        MainActivity main = mainOnTab(0);
        tap(main.findViewById(R.id.ll_health_consultation));
        Intent intent = nextStarted("the consultations");
        assertEquals(ConsultListActivity.class.getName(), intent.getComponent().getClassName());
        ConsultListActivity activity = Robolectric.buildActivity(ConsultListActivity.class, intent).setup().get();
        final RecyclerView list = activity.findViewById(R.id.recyclerview);
        // Three consultations load; order and replies are checked only once all three titles show.
        waitFor("the consultations", () -> texts(list, R.id.title).size() == 3);
        // newest onset first; replies show who answered
        assertEquals(Arrays.asList("孩子咳嗽需要去医院吗", "最近血压偏高怎么办", "体检报告血小板偏低"), texts(list, R.id.title));
        assertEquals("暂无回复", texts(list, R.id.desc).get(0));
        assertEquals("刘芳：建议低盐饮食，规律监测血压，一周后来中心复诊。", texts(list, R.id.desc).get(1));

        // The tlb button flips the order to oldest onset first.
        tap(activity.findViewById(R.id.tlb));
        waitFor("oldest onset first", () -> texts(list, R.id.title).equals(Arrays.asList("体检报告血小板偏低", "最近血压偏高怎么办", "孩子咳嗽需要去医院吗")));

        ExpandTabView tabs = activity.findViewById(R.id.expandtab);
        // Tab 1 filters by reply status; picking 已回复 leaves the two replied consultations, still
        // oldest first.
        tap(tabs.getChildAt(1));
        RecyclerView statuses = popup().findViewById(R.id.recyclerview);
        click(statuses, indexOf(statuses, R.id.name, "已回复"), 0);
        waitFor("the replied ones", () -> texts(list, R.id.title).equals(Arrays.asList("体检报告血小板偏低", "最近血压偏高怎么办")));

        tap(tabs.getChildAt(0));
        final RecyclerView doctors = popup().findViewById(R.id.recyclerview);
        // The doctor popup lists 医生 first, followed by the team's three doctors.
        waitFor("the team's doctors", () -> texts(doctors, R.id.name).equals(Arrays.asList("医生", "刘芳", "陈刚", "赵丽")));
        click(doctors, indexOf(doctors, R.id.name, "刘芳"), 0);
        // The filters combine, so only 刘芳's replied consultation remains.
        waitFor("刘芳's replied ones", () -> texts(list, R.id.title).equals(Collections.singletonList("最近血压偏高怎么办")));

        click(list, 0, 0);
        ConsultDetailsActivity details = Robolectric.buildActivity(ConsultDetailsActivity.class, nextStarted("the details")).setup().get();
        // The details screen fetches its reply through a familyShortComment/select request, and
        // the fields are read once the server has seen it.
        waitFor("the reply", () -> server.requests().stream().anyMatch(r -> r.path.endsWith("familyShortComment/select")));
        assertEquals("最近血压偏高怎么办", text(details, R.id.tvConsultTitle));
        assertEquals("发病时间:2026-11-28", text(details, R.id.tvConsultTime));
        assertEquals("提问对像:刘芳", text(details, R.id.doctor));
        assertEquals("建议低盐饮食，规律监测血压，一周后来中心复诊。", text(details, R.id.desc));
    }

    @Test
    public void applyingToATeamDoctorNeedsATopicAndIsKeptUnreplied() throws Exception {
        // Built directly here, so it does not pass through the sign check on the Home tab entry.
        ConsultListActivity list = Robolectric.buildActivity(ConsultListActivity.class).setup().get();
        tap(list.findViewById(R.id.btnDo));
        ApplyConsultActivity apply = Robolectric.buildActivity(ApplyConsultActivity.class, nextStarted("the application")).setup().get();
        final RecyclerView doctors = apply.findViewById(R.id.recyclerview);
        waitFor("the team's doctors", () -> texts(doctors, R.id.name).equals(Arrays.asList("刘芳", "陈刚", "赵丽")));
        // Position 1 is 陈刚, whose id 1102 and team 11 the stored consult must carry.
        click(doctors, 1, 0);

        // no topic: refused, nothing sent
        tap(apply.findViewById(R.id.btnDo));
        waitFor("the refusal", () -> "请填写咨询主题".equals(toast()));
        // No insert request reached the server, so the refusal happened before anything was sent.
        assertFalse(server.requests().stream().anyMatch(r -> r.path.endsWith("familyShortComment/insert")));

        ((EditText) apply.findViewById(R.id.etTitle)).setText("膝盖疼痛");
        ((EditText) apply.findViewById(R.id.etSymptom)).setText("上下楼梯时右膝疼痛");
        ((EditText) apply.findViewById(R.id.etExperience)).setText("贴过膏药");
        tap(apply.findViewById(R.id.txtTime));
        Dialog picker = dialog();
        // The onset is three days before today; Calendar months count from 0, so the month wheel
        // gets MONTH + 1.
        Calendar onset = Calendar.getInstance();
        onset.add(Calendar.DAY_OF_MONTH, -3);
        wheel(picker, "year").setValue(onset.get(Calendar.YEAR));
        wheel(picker, "month").setValue(onset.get(Calendar.MONTH) + 1);
        wheel(picker, "day").setValue(onset.get(Calendar.DAY_OF_MONTH));
        tap(picker.getWindow().getDecorView().findViewWithTag("submit"));
        // %tF formats the calendar as year-month-day, the form shown in the field, and the stored
        // time is that date with 00:00:00 appended.
        String day = String.format("%tF", onset);
        assertEquals(day, text(apply, R.id.txtTime));
        tap(apply.findViewById(R.id.btnDo));
        // Finishing the form marks the save, and the toast and the stored consult are checked
        // after it.
        waitFor("the application to be kept", apply::isFinishing);
        waitFor("the confirmation", () -> "提交成功".equals(toast()));

        List<JsonObject> kept = server.store().where("consults", c -> "膝盖疼痛".equals(c.get("topic").getAsString()));
        assertEquals(1, kept.size());
        JsonObject consult = kept.get(0);
        assertEquals("1102", consult.get("recrFdocId").getAsString());
        assertEquals("陈刚", consult.get("recrFdocName").getAsString());
        assertEquals("11", consult.get("recrTeamId").getAsString());
        assertEquals(day + " 00:00:00", consult.get("diseaseTime").getAsString());
        assertEquals("贴过膏药", consult.get("therapyRecode").getAsString());
        // A new consult is stored with status 0, the unreplied state the test's name refers to.
        assertEquals("0", consult.get("status").getAsString());
    }

    @Test
    public void searchFindsTopicsAndDoctors() throws Exception {
        ConsultListActivity list = Robolectric.buildActivity(ConsultListActivity.class).setup().get();
        tap(list.findViewById(R.id.searchLayout));
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, nextStarted("the search")).setup().get();
        final RecyclerView results = search.findViewById(R.id.recyclerview);
        EditText field = firstEditText(search.findViewById(R.id.search));
        field.setText("血压");
        // Advancing the main looper by 400 ms after each text change lets a delayed search run
        // before its result is awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        waitFor("the topic", () -> texts(results, R.id.title).equals(Collections.singletonList("最近血压偏高怎么办")));
        field.setText("陈刚");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        // Searching a doctor's name returns the consultation addressed to that doctor.
        waitFor("the doctor's", () -> texts(results, R.id.title).equals(Collections.singletonList("孩子咳嗽需要去医院吗")));
    }

    @Test
    public void unsignedOrPendingUsersAreToldInsteadOfListed() throws Exception {
        JsonObject unsigned = new JsonObject();
        unsigned.addProperty("signStatus", "-1");
        // Member 1 is the test user; signStatus -1 brings up the not-signed prompt, and 0 below
        // brings up the pending notice.
        server.store().update("familyMembers", "1", unsigned);
        MainActivity main = mainOnTab(0);
        tap(main.findViewById(R.id.ll_health_consultation));
        waitFor("the sign prompt", () -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof AlertDialog && d.isShowing()));
        AlertDialog prompt = dialog(AlertDialog.class);
        assertEquals("您还未签约\"家庭医生\"，签约之后才可查看\"健康档案\"!", ((android.widget.TextView) prompt.findViewById(android.R.id.message)).getText().toString());
        // peekNextStartedActivity leaves the queue as it is, and null shows the tap started no
        // screen.
        assertNull(shadowOf(main).peekNextStartedActivity());
        prompt.dismiss();

        JsonObject pending = new JsonObject();
        pending.addProperty("signStatus", "0");
        server.store().update("familyMembers", "1", pending);
        tap(main.findViewById(R.id.ll_health_consultation));
        waitFor("the pending notice", () -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof AlertDialog && d != prompt && d.isShowing()));
        AlertDialog notice = dialog(AlertDialog.class);
        assertEquals("您的家庭医生签约待审核中!", ((android.widget.TextView) notice.findViewById(android.R.id.message)).getText().toString());
        assertNull(shadowOf(main).peekNextStartedActivity());
    }

    private static EditText firstEditText(android.view.View view) {
        // Returns the first EditText found depth-first under the view, or null if there is none.
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEditText(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static NumberPicker wheel(Dialog picker, String tag) {
        // The date dialog's wheels are found by their tags: year, month and day.
        return picker.getWindow().getDecorView().findViewWithTag(tag);
    }
}
