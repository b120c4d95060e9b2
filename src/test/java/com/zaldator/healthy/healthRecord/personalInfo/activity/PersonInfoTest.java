/*
 * Walks through a person's basic-information screen and the screens it opens. openPersonInfo
 * chooses a record, opens the timeline on its 全部 tab, taps the user info and builds the
 * basic-information screen; openFullRecord goes on to the full record once its detail link shows.
 * The tests read the disease, medication and allergy histories and the full record, masked and
 * then whole. They also delete a record, checking the server store directly for what the delete
 * changed.
 */
package com.zaldator.healthy.healthRecord.personalInfo.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zaldator.healthy.R;
import com.zaldator.healthy.healthRecord.RecordScreens;
import com.zaldator.healthy.healthRecord.activity.HealthRecordActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J3: the person's basic information, the histories, the full personal record and deleting it. */
public class PersonInfoTest extends RecordScreens {

    @Test
    public void basicInformationOpensTheHistoriesAndTheFullRecord() throws Exception {
        PersonInfoActivity info = openPersonInfo("1");
        // Blood type is the loading signal for the basic information; the other fields are read
        // only after it shows.
        waitFor("the basic information", () -> "A型".equals(text(info, R.id.blood)));
        assertEquals("张明 1990-03-07", text(info, R.id.p_username));
        assertEquals("175", text(info, R.id.height));
        assertEquals("72", text(info, R.id.weight));

        info.findViewById(R.id.jbs).performClick();
        HistoryActivity diseases = Robolectric.buildActivity(HistoryActivity.class, nextStarted("the disease history")).setup().get();
        final RecyclerView rows = diseases.findViewById(R.id.recyclerView);
        // Waiting for the holder at position 1 ensures both rows are laid out before the first one
        // is read.
        waitFor("the two diseases", () -> rows.getAdapter().getItemCount() == 2 && rows.findViewHolderForAdapterPosition(1) != null);
        assertEquals("疾病史", text(diseases, R.id.tvTitle));
        View first = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("过敏性鼻炎", text(first, R.id.name));
        assertEquals("2015-04-02", text(first, R.id.time));

        info.findViewById(R.id.yys).performClick();
        HistoryActivity medication = Robolectric.buildActivity(HistoryActivity.class, nextStarted("the medication history")).setup().get();
        final RecyclerView drugs = medication.findViewById(R.id.recyclerView);
        waitFor("the medication", () -> drugs.findViewHolderForAdapterPosition(0) != null);
        assertEquals("每日一次", text(drugs.findViewHolderForAdapterPosition(0).itemView, R.id.use)); // qd

        // the full record opens masked; the switch shows the phone and ID card whole
        info.findViewById(R.id.fl_love_layout).performClick();
        PersonInfoDetailActivity detail = Robolectric.buildActivity(PersonInfoDetailActivity.class, nextStarted("the full record")).setup().get();
        // On opening, the phone's middle four digits and the ID card's last four are masked with
        // asterisks.
        assertEquals("138****0001", text(detail, R.id.phone));
        assertEquals("11010119900307****", text(detail, R.id.id_number));
        assertEquals("2016-04-12", text(detail, R.id.info_date));
        assertEquals("大学本科", text(detail, R.id.education));
        ((SwitchCompat) detail.findViewById(R.id.switch_compat)).setChecked(false);
        assertEquals("13800000001", text(detail, R.id.phone));
        assertEquals("110101199003070011", text(detail, R.id.id_number));
    }

    @Test
    public void aRowReusedForADiseaseWithoutADateShowsNoDate() throws Exception {
        // A disease with no date is added for record 1, which gives it three diseases.
        JsonObject undated = new JsonObject();
        undated.addProperty("healthRecordId", "1");
        undated.addProperty("historyType", "JBS");
        undated.addProperty("diseaseName", "高血压");
        server.store().insert("healthHistories", undated);
        PersonInfoActivity info = openPersonInfo("1");
        waitFor("the basic information", () -> "A型".equals(text(info, R.id.blood)));
        info.findViewById(R.id.jbs).performClick();
        HistoryActivity diseases = Robolectric.buildActivity(HistoryActivity.class, nextStarted("the disease history")).setup().get();
        final RecyclerView rows = diseases.findViewById(R.id.recyclerView);
        waitFor("the three diseases", () -> rows.getAdapter().getItemCount() == 3 && rows.findViewHolderForAdapterPosition(0) != null);
        RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(0);
        // The holder that showed the dated first row is rebound to position 2, so the empty time
        // proves the old date is cleared rather than kept from the earlier bind.
        rows.getAdapter().bindViewHolder(row, 2); // as when the first row scrolls away and comes back as the third
        assertEquals("高血压", text(row.itemView, R.id.name));
        assertEquals("", text(row.itemView, R.id.time));
    }

    @Test
    public void aHistoryWithoutEntriesSaysSo() throws Exception {
        PersonInfoActivity info = openPersonInfo("4"); // the father has no allergies on record
        waitFor("the basic information", () -> "B型".equals(text(info, R.id.blood)));
        info.findViewById(R.id.ywgm).performClick();
        HistoryActivity allergies = Robolectric.buildActivity(HistoryActivity.class, nextStarted("the allergy history")).setup().get();
        // The empty notice takes the list's place, while the title still names the allergy
        // history.
        waitFor("the empty notice", () -> "没有数据".equals(emptyText(allergies.getWindow().getDecorView())));
        assertEquals("药物过敏史", text(allergies, R.id.tvTitle));
    }

    @Test
    public void deletingAFamilyMembersRecordGoesBackToThePicker() throws Exception {
        PersonInfoDetailActivity detail = openFullRecord("2");
        // Deleting member 2's record blanks its healthRecordId in the store, finishes the full
        // record and restarts the picker with CLEAR_TOP.
        detail.findViewById(R.id.delete).performClick();
        Intent picker = nextStarted("the person picker");
        assertEquals(ChangePersonInfoActivity.class.getName(), picker.getComponent().getClassName());
        assertTrue((picker.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(detail.isFinishing());
        assertEquals("", server.store().find("familyMembers", "id", "2").get("healthRecordId").getAsString());

        ChangePersonInfoActivity people = Robolectric.buildActivity(ChangePersonInfoActivity.class, picker).setup().get();
        final RecyclerView list = people.findViewById(R.id.recyclerview);
        waitFor("the records left", () -> list.getAdapter().getItemCount() > 0);
        // Every entry of the reloaded picker is checked, so none may carry the deleted record's id
        // 2.
        for (Object record : ((com.dl7.recycler.adapter.BaseQuickAdapter<?>) list.getAdapter()).getData()) {
            assertFalse("2".equals(((com.zaldator.healthy.healthRecord.entity.HealthRecord) record).id));
        }
    }

    @Test
    public void theAccountHoldersOwnRecordIsKept() throws Exception {
        PersonInfoDetailActivity detail = openFullRecord("1");
        // Record 1 is the account holder's own, so deletion is refused with a message, the screen
        // stays open and the store keeps the id.
        detail.findViewById(R.id.delete).performClick();
        waitFor("the refusal", () -> hasText(detail.getWindow().getDecorView(), "本人的健康档案不能删除"));
        assertFalse(detail.isFinishing());
        assertEquals("1", server.store().find("familyMembers", "id", "1").get("healthRecordId").getAsString());
    }

    private static PersonInfoActivity openPersonInfo(String healthRecordId) throws Exception {
        // Each screen is built from the intent the one before it started, so the path runs through
        // the timeline's user info as in the app.
        chooseRecordOf(healthRecordId);
        HealthRecordActivity timeline = openTimeline("全部");
        timeline.findViewById(R.id.user_info).performClick();
        Intent intent = nextStarted("the basic information");
        assertEquals(PersonInfoActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(PersonInfoActivity.class, intent).setup().get();
    }

    private static PersonInfoDetailActivity openFullRecord(String healthRecordId) throws Exception {
        PersonInfoActivity info = openPersonInfo(healthRecordId);
        // The full-record link is tapped only after tv_detail becomes visible.
        waitFor("the detail link", () -> info.findViewById(R.id.tv_detail).getVisibility() == View.VISIBLE);
        info.findViewById(R.id.fl_love_layout).performClick();
        return Robolectric.buildActivity(PersonInfoDetailActivity.class, nextStarted("the full record")).setup().get();
    }

    private static boolean hasText(View view, String text) {
        // Searches the view tree depth-first for a TextView whose text equals the given string, so
        // the refusal is found anywhere in the window.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
