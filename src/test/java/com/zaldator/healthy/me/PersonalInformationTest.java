/*
 * Exercises the personal information screen against the test server, with the seeded user 1 logged
 * in before each test. Every test waits until serverCopyShown reports that the server's copy has
 * replaced the stored one before it types, since earlier typing would be overwritten. Saves are
 * checked in the server's users record. Refusals are checked through an unchanged request count
 * and a message on the screen. The pick helper walks the region dialogs level by level. Photo
 * choices are answered by writing bytes to a file and handing back its Uri as the activity result,
 * and the stored upload must equal those bytes.
 */
package com.zaldator.healthy.me;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zaldator.healthy.BaseApplication;
import com.zaldator.healthy.R;
import com.zaldator.healthy.ServerTestBase;
import com.zaldator.healthy.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

import static com.zaldator.healthy.FeatureViews.click;
import static com.zaldator.healthy.FeatureViews.dialog;
import static com.zaldator.healthy.FeatureViews.indexOf;
import static com.zaldator.healthy.FeatureViews.mainOnTab;
import static com.zaldator.healthy.FeatureViews.popup;
import static com.zaldator.healthy.BookingViews.text;
import static com.zaldator.healthy.FeatureViews.texts;
import static com.zaldator.healthy.BookingViews.toast;
import static com.zaldator.healthy.FeatureViews.withText;
import static com.zaldator.healthy.me.PatientsTest.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Me tab → personal information: the user's data, the region pickers, the avatar and a new mobile number. */
public class PersonalInformationTest extends ServerTestBase {

    @Before
    public void logIn() {
        logInTestUser();
    }

    @Test
    public void editTheDataRegionAndAvatar() throws Exception {
        MainActivity main = mainOnTab(3);
        main.findViewById(R.id.p_username).performClick();
        // The page is built from the intent that the tap on the user name in the Me tab started.
        PersonalInformationActivity info = Robolectric.buildActivity(PersonalInformationActivity.class, nextStarted("personal information")).setup().get();
        waitFor("the user's data", () -> serverCopyShown() && "张明".equals(text(info, R.id.name)) && "13800000001".equals(text(info, R.id.phone)));
        // These are the seed user's region and address as the server returns them.
        assertEquals("北京市", text(info, R.id.rb_province));
        assertEquals("东城区", text(info, R.id.rb_district));
        assertEquals("东华门街道1号", text(info, R.id.et_address));
        assertTrue(((android.widget.RadioButton) info.findViewById(R.id.man)).isChecked());

        type(info, R.id.name, "张明亮");
        // An 18-character number the screen accepts; after the save, the stored idCard must equal
        // it.
        type(info, R.id.id_number, "110101199003071233");

        // the region, level by level: each pick comes from the level above it
        pick(info, R.id.rb_province, "浙江省");
        // Picking a new province clears the city, so the city tab stays empty until a city is
        // picked from that province's list.
        assertEquals("", text(info, R.id.rb_city));
        pick(info, R.id.rb_city, "杭州市");
        pick(info, R.id.rb_district, "西湖区");
        type(info, R.id.et_address, "文三路100号");

        // the avatar from the gallery, through the TakePhoto stand-in
        shadowOf(BaseApplication.getInstance()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        info.findViewById(R.id.rl_head).performClick();
        popup().findViewById(R.id.rl_selectGallery).performClick();
        // The gallery is opened for a result with ACTION_PICK, and the test answers that same
        // intent itself.
        ShadowActivity.IntentForResult gallery = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        byte[] picture = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 0x01, 0x02, 0x03, (byte) 0xFF, (byte) 0xD9};
        // The bytes go into the activity's cache directory and come back as a file Uri in the
        // result data, the way a picker returns its choice.
        File chosen = new File(info.getCacheDir(), "gallery-photo.jpg");
        try (FileOutputStream out = new FileOutputStream(chosen)) {
            out.write(picture);
        }
        shadowOf(info).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(chosen)));

        // (a click within the same frame as the last one is dropped by ButterKnife's debouncing)
        shadowOf(android.os.Looper.getMainLooper()).idle();
        info.findViewById(R.id.save).performClick();
        waitFor("the saved data", () -> "张明亮".equals(user().get("userName").getAsString()));
        JsonObject user = user();
        assertEquals("110101199003071233", user.get("idCard").getAsString());
        // Each level is saved as an id and a name, in the order province, city, district, followed
        // by the free-text address.
        assertEquals(Arrays.asList("330000", "浙江省", "330100", "杭州市", "330106", "西湖区", "文三路100号"), Arrays.asList(
                user.get("provinceId").getAsString(), user.get("provinceName").getAsString(), user.get("cityId").getAsString(),
                user.get("cityName").getAsString(), user.get("districtId").getAsString(), user.get("districtName").getAsString(),
                user.get("address").getAsString()));
        // the uploaded picture is stored and the user's picture points at it
        String pic = user.get("userPic").getAsString();
        // The picture URL starts with the {base}f/ prefix; the rest is the key under which
        // server.store() keeps the uploaded bytes.
        assertTrue(pic, pic.startsWith("{base}f/"));
        assertArrayEquals(picture, server.store().file(pic.substring("{base}f/".length())));
        // The small picture points at the same uploaded file as the large one.
        assertEquals(pic, user.get("userSmallPic").getAsString());
        waitFor("the toast", () -> "保存成功".equals(toast()));
        assertTrue(info.isFinishing());

        // the Me tab takes the new data from the server
        final TextView name = main.findViewById(R.id.p_username);
        // The Me tab reads the user from the server again, and the login user in the app component
        // takes the new city as well.
        waitFor("the new name on the Me tab", () -> "张明亮".equals(name.getText().toString()));
        assertEquals("杭州市", BaseApplication.getAppComponent().getLoginUser().getCityName());
    }

    @Test
    public void aNewMobileNeedsTheCodeSentToIt() throws Exception {
        PersonalInformationActivity.start(mainOnTab(3));
        PersonalInformationActivity info = Robolectric.buildActivity(PersonalInformationActivity.class, nextStarted("personal information")).setup().get();
        waitFor("the user's data", () -> serverCopyShown() && "13800000001".equals(text(info, R.id.phone)));
        View codeRow = info.findViewById(R.id.code_layout);
        // The verification-code row stays hidden while the phone number equals the stored one.
        assertEquals(View.GONE, codeRow.getVisibility());

        type(info, R.id.phone, "13900000001");
        // The row appears as soon as the typed number differs.
        assertEquals(View.VISIBLE, codeRow.getVisibility());
        // saving without the code is refused on the screen
        long requests = requestsTo("api/user/updateUser");
        info.findViewById(R.id.save).performClick();
        waitFor("the refusal", () -> !withText(info.getWindow().getDecorView(), "请填写验证码").isEmpty());
        assertEquals(requests, requestsTo("api/user/updateUser"));

        info.findViewById(R.id.send).performClick();
        waitFor("the code sent", () -> "验证码已发送".equals(toast()));
        // The server keeps each sent code in smsCodes under its mobile, and exactly one was sent
        // to the new number.
        List<JsonObject> codes = server.store().where("smsCodes", c -> "13900000001".equals(c.get("mobile").getAsString()));
        assertEquals(1, codes.size());
        // After sending, the button is disabled and shows a countdown until a new code may be
        // requested.
        waitFor("the countdown", () -> !info.findViewById(R.id.send).isEnabled() && text(info, R.id.send).startsWith("重新发送("));

        // a wrong code: the server refuses and nothing changes
        type(info, R.id.auth_code, "000000".equals(codes.get(0).get("code").getAsString()) ? "111111" : "000000");
        info.findViewById(R.id.save).performClick();
        waitFor("the server's refusal", () -> "验证码错误".equals(toast()));
        assertFalse(info.isFinishing());
        // The code was refused, so the stored mobile is still the old one.
        assertEquals("13800000001", user().get("userMobile").getAsString());

        type(info, R.id.auth_code, codes.get(0).get("code").getAsString());
        info.findViewById(R.id.save).performClick();
        waitFor("the new mobile", () -> "13900000001".equals(user().get("userMobile").getAsString()));
        // The account name follows the mobile number, so both change together.
        assertEquals("13900000001", user().get("userAccount").getAsString());
        // the seed user's own ID card number passes the check and is sent as stored
        assertEquals("110101199003070011", user().get("idCard").getAsString());
        waitFor("the screen closed", info::isFinishing);
    }

    @Test
    public void anAvatarFromTheCameraOnceItMayBeUsed() throws Exception {
        PersonalInformationActivity.start(mainOnTab(3));
        PersonalInformationActivity info = Robolectric.buildActivity(PersonalInformationActivity.class, nextStarted("personal information")).setup().get();
        waitFor("the user's data", () -> serverCopyShown() && "张明".equals(text(info, R.id.name)));

        // the camera permission refused: no camera
        info.findViewById(R.id.rl_head).performClick();
        popup().findViewById(R.id.rl_selectPhotograph).performClick();
        // Without the camera permission, choosing the camera asks for exactly that permission.
        ShadowActivity.PermissionsRequest asked = shadowOf(info).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.CAMERA), Arrays.asList(asked.requestedPermissions));
        // The denial is delivered by calling the activity's callback directly. The main looper is
        // then idled so that anything it schedules runs.
        info.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{android.content.pm.PackageManager.PERMISSION_DENIED});
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Drains every activity started for a result and checks that none of them is the camera.
        for (ShadowActivity.IntentForResult started = shadowOf(info).getNextStartedActivityForResult(); started != null;
             started = shadowOf(info).getNextStartedActivityForResult()) {
            assertFalse(android.provider.MediaStore.ACTION_IMAGE_CAPTURE.equals(started.intent.getAction()));
        }

        // allowed: the camera writes the picture where the app asked
        shadowOf(BaseApplication.getInstance()).grantPermissions(Manifest.permission.CAMERA);
        info.findViewById(R.id.rl_head).performClick();
        popup().findViewById(R.id.rl_selectPhotograph).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // the choice was opened a second time, yet one tap starts one camera
        assertNull(shadowOf(info).getNextStartedActivityForResult());
        // The app names the output location in EXTRA_OUTPUT. The test writes the photo to that
        // Uri's path, as a camera would, and returns an empty result intent, since the picture is
        // read from that file.
        Uri output = camera.intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        byte[] photo = {(byte) 0xFF, (byte) 0xD8, 0x07, 0x08, (byte) 0xFF, (byte) 0xD9};
        try (FileOutputStream out = new FileOutputStream(output.getPath())) {
            out.write(photo);
        }
        shadowOf(info).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());

        shadowOf(android.os.Looper.getMainLooper()).idle();
        info.findViewById(R.id.save).performClick();
        waitFor("the new picture", () -> user().get("userPic").getAsString().startsWith("{base}f/"));
        String pic = user().get("userPic").getAsString();
        assertArrayEquals(photo, server.store().file(pic.substring("{base}f/".length())));
    }

    @Test
    public void aWrongIdCardIsRefused() throws Exception {
        // startWithTitle puts the given text into the tip at the top of the page.
        PersonalInformationActivity.startWithTitle(mainOnTab(3), "请完善个人信息后再使用健康档案");
        PersonalInformationActivity info = Robolectric.buildActivity(PersonalInformationActivity.class, nextStarted("personal information")).setup().get();
        assertEquals("请完善个人信息后再使用健康档案", text(info, R.id.tv_tip));
        waitFor("the user's data", () -> serverCopyShown() && "张明".equals(text(info, R.id.name)));
        // Differs from the number accepted elsewhere only in its last character, and that alone
        // makes the screen refuse it.
        type(info, R.id.id_number, "110101199003071234");
        long requests = requestsTo("api/user/updateUser");
        info.findViewById(R.id.save).performClick();
        waitFor("the refusal", () -> !withText(info.getWindow().getDecorView(), "请填写正确身份证").isEmpty());
        // No update request was sent, and the page stays open.
        assertEquals(requests, requestsTo("api/user/updateUser"));
        assertFalse(info.isFinishing());
    }

    /** Checks a region tab and picks a name from the list that opens. */
    private static void pick(PersonalInformationActivity info, int tab, String name) throws Exception {
        // Tapping the tab opens a dialog that lists that level's names.
        info.findViewById(tab).performClick();
        // Until the dialog exists, dialog() throws AssertionError, which is read as not yet; the
        // wait ends once the list contains the name.
        waitFor("the list of " + name, () -> {
            try {
                RecyclerView shown = dialog().findViewById(R.id.recyclerview);
                return shown != null && texts(shown, R.id.name).contains(name);
            } catch (AssertionError notYet) {
                return false;
            }
        });
        RecyclerView list = dialog().findViewById(R.id.recyclerview);
        click(list, indexOf(list, R.id.name, name), 0);
        // The chosen name shows on the tab itself.
        assertEquals(name, text(info, tab));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Once the looper idles, the tab's radio button is unchecked again, so a pick leaves no
        // tab selected.
        assertFalse(((android.widget.RadioButton) info.findViewById(tab)).isChecked());
    }

    private static JsonObject user() {
        // The seeded test user's record, read from the store again on every call so that waits see
        // fresh values.
        return server.store().find("users", "id", "1");
    }

    private static long requestsTo(String path) {
        return server.requests().stream().filter(r -> r.path.endsWith(path)).count();
    }

    /** The screen first shows the stored user, then the server's copy, which would overwrite what was typed before it. */
    private static boolean serverCopyShown() {
        // A dialog still showing means the server's copy has not loaded yet; once the latest
        // dialog is dismissed, the fields hold the server's data.
        return !ShadowDialog.getLatestDialog().isShowing();
    }
}
