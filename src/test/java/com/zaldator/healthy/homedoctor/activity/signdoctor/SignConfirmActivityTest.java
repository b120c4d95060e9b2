/*
 * Walks through signing a family-doctor contract again after it was refused.
 * teamOfTheRefusedContract opens stored contract "5002", checks its refusal reason, taps sign
 * again and returns the team detail screen; each test starts from that screen. From there the
 * tests check the team's members and linked pages, then the confirmation screen's member grid,
 * default address, sign dialog and handwriting pad. They end by checking the one new waiting
 * record in familyOrders. The last test checks the select-all checkbox when the server refuses to
 * list the family.
 */
package com.zaldator.healthy.homedoctor.activity.signdoctor;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.google.gson.JsonObject;
import com.venusic.handwrite.view.HandWriteView;
import com.zaldator.healthy.R;
import com.zaldator.healthy.ServerTestBase;
import com.zaldator.healthy.homedoctor.activity.SignedDetailsActivity;
import com.zaldator.healthy.widget.dialog.SignDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;

import static com.zaldator.healthy.FamilyDoctorViews.bound;
import static com.zaldator.healthy.FamilyDoctorViews.boundText;
import static com.zaldator.healthy.BookingViews.launcher;
import static com.zaldator.healthy.FamilyDoctorViews.drawStroke;
import static com.zaldator.healthy.FamilyDoctorViews.returnResult;
import static com.zaldator.healthy.FamilyDoctorViews.startedForResult;
import static com.zaldator.healthy.FamilyDoctorViews.toastSays;
import static com.zaldator.healthy.ServerTestBase.allowClicks;
import static com.zaldator.healthy.FeatureViews.click;
import static com.zaldator.healthy.FeatureViews.dialog;
import static com.zaldator.healthy.FeatureViews.tap;
import static com.zaldator.healthy.BookingViews.text;
import static com.zaldator.healthy.FeatureViews.texts;
import static com.zaldator.healthy.FeatureViews.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Signing again after a refused contract (我的签约 → 再次签约): the team's detail with its members and notice, the
 * confirmation with the family and the contact address, the handwritten signature.
 */
public class SignConfirmActivityTest extends ServerTestBase {

    @Before
    public void logIn() {
        // Runs before each test so taps register and the contract loaded by the shared helper is
        // the test user's.
        allowClicks();
        logInTestUser();
    }

    private static SignHomeDoctorDetailActivity teamOfTheRefusedContract() throws Exception {
        // Opens the contract through its own start helper and waits for the refused state before
        // reading the refusal section, which is expected to be visible only in that state.
        SignedDetailsActivity.start(launcher(), "5002");
        final SignedDetailsActivity refused = Robolectric.buildActivity(SignedDetailsActivity.class, nextStarted("the contract")).setup().get();
        waitFor("the refused contract", () -> "审核未通过".equals(text(refused, R.id.sign_staus)));
        assertEquals(View.VISIBLE, refused.findViewById(R.id.check_layout).getVisibility());
        assertEquals("身份信息与户籍登记不符，请核对后重新签约", text(refused, R.id.check_desc));
        tap(refused.findViewById(R.id.again));
        Intent intent = nextStarted("the team's detail");
        // The team detail receives the team id "12" as its "data" extra.
        assertEquals("12", intent.getStringExtra("data"));
        final SignHomeDoctorDetailActivity team = Robolectric.buildActivity(SignHomeDoctorDetailActivity.class, intent).setup().get();
        waitFor("the team", () -> "和平里家庭医生二队".equals(text(team, R.id.team_name)));
        return team;
    }

    @Test
    public void theTeamsDetailShowsItsServicesMembersAndNotice() throws Exception {
        SignHomeDoctorDetailActivity team = teamOfTheRefusedContract();
        // Nobody has signed with this team yet. Members are summarised by role, two doctors and
        // one nurse, and the services are rendered as one text joined with blank lines.
        assertEquals("签约数 0", text(team, R.id.sign_num));
        assertEquals("和平里社区卫生服务中心", text(team, R.id.community_info));
        assertEquals("1年", text(team, R.id.agreemlimit));
        assertEquals("2名医生、1名护士", text(team, R.id.team_member));
        assertEquals("1)建立并管理居民健康档案\n\n2)每年一次免费健康体检\n\n3)慢性病随访与用药指导",
                ((android.widget.TextView) ((android.view.ViewGroup) team.findViewById(R.id.content)).getChildAt(0)).getText().toString());
        final RecyclerView members = team.findViewById(R.id.recyclerview);
        waitFor("the team's members, the leader first", () -> texts(members, R.id.name).equals(Arrays.asList("王静", "孙立", "周敏")));

        // The notice link is checked by the class it starts, without building that screen.
        tap(team.findViewById(R.id.notice));
        assertEquals(SignNoticeActivity.class.getName(), nextStarted("the notice").getComponent().getClassName());

        tap(team.findViewById(R.id.team_detail));
        Intent teamIntent = nextStarted("the team page");
        HomeDoctorTeamDetailActivity teamPage = Robolectric.buildActivity(HomeDoctorTeamDetailActivity.class, teamIntent).setup().get();
        waitFor("the team page", () -> "和平里家庭医生二队".equals(text(teamPage, R.id.team_name)));
        assertEquals("儿童保健、老年人健康管理", text(teamPage, R.id.goodat));
        // The test expects the team page not to show the signed label, consistent with the refused
        // contract and the sign count of 0.
        assertFalse("已签约".equals(text(teamPage, R.id.issign)));

        // The second member row opens that doctor's detail, with the member id "1202" passed as
        // "data".
        click(members, 1, 0);
        Intent doctorIntent = nextStarted("the doctor");
        assertEquals("1202", doctorIntent.getStringExtra("data"));
        HomeDoctorMemberDetailActivity doctor = Robolectric.buildActivity(HomeDoctorMemberDetailActivity.class, doctorIntent).setup().get();
        waitFor("the doctor", () -> "孙立".equals(text(doctor, R.id.doctor_name)));
        assertEquals("医师|全科", text(doctor, R.id.doctor_dec));
        assertEquals("和平里社区卫生服务中心", text(doctor, R.id.community_info));
    }

    @Test
    public void signingAgainForAFamilyMemberNeedsAMemberAndCreatesTheContract() throws Exception {
        SignHomeDoctorDetailActivity team = teamOfTheRefusedContract();
        // not without agreeing to the notice
        tap(bound(team, "sign"));
        assertNull(shadowOf(team).peekNextStartedActivity());
        ((CheckBox) team.findViewById(R.id.checkbox)).setChecked(true);
        tap(bound(team, "sign"));
        // With the notice accepted, the same tap opens the confirmation screen, which shows the
        // team name passed along.
        Intent intent = nextStarted("the confirmation");
        final SignConfirmActivity confirm = Robolectric.buildActivity(SignConfirmActivity.class, intent).setup().get();
        assertEquals("和平里家庭医生二队", text(confirm, R.id.team_name));
        final RecyclerView family = confirm.findViewById(R.id.recyclerview);
        // the members, signed ones first greyed out, and the tile that adds a member
        waitFor("the family", () -> family.getAdapter().getItemCount() == 6);
        List<String> names = texts(family, R.id.name);
        assertEquals("李秀兰", names.get(0));
        // The default contact address is loaded in a separate response, so its bound fields are
        // awaited on their own. The address text joins province and city before the street.
        waitFor("the default address", () -> "张明".equals(boundText(confirm, "name")));
        assertEquals("13800000001", boundText(confirm, "phone"));
        assertEquals("北京市北京市东城区东华门街道1号", boundText(confirm, "address"));

        // Confirming with no member selected shows the prompt asking the user to choose a family
        // member.
        tap(confirm.findViewById(R.id.confirm));
        waitFor("the refusal", () -> !withText(confirm.getWindow().getDecorView(), "请选择家庭成员").isEmpty());
        // The second member has already signed, so selecting it only shows a toast and does not
        // select it.
        click(family, 1, 0);
        toastSays("该成员已经签约");
        // the last tile adds a member
        click(family, 5, 0);
        assertEquals(com.zaldator.healthy.homedoctor.activity.FamilyMemberInfoActivity.class.getName(),
                startedForResult(confirm, "the new member").getComponent().getClassName());
        // Selecting the first member and confirming opens SignDialog with the team's name. Its
        // confirm leads to the signing pad.
        click(family, 0, 0);
        tap(confirm.findViewById(R.id.confirm));
        Dialog signDialog = dialog(SignDialog.class);
        assertEquals("和平里家庭医生二队", text(signDialog.findViewById(android.R.id.content), R.id.name));
        tap(signDialog.findViewById(R.id.confirm));

        // the pad refuses to save nothing, and clearing takes the writing away
        Intent padRequest = startedForResult(confirm, "the signing pad");
        final SignActivity pad = Robolectric.buildActivity(SignActivity.class, padRequest).setup().get();
        // Saving an empty pad only toasts. After a stroke, clearing must leave isSign false, so a
        // second stroke is drawn before the save that uploads.
        tap(pad.findViewById(R.id.save));
        toastSays("还没有签名！");
        HandWriteView writing = pad.findViewById(R.id.view);
        drawStroke(writing);
        tap(pad.findViewById(R.id.clear));
        assertFalse(writing.isSign());
        drawStroke(writing);
        tap(pad.findViewById(R.id.save));
        waitFor("the uploaded signature", pad::isFinishing);
        // Exactly one base64 image upload is expected for the saved signature.
        assertTrue(server.requests().stream().filter(r -> r.path.endsWith("uploadImageBase64")).count() == 1);
        // Hands the pad's result back to the confirmation screen, which then creates the contract
        // and finishes.
        returnResult(confirm, padRequest, pad);

        waitFor("the sign animation", () -> confirm.isFinishing());
        assertEquals(SignLeadActivity.class.getName(), nextStarted("the sign animation").getComponent().getClassName());
        // Exactly one record with status "0" is expected afterwards, for team "12", member "5" and
        // address "7001".
        List<JsonObject> waiting = server.store().where("familyOrders", o -> "0".equals(o.get("status").getAsString()));
        assertEquals(1, waiting.size());
        assertEquals("12", waiting.get(0).get("teamId").getAsString());
        assertEquals("5", waiting.get(0).get("memberIds").getAsString());
        assertEquals("7001", waiting.get(0).get("addressId").getAsString());
    }

    @Test
    public void selectingTheWholeFamilyWhenItCouldNotBeListedSelectsNobody() throws Exception {
        SignHomeDoctorDetailActivity team = teamOfTheRefusedContract();
        ((CheckBox) team.findViewById(R.id.checkbox)).setChecked(true);
        tap(bound(team, "sign"));
        Intent intent = nextStarted("the confirmation");
        server.store().delete("users", "1"); // the server now refuses to list the family
        // Counts the requests made so far, so the wait below only considers requests sent after
        // the confirmation screen is built.
        final int asked = server.requests().size();
        final SignConfirmActivity confirm = Robolectric.buildActivity(SignConfirmActivity.class, intent).setup().get();
        waitFor("the family asked for", () -> server.requests().stream().skip(asked).anyMatch(r -> r.path.endsWith("selectListUsermember")));
        // Ticking select-all is expected to check the box even though the failed request left the
        // grid with no members to select.
        tap(confirm.findViewById(R.id.checkbox));
        assertTrue(((CheckBox) confirm.findViewById(R.id.checkbox)).isChecked());
        assertEquals(0, ((RecyclerView) confirm.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
    }
}
