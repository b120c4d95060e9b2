/*
 * Drives the address screens through Robolectric against the test server from ServerTestBase,
 * checking both what the widgets show and the userAddresses records the server keeps. The first
 * test opens the list from the Me tab. It then moves the default, adds an address through the
 * province, city and district pickers, edits one and deletes one. The second test starts on the
 * signing screen, so the list opens with a from extra, and tapping a row hands that address back
 * instead of editing it. The waitFor calls repeat a check until it holds, so nothing depends on
 * when a server reply lands.
 */
package com.zaldator.healthy.homedoctor.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.zaldator.healthy.R;
import com.zaldator.healthy.ServerTestBase;
import com.zaldator.healthy.activity.MainActivity;
import com.zaldator.healthy.homedoctor.been.FamilyMemberEntity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.zaldator.healthy.BookingViews.launcher;
import static com.zaldator.healthy.FamilyDoctorViews.toastSays;
import static com.zaldator.healthy.ServerTestBase.allowClicks;
import static com.zaldator.healthy.FeatureViews.click;
import static com.zaldator.healthy.FeatureViews.dialog;
import static com.zaldator.healthy.FeatureViews.indexOf;
import static com.zaldator.healthy.FeatureViews.mainOnTab;
import static com.zaldator.healthy.FeatureViews.row;
import static com.zaldator.healthy.FeatureViews.tap;
import static com.zaldator.healthy.BookingViews.text;
import static com.zaldator.healthy.FeatureViews.texts;
import static com.zaldator.healthy.FeatureViews.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Contact addresses (Me tab → 地址管理): the default one, adding with the region pickers, editing, deleting, choosing. */
public class AddressManageActivityTest extends ServerTestBase {

    /**
     * Runs before each test, so every screen opens as the logged-in test user whose two addresses
     * the list expects.
     */
    @Before
    public void logIn() {
        allowClicks();
        logInTestUser();
    }

    /**
     * Gives one Boolean per row, in adapter order, from the row's check box; the test compares it
     * with lists such as [true, false] to see which address is the default.
     */
    private static List<Boolean> defaults(RecyclerView list) {
        List<Boolean> checked = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) checked.add(((CheckBox) row(list, i).findViewById(R.id.check)).isChecked());
        return checked;
    }

    @Test
    public void theDefaultMovesAndAnAddressIsAddedEditedAndDeleted() throws Exception {
        // Tab index 3 is the Me tab, whose address entry is tapped next; nextStarted returns the
        // intent that tap started, and the assertion checks it targets the list screen.
        MainActivity main = mainOnTab(3);
        tap(main.findViewById(R.id.address));
        Intent intent = nextStarted("the addresses");
        assertEquals(AddressManageActivity.class.getName(), intent.getComponent().getClassName());
        // The controller is kept, not just the activity, so the list can be paused and resumed
        // later to come back from the add screen.
        ActivityController<AddressManageActivity> controller = Robolectric.buildActivity(AddressManageActivity.class, intent).setup();
        AddressManageActivity manage = controller.get();
        final RecyclerView list = manage.findViewById(R.id.recyclerView);
        waitFor("the account's addresses", () -> texts(list, R.id.name).equals(Arrays.asList("张明", "李娟")));
        assertEquals("北京市北京市朝阳区朝阳路88号", texts(list, R.id.address).get(1));
        assertEquals(Arrays.asList(true, false), defaults(list));

        // Ticking the second row's box makes it the default; the toast is checked before waiting
        // for the boxes to swap.
        click(list, 1, R.id.check);
        toastSays("修改成功");
        waitFor("the new default", () -> defaults(list).equals(Arrays.asList(false, true)));
        // Record 7001 is the first row's address (the edit of row 0 below changes it), so its
        // stored isDefault dropping to "0" shows the change reached the server, not only the check
        // boxes.
        assertEquals("0", server.store().find("userAddresses", "id", "7001").get("isDefault").getAsString());

        tap(manage.findViewById(R.id.add_address));
        Intent addIntent = nextStarted("a new address");
        final AddressAddActivity add = Robolectric.buildActivity(AddressAddActivity.class, addIntent).setup().get();
        ((EditText) add.findViewById(R.id.name)).setText("张建国");
        ((EditText) add.findViewById(R.id.phone)).setText("1380000");
        tap(add.findViewById(R.id.rb_province));
        final RecyclerView provinces = add.findViewById(R.id.province_recyclerview);
        waitFor("the provinces", () -> texts(provinces, R.id.name).contains("浙江省"));
        // The province is found by name rather than by position, so the test does not depend on
        // the order of the province list.
        click(provinces, indexOf(provinces, R.id.name, "浙江省"), 0);
        tap(add.findViewById(R.id.rb_city));
        final RecyclerView cities = add.findViewById(R.id.city_recyclerview);
        // Each picker tab lists only the children of the previous choice: choosing 浙江省 must leave
        // exactly two cities, and the first city exactly two districts.
        waitFor("the province's cities", () -> texts(cities, R.id.name).equals(Arrays.asList("杭州市", "宁波市")));
        click(cities, 0, 0);
        tap(add.findViewById(R.id.rb_district));
        final RecyclerView districts = add.findViewById(R.id.district_recyclerview);
        waitFor("the city's districts", () -> texts(districts, R.id.name).equals(Arrays.asList("上城区", "西湖区")));
        click(districts, 1, 0);
        // The district tab's label takes the name of the chosen district.
        assertEquals("西湖区", text(add, R.id.rb_district));
        ((EditText) add.findViewById(R.id.et_address)).setText("文三路90号");
        // a phone number that isn't one is refused on the screen
        tap(add.findViewById(R.id.btn_save));
        waitFor("the refusal", () -> !withText(add.getWindow().getDecorView(), "手机号格式错误").isEmpty());
        // The refused save leaves the store's count of userAddresses at three, so the 7-digit
        // phone "1380000" reached no record.
        assertEquals(3, server.store().all("userAddresses").size());
        ((EditText) add.findViewById(R.id.phone)).setText("13800000004");
        // The 11-digit number passes the phone check that the 7-digit one failed.
        tap(add.findViewById(R.id.btn_save));
        waitFor("the saved address", add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        JsonObject added = server.store().find("userAddresses", "name", "张建国");
        // Picking 西湖区 must store districtId "330106", and the new address is stored as the default
        // ("1").
        assertEquals("330106", added.get("districtId").getAsString());
        assertEquals("1", added.get("isDefault").getAsString());

        // Pausing and resuming the kept controller brings the list back from the add screen, and
        // the list must then hold all three names with only the new one ticked.
        controller.pause().resume();
        waitFor("the three addresses", () -> texts(list, R.id.name).equals(Arrays.asList("张明", "李娟", "张建国")));
        assertEquals(Arrays.asList(false, false, true), defaults(list));

        // Row 0's edit button opens an edit screen filled with that address's current street line.
        click(list, 0, R.id.edit);
        Intent editIntent = nextStarted("the address to edit");
        final AddressEditActivity edit = Robolectric.buildActivity(AddressEditActivity.class, editIntent).setup().get();
        assertEquals("东华门街道1号", text(edit, R.id.et_address));
        ((EditText) edit.findViewById(R.id.et_address)).setText("东华门街道2号");
        tap(edit.findViewById(R.id.btn_save));
        waitFor("the changed address", edit::isFinishing);
        assertEquals("东华门街道2号", server.store().find("userAddresses", "id", "7001").get("address").getAsString());

        // Deleting the second row first asks for confirmation; only the dialog's positive button
        // removes record 7002.
        click(list, 1, R.id.delete);
        AlertDialog confirm = dialog(AlertDialog.class);
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        toastSays("删除成功");
        waitFor("the list without it", () -> texts(list, R.id.name).equals(Arrays.asList("张明", "张建国")));
        assertNull(server.store().find("userAddresses", "id", "7002"));
    }

    @Test
    public void anAddressChosenForSigningGoesBackOnTheBus() throws Exception {
        FamilyMemberEntity me = new FamilyMemberEntity();
        me.id = "5";
        me.name = "李秀兰";
        me.idCard = "110101196205084020";
        me.mobile = "13800000005";
        me.signStatus = "-1";
        // Opens the signing screen for a member built in place; the account's default address
        // appears first, shown as the name, a space and the rest.
        SelfSignActivity.start(launcher(), "12", me);
        final SelfSignActivity sign = Robolectric.buildActivity(SelfSignActivity.class, nextStarted("signing")).setup().get();
        waitFor("the default address", () -> text(sign, R.id.tvAddressInfo).startsWith("张明 "));
        tap(sign.findViewById(R.id.tvAddressEdit));
        Intent intent = nextStarted("the addresses");
        // The from extra of 1 is how this list is opened for choosing rather than managing.
        assertEquals(1, intent.getIntExtra("from", 0));
        AddressManageActivity manage = Robolectric.buildActivity(AddressManageActivity.class, intent).setup().get();
        final RecyclerView list = manage.findViewById(R.id.recyclerView);
        waitFor("the addresses", () -> texts(list, R.id.name).size() == 2);
        // Tapping a row finishes the list at once, since finishing is asserted without waiting.
        // The test hands no result back to the signing screen, so the chosen address must reach it
        // by another path. It is shown as name, space, phone, a line break and the full address.
        click(list, 1, 0);
        assertTrue(manage.isFinishing());
        waitFor("the chosen address", () -> text(sign, R.id.tvAddressInfo).equals("李娟 13800000002\n北京市北京市朝阳区朝阳路88号"));
    }
}
