/*
 * Covers the search screen under Robolectric with the replacement server. The tests type into the
 * search field, choose a suggestion, read the result fragment's list and open its rows. They also
 * page hospital results, check the saved history, and check the messages for a search with no
 * match and for blank input. type idles the main looper, then sets text on the EditText found
 * inside the search view. resultList idles again and returns the list inside the result fragment,
 * so it is called after a suggestion or history entry has been clicked. Paging uses a measure,
 * layout and scroll helper, and requestsTo counts search calls to prove that a scroll sent none.
 */
package com.zaldator.healthy.search;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.zaldator.healthy.R;
import com.zaldator.healthy.ServerTestBase;
import com.zaldator.healthy.activity.MainActivity;
import com.zaldator.healthy.activity.doctor.home.DoctorHomeActivity;
import com.zaldator.healthy.activity.doctor.lists.DoctorListsActivity;
import com.zaldator.healthy.activity.hospital.home.HospitalHomeActivity;
import com.zaldator.healthy.been.appointment.RequestSchedule;
import com.zaldator.healthy.been.hospital.Department;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.Collections;

import static com.zaldator.healthy.FeatureViews.click;
import static com.zaldator.healthy.FeatureViews.indexOf;
import static com.zaldator.healthy.FeatureViews.mainOnTab;
import static com.zaldator.healthy.FeatureViews.texts;
import static com.zaldator.healthy.BookingViews.toast;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Search from the Home tab: suggestions, results by type a page at a time, their pages, and the history. */
public class SearchActivityTest extends ServerTestBase {

    @Test
    public void suggestionsResultsAndHistory() throws Exception {
        // Tab 0 is Home, which holds the search entry.
        MainActivity main = mainOnTab(0);
        main.findViewById(R.id.search).performClick();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, nextStarted("the search")).setup().get();
        RecyclerView history = search.findViewById(R.id.recyclerview_history);
        // A single placeholder row stands for an empty history. The test expects the same row back
        // after the history is cleared.
        waitFor("the empty history", () -> texts(history, R.id.name).equals(Collections.singletonList("暂无搜索记录")));

        // departments whose names hold the words, each a suggestion
        type(search, "呼吸内");
        RecyclerView suggestions = search.findViewById(R.id.recyclerview);
        waitFor("the suggestions", () -> suggestions.getVisibility() == View.VISIBLE && texts(suggestions, R.id.name).contains("呼吸内科"));
        // Choosing a department suggestion fills the result fragment with the hospitals that have
        // that department.
        click(suggestions, indexOf(suggestions, R.id.name, "呼吸内科"), 0);
        RecyclerView results = resultList(search);
        waitFor("the department's hospitals", () -> texts(results, R.id.hospital_name).equals(Collections.singletonList("北京协和医院")));
        assertEquals("呼吸内科", texts(results, R.id.hospital_depadepartment).get(0));
        click(results, 0, 0);
        Intent doctors = nextStarted("the department's doctors");
        assertEquals(DoctorListsActivity.class.getName(), doctors.getComponent().getClassName());
        // The department travels as a parcelable under doctorlist_keyu and carries both its own id
        // and its hospital's id.
        Department department = doctors.getParcelableExtra("doctorlist_keyu");
        assertEquals("1012", department.getId());
        assertEquals("1", department.getHospId());

        // a doctor
        type(search, "王建");
        waitFor("the doctor", () -> suggestions.getVisibility() == View.VISIBLE && texts(suggestions, R.id.name).contains("王建国"));
        click(suggestions, indexOf(suggestions, R.id.name, "王建国"), 0);
        RecyclerView doctorResults = resultList(search);
        waitFor("the doctor's row", () -> texts(doctorResults, R.id.doctor_name).equals(Collections.singletonList("王建国")));
        click(doctorResults, 0, 0);
        Intent doctor = nextStarted("the doctor's page");
        assertEquals(DoctorHomeActivity.class.getName(), doctor.getComponent().getClassName());
        // The doctor's page receives a RequestSchedule, compared below in the order doctor id,
        // department id, hospital id.
        RequestSchedule schedule = doctor.getParcelableExtra("doctorhome_key");
        assertEquals(Arrays.asList("1", "1011", "1"), Arrays.asList(schedule.getDoctorId(), schedule.getDeptId(), schedule.getHospId()));

        // both searches are in the history the next time, and a history entry searches again
        search.findViewById(R.id.tv_right).performClick();
        // A fresh instance built with type 0 must list both earlier choices, in the order they
        // were made.
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class, new Intent(main, SearchActivity.class).putExtra("type", 0)).setup().get();
        RecyclerView kept = again.findViewById(R.id.recyclerview_history);
        waitFor("the history", () -> texts(kept, R.id.name).equals(Arrays.asList("呼吸内科", "王建国")));
        // Index 1 is the doctor entry. Clicking a history entry runs its search again.
        click(kept, 1, 0);
        RecyclerView fromHistory = resultList(again);
        waitFor("the doctor again", () -> texts(fromHistory, R.id.doctor_name).equals(Collections.singletonList("王建国")));

        again.findViewById(R.id.clear_btn).performClick();
        waitFor("the cleared history", () -> texts(kept, R.id.name).equals(Collections.singletonList("暂无搜索记录")));
    }

    @Test
    public void hospitalResultsComeTwentyAPage() throws Exception {
        // Inserts 25 stations that share one name and differ by district. The search therefore
        // returns a full page of 20 and a short page of 5.
        for (int i = 1; i <= 25; i++) {
            JsonObject station = new JsonObject();
            station.addProperty("hospName", "社区卫生服务站");
            station.addProperty("districtName", "第" + i + "社区");
            station.addProperty("dicName", "一级");
            station.addProperty("hospCity", "110100");
            station.addProperty("status", "1");
            server.store().insert("hospitals", station);
        }
        // Started with type 1, the search type these hospital results are expected under.
        SearchActivity.start(mainOnTab(0), 1);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, nextStarted("the search")).setup().get();
        type(search, "卫生服务站");
        RecyclerView suggestions = search.findViewById(R.id.recyclerview);
        // All 25 stations match the typed words, so all 25 appear as suggestions. Clicking the
        // first starts the paged result search.
        waitFor("the suggestions", () -> suggestions.getAdapter().getItemCount() == 25);
        click(suggestions, 0, 0);
        RecyclerView results = resultList(search);
        waitFor("the first page", () -> data(results) == 20);
        // Results keep insertion order, so row 0 is district 1 and row 24 is district 25.
        assertEquals("第1社区", texts(results, R.id.hospital_location).get(0));
        scrollToEnd(results);
        waitFor("the second page", () -> data(results) == 25);
        assertEquals("第25社区", texts(results, R.id.hospital_location).get(24));
        // The second page held 5 results, fewer than 20, so one more scroll must not send another
        // search.
        long requests = requestsTo("api/search/search");
        scrollToEnd(results);
        assertEquals(requests, requestsTo("api/search/search"));

        click(results, 24, 0);
        Intent hospital = nextStarted("the hospital's page");
        assertEquals(HospitalHomeActivity.class.getName(), hospital.getComponent().getClassName());
        String id = hospital.getStringExtra("hospital_id_key");
        // The id extra is looked up again in the store to confirm that the last row opened the
        // 25th station.
        assertEquals("第25社区", server.store().find("hospitals", "id", id).get("districtName").getAsString());
    }

    @Test
    public void nothingFoundAndABlankSearchAreToldSo() throws Exception {
        SearchActivity.start(mainOnTab(0), 0);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, nextStarted("the search")).setup().get();
        // A keyword with no match shows a toast and keeps the suggestion list hidden.
        type(search, "不存在的医院");
        waitFor("nothing found", () -> "没有搜索到相关内容".equals(toast()));
        assertEquals(View.GONE, search.findViewById(R.id.recyclerview).getVisibility());
        // Three spaces: the search still goes out, and the server's refusal is shown as a toast.
        type(search, "   ");
        waitFor("the server's refusal", () -> "请输入搜索内容".equals(toast()));
        // the blank text went out trimmed to nothing
        java.util.List<replacement.server.ReplacementServer.Request> searches = new java.util.ArrayList<>();
        // Collects only the search calls. The last one is the blank search.
        for (replacement.server.ReplacementServer.Request r : server.requests()) if (r.path.endsWith("api/search/search")) searches.add(r);
        assertEquals("", searches.get(searches.size() - 1).param("keyword"));
    }

    private static void type(SearchActivity search, String text) {
        // Idling first lets pending work, such as an earlier search, settle before the new text
        // arrives.
        shadowOf(Looper.getMainLooper()).idle();
        // The view with the search id may be the EditText itself or a layout that holds it.
        EditText field = find(search.findViewById(R.id.search));
        field.requestFocus();
        field.setText(text);
    }

    /**
     * Checks only the view and its direct children. A non-group view that is not an EditText
     * throws a ClassCastException at the cast, and an EditText nested deeper is not found.
     */
    private static EditText find(View view) {
        if (view instanceof EditText) return (EditText) view;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View child = ((ViewGroup) view).getChildAt(i);
            if (child instanceof EditText) return (EditText) child;
        }
        throw new AssertionError("no input");
    }

    private static RecyclerView resultList(SearchActivity search) {
        shadowOf(Looper.getMainLooper()).idle();
        // The lookup is scoped to the view with id fragment because the suggestion list uses the
        // same recyclerview id.
        return search.findViewById(R.id.fragment).findViewById(R.id.recyclerview);
    }

    private static int data(RecyclerView list) {
        // Counts data items only, leaving out any extra rows the adapter adds.
        return ((com.dl7.recycler.adapter.BaseQuickAdapter<?>) list.getAdapter()).getData().size();
    }

    private static void scrollToEnd(RecyclerView list) {
        // A fixed 1080x1200 frame gives the list a size under Robolectric, so the scroll can reach
        // the last row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1200);
        list.scrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static long requestsTo(String path) {
        // Counts every recorded request whose path ends with the given suffix.
        return server.requests().stream().filter(r -> r.path.endsWith(path)).count();
    }
}
