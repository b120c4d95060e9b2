/*
 * Tests signing a contract from the family doctor home screen. home() starts that screen with "12"
 * and waits until all five family rows are shown. The first test checks that self signing is
 * refused while the account holder is signed, then changes the store so the holder is no longer
 * covered and signs through team choice, notice and signature pad. The second test shows family
 * signing refused while a selected member is signed, then deselects members until only one is
 * left. After each signing, the tests read the orders and members in server.store().
 */
package com.zaldator.healthy.homedoctor.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.google.gson.JsonObject;
import com.zaldator.healthy.R;
import com.zaldator.healthy.ServerTestBase;
import com.zaldator.healthy.homedoctor.activity.signdoctor.SignLeadActivity;
import com.zaldator.healthy.homedoctor.activity.signdoctor.SignNoticeActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;

import static com.zaldator.healthy.BookingViews.launcher;
import static com.zaldator.healthy.FamilyDoctorViews.signOnPad;
import static com.zaldator.healthy.FamilyDoctorViews.toastSays;
import static com.zaldator.healthy.ServerTestBase.allowClicks;
import static com.zaldator.healthy.FeatureViews.click;
import static com.zaldator.healthy.FeatureViews.tap;
import static com.zaldator.healthy.BookingViews.text;
import static com.zaldator.healthy.FeatureViews.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Signing a family-doctor contract from a centre's family doctor home: for oneself, for family members. */
public class SignHomeActivityTest extends ServerTestBase {

    @Before
    public void logIn() {
        allowClicks();
        logInTestUser();
    }

    private SignHomeActivity home() throws Exception {
        SignHomeActivity.start(launcher(), "12");
        SignHomeActivity home = Robolectric.buildActivity(SignHomeActivity.class, nextStarted("the family doctor home")).setup().get();
        final RecyclerView members = home.findViewById(R.id.recyclerview);
        // The screen counts as ready only when all five member tags are shown.
        waitFor("the family", () -> texts(members, R.id.tv_tags).size() == 5);
        return home;
    }

    @Test
    public void theFamilyShowsWhoIsSignedAndOneSignsForOneself() throws Exception {
        SignHomeActivity home = home();
        RecyclerView members = home.findViewById(R.id.recyclerview);
        // The first row is the account holder, labelled 本人; the others show names.
        assertEquals(Arrays.asList("本人", "李娟", "张小宝", "张建国", "李秀兰"), texts(members, R.id.tv_tags));
        assertEquals("张明", text(home, R.id.tvUserName));
        assertEquals(View.VISIBLE, home.findViewById(R.id.cvTeam).getVisibility());
        assertEquals("和平里家庭医生一队", text(home, R.id.tvTeamName));
        assertEquals("队长:刘芳", text(home, R.id.tvTeamTitle));
        assertEquals("和平里社区卫生服务中心", text(home, R.id.tvHospitalName));
        // already signed
        tap(home.findViewById(R.id.btSelfSign));
        // The holder is already covered, so self signing stops at a toast.
        toastSays("您已签约过家庭医生");
        // Selecting row 4 switches the shown person; that person is unsigned, so the not-signed
        // card replaces the team card.
        click(members, 4, 0);
        assertEquals("李秀兰", text(home, R.id.tvUserName));
        assertEquals(View.VISIBLE, home.findViewById(R.id.cvNoSign).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.cvTeam).getVisibility());

        // once the account holder's contract no longer covers them, they sign for themselves
        JsonObject unsigned = new JsonObject();
        // Both changes are needed: the holder's signStatus becomes "-1" and the holder's id is
        // dropped from order 5001's memberIds, which leaves "2;3;4".
        unsigned.addProperty("signStatus", "-1");
        server.store().update("familyMembers", "1", unsigned);
        JsonObject others = new JsonObject();
        others.addProperty("memberIds", "2;3;4");
        server.store().update("familyOrders", "5001", others);
        // A new home screen is built so it loads the changed records.
        home = home();
        tap(home.findViewById(R.id.btSelfSign));
        Intent intent = nextStarted("self signing");
        assertEquals(SelfSignActivity.class.getName(), intent.getComponent().getClassName());
        SelfSignActivity sign = Robolectric.buildActivity(SelfSignActivity.class, intent).setup().get();
        final RecyclerView teams = sign.findViewById(R.id.recyclerView);
        waitFor("the centre's teams", () -> texts(teams, R.id.tvTeamName).equals(Arrays.asList("和平里家庭医生一队", "和平里家庭医生二队")));
        assertEquals("3名成员", texts(teams, R.id.tvTeamMemberCount).get(0));
        assertEquals("张明", text(sign, R.id.tvUserName));
        waitFor("the default address", () -> text(sign, R.id.tvAddressInfo).equals("张明 13800000001\n北京市北京市东城区东华门街道1号"));

        // Submitting checks in order: a team must be chosen, then the notice accepted, and only
        // then does the signature pad appear.
        tap(sign.findViewById(R.id.btnDo));
        toastSays("请选择家庭医生团队");
        click(teams, 1, 0);
        tap(sign.findViewById(R.id.btnDo));
        toastSays("请阅读并同意签约须知");
        // Opening the notice does not tick the box, so the test ticks it directly.
        tap(sign.findViewById(R.id.desc));
        assertEquals(SignNoticeActivity.class.getName(), nextStarted("the signing notice").getComponent().getClassName());
        ((CheckBox) sign.findViewById(R.id.checkbox)).setChecked(true);
        tap(sign.findViewById(R.id.btnDo));
        signOnPad(sign);

        // After signing, the screen finishes and starts the animation screen.
        waitFor("the sign animation", () -> sign.isFinishing());
        Intent lead = nextStarted("the sign animation");
        assertEquals(SignLeadActivity.class.getName(), lead.getComponent().getClassName());
        SignLeadActivity animation = Robolectric.buildActivity(SignLeadActivity.class, lead).setup().get();
        // During setup the animation screen starts the contract list and finishes itself.
        assertEquals(MySignActivity.class.getName(), nextStarted("my contracts").getComponent().getClassName());
        assertTrue(animation.isFinishing());
        // Finds orders whose memberIds is exactly "1"; there must be exactly one, the new
        // contract.
        List<JsonObject> mine = server.store().where("familyOrders", o -> "1".equals(o.get("memberIds").getAsString()));
        assertEquals(1, mine.size());
        assertEquals("12", mine.get(0).get("teamId").getAsString());
        // The order uses team 12 (row 1) and the default address 7001 that was shown.
        assertEquals("7001", mine.get(0).get("addressId").getAsString());
        assertEquals("0", mine.get(0).get("status").getAsString());
        // The signature is stored as a URL under the test server with the f/sign-1- prefix.
        assertTrue(mine.get(0).get("signature").getAsString().startsWith(server.baseUrl() + "f/sign-1-"));
        assertEquals("0", server.store().find("familyMembers", "id", "1").get("signStatus").getAsString());
    }

    @Test
    public void familySigningIsRefusedForSignedMembersUntilTheyAreLeftOut() throws Exception {
        SignHomeActivity home = home();
        tap(home.findViewById(R.id.btFamilySign));
        Intent intent = nextStarted("family signing");
        FamilySignActivity sign = Robolectric.buildActivity(FamilySignActivity.class, intent).setup().get();
        final RecyclerView teams = sign.findViewById(R.id.recyclerView);
        waitFor("the centre's teams", () -> texts(teams, R.id.tvTeamName).size() == 2);
        // All five members are selected by default.
        assertEquals("已选择5位家庭成员", text(sign, R.id.tvMembers));
        click(teams, 0, 0);
        ((CheckBox) sign.findViewById(R.id.checkbox)).setChecked(true);
        // Waits for the default address, which is loaded separately from the team list.
        waitFor("the default address", () -> !text(sign, R.id.tvAddressInfo).isEmpty());
        tap(sign.findViewById(R.id.btnDo));
        signOnPad(sign);
        // The refusal names the first selected member who is already signed, and the store still
        // holds two orders.
        toastSays("张明已签约家庭医生");
        assertEquals(2, server.store().all("familyOrders").size());

        RecyclerView members = sign.findViewById(R.id.recyMember);
        // Each click toggles a row, so the first four are deselected and only the fifth member
        // stays selected.
        for (int i = 0; i < 4; i++) click(members, i, 0);
        assertEquals("已选择1位家庭成员", text(sign, R.id.tvMembers));
        tap(sign.findViewById(R.id.btnDo));
        signOnPad(sign);
        waitFor("the contract", () -> sign.isFinishing());
        // Exactly one waiting order exists: for member 5 only, with team 11 from row 0, and that
        // member's signStatus is now "0".
        List<JsonObject> waiting = server.store().where("familyOrders", o -> "0".equals(o.get("status").getAsString()));
        assertEquals(1, waiting.size());
        assertEquals("5", waiting.get(0).get("memberIds").getAsString());
        assertEquals("11", waiting.get(0).get("teamId").getAsString());
        assertEquals("0", server.store().find("familyMembers", "id", "5").get("signStatus").getAsString());
    }
}
