/*
 * Checks MainActivity's bottom tabs, its ViewPager and its double back-press exit with
 * Robolectric. With nobody logged in, the message and Me tabs start LoginActivity instead of
 * switching pages. With the test user logged in, they switch pages, and their fragments fill in
 * from the server, so those checks poll with waitFor. The select_position extra chooses the page
 * the screen opens on.
 */
package com.zaldator.healthy.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zaldator.healthy.BaseApplication;
import com.zaldator.healthy.R;
import com.zaldator.healthy.ServerTestBase;
import com.zaldator.healthy.activity.login.LoginActivity;
import com.zaldator.healthy.me.fragment.MeFragment;
import com.zaldator.healthy.message.fragment.MessageFragment;
import com.zaldator.healthy.widget.BottomTabView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The main screen's four tabs. */
public class MainActivityTest extends ServerTestBase {

    @Test
    public void messagesAndMeNeedLoginWhenNobodyIsLoggedIn() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomTabView tabs = main.findViewById(R.id.bottomTabView);
        // BottomTabView's children are clicked by index: child 2 is the message tab and child 3
        // the Me tab.
        tabs.getChildAt(2).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted("the login screen").getComponent().getClassName());
        tabs.getChildAt(3).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted("the login screen").getComponent().getClassName());
        // Both refused clicks leave the pager on its first page, index 0.
        assertEquals(0, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void loggedInUserSeesMessagesAndMe() throws Exception {
        logInTestUser();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomTabView tabs = main.findViewById(R.id.bottomTabView);
        final ViewPager pager = main.findViewById(R.id.viewPager);

        tabs.getChildAt(2).performClick();
        assertEquals(2, pager.getCurrentItem());
        final RecyclerView messages = fragment(main, MessageFragment.class).getView().findViewById(R.id.recyclerview);
        // the test user's message types 1, 3 and 4, one row each, from api/message/selectIndex
        waitFor("the message summary", () -> messages.getAdapter() != null && messages.getAdapter().getItemCount() >= 3);

        tabs.getChildAt(3).performClick();
        assertEquals(3, pager.getCurrentItem());
        final TextView name = fragment(main, MeFragment.class).getView().findViewById(R.id.p_username);
        // The Me tab shows the logged-in user's name once the server has answered.
        waitFor("the user's name", () -> "张明".equals(name.getText().toString()));
    }

    @Test
    public void selectPositionExtraPicksTheTab() {
        // "select_position" set to 1 makes the pager open on page 1 instead of 0.
        Intent intent = new Intent(BaseApplication.getInstance(), MainActivity.class).putExtra("select_position", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertEquals(1, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void twoBackPressesWithinTwoSecondsExit() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first press only shows the exit toast and keeps the screen. The second press, made
        // at once and so well inside the two seconds, finishes it.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
