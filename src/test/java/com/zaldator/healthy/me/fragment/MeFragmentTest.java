/*
 * Checks the Me tab against the test server with user 1 logged in. The summary must follow the
 * server's copy of the user, which replaces the copy saved at login, and each entry must start the
 * expected screen. Each test changes the user in server.store() before opening the tab. It then
 * waits for the summary view, or the login user held by the app component, to show the change.
 * assertOpens taps an entry and checks the class named by the next started intent, returning that
 * intent so that its extras can be checked too.
 */
package com.zaldator.healthy.me.fragment;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zaldator.base.config.UrlConfig;
import com.zaldator.healthy.BaseApplication;
import com.zaldator.healthy.R;
import com.zaldator.healthy.ServerTestBase;
import com.zaldator.healthy.activity.BrowserActivity;
import com.zaldator.healthy.activity.MainActivity;
import com.zaldator.healthy.activity.setting.SettingActivity;
import com.zaldator.healthy.collect.activity.CollectActivity;
import com.zaldator.healthy.healthRecord.personalInfo.activity.ChangePersonInfoActivity;
import com.zaldator.healthy.homedoctor.activity.AddressManageActivity;
import com.zaldator.healthy.homedoctor.activity.FamilyMemberActivity;
import com.zaldator.healthy.homedoctor.activity.MyDoctorTeamActivity;
import com.zaldator.healthy.homedoctor.activity.MyServiceActivity;
import com.zaldator.healthy.homedoctor.activity.MySignActivity;
import com.zaldator.healthy.me.MyBookRegActivity;
import com.zaldator.healthy.me.OfPatientActivity;
import com.zaldator.healthy.me.PersonalInformationActivity;
import com.zaldator.healthy.report.activity.ReportActivity;

import org.junit.Before;
import org.junit.Test;

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;

import static com.zaldator.healthy.FeatureViews.mainOnTab;
import static com.zaldator.healthy.BookingViews.text;
import static com.zaldator.healthy.BookingViews.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Me tab: the user's summary from the server and the screen each entry opens. */
public class MeFragmentTest extends ServerTestBase {

    @Before
    public void logIn() {
        logInTestUser();
    }

    @Test
    public void summaryAndEveryEntry() throws Exception {
        // the server's copy is newer than the one saved at login
        JsonObject newer = new JsonObject();
        newer.addProperty("userName", "张明华");
        newer.addProperty("userSex", "2");
        // Changed in the store before the tab opens, so the values the tab shows can only have
        // come from the server.
        server.store().update("users", "1", newer);
        MainActivity main = mainOnTab(3);
        final TextView name = main.findViewById(R.id.p_username);
        waitFor("the server's user", () -> "张明华".equals(name.getText().toString()));
        // userSex "2" shows as 女 followed by an age in years; the actual text is the failure
        // message if the match fails.
        assertTrue(text(main, R.id.user_sex_age), text(main, R.id.user_sex_age).matches("女  \\d+岁"));
        // The login user in the app component is replaced too, not only the view.
        assertEquals("张明华", BaseApplication.getAppComponent().getLoginUser().getUserName());

        assertOpens(main, R.id.p_username, PersonalInformationActivity.class);
        assertOpens(main, R.id.book_reg, MyBookRegActivity.class);
        assertOpens(main, R.id.of_patient, OfPatientActivity.class);
        assertOpens(main, R.id.health_file, ChangePersonInfoActivity.class);
        assertOpens(main, R.id.my_reports, ReportActivity.class);
        assertOpens(main, R.id.my_favorite, CollectActivity.class);
        assertOpens(main, R.id.serve, MyServiceActivity.class);
        assertOpens(main, R.id.family, FamilyMemberActivity.class);
        assertOpens(main, R.id.address, AddressManageActivity.class);
        assertOpens(main, R.id.sign, MySignActivity.class);
        assertOpens(main, R.id.doctor_team, MyDoctorTeamActivity.class);

        // the constitution self-test page, with the user's id
        Intent test = assertOpens(main, R.id.tv_vaccination, BrowserActivity.class);
        // The self-test page gets the user's id 1 as a query parameter on the home doctor base
        // URL.
        assertEquals(UrlConfig.homeDocUrl + "physique-test/physiquelist.html?userId=1", test.getStringExtra("webview_key"));
        assertEquals("中医体质辨识个人中心", test.getStringExtra("webview_title"));

        // Settings is a menu item, not a view, so it is clicked through the activity's shadow; the
        // started intent carries the user's id as an extra.
        shadowOf(main).clickMenuItem(R.id.nav_setting);
        Intent settings = nextStarted("the settings");
        assertEquals(SettingActivity.class.getName(), settings.getComponent().getClassName());
        assertEquals("1", settings.getStringExtra("userId"));
    }

    @Test
    public void healthEntriesAskForTheIdCardFirst() throws Exception {
        JsonObject noIdCard = new JsonObject();
        noIdCard.addProperty("idCard", "");
        server.store().update("users", "1", noIdCard);
        MainActivity main = mainOnTab(3);
        waitFor("the server's user", () -> "".equals(BaseApplication.getAppComponent().getLoginUser().getIdCard()));
        // Without an ID card the summary holds only the sex, with no age.
        assertEquals("", text(main, R.id.user_sex_age).replace("男", ""));

        // Each of these six entries needs the ID card. Instead of its own screen, each opens the
        // personal information page with the completion tip as its title and shows a toast.
        for (int entry : new int[]{R.id.health_file, R.id.serve, R.id.family, R.id.address, R.id.sign, R.id.doctor_team}) {
            Intent intent = assertOpens(main, entry, PersonalInformationActivity.class);
            assertEquals(main.getString(R.string.per_perfect_health_tip), intent.getStringExtra("title"));
            waitFor("the toast", () -> "请完善个人信息".equals(toast()));
        }
        // the entries that need no ID card still open
        assertOpens(main, R.id.of_patient, OfPatientActivity.class);
    }

    @Test
    public void aChildsAgeCountsOnlyTheMonthsThatHavePassed() throws Exception {
        LocalDate today = LocalDate.now();
        // The birthday is five years and two months ago, less one day, so the second month is not
        // yet complete: Period gives 5 years and 1 month, and the summary shows both.
        LocalDate birthday = today.minusYears(5).minusMonths(2).plusDays(1);
        // The birthday enters the ID card number as eight BASIC_ISO_DATE digits after a six-digit
        // prefix, and the summary's age comes from there.
        String idCard = "110101" + birthday.format(DateTimeFormatter.BASIC_ISO_DATE) + "0011";
        JsonObject child = new JsonObject();
        child.addProperty("idCard", idCard);
        server.store().update("users", "1", child);
        MainActivity main = mainOnTab(3);
        waitFor("the server's user", () -> idCard.equals(BaseApplication.getAppComponent().getLoginUser().getIdCard()));
        // Idled so that work posted on the main looper has run before the summary text is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Period age = Period.between(birthday, today);
        assertEquals("男  " + age.getYears() + "岁" + age.getMonths() + "月", text(main, R.id.user_sex_age));
    }

    private static Intent assertOpens(MainActivity main, int entry, Class<?> screen) throws Exception {
        // Idles first so that this tap is not dropped for coming in the same frame as the previous
        // one.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        main.findViewById(entry).performClick();
        Intent intent = nextStarted(screen.getSimpleName());
        // The full class name in the started intent must be the expected screen's.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
