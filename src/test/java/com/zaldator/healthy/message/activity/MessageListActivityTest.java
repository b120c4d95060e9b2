/*
 * Drives the messages feature end to end under Robolectric against the local replacement server.
 * It opens the main screen on tab 2, reads the summary of message types, and starts
 * MessageListActivity from the intent that a summary click or start() fires. It then checks
 * paging, read marking, the detail screen each type opens, the retry after a failed first page and
 * the empty state. Each test logs in first and uses waitFor to let asynchronous server answers
 * land on the UI. scrollToEnd triggers the next page, and requestsTo counts server calls so a test
 * can show that a scroll sent no new request.
 */
package com.zaldator.healthy.message.activity;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zaldator.healthy.R;
import com.zaldator.healthy.ServerTestBase;
import com.zaldator.healthy.activity.BrowserActivity;
import com.zaldator.healthy.activity.MainActivity;
import com.zaldator.healthy.homedoctor.activity.SignedDetailsActivity;
import com.zaldator.healthy.homedoctor.activity.SignedDetailsFeatureActivity;
import com.zaldator.healthy.me.RegDetailsActivity;
import com.zaldator.healthy.me.bean.RegistrationVo;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import replacement.server.ReplacementServer;

import static com.zaldator.healthy.FeatureViews.click;
import static com.zaldator.healthy.FeatureViews.indexOf;
import static com.zaldator.healthy.FeatureViews.mainOnTab;
import static com.zaldator.healthy.FeatureViews.row;
import static com.zaldator.healthy.BookingViews.text;
import static com.zaldator.healthy.FeatureViews.texts;
import static com.zaldator.healthy.FeatureViews.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Messages: the Messages tab's summary by type, one type's list paged by 10, and each type's detail screen. */
public class MessageListActivityTest extends ServerTestBase {

    /**
     * Runs before every test; the store query and the detail URL below expect this login to be
     * user id 1.
     */
    @Before
    public void logIn() {
        logInTestUser();
    }

    @Test
    public void aTypesMessagesComeTenAPageAndOpenTheirPage() throws Exception {
        // The summary is filled asynchronously, so the wait checks both that the adapter exists
        // and that a known title is present before any row is indexed.
        MainActivity main = mainOnTab(2);
        final RecyclerView summary = main.findViewById(R.id.recyclerview);
        waitFor("the summary", () -> summary.getAdapter() != null && texts(summary, R.id.title).contains("健康资讯"));
        // Rows are found by their title rather than a fixed position, so a change in summary order
        // does not break the assertions.
        int news = indexOf(summary, R.id.title, "健康资讯");
        // The badge reads 12, the same count the list below reaches after its second page (10
        // rows, then 2).
        assertEquals("12", text(row(summary, news), R.id.tv_message_unread));
        assertEquals("本期健康资讯：冬季养生", text(row(summary, news), R.id.message));

        // A click both clears the adapter item's unread count to 0 and starts the list for that
        // type. The intent carries msgtype 3.
        click(summary, news, 0);
        assertEquals("0", ((com.zaldator.healthy.message.adapter.MessageTypeAdapter) summary.getAdapter()).getItem(news).unread);
        Intent intent = nextStarted("the news messages");
        assertEquals("3", intent.getStringExtra("msgtype"));
        // The activity is built from the captured intent instead of being launched, because under
        // Robolectric a started activity is only recorded.
        MessageListActivity list = Robolectric.buildActivity(MessageListActivity.class, intent).setup().get();
        assertEquals("健康资讯", text(list, R.id.tvTitle));
        final RecyclerView messages = list.findViewById(R.id.recyclerview);
        // A full first page holds exactly 10 rows. Reaching 12 after the next scroll means the
        // second page returned 2.
        waitFor("the first page", () -> data(messages) == 10);
        assertEquals("健康资讯第11期", text(row(messages, 0), R.id.title));
        assertEquals("本期健康资讯：冬季养生", text(row(messages, 0), R.id.desc));

        scrollToEnd(messages);
        waitFor("the second page", () -> data(messages) == 12);
        assertEquals("挂号成功", text(row(messages, 11), R.id.title));
        // the last page was short: scrolling asks for no more
        long requests = requestsTo("api/message/selectList");
        scrollToEnd(messages);
        assertEquals(requests, requestsTo("api/message/selectList"));
        // what was listed is read now
        assertTrue(server.store().where("messages", m -> "3".equals(m.get("msgType").getAsString())
                && "1".equals(m.get("userId").getAsString()) && !"1".equals(m.get("isRead").getAsString())).isEmpty());

        // Row 0 opens BrowserActivity with a detail URL built from the server base URL, user id 1
        // and item id 2, and the row's title becomes the page title.
        click(messages, 0, 0);
        Intent page = nextStarted("the news page");
        assertEquals(BrowserActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(server.baseUrl() + "api/news/detail?userId=1&id=2", page.getStringExtra("webview_key"));
        assertEquals("健康资讯第11期", page.getStringExtra("webview_title"));
    }

    @Test
    public void eachTypeOpensItsDetailScreen() throws Exception {
        MainActivity main = mainOnTab(2);
        // start(context, type, title) fires the intent that nextStarted captures. Type 1 lists
        // registrations, whose rows add a hospital and a charge.
        MessageListActivity.start(main, "1", "挂号提醒");
        MessageListActivity registrations = Robolectric.buildActivity(MessageListActivity.class, nextStarted("registration messages")).setup().get();
        RecyclerView list = registrations.findViewById(R.id.recyclerview);
        waitFor("the registration messages", () -> data(list) == 3);
        assertEquals("预约成功", text(row(list, 0), R.id.title));
        assertEquals("北京协和医院", text(row(list, 0), R.id.tv_registration_hospital));
        assertEquals("50.00元", text(row(list, 0), R.id.charge));
        click(list, 0, 0);
        Intent detail = nextStarted("the registration");
        assertEquals(RegDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // The registration row passes the whole RegistrationVo as a parcelable, not just an id.
        RegistrationVo registration = detail.getParcelableExtra("param_data");
        assertEquals("11", registration.id);
        assertEquals("张明", registration.patName);

        // Types 7 and 6 open two different signed-service screens, and both are keyed by
        // param_signedId.
        assertOpens(main, "7", "签约成功", SignedDetailsActivity.class, "param_signedId");
        assertOpens(main, "6", "服务已开通", SignedDetailsFeatureActivity.class, "param_signedId");
    }

    @Test
    public void aFailedFirstPageOffersARetryAndAnEmptyTypeSaysSo() throws Exception {
        MainActivity main = mainOnTab(2);
        // The port is kept so the server can be restarted on the address the app already uses.
        // Stopping it first makes the first page request fail.
        int port = server.port();
        server.stop();
        MessageListActivity.start(main, "3", "健康资讯");
        MessageListActivity list = Robolectric.buildActivity(MessageListActivity.class, nextStarted("the news messages")).setup().get();
        View empty = list.findViewById(R.id.empty_layout);
        waitFor("the error", () -> !withText(empty, "网络连接失败，请检查网络").isEmpty());
        // A failed first page adds no rows, so the data count stays 0.
        assertEquals(0, data(list.findViewById(R.id.recyclerview)));

        server = ReplacementServer.start(port);
        // Tapping the empty layout retries the first page, and the layout is expected to hide once
        // 10 rows arrive.
        empty.performClick();
        waitFor("the list after the retry", () -> data(list.findViewById(R.id.recyclerview)) == 10);
        assertEquals(View.GONE, empty.getVisibility());

        // Type 2 has no messages in the store, so the empty layout shows the no-data text instead
        // of the network error.
        MessageListActivity.start(main, "2", "缴费提醒");
        MessageListActivity none = Robolectric.buildActivity(MessageListActivity.class, nextStarted("a type without messages")).setup().get();
        waitFor("the empty page", () -> !withText(none.findViewById(R.id.empty_layout), "没有数据，点击重试").isEmpty());
    }

    /**
     * Opens the list for one type, waits for at least one row and clicks row 0. It then checks
     * that the started screen has the given class and that the named extra holds id 1.
     */
    private static void assertOpens(MainActivity main, String type, String title, Class<?> screen, String extra) throws Exception {
        MessageListActivity.start(main, type, title);
        MessageListActivity activity = Robolectric.buildActivity(MessageListActivity.class, nextStarted("type " + type)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        waitFor("type " + type + "'s messages", () -> data(list) > 0);
        assertEquals(title, text(row(list, 0), R.id.title));
        click(list, 0, 0);
        Intent detail = nextStarted(screen.getSimpleName());
        assertEquals(screen.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra(extra));
    }

    private static int data(RecyclerView list) {
        // Counts the adapter's data items rather than getItemCount, which can also include extra
        // views such as a load-more row.
        return ((com.dl7.recycler.adapter.BaseQuickAdapter<?>) list.getAdapter()).getData().size();
    }

    /** Scrolls the list to its last row, as the user does, so that it asks for more. */
    private static void scrollToEnd(RecyclerView list) {
        // An unattached list has no size under Robolectric, so it is given a fixed 1080x1200 frame
        // first. Without it, scrollBy moves nothing and no further page is requested.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1200);
        // 100000 pixels is far past any page, so the scroll stops at the last row.
        list.scrollBy(0, 100000);
        // Idling the main looper runs the scroll callbacks before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static long requestsTo(String path) {
        // Matching by suffix ignores the base URL, and the count covers every request this server
        // has recorded.
        return server.requests().stream().filter(r -> r.path.endsWith(path)).count();
    }
}
