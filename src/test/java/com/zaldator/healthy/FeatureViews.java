package com.zaldator.healthy;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zaldator.healthy.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** View helpers for the report, signs, consult and vaccination tests: lists, popups and the main tabs. */
public final class FeatureViews {

    private FeatureViews() {
    }

    /** MainActivity on the given tab (0 Home, 3 Me), as the app starts it. */
    public static MainActivity mainOnTab(int tab) {
        Intent intent = new Intent(BaseApplication.getInstance(), MainActivity.class).putExtra("select_position", tab);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /**
     * Clicks a view as a user does, one tap at a time: ButterKnife's click listeners drop every click
     * until the main looper has run the re-enabling message that the previous click posted.
     */
    public static void tap(View view) {
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Lays a list out (it may sit in a popup or a dialog that nothing lays out) so that its rows exist. */
    public static RecyclerView laidOut(RecyclerView list) {
        boolean across = list.getLayoutManager() != null && list.getLayoutManager().canScrollHorizontally();
        int width = across ? 1080 * 4 : 1080;
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, width, Math.max(list.getMeasuredHeight(), 1920));
        return list;
    }

    /** The row view at an adapter position (scrolled into view). */
    public static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = holder(list, position);
        if (holder == null) throw new AssertionError("no row " + position + " of " + list.getAdapter().getItemCount());
        return holder.itemView;
    }

    private static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = laidOut(list).findViewHolderForAdapterPosition(position);
        if (holder == null && list.getLayoutManager() != null) {
            list.getLayoutManager().scrollToPosition(position);
            holder = laidOut(list).findViewHolderForAdapterPosition(position);
        }
        return holder;
    }

    /** Clicks the row (or a view of it) at an adapter position. */
    public static void click(RecyclerView list, int position, int childId) {
        View row = row(list, position);
        (childId == 0 ? row : row.findViewById(childId)).performClick();
    }

    /** The text of a view of each row, skipping rows without that view (headers, the load-more footer). */
    public static List<String> texts(RecyclerView list, int childId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = holder(list, i);
            TextView text = holder == null ? null : (TextView) holder.itemView.findViewById(childId);
            if (text != null) texts.add(text.getText().toString());
        }
        return texts;
    }

    /** The adapter position of the first row whose view shows that text. */
    public static int indexOf(RecyclerView list, int childId, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = holder(list, i);
            TextView view = holder == null ? null : (TextView) holder.itemView.findViewById(childId);
            if (view != null && text.equals(view.getText().toString())) return i;
        }
        throw new AssertionError("no row shows " + text + ": " + texts(list, childId));
    }

    /** The content of the newest popup window that is showing. */
    public static View popup() {
        View content = popupOrNull();
        if (content == null) throw new AssertionError("no popup showing");
        return content;
    }

    /** The text of a view of the newest showing popup, or null while none shows. */
    public static String popupText(int id) {
        View content = popupOrNull();
        TextView view = content == null ? null : (TextView) content.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    private static View popupOrNull() {
        PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.application).getLatestPopupWindow();
        return popup == null || !popup.isShowing() ? null : popup.getContentView();
    }

    /** The newest dialog that is showing. */
    public static Dialog dialog() {
        return dialog(Dialog.class);
    }

    /** The newest showing dialog of that class (loading dialogs come and go meanwhile). */
    public static <T extends Dialog> T dialog(Class<T> type) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (type.isInstance(shown.get(i)) && shown.get(i).isShowing()) return type.cast(shown.get(i));
        }
        throw new AssertionError("no " + type.getSimpleName() + " showing (latest: " + ShadowDialog.getLatestDialog() + ")");
    }

    /** Every view of a tree that shows exactly that text. */
    public static List<TextView> withText(View root, String text) {
        List<TextView> found = new ArrayList<>();
        collect(root, text, found);
        return found;
    }

    private static void collect(View view, String text, List<TextView> found) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) found.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), text, found);
        }
    }

}
