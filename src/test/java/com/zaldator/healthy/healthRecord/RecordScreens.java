package com.zaldator.healthy.healthRecord;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaldator.healthy.R;
import com.zaldator.healthy.ServerTestBase;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.healthRecord.activity.HealthRecordActivity;
import com.zaldator.healthy.healthRecord.entity.HealthListInfo;
import com.zaldator.healthy.healthRecord.fragment.HealthRecordFragment;
import com.zaldator.healthy.healthRecord.fragment.HealthRecordTabFragment;
import com.zaldator.healthy.widget.RecyclerTabLayout;

import org.robolectric.Robolectric;

import java.util.List;

/**
 * Opens health-record screens as a user does: a person's record (the person picker sets health_id), the
 * timeline on a category tab, a year's page, a tap on an entry; the screen the entry starts comes back as the
 * intent the app built.
 */
public abstract class RecordScreens extends ServerTestBase {

    /** The record shown is that person's, as the person picker leaves it. */
    protected static LoginUser chooseRecordOf(String healthRecordId) {
        LoginUser user = logInTestUser();
        user.health_id = healthRecordId;
        return user;
    }

    /** The timeline opened on a category (全部, 门诊, 住院, 检验, 检查, 随访, 体检) as the record's home opens it. */
    protected static HealthRecordActivity openTimeline(String category) throws Exception {
        HealthRecordActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), category);
        return Robolectric.buildActivity(HealthRecordActivity.class, nextStarted("the timeline")).setup().get();
    }

    /** Taps the entry with that id on the year's page of the category; gives the intent it started. */
    protected static Intent tapEntry(String category, String year, String entryId) throws Exception {
        HealthRecordActivity timeline = openTimeline(category);
        final RecyclerView list = yearList(tab(timeline, HealthRecordActivity.TAB_TITLES.indexOf(category)), year);
        waitFor("the entry " + entryId, () -> position(list, entryId) >= 0);
        list.scrollToPosition(position(list, entryId));
        waitFor("the entry on screen", () -> row(list, position(list, entryId)) != null);
        row(list, position(list, entryId)).performClick();
        return nextStarted("the entry's screen");
    }

    /** The category tab's fragment, once it has its view. */
    protected static HealthRecordTabFragment tab(HealthRecordActivity timeline, int category) throws Exception {
        final HealthRecordTabFragment[] found = new HealthRecordTabFragment[1];
        waitFor("the category tab", () -> {
            for (Fragment f : timeline.getSupportFragmentManager().getFragments()) {
                if (f instanceof HealthRecordTabFragment && f.getArguments().getInt("type") == category && f.getView() != null) {
                    found[0] = (HealthRecordTabFragment) f;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Taps the year's tab of a category and gives that year's page. */
    protected static HealthRecordFragment yearPage(HealthRecordTabFragment tab, String year) throws Exception {
        final RecyclerTabLayout years = tab.getView().findViewById(R.id.recyclerview_tab);
        final int position = HealthRecordTabFragment.years.indexOf(year);
        years.scrollToPosition(position);
        waitFor("the year's tab", () -> years.findViewHolderForAdapterPosition(position) != null);
        years.findViewHolderForAdapterPosition(position).itemView.performClick();
        final HealthRecordFragment[] found = new HealthRecordFragment[1];
        waitFor("the year's page", () -> {
            for (Fragment f : tab.getChildFragmentManager().getFragments()) {
                if (f instanceof HealthRecordFragment && year.equals(f.getArguments().getString("times")) && f.getView() != null) {
                    found[0] = (HealthRecordFragment) f;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    protected static RecyclerView yearList(HealthRecordTabFragment tab, String year) throws Exception {
        return yearPage(tab, year).getView().findViewById(R.id.recyclerview);
    }

    /** The entries a timeline list holds. */
    @SuppressWarnings("unchecked")
    protected static List<HealthListInfo> entries(RecyclerView list) {
        if (!(list.getAdapter() instanceof com.dl7.recycler.adapter.BaseQuickAdapter)) return java.util.Collections.emptyList();
        return ((com.dl7.recycler.adapter.BaseQuickAdapter<HealthListInfo>) list.getAdapter()).getData();
    }

    protected static int position(RecyclerView list, String entryId) {
        List<HealthListInfo> rows = entries(list);
        for (int i = 0; i < rows.size(); i++) {
            if (entryId.equals(rows.get(i).id)) return i;
        }
        return -1;
    }

    /** The row view at an adapter position, when laid out. */
    protected static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** Scrolls the list to a position and gives its row once laid out. */
    protected static View shownRow(final RecyclerView list, final int position) throws Exception {
        list.scrollToPosition(position);
        waitFor("row " + position + " on screen", () -> row(list, position) != null);
        return row(list, position);
    }

    /** The text a TextView of the screen shows. */
    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** What the visible empty/error layout under the view says, or null when none shows. */
    protected static String emptyText(View root) {
        View empty = root.findViewById(R.id.empty_layout);
        if (empty == null || empty.getVisibility() != View.VISIBLE) return null;
        StringBuilder text = new StringBuilder();
        collectText(empty, text);
        return text.toString();
    }

    private static void collectText(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) text.append(((TextView) view).getText());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectText(((ViewGroup) view).getChildAt(i), text);
        }
    }
}
