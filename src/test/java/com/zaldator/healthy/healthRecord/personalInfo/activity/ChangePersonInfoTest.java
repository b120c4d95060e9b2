/*
 * Exercises the person picker that decides whose health record opens. Most tests log in the test
 * user and reach the picker from the Home tab of MainActivity. openPicker builds the picker from
 * the started intent and waits until its list holds as many entries as records() counts in the
 * server store. The tests then tap rows and check the result: the chosen person is written into
 * the login user and the lead page starts, an unsigned person is offered signing, a waiting one is
 * told, a child with no ID card is refused, or the list reloads after a member is added.
 * setSignStatus and direct store updates shape the server data before the app reads it.
 */
package com.zaldator.healthy.healthRecord.personalInfo.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.zaldator.healthy.BaseApplication;
import com.zaldator.healthy.R;
import com.zaldator.healthy.activity.MainActivity;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.fragment.home.HomeFragment;
import com.zaldator.healthy.healthRecord.RecordScreens;
import com.zaldator.healthy.healthRecord.healthHome.activity.HealtLeadActivity;
import com.zaldator.healthy.homedoctor.activity.FamilyMemberInfoActivity;
import com.zaldator.healthy.homedoctor.activity.signdoctor.CommunityListActivity;
import com.zaldator.healthy.me.PersonalInformationActivity;
import com.zaldator.healthy.me.fragment.MeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import replacement.server.ReplacementServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** J1: choosing whose health record to open: the entries, the picker, its sign-status check, the way in. */
public class ChangePersonInfoTest extends RecordScreens {

    @Test
    public void homeTabOpensThePickerAndAPersonOpensTheRecord() throws Exception {
        logInTestUser();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // fragment finds the HomeFragment among MainActivity's fragments; clicking its
        // health-record entry starts the picker that openPicker then picks up.
        fragment(main, HomeFragment.class).getView().findViewById(R.id.ll_healthrecord).performClick();
        ChangePersonInfoActivity picker = openPicker();
        // the account holder comes first and is chosen
        assertEquals("张明", text(picker, R.id.name));
        assertEquals(View.VISIBLE, picker.findViewById(R.id.add).getVisibility());

        RecyclerView people = picker.findViewById(R.id.recyclerview);
        // With this test data, the row at index 3 holds health record 4, as the assertions on the
        // login user below confirm.
        shownRow(people, 3).performClick();
        assertEquals("张建国", text(picker, R.id.name));
        Intent lead = nextStarted("the record's lead page");
        assertEquals(HealtLeadActivity.class.getName(), lead.getComponent().getClassName());
        // Choosing a person rewrites the shared login user, so later screens read this person's
        // health id, MPI and gender.
        LoginUser user = BaseApplication.getAppComponent().getLoginUser();
        assertEquals("4", user.health_id);
        assertEquals("MPI0004", user.mpi);
        assertEquals("男", user.gender);
    }

    @Test
    public void meTabOpensThePickerButOnlyWithAnIdCard() throws Exception {
        LoginUser user = logInTestUser();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View me = fragment(main, MeFragment.class).getView();
        me.findViewById(R.id.health_file).performClick();
        assertEquals(ChangePersonInfoActivity.class.getName(), nextStarted("the person picker").getComponent().getClassName());

        // The user object returned by logInTestUser is changed in place; the second tap sees the
        // blank ID card and goes to personal information with a notice instead of the picker.
        user.setIdCard("");
        me.findViewById(R.id.health_file).performClick();
        assertEquals(PersonalInformationActivity.class.getName(), nextStarted("the personal information").getComponent().getClassName());
        waitFor("the notice", () -> "请完善个人信息".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void anUnsignedPersonIsOfferedSigningAndAWaitingOneIsTold() throws Exception {
        // Member 4 is made unsigned (-1) and member 2 waiting (0); they are the people behind rows
        // 3 and 1 tapped below.
        setSignStatus("4", "-1");
        setSignStatus("2", "0");
        logInTestUser();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        fragment(main, HomeFragment.class).getView().findViewById(R.id.ll_healthrecord).performClick();
        ChangePersonInfoActivity picker = openPicker();
        RecyclerView people = picker.findViewById(R.id.recyclerview);

        shownRow(people, 3).performClick();
        waitFor("the sign offer", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        // The unsigned person's dialog has a visible positive button, and pressing it starts the
        // family-doctor community list.
        assertEquals(View.VISIBLE, offer.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility());
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(CommunityListActivity.class.getName(), nextStarted("the family doctors").getComponent().getClassName());

        shownRow(people, 1).performClick();
        // The waiting notice must be a dialog other than the earlier offer, or the wait would pass
        // at once on the old one.
        waitFor("the waiting notice", () -> ShadowDialog.getLatestDialog() != offer && ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog waiting = (AlertDialog) ShadowDialog.getLatestDialog();
        assertFalse(waiting.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility() == View.VISIBLE);
        Thread.sleep(700); // longer than the way in waits
        // Idling the main looper after the sleep lets any delayed start run, so the null below
        // shows the waiting person's record never opened.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(shadowOf(BaseApplication.getInstance()).getNextStartedActivity());
    }

    @Test
    public void theNameTappedBeforeTheRecordsArriveDoesNothing() throws Exception {
        logInTestUser();
        // With the server stopped the picker's records never load, so tapping the name at the top
        // must start nothing.
        server.stop();
        ChangePersonInfoActivity picker = Robolectric.buildActivity(ChangePersonInfoActivity.class).setup().get();
        picker.findViewById(R.id.name).performClick();
        assertNull(shadowOf(BaseApplication.getInstance()).getNextStartedActivity());
    }

    @Test
    public void aChildWithoutAnIdCardCantBeOpened() throws Exception {
        // Blanking member 3's ID card in the store makes the picker refuse that row with a notice.
        JsonObject child = server.store().find("familyMembers", "id", "3");
        JsonObject noCard = new JsonObject();
        noCard.addProperty("idCard", "");
        server.store().update("familyMembers", child.get("id").getAsString(), noCard);
        logInTestUser();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        fragment(main, HomeFragment.class).getView().findViewById(R.id.ll_healthrecord).performClick();
        ChangePersonInfoActivity picker = openPicker();

        shownRow((RecyclerView) picker.findViewById(R.id.recyclerview), 2).performClick();
        waitFor("the notice", () -> "没身份证的儿童不可查看档案".equals(ShadowToast.getTextOfLatestToast()));
        // No sign-status request carrying isCheckHealthRecord may have been sent, so the refusal
        // happens before any server check.
        for (ReplacementServer.Request request : server.requests()) {
            assertFalse(request.path.contains("selectSignStatus") && request.form.get("params").contains("isCheckHealthRecord"));
        }
    }

    @Test
    public void theAddButtonOpensTheMemberFormAndASavedMemberReloadsTheList() throws Exception {
        logInTestUser();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        fragment(main, HomeFragment.class).getView().findViewById(R.id.ll_healthrecord).performClick();
        ChangePersonInfoActivity picker = openPicker();
        picker.findViewById(R.id.add).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult form = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(FamilyMemberInfoActivity.class.getName(), form.intent.getComponent().getClassName());
        // The form is started for a result with code 100; receiveResult below hands RESULT_OK back
        // to the picker as if a member had been saved.
        assertEquals(100, form.requestCode);

        // members saved meanwhile make ten records, the most the picker offers to add to
        for (int i = records() + 1; i <= 10; i++) {
            // Copying member 2 gives each new row that member's userId, so records() counts it;
            // deepCopy leaves the stored row unchanged.
            JsonObject member = server.store().find("familyMembers", "id", "2").deepCopy();
            member.addProperty("id", "90" + i);
            member.addProperty("healthRecordId", "90" + i);
            member.addProperty("name", "成员" + i);
            server.store().insert("familyMembers", member);
        }
        shadowOf(picker).receiveResult(form.intent, android.app.Activity.RESULT_OK, null);
        final RecyclerView people = picker.findViewById(R.id.recyclerview);
        waitFor("the ten records", () -> people.getAdapter().getItemCount() == 10);
        // With ten records the add button is hidden.
        assertEquals(View.GONE, picker.findViewById(R.id.add).getVisibility());
    }

    private static ChangePersonInfoActivity openPicker() throws Exception {
        // Builds the picker from the last started intent and waits until its list length equals
        // records(), so callers see every entry of the account.
        Intent intent = nextStarted("the person picker");
        assertEquals(ChangePersonInfoActivity.class.getName(), intent.getComponent().getClassName());
        ChangePersonInfoActivity picker = Robolectric.buildActivity(ChangePersonInfoActivity.class, intent).setup().get();
        final RecyclerView people = picker.findViewById(R.id.recyclerview);
        waitFor("the account's records", () -> people.getAdapter().getItemCount() == records());
        return picker;
    }

    /** The health records of the test user's people on the server. */
    private static int records() {
        // A member counts only when it belongs to user 1 and has a non-empty healthRecordId, so a
        // record deleted by blanking that id drops out.
        return server.store().where("familyMembers", m -> "1".equals(m.get("userId").getAsString())
                && m.has("healthRecordId") && !m.get("healthRecordId").getAsString().isEmpty()).size();
    }

    private static void setSignStatus(String memberId, String status) {
        // Updates only the signStatus field of the member in the server store before the app reads
        // it.
        JsonObject fields = new JsonObject();
        fields.addProperty("signStatus", status);
        server.store().update("familyMembers", memberId, fields);
    }

    private static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        // Returns the first fragment of the given class held by MainActivity's support fragment
        // manager, and fails the test if there is none.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
