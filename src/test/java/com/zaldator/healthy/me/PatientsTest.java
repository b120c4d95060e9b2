/*
 * Drives the patients screens end to end against the test server that ServerTestBase supplies,
 * with the seeded user 1 logged in before each test. Each test opens a screen through the app's
 * own click or start call. It then builds the activity from the intent that nextStarted reports,
 * so the screen gets the extras the app put there. Assertions compare the rows the adapter holds,
 * the records in server.store() and the requests the server recorded. The helpers at the end find
 * rows by patient id rather than by position, so the checks do not depend on where a row sits.
 */
package com.zaldator.healthy.me;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.zaldator.healthy.BaseApplication;
import com.zaldator.healthy.R;
import com.zaldator.healthy.ServerTestBase;
import com.zaldator.healthy.activity.MainActivity;
import com.zaldator.healthy.me.bean.PatientInfo;
import com.zaldator.healthy.me.model.PatientAdapter;
import com.zaldator.healthy.model.PatientSelection;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.zaldator.healthy.FeatureViews.click;
import static com.zaldator.healthy.FeatureViews.laidOut;
import static com.zaldator.healthy.FeatureViews.mainOnTab;
import static com.zaldator.healthy.FeatureViews.popup;
import static com.zaldator.healthy.FeatureViews.row;
import static com.zaldator.healthy.BookingViews.text;
import static com.zaldator.healthy.BookingViews.toast;
import static com.zaldator.healthy.FeatureViews.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Me tab → patients (visit cards): list, add, edit, delete, and picking one for a booking. */
public class PatientsTest extends ServerTestBase {

    @Before
    public void logIn() {
        logInTestUser();
    }

    @Test
    public void addEditAndDeleteAPatient() throws Exception {
        MainActivity main = mainOnTab(3);
        main.findViewById(R.id.of_patient).performClick();
        // The list page loads its rows from the server asynchronously, hence the wait below before
        // any row is read.
        OfPatientActivity list = Robolectric.buildActivity(OfPatientActivity.class, nextStarted("the patients")).setup().get();
        // Captured before anything changes, so the final wait can prove the list returns to
        // exactly these names, in the server's order.
        final List<String> before = storedNames();
        waitFor("the user's patients", () -> names(list).equals(before));
        // Patient 1 starts as the default one, so its sex cell carries the default marker; the
        // edit below moves that marker.
        assertEquals("男[默认]", text(row(recycler(list), position(list, "1")), R.id.sex));

        // add: the ID card number fills in the birthday and the sex
        laidOut(recycler(list)).findViewById(R.id.add).performClick();
        PatienDetailstActivity add = Robolectric.buildActivity(PatienDetailstActivity.class, nextStarted("the new patient")).setup().get();
        type(add, R.id.name, "张小美");
        // Typing the ID number alone fills the birthday field before any save: the eight digits
        // after the six-digit prefix appear with dashes.
        type(add, R.id.id_number, "11010120150101002X");
        assertEquals("2015-01-01", text(add, R.id.birthday));
        type(add, R.id.phone, "13800000009");
        add.findViewById(R.id.save).performClick();
        // The save is asynchronous, so the test polls the store for the record with this ID card
        // number instead of reading it at once.
        waitFor("the saved patient", () -> patientWithIdCard("11010120150101002X") != null);
        JsonObject saved = patientWithIdCard("11010120150101002X");
        // userId 1 is the logged-in test user. patSex 2 was never typed, so it comes from the ID
        // card number alone.
        assertEquals("1", saved.get("userId").getAsString());
        assertEquals("张小美", saved.get("patName").getAsString());
        assertEquals("13800000009", saved.get("patMobile").getAsString());
        assertEquals(2, saved.get("patSex").getAsInt());
        assertEquals("2015-01-01", saved.get("patBirthday").getAsString());
        waitFor("the toast", () -> "保存成功".equals(toast()));
        // The details page closes itself once the server has accepted the save.
        assertTrue(add.isFinishing());
        // The server assigns the id; every later row lookup goes through position with it.
        final String id = saved.get("id").getAsString();
        waitFor("the list with her", () -> names(list).size() == before.size() + 1);
        assertEquals("张小美", text(row(recycler(list), position(list, id)), R.id.name));

        // edit: a new phone and made the default; her sex stays, and the old default is one no longer
        click(recycler(list), position(list, id), 0);
        PatienDetailstActivity edit = Robolectric.buildActivity(PatienDetailstActivity.class, nextStarted("the patient's page")).setup().get();
        // For an existing patient the name field is disabled, so only the phone and the default
        // flag are changed here.
        assertFalse(edit.findViewById(R.id.name).isEnabled());
        assertEquals("13800000009", text(edit, R.id.phone));
        type(edit, R.id.phone, "13900000009");
        // The checkbox makes her the default. The store should then show isDefault 1, while patSex
        // and patName stay unchanged.
        edit.findViewById(R.id.checkbox).performClick();
        edit.findViewById(R.id.save).performClick();
        waitFor("the changed patient", () -> "13900000009".equals(server.store().find("patients", "id", id).get("patMobile").getAsString()));
        JsonObject changed = server.store().find("patients", "id", id);
        assertEquals(1, changed.get("isDefault").getAsInt());
        assertEquals(2, changed.get("patSex").getAsInt());
        assertEquals("张小美", changed.get("patName").getAsString());
        waitFor("her as the default", () -> "女[默认]".equals(text(row(recycler(list), position(list, id)), R.id.sex)));
        // Only one patient stays the default: the store clears isDefault on patient 1, and its row
        // loses the marker.
        assertEquals(0, server.store().find("patients", "id", "1").get("isDefault").getAsInt());
        assertEquals("男", text(row(recycler(list), position(list, "1")), R.id.sex));

        // delete, after confirming
        click(recycler(list), position(list, id), R.id.edit);
        // This time the row is tapped through its R.id.edit view instead of passing 0; both routes
        // open the same details page.
        PatienDetailstActivity delete = Robolectric.buildActivity(PatienDetailstActivity.class, nextStarted("her page again")).setup().get();
        delete.findViewById(R.id.delete).performClick();
        // Deleting asks first, and only the right-hand dialog button confirms; after that the
        // record disappears from the store.
        assertEquals("确定删除？", text(popup(), R.id.dialog_title));
        popup().findViewById(R.id.dialog_right_btn).performClick();
        waitFor("the deletion", () -> server.store().find("patients", "id", id) == null);
        waitFor("the toast", () -> "删除成功".equals(toast()));
        // The list ends equal to the names captured at the start, so the add and the delete left
        // no other trace.
        waitFor("the list without her", () -> names(list).equals(before));
    }

    @Test
    public void bookingPicksAPatientFromTheList() throws Exception {
        final List<PatientSelection> picked = new ArrayList<>();
        // The subscription must exist before the pick, because the selection is posted on the
        // app's RxBus and collected into picked.
        BaseApplication.getAppComponent().getRxBus().toObservable(PatientSelection.class)
                .subscribe(selection -> picked.add((PatientSelection) selection));
        // The last argument names the patient chosen before: below, the row with id 2 is checked,
        // and patient 1, the default, is not.
        OfPatientActivity.startFromType(mainOnTab(0), 1, "2");
        OfPatientActivity list = Robolectric.buildActivity(OfPatientActivity.class, nextStarted("the patients to pick from")).setup().get();
        waitFor("the user's patients", () -> names(list).equals(storedNames()));
        // the patient chosen before is the one checked, not the default one
        assertFalse(row(recycler(list), position(list, "1")).findViewById(R.id.check).isShown());
        assertTrue(row(recycler(list), position(list, "2")).findViewById(R.id.check).isShown());

        // In this mode a tapped row posts the selection at once: picked is checked right after the
        // click, with no wait.
        click(recycler(list), position(list, "1"), 0);
        assertEquals(1, picked.size());
        assertEquals("1", picked.get(0).patient.id);
        assertEquals("张明", picked.get(0).patient.patName);
        assertTrue(list.isFinishing());
        // Picking only closes the list; no intent is started for the patient page.
        assertNull("no patient page opens", org.robolectric.Shadows.shadowOf(BaseApplication.getInstance()).peekNextStartedActivity());
    }

    @Test
    public void wrongIdCardAndAPatientTwiceAreRefused() throws Exception {
        // Removes every patient of user 1, so the list opens on its empty page.
        for (JsonObject patient : server.store().where("patients", p -> "1".equals(p.get("userId").getAsString()))) {
            server.store().delete("patients", patient.get("id").getAsString());
        }
        OfPatientActivity.start(mainOnTab(3));
        OfPatientActivity list = Robolectric.buildActivity(OfPatientActivity.class, nextStarted("the patients")).setup().get();
        // no patient: the empty page offers to add one
        waitFor("the empty page", () -> !withText(list.getWindow().getDecorView(), "马上添加").isEmpty());
        assertFalse(withText(list.getWindow().getDecorView(), "你还没增加就诊人哦！").isEmpty());
        withText(list.getWindow().getDecorView(), "马上添加").get(0).performClick();
        PatienDetailstActivity add = Robolectric.buildActivity(PatienDetailstActivity.class, nextStarted("the new patient")).setup().get();
        // The request count taken before saving lets the next check prove the refusal happened on
        // the screen, with no request sent.
        long requests = requestsTo("api/patient/insertPatient");

        type(add, R.id.name, "张明");
        // The number has 17 characters instead of 18, so the screen refuses it.
        type(add, R.id.id_number, "11010119900307123");
        type(add, R.id.phone, "13800000001");
        add.findViewById(R.id.save).performClick();
        waitFor("the refusal", () -> !withText(add.getWindow().getDecorView(), "请填写正确身份证").isEmpty());
        assertEquals(requests, requestsTo("api/patient/insertPatient"));
        assertFalse(add.isFinishing());

        // the same person twice: the server refuses the second one and the page stays
        type(add, R.id.id_number, "110101199003071233");
        // Corrected to 18 characters, the same page now saves the patient that the second page
        // tries to add again.
        add.findViewById(R.id.save).performClick();
        waitFor("the first one saved", () -> "保存成功".equals(toast()));
        // The second page is built directly from an Intent with param_type 0, not through the
        // list, so no started intent is needed.
        PatienDetailstActivity again = Robolectric.buildActivity(PatienDetailstActivity.class,
                new Intent(BaseApplication.getInstance(), PatienDetailstActivity.class).putExtra("param_type", 0)).setup().get();
        type(again, R.id.name, "张明");
        type(again, R.id.id_number, "110101199003071233");
        type(again, R.id.phone, "13800000001");
        again.findViewById(R.id.save).performClick();
        waitFor("the server's refusal", () -> "该就诊人已存在".equals(toast()));
        assertFalse(again.isFinishing());
        // The store still holds a single patient for user 1, and the list that stayed open shows
        // only her.
        assertEquals(1, server.store().where("patients", p -> "1".equals(p.get("userId").getAsString())).size());
        waitFor("the list with the one patient", () -> names(list).equals(Arrays.asList("张明")));
    }

    /** Types into a field as the user does: focused first. */
    static void type(android.app.Activity activity, int id, String value) {
        EditText field = activity.findViewById(id);
        field.requestFocus();
        field.setText(value);
    }

    private static RecyclerView recycler(OfPatientActivity activity) {
        return activity.findViewById(R.id.recyclerview);
    }

    private static List<String> names(OfPatientActivity activity) {
        List<String> names = new ArrayList<>();
        PatientAdapter adapter = (PatientAdapter) recycler(activity).getAdapter();
        // Each name is read from the row view at each adapter position, so the comparison covers
        // what the screen shows, not only the adapter's data.
        for (int i = 0; i < adapter.getData().size(); i++) names.add(text(row(recycler(activity), i), R.id.name));
        return names;
    }

    /** The position of the row of the patient with that id. */
    private static int position(OfPatientActivity activity, String id) {
        List<PatientInfo> data = ((PatientAdapter) recycler(activity).getAdapter()).getData();
        // Throws AssertionError when the id is absent, so a missing patient fails the test with
        // its id in the message.
        for (int i = 0; i < data.size(); i++) if (id.equals(data.get(i).id)) return i;
        throw new AssertionError("no patient " + id);
    }

    /** The names of the test user's patients that the server holds, in its order. */
    private static List<String> storedNames() {
        List<String> names = new ArrayList<>();
        // Only records whose userId is 1, the logged-in user, count. The store's order is the
        // order the list is expected to show.
        for (JsonObject p : server.store().where("patients", p -> "1".equals(p.get("userId").getAsString()))) {
            names.add(p.get("patName").getAsString());
        }
        return names;
    }

    private static JsonObject patientWithIdCard(String idCard) {
        // Records without a patIdcard field are skipped. When several match, the first in store
        // order is returned, and null when none does.
        List<JsonObject> found = server.store().where("patients", p -> p.has("patIdcard") && idCard.equals(p.get("patIdcard").getAsString()));
        return found.isEmpty() ? null : found.get(0);
    }

    private static long requestsTo(String path) {
        // Counts every recorded request whose path ends with the given suffix; tests compare the
        // count before and after an action.
        return server.requests().stream().filter(r -> r.path.endsWith(path)).count();
    }
}
