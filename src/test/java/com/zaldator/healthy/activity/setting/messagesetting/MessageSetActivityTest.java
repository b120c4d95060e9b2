/*
 * Toggles push notifications from the settings screen and checks that the value is saved in two
 * places, on the server and in the saved user. The second toggle happens after the user has been
 * deleted, so the server refuses it and the saved value must stay "0".
 */
package com.zaldator.healthy.activity.setting.messagesetting;

import android.content.Intent;
import android.support.v7.widget.SwitchCompat;

import com.zaldator.healthy.R;
import com.zaldator.healthy.ServerTestBase;
import com.zaldator.healthy.activity.setting.SettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static com.zaldator.healthy.AccountViews.click;
import static com.zaldator.healthy.AccountViews.savedUser;
import static com.zaldator.healthy.AccountViews.settingsFromMeTab;
import static com.zaldator.healthy.AccountViews.waitForSnackbar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Turning push notifications off and on (api/user/messageSwitch), kept in the saved user. */
public class MessageSetActivityTest extends ServerTestBase {

    @Test
    public void switchingOffIsStoredOnTheServerAndInTheSavedUser() throws Exception {
        logInAs(server, "401");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, settingsFromMeTab()).setup().get();
        click(setting, R.id.msg_setting);
        Intent intent = nextStarted("the push setting");
        assertEquals(MessageSetActivity.class.getName(), intent.getComponent().getClassName());

        MessageSetActivity messages = Robolectric.buildActivity(MessageSetActivity.class, intent).setup().get();
        SwitchCompat push = messages.findViewById(R.id.switch_compat);
        // The switch starts on for user 401.
        assertTrue(push.isChecked());
        push.performClick();
        // The saved user's switch turns "0" only after the server's answer is handled, so the test
        // waits for it.
        waitFor("the saved switch", () -> "0".equals(savedUser().getMessageSwitch()));
        assertEquals("0", server.store().find("users", "id", "401").get("messageSwitch").getAsString());

        // refused by the server: the saved switch stays
        server.store().delete("users", "401");
        push.performClick();
        // The server's refusal message is shown to the user.
        waitForSnackbar(messages, "用户不存在");
        // The saved switch is not flipped back to "1" when the server refuses.
        assertEquals("0", savedUser().getMessageSwitch());
    }
}
