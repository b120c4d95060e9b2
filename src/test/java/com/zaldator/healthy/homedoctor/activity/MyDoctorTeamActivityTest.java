/*
 * Walks from tab index 3 of the main screen through the team list, one team's members and one
 * member's page. Each step takes the intent the previous screen started with nextStarted, checks
 * its target class, builds that activity from the same intent with Robolectric and then polls with
 * waitFor until the server's data shows in its views. Each screen depends on the one before it, so
 * the steps must run in this order.
 */
package com.zaldator.healthy.homedoctor.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.zaldator.healthy.R;
import com.zaldator.healthy.ServerTestBase;
import com.zaldator.healthy.activity.MainActivity;
import com.zaldator.healthy.homedoctor.activity.signdoctor.HomeDoctorMemberDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.Collections;

import static com.zaldator.healthy.ServerTestBase.allowClicks;
import static com.zaldator.healthy.FeatureViews.click;
import static com.zaldator.healthy.FeatureViews.mainOnTab;
import static com.zaldator.healthy.FeatureViews.tap;
import static com.zaldator.healthy.BookingViews.text;
import static com.zaldator.healthy.FeatureViews.texts;
import static org.junit.Assert.assertEquals;

/** My doctor team (Me tab → 我的医生团队): the signed teams, their members, a member's page. */
public class MyDoctorTeamActivityTest extends ServerTestBase {

    @Before
    public void logIn() {
        // Runs before every test, so each test starts with the test user logged in.
        allowClicks();
        logInTestUser();
    }

    @Test
    public void theSignedTeamListsItsMembersAndAMemberOpensTheirPage() throws Exception {
        MainActivity main = mainOnTab(3);
        tap(main.findViewById(R.id.doctor_team));
        // The tap only records the intent; nothing runs until buildActivity below is given that
        // intent.
        Intent intent = nextStarted("my doctor team");
        assertEquals(MyDoctorTeamActivity.class.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, so the first load has begun
        // once this returns.
        MyDoctorTeamActivity teams = Robolectric.buildActivity(MyDoctorTeamActivity.class, intent).setup().get();
        final RecyclerView list = teams.findViewById(R.id.recyclerView);
        // the name is cut to the width of twelve Latin letters
        waitFor("the signed team", () -> texts(list, R.id.tv_team_name).equals(Collections.singletonList("和平里家...")));
        // The summary counts doctors and nurses in one string; the wait above has already shown
        // that the list holds exactly one row.
        assertEquals("2 医生,1 护士", texts(list, R.id.tv_team_member).get(0));

        // Opens row 0, the only team, as a whole row rather than through one of its child views.
        click(list, 0, 0);
        Intent membersIntent = nextStarted("the team's members");
        assertEquals(TeamMembersActivity.class.getName(), membersIntent.getComponent().getClassName());
        TeamMembersActivity members = Robolectric.buildActivity(TeamMembersActivity.class, membersIntent).setup().get();
        final RecyclerView doctors = members.findViewById(R.id.recyclerView);
        waitFor("the members", () -> texts(doctors, R.id.tv_doctor_name).equals(Arrays.asList("刘芳", "陈刚", "赵丽")));

        // Index 1 is the second member; the page must receive that member's id in "data" and the
        // team's id in "teamid_data", both as strings.
        click(doctors, 1, 0);
        Intent doctorIntent = nextStarted("the member's page");
        assertEquals(HomeDoctorMemberDetailActivity.class.getName(), doctorIntent.getComponent().getClassName());
        assertEquals("1102", doctorIntent.getStringExtra("data"));
        assertEquals("11", doctorIntent.getStringExtra("teamid_data"));
        HomeDoctorMemberDetailActivity doctor = Robolectric.buildActivity(HomeDoctorMemberDetailActivity.class, doctorIntent).setup().get();
        // The description is checked only after the name has loaded, because both come from the
        // same loaded detail.
        waitFor("the doctor", () -> "陈刚".equals(text(doctor, R.id.doctor_name)));
        assertEquals("副主任医师|全科", text(doctor, R.id.doctor_dec));
        waitFor("the sign mark", () -> "已签约".equals(text(doctor, R.id.issign)));
    }
}
