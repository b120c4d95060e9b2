package com.zaldator.healthy;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** View helpers for the booking tests (hospitals, doctors, appointments, payment): lists, popups, toasts. */
public final class BookingViews {

    private BookingViews() {
    }

    /** An activity to start screens from with their own start methods (the application can't start them). */
    public static Activity launcher() {
        return org.robolectric.Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Clicks a view as a user does, one tap at a time: ButterKnife lets one click through until the
     * main looper has run, so the looper runs before and after.
     */
    public static void tap(View view) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Lays a list out, so that its rows exist (lists in popups or under collapsed bars aren't laid out). */
    public static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, Math.max(list.getMeasuredHeight(), 20000));
        return list;
    }

    /** The items of a list's adapter (a dl7 BaseQuickAdapter). */
    public static List<?> items(RecyclerView list) {
        return ((com.dl7.recycler.adapter.BaseQuickAdapter<?>) list.getAdapter()).getData();
    }

    /** The text of a view of each row that has it. */
    public static List<String> texts(RecyclerView list, int childId) {
        List<String> texts = new ArrayList<>();
        laidOut(list);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder == null) continue;
            View view = holder.itemView.findViewById(childId);
            if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        }
        return texts;
    }

    /** Clicks the first row whose view childId shows that text. */
    public static void clickRow(RecyclerView list, int childId, String text) {
        laidOut(list);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            View view = holder == null ? null : holder.itemView.findViewById(childId);
            if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
                holder.itemView.performClick();
                return;
            }
        }
        throw new AssertionError("no row shows " + text + ": " + texts(list, childId));
    }

    /** Clicks the row at an adapter position, scrolling it into view first. */
    public static void clickAt(RecyclerView list, int position) {
        list.scrollToPosition(position);
        laidOut(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) throw new AssertionError("no row " + position);
        holder.itemView.performClick();
    }

    /** The content of the newest popup window, when it is showing. */
    public static View popup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup == null || !popup.isShowing()) throw new AssertionError("no popup showing");
        return popup.getContentView();
    }

    /** True when a popup window is showing. */
    public static boolean popupShowing() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup != null && popup.isShowing();
    }

    /** The newest toast's text, or null. */
    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The message an activity's (or a view's) empty_layout shows, or null when it shows none. */
    public static String emptyMessage(Activity activity) {
        return emptyMessage(activity.getWindow().getDecorView());
    }

    public static String emptyMessage(View root) {
        View empty = root.findViewById(com.zaldator.healthy.R.id.empty_layout);
        if (empty == null || empty.getVisibility() != View.VISIBLE) return null;
        List<TextView> texts = new ArrayList<>();
        collectTexts(empty, texts);
        for (TextView text : texts) {
            if (text.getVisibility() == View.VISIBLE && text.getText().length() > 0) return text.getText().toString();
        }
        return null;
    }

    private static void collectTexts(View view, List<TextView> into) {
        if (view instanceof TextView) into.add((TextView) view);
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) collectTexts(((android.view.ViewGroup) view).getChildAt(i), into);
        }
    }

    /** True when a text view of the activity's window (a snackbar's, say) shows exactly that text. */
    public static boolean shows(Activity activity, String text) {
        List<TextView> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        for (TextView view : texts) {
            if (view.isShown() && text.equals(view.getText().toString())) return true;
        }
        return false;
    }

    /** The texts of all the text views inside a view (such as an ExpandableTextView), joined. */
    public static String allText(View view) {
        List<TextView> texts = new ArrayList<>();
        collectTexts(view, texts);
        StringBuilder joined = new StringBuilder();
        for (TextView text : texts) joined.append(text.getText());
        return joined.toString();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** An unpaid registration of the test user for place 3 of tomorrow morning at 王建国, payable until payBefore. */
    public static JsonObject unpaidOrder(String orderId, String createTime, long payBefore) {
        JsonObject order = new JsonObject();
        order.addProperty("orderId", orderId);
        order.addProperty("userId", "1");
        order.addProperty("patientId", "1");
        order.addProperty("patName", "张明");
        order.addProperty("medicalCardNo", "A0002");
        order.addProperty("hospitalId", "1");
        order.addProperty("hospName", "北京协和医院");
        order.addProperty("deptId", "1011");
        order.addProperty("deptName", "心血管内科");
        order.addProperty("docId", "1");
        order.addProperty("doctorName", "王建国");
        order.addProperty("postTitleName", "主任医师");
        order.addProperty("schId", "1");
        order.addProperty("seqId", "3");
        order.addProperty("orderTime", "2026-12-18 10:00-11:00");
        order.addProperty("treatTime", "2026-12-18 上午");
        order.addProperty("totalfee", "50.00");
        order.addProperty("status", "0");
        order.addProperty("payStatus", "0");
        order.addProperty("createTime", createTime);
        order.addProperty("payBefore", payBefore);
        return order;
    }
}
