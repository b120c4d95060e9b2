/*
 * Tests the family member screens: adding an adult from the family doctor home, adding a child, a
 * province with no cities in the address picker, and editing and deleting from the Me tab's family
 * list. FamilyMemberInfoActivity is the form in every case. When it is opened for a result,
 * startedForResult and returnResult carry its result back to the screen that opened it, and that
 * screen must then show the change. Each test checks both the form's widgets and the familyMembers
 * records in the server's store. The helpers choose and type serve the bottom sheet lists and text
 * fields.
 */
package com.zaldator.healthy.homedoctor.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.google.gson.JsonObject;
import com.zaldator.healthy.BaseApplication;
import com.zaldator.healthy.R;
import com.zaldator.healthy.ServerTestBase;
import com.zaldator.healthy.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

import static com.zaldator.healthy.BookingViews.launcher;
import static com.zaldator.healthy.FamilyDoctorViews.returnResult;
import static com.zaldator.healthy.FamilyDoctorViews.startedForResult;
import static com.zaldator.healthy.FamilyDoctorViews.toastSays;
import static com.zaldator.healthy.ServerTestBase.allowClicks;
import static com.zaldator.healthy.FeatureViews.click;
import static com.zaldator.healthy.FeatureViews.dialog;
import static com.zaldator.healthy.FeatureViews.indexOf;
import static com.zaldator.healthy.FeatureViews.mainOnTab;
import static com.zaldator.healthy.FeatureViews.tap;
import static com.zaldator.healthy.BookingViews.text;
import static com.zaldator.healthy.FeatureViews.texts;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Family members: adding an adult (ID card, phone and its SMS code) or a child (child code, avatar), editing one, deleting one. */
public class FamilyMemberActivityTest extends ServerTestBase {

    /**
     * Runs before each test so the family and its five members belong to the logged-in test user.
     */
    @Before
    public void logIn() {
        allowClicks();
        logInTestUser();
    }

    /** Picks an entry of the bottom sheet list that the screens choose from (relations, genders, photo source). */
    private static void choose(String entry) throws Exception {
        waitFor("the list to choose from", () -> org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d instanceof BottomSheetDialog && d.isShowing()));
        Dialog sheet = dialog(BottomSheetDialog.class);
        RecyclerView list = sheet.findViewById(R.id.recyclerview);
        click(list, indexOf(list, R.id.name, entry), 0);
    }

    /**
     * Focuses the field before setting its text, the way typing into it would; the adult test uses
     * it for the ID card, phone and code fields, whose reactions it checks.
     */
    private static void type(Activity screen, int id, String text) {
        EditText field = screen.findViewById(id);
        field.requestFocus();
        field.setText(text);
    }

    @Test
    public void anAdultIsAddedWithAValidIdCardAndThePhonesSmsCode() throws Exception {
        SignHomeActivity.start(launcher(), "12");
        SignHomeActivity home = Robolectric.buildActivity(SignHomeActivity.class, nextStarted("the family doctor home")).setup().get();
        final RecyclerView family = home.findViewById(R.id.recyclerview);
        // The family strip starts with five tags, and the new member must be appended as the
        // sixth.
        waitFor("the family", () -> texts(family, R.id.tv_tags).size() == 5);
        tap(home.findViewById(R.id.add));
        Intent request = startedForResult(home, "the new member");
        final FamilyMemberInfoActivity info = Robolectric.buildActivity(FamilyMemberInfoActivity.class, request).setup().get();
        type(info, R.id.editName, "王强");
        // a wrong check digit: no relation is offered
        type(info, R.id.editIDCard, "110101198806121510");
        tap(info.findViewById(R.id.tvRelation));
        // With the bad check digit the relation tap gives only this toast, and no list to choose
        // from opens.
        toastSays("请输入正确的身份证号");
        type(info, R.id.editIDCard, "110101198806121519");
        // The valid number fills gender and birthday: digits 7 to 14, 19880612, give 1988-06-12,
        // and the odd 17th digit gives 男.
        assertEquals("男", text(info, R.id.tvGender));
        assertEquals("1988-06-12", text(info, R.id.tvBirthday));
        tap(info.findViewById(R.id.tvRelation));
        choose("其他");
        assertEquals("其他", text(info, R.id.tvRelation));

        type(info, R.id.editPhone, "13800000006");
        tap(info.findViewById(R.id.btSendAuthCode));
        toastSays("验证码已发送");
        // Takes the last code the server recorded for this phone, in case earlier sends for the
        // same number are stored too.
        List<JsonObject> sent = server.store().where("smsCodes", s -> "13800000006".equals(s.get("mobile").getAsString()));
        String code = sent.get(sent.size() - 1).get("code").getAsString();
        // The wrong code is picked so that it always differs from the real one.
        type(info, R.id.editAuthCode, code.equals("000000") ? "111111" : "000000");
        tap(info.findViewById(R.id.save));
        toastSays("验证码错误");
        type(info, R.id.editAuthCode, code);
        tap(info.findViewById(R.id.save));
        waitFor("the new member", info::isFinishing);
        JsonObject added = server.store().find("familyMembers", "idCard", "110101198806121519");
        // After choosing 男 and 其他, the store holds sex "1" and relation "9", next to the name,
        // phone and the birthday taken from the ID card.
        assertEquals(Arrays.asList("王强", "1", "9", "13800000006", "1988-06-12"), Arrays.asList(added.get("name").getAsString(),
                added.get("sex").getAsString(), added.get("relation").getAsString(), added.get("mobile").getAsString(),
                added.get("birthday").getAsString()));

        // Hands the form's result back to the home screen, which must then reload and list the new
        // member last.
        returnResult(home, request, info);
        waitFor("the family with the new member", () -> texts(family, R.id.tv_tags).equals(
                Arrays.asList("本人", "李娟", "张小宝", "张建国", "李秀兰", "王强")));
    }

    @Test
    public void aProvinceWithoutCitiesCanBePickedAsTheAddress() throws Exception {
        // The added region has no cities beneath it; the test expects the picker to accept it
        // alone and the address to read just its name.
        JsonObject hongKong = new JsonObject();
        hongKong.addProperty("id", 810000);
        hongKong.addProperty("parentId", 100000);
        hongKong.addProperty("levelType", 1);
        hongKong.addProperty("name", "香港特别行政区");
        server.store().insert("cities", hongKong);
        FamilyMemberInfoActivity.start(launcher());
        final FamilyMemberInfoActivity info = Robolectric.buildActivity(FamilyMemberInfoActivity.class, nextStarted("the new member")).setup().get();
        tap(info.findViewById(R.id.tvAddress));
        // The region picker is found by its column tagged options1, and the province is set by its
        // index in the displayed values.
        waitFor("the region picker", () -> org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d.isShowing() && d.getWindow().getDecorView().findViewWithTag("options1") != null));
        Dialog picker = dialog();
        NumberPicker provinces = picker.getWindow().getDecorView().findViewWithTag("options1");
        provinces.setValue(Arrays.asList(provinces.getDisplayedValues()).indexOf("香港特别行政区"));
        tap(picker.getWindow().getDecorView().findViewWithTag("submit"));
        assertEquals("香港特别行政区", text(info, R.id.tvAddress));
    }

    @Test
    public void aChildIsAddedWithItsChildCodeAndAvatar() throws Exception {
        FamilyMemberInfoActivity.start(launcher());
        final FamilyMemberInfoActivity info = Robolectric.buildActivity(FamilyMemberInfoActivity.class, nextStarted("the new member")).setup().get();
        // a new member has nothing to delete
        assertNull(((Toolbar) info.findViewById(R.id.toobar)).getMenu().findItem(R.id.delete));
        type(info, R.id.editName, "张小花");
        // Ticking the age box switches to the child form; the child code field only exists after
        // that, hence the wait.
        tap(info.findViewById(R.id.checkAge));
        waitFor("the child's form", () -> info.findViewById(R.id.editChildCard) != null);

        tap(info.findViewById(R.id.tvBirthday));
        Dialog picker = dialog();
        ((NumberPicker) picker.getWindow().getDecorView().findViewWithTag("year")).setValue(2019);
        ((NumberPicker) picker.getWindow().getDecorView().findViewWithTag("month")).setValue(3);
        ((NumberPicker) picker.getWindow().getDecorView().findViewWithTag("day")).setValue(1);
        // Year 2019, month 3 and day 1 give 2019-03-01, so the month column counts from 1 here.
        tap(picker.getWindow().getDecorView().findViewWithTag("submit"));
        assertEquals("2019-03-01", text(info, R.id.tvBirthday));
        tap(info.findViewById(R.id.tvGender));
        choose("女");
        tap(info.findViewById(R.id.tvRelation));
        choose("女儿");

        // the child code is needed
        tap(info.findViewById(R.id.save));
        // The child code is checked when saving, after the other fields have been filled.
        toastSays("请输入儿童编码");
        ((EditText) info.findViewById(R.id.editChildCard)).setText("C2019030101");

        // the avatar from the gallery
        shadowOf(BaseApplication.getInstance()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        tap(info.findViewById(R.id.user_img));
        choose("从手机相册选择");
        Intent gallery = startedForResult(info, "the gallery");
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        // These bytes are written to a cache file and must come back from the server's store
        // unchanged after the upload.
        byte[] picture = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 0x01, 0x02, 0x03, (byte) 0xFF, (byte) 0xD9};
        File chosen = new File(info.getCacheDir(), "child.jpg");
        try (FileOutputStream out = new FileOutputStream(chosen)) {
            out.write(picture);
        }
        shadowOf(info).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(chosen)));

        // Saving uploads the avatar and adds the member in one tap, so success is checked at once
        // rather than waited for.
        tap(info.findViewById(R.id.save));
        toastSays("添加成功");
        assertTrue(info.isFinishing());
        JsonObject child = server.store().find("familyMembers", "code", "C2019030101");
        // For 女 and 女儿 the record holds sex "2", relation "6", and the relation's label in
        // dicName.
        assertEquals(Arrays.asList("张小花", "2", "6", "2019-03-01", "女儿"), Arrays.asList(child.get("name").getAsString(),
                child.get("sex").getAsString(), child.get("relation").getAsString(), child.get("birthday").getAsString(),
                child.get("dicName").getAsString()));
        String avatar = child.get("imgUrl").getAsString();
        assertTrue(avatar, avatar.startsWith(server.baseUrl() + "f/upload-1-"));
        // The avatar URL is the server's base URL plus "f/" plus the key of the stored file;
        // stripping that prefix gives the key for the byte comparison.
        assertArrayEquals(picture, server.store().file(avatar.substring((server.baseUrl() + "f/").length())));
    }

    @Test
    public void theMeTabListsTheFamilyAndAMemberIsEdited() throws Exception {
        // The Me tab's family entry opens the list, whose intent is checked before it is built.
        MainActivity main = mainOnTab(3);
        tap(main.findViewById(R.id.family));
        Intent intent = nextStarted("the family");
        assertEquals(FamilyMemberActivity.class.getName(), intent.getComponent().getClassName());
        FamilyMemberActivity list = Robolectric.buildActivity(FamilyMemberActivity.class, intent).setup().get();
        final RecyclerView members = list.findViewById(R.id.recyclerView);
        waitFor("the family", () -> texts(members, R.id.tv_name).equals(Arrays.asList("张明", "李娟", "张小宝", "张建国", "李秀兰")));
        // The relation and sex columns follow the same row order as the names.
        assertEquals(Arrays.asList("本人", "妻子", "儿子", "父亲", "母亲"), texts(members, R.id.tv_relation));
        assertEquals("女", texts(members, R.id.tv_sex).get(1));

        click(members, 1, 0);
        Intent request = startedForResult(list, "the member");
        final FamilyMemberInfoActivity info = Robolectric.buildActivity(FamilyMemberInfoActivity.class, request).setup().get();
        assertEquals("李娟", text(info, R.id.editName));
        // an existing member keeps her ID card and phone
        assertFalse(info.findViewById(R.id.editIDCard).isEnabled());
        assertEquals(View.GONE, info.findViewById(R.id.llAuthCode).getVisibility());
        // The relation comes back as its label, 妻子, as the list showed it.
        assertEquals("妻子", text(info, R.id.tvRelation));
        ((EditText) info.findViewById(R.id.editName)).setText("李娟娟");
        tap(info.findViewById(R.id.save));
        waitFor("the changed member", info::isFinishing);
        assertEquals("李娟娟", server.store().find("familyMembers", "id", "2").get("name").getAsString());
        // After saving, only the name changed: the ID card that the form locked is stored as
        // before.
        assertEquals("110101199205162344", server.store().find("familyMembers", "id", "2").get("idCard").getAsString());

        // Returning the result must make the list reload and show the new name in the same row.
        returnResult(list, request, info);
        waitFor("the list with the new name", () -> texts(members, R.id.tv_name).get(1).equals("李娟娟"));
    }

    @Test
    public void aMemberIsDeletedFromTheToolbarOfTheirScreen() throws Exception {
        MainActivity main = mainOnTab(3);
        tap(main.findViewById(R.id.family));
        FamilyMemberActivity list = Robolectric.buildActivity(FamilyMemberActivity.class, nextStarted("the family")).setup().get();
        final RecyclerView members = list.findViewById(R.id.recyclerView);
        waitFor("the family", () -> texts(members, R.id.tv_name).size() == 5);
        // Row 4 is the last of the five members.
        click(members, 4, 0);
        Intent request = startedForResult(list, "the member");
        FamilyMemberInfoActivity info = Robolectric.buildActivity(FamilyMemberInfoActivity.class, request).setup().get();
        assertEquals("李秀兰", text(info, R.id.editName));
        Menu menu = ((Toolbar) info.findViewById(R.id.toobar)).getMenu();
        assertEquals("删除", menu.findItem(R.id.delete).getTitle().toString());
        // performIdentifierAction returns true only when the delete item was handled. No
        // confirmation dialog is tapped here, unlike the address list, before the toast and the
        // finishing form.
        assertTrue(menu.performIdentifierAction(R.id.delete, 0));
        toastSays("删除成功");
        assertTrue(info.isFinishing());
        assertNull(server.store().find("familyMembers", "id", "5"));

        returnResult(list, request, info);
        // Once the result is back, the list must reload and drop the deleted member, keeping the
        // other four in their order.
        waitFor("the family without her", () -> texts(members, R.id.tv_name).equals(Arrays.asList("张明", "李娟", "张小宝", "张建国")));
    }
}
